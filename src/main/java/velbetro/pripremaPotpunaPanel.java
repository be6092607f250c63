package velbetro;

import javax.swing.JPanel;

/** Priprema jednog nastavnog sata. */
public class pripremaPotpunaPanel extends JPanel {
  pregled_PripremaSat pregled_PripremaSat;

  public void setPregled_PripremaSat(pregled_PripremaSat pregled_PripremaSat) {
    this.pregled_PripremaSat = pregled_PripremaSat;
  }
}
