package velbetro;

import database_class.priprema;
import java.util.Vector;
import javax.swing.JPanel;
import sportmanager.SM_Frame;

/** Pregled pripreme nastavnog sata. */
public class pregled_PripremaSat extends JPanel {
  public SM_Frame frame;
  public String user = "";
  public pripremaPotpunaPanel pripremaPotpunaPanel1 = new pripremaPotpunaPanel();
  public priprema glPriprema;

  public void setGlPriprema(priprema glPriprema) {
    this.glPriprema = glPriprema;
  }

  public void prikaziPodatke(priprema data) {
  }
}
