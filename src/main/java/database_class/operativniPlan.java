/*
 * Bean for one operativniPlan row: a sat with its own ID, placed in a program by mjesec and
 * tjedan. baza writes the ID explicitly and lists sats in brSata order.
 */
package database_class;

/** Nastavni sat operativnog plana. */
public class operativniPlan {
  private int ID;
  private int pripremaID;
  private int mjesec;
  private int tjedan;
  private int brSata;

  public int getID() {
    return ID;
  }

  public void setID(int ID) {
    this.ID = ID;
  }

  public int getPripremaID() {
    return pripremaID;
  }

  public void setPripremaID(int pripremaID) {
    this.pripremaID = pripremaID;
  }

  public int getMjesec() {
    return mjesec;
  }

  public void setMjesec(int mjesec) {
    this.mjesec = mjesec;
  }

  public int getTjedan() {
    return tjedan;
  }

  public void setTjedan(int tjedan) {
    this.tjedan = tjedan;
  }

  public int getBrSata() {
    return brSata;
  }

  public void setBrSata(int brSata) {
    this.brSata = brSata;
  }

}
