package velbetro;

import java.awt.Frame;
import javax.swing.JDialog;

/** Otvaranje programa za izradu. */
public class otvaranjePlana extends JDialog {
  public int userID;
  velbetroGlavni plan;

  public otvaranjePlana(Frame frame) {
    super(frame, "Programi", true);
  }

  public void postavi(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void pocetak(boolean prvi) {
  }
}
