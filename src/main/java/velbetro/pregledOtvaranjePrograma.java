package velbetro;

import java.awt.Frame;
import javax.swing.JDialog;
import javax.swing.JComboBox;

/** Otvaranje programa za pregled. */
public class pregledOtvaranjePrograma extends JDialog {
  public int userID;
  velbetroGlavni plan;

  public pregledOtvaranjePrograma(Frame frame) {
    super(frame, "Programi", true);
  }

  public void postavi(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void pocetak(boolean prvi) {
  }
  public boolean mozeUpis = false;
  public JComboBox jComboBox1 = new JComboBox();

  public void provjeraGodine() {
  }

  public void inicijalizacija() {
  }
}
