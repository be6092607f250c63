/*
 * Bean for one globalniPlan row. baza.upisGlobalniPlan and brisiGlobalniPlan use pripremaID,
 * cjelinaID, sadrzajID and spol together as the row key, so changing any of them before a delete
 * makes it match nothing. The two names are filled only by odrediSadrzajeGlobalnogPlana.
 */
package database_class;

/** Jedan red globalnog plana: sadržaj iz kataloga u programu. */
public class globalniPlan {
  private int pripremaID;
  private int cjelinaID;
  private int sadrzajID;
  private int spol;
  private String nazivCjeline = "";
  private String nazivSadrzaja = "";

  public int getPripremaID() {
    return pripremaID;
  }

  public void setPripremaID(int pripremaID) {
    this.pripremaID = pripremaID;
  }

  public int getCjelinaID() {
    return cjelinaID;
  }

  public void setCjelinaID(int cjelinaID) {
    this.cjelinaID = cjelinaID;
  }

  public int getSadrzajID() {
    return sadrzajID;
  }

  public void setSadrzajID(int sadrzajID) {
    this.sadrzajID = sadrzajID;
  }

  public int getSpol() {
    return spol;
  }

  public void setSpol(int spol) {
    this.spol = spol;
  }

  public String getNazivCjeline() {
    return nazivCjeline;
  }

  public void setNazivCjeline(String nazivCjeline) {
    this.nazivCjeline = nazivCjeline;
  }

  public String getNazivSadrzaja() {
    return nazivSadrzaja;
  }

  public void setNazivSadrzaja(String nazivSadrzaja) {
    this.nazivSadrzaja = nazivSadrzaja;
  }

}
