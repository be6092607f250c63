package velbetro;

import java.awt.Frame;
import javax.swing.JDialog;

/** Prijava nastavnika. */
public class promjenaLogin extends JDialog {
  velbetroGlavni plan;

  public promjenaLogin(Frame frame) {
    super(frame, "Prijava", true);
  }

  public void postavi(velbetroGlavni plan) {
    this.plan = plan;
  }
}
