/*
 * Plain bean for one catalogue content row. It carries its unit's ID and name next to its own, so
 * lists from the database can fill combo boxes and tables without another lookup.
 */
package database_class;

/** Sadržaj iz kataloga (A dio) s nazivom svoje cjeline. */
public class sadrzaj_A_dio {
  private int ID;
  private int cjelinaID;
  /**
   * Both names start as empty strings, so their getters return "" rather than null until set.
   */
  private String naziv = "";
  private String nazivCjeline = "";
  /**
   * The wizard writes 1 for boys and 2 for girls; the catalogue view shows 1 as boys and any other
   * value as girls.
   */
  private int spol;
  private int razred;
  private boolean sistem;
  private boolean obavezno;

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

  public int getSpol() {
    return spol;
  }

  public void setSpol(int spol) {
    this.spol = spol;
  }

  public int getRazred() {
    return razred;
  }

  public void setRazred(int razred) {
    this.razred = razred;
  }

  public boolean isSistem() {
    return sistem;
  }

  public void setSistem(boolean sistem) {
    this.sistem = sistem;
  }

  public boolean isObavezno() {
    return obavezno;
  }

  public void setObavezno(boolean obavezno) {
    this.obavezno = obavezno;
  }

}
