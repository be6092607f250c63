/*
 * Bean for one row of table password, filled by baza.odrediSveKorisnike. toString gives "prezime
 * ime", which is what a Swing list or combo box shows for it by default.
 */
package database_class;

/** Nastavnik s lozinkom. */
public class password {
  private int ID;
  private String ime = "";
  private String prezime = "";
  private int spol;
  private String lozinka = "";

  public int getID() {
    return ID;
  }

  public void setID(int ID) {
    this.ID = ID;
  }

  public String getIme() {
    return ime;
  }

  public void setIme(String ime) {
    this.ime = ime;
  }

  public String getPrezime() {
    return prezime;
  }

  public void setPrezime(String prezime) {
    this.prezime = prezime;
  }

  public int getSpol() {
    return spol;
  }

  public void setSpol(int spol) {
    this.spol = spol;
  }

  public String getLozinka() {
    return lozinka;
  }

  public void setLozinka(String lozinka) {
    this.lozinka = lozinka;
  }

  public String toString() {
    return prezime + " " + ime;
  }

}
