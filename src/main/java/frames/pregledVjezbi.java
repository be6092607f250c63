package frames;

import javax.swing.JFrame;
import sportmanager.SM_Frame;

/** Prozor 'Vježbe': katalog sadržaja po cjelinama, samo za čitanje. */
public class pregledVjezbi extends JFrame {
  SM_Frame frame;

  public pregledVjezbi(SM_Frame frame) {
    super("Vježbe");
    this.frame = frame;
  }
}
