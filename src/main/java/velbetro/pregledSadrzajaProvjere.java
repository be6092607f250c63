/*
 * Reuses pregledOperativniPlan unchanged apart from the filter value set in the constructor, and
 * adds an entry point that loads the program by its ID before displaying it.
 */
package velbetro;

/**
 * Pregled sadržaja provjere (cjelina 18) po satima: operativni plan samo sa sadržajima cjeline 18
 * i samo sa satima koji ih imaju.
 */
public class pregledSadrzajaProvjere extends pregledOperativniPlan {

  public pregledSadrzajaProvjere() {
    cjelina = 18;
  }

  public void setPlan(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void prikazPodataka_Baza(int pripremaID, int bifurkacija) {
    prikazPodataka_Baza(frame.DB.odrediPripremuSaID(frame.conn, pripremaID));
  }
}
