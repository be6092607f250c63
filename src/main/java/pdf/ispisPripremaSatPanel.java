package pdf;

import java.awt.Frame;
import javax.swing.JDialog;
import velbetro.pregled_PripremaSat;

/** Ispis pripreme nastavnog sata. */
public class ispisPripremaSatPanel extends JDialog {
  pregled_PripremaSat pregled_PripremaSat;

  public ispisPripremaSatPanel(Frame frame) {
    super(frame, "Ispis pripreme", true);
  }

  public void setPregled_PripremaSat(pregled_PripremaSat pregled_PripremaSat) {
    this.pregled_PripremaSat = pregled_PripremaSat;
  }
}
