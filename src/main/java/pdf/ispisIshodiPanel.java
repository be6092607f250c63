package pdf;

import java.awt.Frame;
import javax.swing.JDialog;
import velbetro.velbetroGlavni;

/** Ispis naslovnice ili postavki programa. */
public class ispisIshodiPanel extends JDialog {
  velbetroGlavni plan;

  public ispisIshodiPanel(Frame frame) {
    super(frame, "Ispis", true);
  }

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }
}
