package velbetro;

import java.awt.Frame;
import javax.swing.JDialog;

/** Promjena i brisanje sadržaja koje su dodali nastavnici. */
public class azuriranjeDodanihSadrzaja extends JDialog {
  public boolean mozeUpis = false;
  velbetroGlavni plan;

  public azuriranjeDodanihSadrzaja(Frame frame, String naslov, boolean modal) {
    super(frame, naslov, modal);
  }

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void postavi() {
  }
}
