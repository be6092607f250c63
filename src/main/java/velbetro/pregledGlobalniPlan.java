package velbetro;

import database_class.priprema;
import java.util.Vector;
import javax.swing.JPanel;
import sportmanager.SM_Frame;

/** Pregled globalnog plana. */
public class pregledGlobalniPlan extends JPanel {
  public SM_Frame frame;
  public priprema glPriprema;

  public void setGlPriprema(priprema glPriprema) {
    this.glPriprema = glPriprema;
  }

  public void prikaziPodatke() {
  }

  /** Podaci zaglavlja programa: Vector redaka (String). */
  public Vector puniPodatke() {
    return new Vector();
  }

  /** Redovi plana: Vector redaka, svaki Vector String ćelija. */
  public Vector odrediData() {
    return new Vector();
  }
}
