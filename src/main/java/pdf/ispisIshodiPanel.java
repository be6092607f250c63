/*
 * Modal dialog that chooses between printing the title page and printing the settings, with two
 * free-text areas for orientation and program. Ispis hides the dialog and passes 1 or 2 plus both
 * texts to plan.ispisPriprema, so setVelbetroGlavni must be called before Ispis is pressed. The
 * text areas and the selection are never cleared, so they keep their content between showings.
 */
package pdf;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import sportmanager.GradientPanel;
import velbetro.velbetroGlavni;

/** Ispis naslovnice ili postavki programa. */
public class ispisIshodiPanel extends JDialog {
  velbetroGlavni plan;
  GradientPanel jPanel1 = new GradientPanel();
  XYLayout xYLayout1 = new XYLayout();
  JRadioButton jRadioButton1 = new JRadioButton("Naslovnica programa", true);
  JRadioButton jRadioButton2 = new JRadioButton("Postavke programa");
  ButtonGroup buttonGroup1 = new ButtonGroup();
  JLabel jLabel1 = new JLabel("Usmjerenje:");
  JLabel jLabel2 = new JLabel("Program:");
  JTextArea usmjerenje = new JTextArea();
  JTextArea program = new JTextArea();
  /**
   * Each text area sits inside its own scroll pane, so long text scrolls vertically.
   */
  JScrollPane jScrollPane1 = new JScrollPane(usmjerenje);
  JScrollPane jScrollPane2 = new JScrollPane(program);
  JButton jButton1 = new JButton("Ispis");
  JButton jButton2 = new JButton("Odustani");

  public ispisIshodiPanel(Frame frame) {
    super(frame, "Ispis", true);
    jbInit();
    // pack sizes the dialog from the preferred size of jPanel1 set in jbInit, and centering after
    // pack uses that final size.
    pack();
    setLocationRelativeTo(frame);
  }

  void jbInit() {
    jPanel1.setLayout(xYLayout1);
    jRadioButton1.setOpaque(false);
    jRadioButton2.setOpaque(false);
    buttonGroup1.add(jRadioButton1);
    buttonGroup1.add(jRadioButton2);
    // Word wrapping keeps lines inside the 390-pixel areas instead of scrolling sideways.
    usmjerenje.setLineWrap(true);
    usmjerenje.setWrapStyleWord(true);
    program.setLineWrap(true);
    program.setWrapStyleWord(true);
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Odustani only hides the dialog; the texts and the selection remain.
        setVisible(false);
      }
    });
    jPanel1.add(jRadioButton1, new XYConstraints(15, 10, -1, -1));
    jPanel1.add(jRadioButton2, new XYConstraints(200, 10, -1, -1));
    jPanel1.add(jLabel1, new XYConstraints(15, 45, -1, -1));
    jPanel1.add(jScrollPane1, new XYConstraints(15, 65, 390, 100));
    jPanel1.add(jLabel2, new XYConstraints(15, 175, -1, -1));
    jPanel1.add(jScrollPane2, new XYConstraints(15, 195, 390, 100));
    jPanel1.add(jButton1, new XYConstraints(200, 310, 100, -1));
    jPanel1.add(jButton2, new XYConstraints(305, 310, 100, -1));
    jPanel1.setPreferredSize(new Dimension(420, 350));
    getContentPane().add(jPanel1);
  }

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }

  /** Zatvara prozor i ispisuje naslovnicu (1) ili postavke (2). */
  void jButton1_actionPerformed(ActionEvent e) {
    // The dialog is hidden before printing. Both texts are passed for either choice.
    setVisible(false);
    plan.ispisPriprema(jRadioButton1.isSelected() ? 1 : 2, usmjerenje.getText(), program.getText());
  }
}
