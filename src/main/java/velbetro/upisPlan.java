package velbetro;

import java.awt.Frame;
import javax.swing.JDialog;
import database_class.message;
import sportmanager.SM_Frame;

/** Upis novog programa. */
public class upisPlan extends JDialog {
  public database.message message1;
  public message message;
  public SM_Frame frame;
  public int userID;
  velbetroGlavni plan;

  public upisPlan(Frame frame, String naslov, boolean modal) {
    super(frame, naslov, modal);
  }

  public void postavi(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void inicijalizacija() {
  }
}
