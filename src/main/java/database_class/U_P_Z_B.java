/*
 * Bean for one row of U_P_Z_B, filled by baza.predlosci. The String fields start as "" so an
 * unfilled bean never yields null, although predlosci can set nazivCjeline to null when no cjelina
 * matches.
 */
package database_class;

/** Predložak cilja, ishoda ili usmjerenosti (vrsta 1, 2, 3). */
public class U_P_Z_B {
  private int ID;
  private int cjelinaID;
  private String naziv = "";
  private String nazivCjeline = "";
  private boolean sistem;

  public int getID() {
    return ID;
  }

  public void setID(int ID) {
    this.ID = ID;
  }

  public int getCjelinaID() {
    return cjelinaID;
  }

  public void setCjelinaID(int cjelinaID) {
    this.cjelinaID = cjelinaID;
  }

  public String getNaziv() {
    return naziv;
  }

  public void setNaziv(String naziv) {
    this.naziv = naziv;
  }

  public String getNazivCjeline() {
    return nazivCjeline;
  }

  public void setNazivCjeline(String nazivCjeline) {
    this.nazivCjeline = nazivCjeline;
  }

  public boolean isSistem() {
    return sistem;
  }

  public void setSistem(boolean sistem) {
    this.sistem = sistem;
  }

}
