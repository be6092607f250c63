/*
 * Holds the four texts of a program's ishodiPlan row, each starting as "". baza.odrediIshodPlan
 * fills it or returns null, and updateIshodiPlan writes each text separately, numbered 1 to 4 in
 * this field order.
 */
package database_class;

/** Cilj i ishodi jednog programa. */
public class ishodiPlan {
  private String cilj = "";
  private String ishodObrazovni = "";
  private String ishodKin = "";
  private String ishodOdgojni = "";

  public String getCilj() {
    return cilj;
  }

  public void setCilj(String cilj) {
    this.cilj = cilj;
  }

  public String getIshodObrazovni() {
    return ishodObrazovni;
  }

  public void setIshodObrazovni(String ishodObrazovni) {
    this.ishodObrazovni = ishodObrazovni;
  }

  public String getIshodKin() {
    return ishodKin;
  }

  public void setIshodKin(String ishodKin) {
    this.ishodKin = ishodKin;
  }

  public String getIshodOdgojni() {
    return ishodOdgojni;
  }

  public void setIshodOdgojni(String ishodOdgojni) {
    this.ishodOdgojni = ishodOdgojni;
  }

}
