package velbetro;

import database_class.priprema;
import java.util.Vector;
import javax.swing.JPanel;
import sportmanager.SM_Frame;

/** Pregled sadržaja provjere (cjelina 18) po satima. */
public class pregledSadrzajaProvjere extends JPanel {
  public SM_Frame frame;
  public priprema glPriprema;
  velbetroGlavni plan;

  public void setPlan(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void prikazPodataka_Baza(int pripremaID, int bifurkacija) {
  }

  /** Podaci zaglavlja: Vector redaka (String). */
  public Vector puniPodaci() {
    return new Vector();
  }

  /** Redovi za k (1 razred jednog spola, 2 učenici, 3 učenice): Vector redaka, svaki Vector String ćelija. */
  public Vector odrediMjerenje(int k) {
    return new Vector();
  }

  /** Naslovi stupaca za k: Vector String. */
  public Vector puniZaglavlje(int k) {
    return new Vector();
  }
}
