/*
 * Non-modal dialog with a read-only text pane inside a scroll pane. Callers fill the public
 * jTextPane1 directly; setIdTest only stores the value in idTest.
 */
package frames;

import java.awt.BorderLayout;
import java.awt.Frame;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/** Dijalog s opisom cilja, ishoda ili usmjerenosti. */
public class opisMjere3 extends JDialog {
  public JTextPane jTextPane1 = new JTextPane();
  public JScrollPane jScrollPane1 = new JScrollPane(jTextPane1);
  int idTest;

  public opisMjere3(Frame frame) {
    super(frame, "Opis", false);
    jTextPane1.setEditable(false);
    getContentPane().add(jScrollPane1, BorderLayout.CENTER);
    setSize(500, 400);
    // Positioned relative to the owner once, at construction.
    setLocationRelativeTo(frame);
  }

  public void setIdTest(int idTest) {
    this.idTest = idTest;
  }
}
