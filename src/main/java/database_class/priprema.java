/*
 * Bean for one priprema row, read by baza.pripreme and written by upisPriprema and updatePriprema.
 * The _M and _Z frequency pairs are written by updateFrekvencijaPripremaGL, with spol 1 going to
 * _M and any other value to _Z; upisPriprema leaves them out. toString returns naziv, which a
 * Swing combo box shows by default. A fresh bean has ID 0, which odrediPripremuSaID returns for a
 * missing program.
 */
package database_class;

/** Nastavni program (priprema) jednog razreda. */
public class priprema {
  private int ID;
  private int userID;
  private String naziv = "";
  private int godina;
  private int godinaRazred;
  /**
   * Read and written under this spelling through the bifurkacija column.
   */
  private int bifukacija;
  private int godFont;
  private int freqCjelina_M;
  private int freqCjelina_Z;
  private int freqSadr_M;
  private int freqSadr_Z;

  public int getID() {
    return ID;
  }

  public void setID(int ID) {
    this.ID = ID;
  }

  public int getUserID() {
    return userID;
  }

  public void setUserID(int userID) {
    this.userID = userID;
  }

  public String getNaziv() {
    return naziv;
  }

  public void setNaziv(String naziv) {
    this.naziv = naziv;
  }

  public int getGodina() {
    return godina;
  }

  public void setGodina(int godina) {
    this.godina = godina;
  }

  public int getGodinaRazred() {
    return godinaRazred;
  }

  public void setGodinaRazred(int godinaRazred) {
    this.godinaRazred = godinaRazred;
  }

  public int getBifukacija() {
    return bifukacija;
  }

  public void setBifukacija(int bifukacija) {
    this.bifukacija = bifukacija;
  }

  public int getGodFont() {
    return godFont;
  }

  public void setGodFont(int godFont) {
    this.godFont = godFont;
  }

  public int getFreqCjelina_M() {
    return freqCjelina_M;
  }

  public void setFreqCjelina_M(int freqCjelina_M) {
    this.freqCjelina_M = freqCjelina_M;
  }

  public int getFreqCjelina_Z() {
    return freqCjelina_Z;
  }

  public void setFreqCjelina_Z(int freqCjelina_Z) {
    this.freqCjelina_Z = freqCjelina_Z;
  }

  public int getFreqSadr_M() {
    return freqSadr_M;
  }

  public void setFreqSadr_M(int freqSadr_M) {
    this.freqSadr_M = freqSadr_M;
  }

  public int getFreqSadr_Z() {
    return freqSadr_Z;
  }

  public void setFreqSadr_Z(int freqSadr_Z) {
    this.freqSadr_Z = freqSadr_Z;
  }

  public String toString() {
    return naziv;
  }

}
