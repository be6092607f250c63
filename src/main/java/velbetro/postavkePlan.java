package velbetro;

import database_class.priprema;
import java.util.Vector;
import javax.swing.JPanel;
import sportmanager.SM_Frame;

/** Postavke programa, samo za čitanje. */
public class postavkePlan extends JPanel {
  public SM_Frame frame;
  public priprema glPriprema;
  velbetroGlavni plan;

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void prikazPodataka_Baza(priprema data) {
    glPriprema = data;
  }

  /** Dio 1 postavki: Vector redaka, svaki Vector String ćelija. */
  public Vector odrediMjerenje_1() {
    return new Vector();
  }

  /** Dio 2 postavki: Vector redaka, svaki Vector String ćelija. */
  public Vector odrediMjerenje_2() {
    return new Vector();
  }

  /** Dio 3 postavki: Vector redaka, svaki Vector String ćelija. */
  public Vector odrediMjerenje_3() {
    return new Vector();
  }

  /** Dio 4 postavki: Vector redaka, svaki Vector String ćelija. */
  public Vector odrediMjerenje_4() {
    return new Vector();
  }

  /** Dio 6 postavki: Vector redaka, svaki Vector String ćelija. */
  public Vector odrediMjerenje_6() {
    return new Vector();
  }

  /** Dio 7 postavki: Vector redaka, svaki Vector String ćelija. */
  public Vector odrediMjerenje_7() {
    return new Vector();
  }

  /** Dio 8 postavki: Vector redaka, svaki Vector String ćelija. */
  public Vector odrediMjerenje_8() {
    return new Vector();
  }
}
