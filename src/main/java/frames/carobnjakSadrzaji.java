package frames;

import java.awt.Frame;
import javax.swing.JDialog;
import velbetro.velbetroGlavni;

/** Čarobnjak za novi sadržaj kataloga. */
public class carobnjakSadrzaji extends JDialog {
  velbetroGlavni plan;
  boolean pozivVelbetro;

  public carobnjakSadrzaji(Frame frame) {
    super(frame, "Čarobnjak sadržaja", true);
  }

  public void inicijalizacija() {
  }

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void setPozivVelbetro(boolean pozivVelbetro) {
    this.pozivVelbetro = pozivVelbetro;
  }

  public void resetCarobnjak() {
  }
}
