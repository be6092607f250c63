package velbetro;

import java.awt.Frame;
import javax.swing.JDialog;

/** Održavanje programa: promjena naziva i brisanje. */
public class pregledAzuriranjePrograma extends JDialog {
  public int userID;
  velbetroGlavni plan;

  public pregledAzuriranjePrograma(Frame frame) {
    super(frame, "Programi", true);
  }

  public void postavi(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void pocetak(boolean prvi) {
  }
}
