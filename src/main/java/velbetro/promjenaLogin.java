/*
 * Modal login dialog. postavi fills the combo box with all users from the database and preselects
 * the current one. Confirming compares the typed password with the chosen user's stored password;
 * on a match it switches the main window's user, updates its label and hides the dialog. Changing
 * to a different user first closes everything open in the main window through zatvoriSve.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.password;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import sportmanager.GradientPanel;

/** Prijava nastavnika. */
public class promjenaLogin extends JDialog {
  velbetroGlavni plan;
  GradientPanel jPanel1 = new GradientPanel();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JComboBox jComboBox1 = new JComboBox();
  JPasswordField jPasswordField1 = new JPasswordField();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();

  public promjenaLogin(Frame frame) {
    super(frame, "Prijava", true);
    jbInit();
    setSize(340, 165);
    setLocationRelativeTo(frame);
  }

  void jbInit() {
    jPanel1.setLayout(xYLayout1);
    jLabel1.setText("Nastavnik:");
    jLabel2.setText("Lozinka:");
    jButton1.setText("U redu");
    jButton2.setText("Odustani");
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setVisible(false);
      }
    });
    jPanel1.add(jLabel1, new XYConstraints(20, 20, 80, 22));
    jPanel1.add(jComboBox1, new XYConstraints(100, 20, 200, 22));
    jPanel1.add(jLabel2, new XYConstraints(20, 55, 80, 22));
    jPanel1.add(jPasswordField1, new XYConstraints(100, 55, 200, 22));
    jPanel1.add(jButton1, new XYConstraints(95, 95, 100, 25));
    jPanel1.add(jButton2, new XYConstraints(200, 95, 100, 25));
    getContentPane().add(jPanel1);
    // Pressing Enter in the dialog confirms.
    getRootPane().setDefaultButton(jButton1);
  }

  /** Puni popis nastavnika i odabire prijavljenog. */
  public void postavi(velbetroGlavni plan) {
    this.plan = plan;
    jComboBox1.removeAllItems();
    try {
      Vector vec = plan.frame.DB.odrediSveKorisnike(plan.frame.conn);
      for (int x = 0; x < vec.size(); x++) {
        password user = (password) vec.elementAt(x);
        jComboBox1.addItem(user);
        // The entry whose ID matches plan.userID is selected; with no match, the combo keeps the
        // first entry added.
        if (user.getID() == plan.userID) jComboBox1.setSelectedItem(user);
      }
    } catch (SQLException err) {
      plan.frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    // The password field is cleared each time the dialog is prepared, so an earlier entry is not
    // left in it.
    jPasswordField1.setText("");
  }

  void jButton1_actionPerformed(ActionEvent e) {
    password user = (password) jComboBox1.getSelectedItem();
    // The typed characters are compared as a String with getLozinka; a mismatch shows message 300
    // and leaves the dialog open.
    if (!user.getLozinka().equals(new String(jPasswordField1.getPassword()))) {
      JOptionPane.showMessageDialog(this, plan.frame.message.poruka(300), "Prijava", JOptionPane.WARNING_MESSAGE);
      return;
    }
    // Logging in again as the same user keeps the open plans; only a change of user closes them,
    // before userID is overwritten.
    if (plan.userID != user.getID()) plan.zatvoriSve();
    plan.userID = user.getID();
    plan.setJLabel53(user);
    setVisible(false);
  }
}
