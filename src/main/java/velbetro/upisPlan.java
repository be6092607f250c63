/*
 * Dialog that collects a new teaching program, saves it as a priprema row and opens it in the main
 * window. The caller sets the public message, frame and userID fields and calls postavi, then
 * inicijalizacija resets the form from the database before the dialog is shown. OK checks the
 * name, takes the next free ID, writes the row, reads it back and passes it to velbetroGlavni.
 * Odustani only hides the dialog.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.message;
import database_class.priprema;
import database_class.skolskaGodina;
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
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/** Upis novog programa. */
public class upisPlan extends JDialog {
  public database.message message1;
  /**
   * Set from outside after construction: inicijalizacija reads the year list through message and
   * frame, and the OK handler records userID as the owner of the new program.
   */
  public message message;
  public SM_Frame frame;
  public int userID;
  /**
   * Receives the saved program on OK, so postavi must be called before the OK button is used.
   */
  velbetroGlavni plan;
  /**
   * Class ids in the same order as the names in jComboBox2, so a selected index maps back to its
   * id.
   */
  Vector vecRazred = new Vector();

  GradientPanel jPanel1 = new GradientPanel();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JTextField jTextField1 = new JTextField();
  JComboBox jComboBox1 = new JComboBox();
  JComboBox jComboBox2 = new JComboBox();
  /**
   * Item order fixes the stored value: the OK handler saves index + 1, so Muški is 1, Ženski 2 and
   * Mješoviti 3.
   */
  JComboBox jComboBox3 = new JComboBox(new String[] {"Muški razred", "Ženski razred", "Mješoviti razred"});
  /**
   * Yearly hours start at 70 and stay between 1 and 350, in steps of 1.
   */
  JSpinner jSpinner1 = new JSpinner(new SpinnerNumberModel(70, 1, 350, 1));
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();

  public upisPlan(Frame frame, String naslov, boolean modal) {
    super(frame, naslov, modal);
    jbInit();
    setSize(430, 265);
    setLocationRelativeTo(frame);
  }

  void jbInit() {
    jPanel1.setLayout(xYLayout1);
    jLabel1.setText("Naziv programa:");
    jLabel2.setText("Školska godina:");
    jLabel3.setText("Razred:");
    jLabel4.setText("Vrsta razreda:");
    jLabel5.setText("Godišnji fond sati:");
    jButton1.setText("U redu");
    jButton2.setText("Odustani");
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Cancel writes nothing, and the typed values stay until inicijalizacija clears them.
        setVisible(false);
      }
    });
    jPanel1.add(jLabel1, new XYConstraints(20, 20, 130, 22));
    jPanel1.add(jTextField1, new XYConstraints(150, 20, 240, 22));
    jPanel1.add(jLabel2, new XYConstraints(20, 52, 130, 22));
    jPanel1.add(jComboBox1, new XYConstraints(150, 52, 140, 22));
    jPanel1.add(jLabel3, new XYConstraints(20, 84, 130, 22));
    jPanel1.add(jComboBox2, new XYConstraints(150, 84, 240, 22));
    jPanel1.add(jLabel4, new XYConstraints(20, 116, 130, 22));
    jPanel1.add(jComboBox3, new XYConstraints(150, 116, 160, 22));
    jPanel1.add(jLabel5, new XYConstraints(20, 148, 130, 22));
    jPanel1.add(jSpinner1, new XYConstraints(150, 148, 70, 22));
    jPanel1.add(jButton1, new XYConstraints(180, 195, 100, 25));
    jPanel1.add(jButton2, new XYConstraints(290, 195, 100, 25));
    getContentPane().add(jPanel1);
  }

  public void postavi(velbetroGlavni plan) {
    this.plan = plan;
  }

  /** Prazan obrazac: tekuća školska godina, razredi iz baze. */
  public void inicijalizacija() {
    jTextField1.setText("");
    message.puniSkolskuGodinu(frame.conn, frame.DB, jComboBox1);
    message.pozicijaSkolskaGodina(jComboBox1, message.novaSkolskaGodina());
    // The class list is rebuilt from scratch each time, which keeps it aligned with the freshly
    // loaded vecRazred.
    jComboBox2.removeAllItems();
    try {
      vecRazred = frame.DB.odrediRazrede(frame.conn, 20);
      for (int x = 0; x < vecRazred.size(); x++)
        jComboBox2.addItem(frame.DB.odrediNaziv_RazredGodina(frame.conn, (Integer) vecRazred.elementAt(x)));
    } catch (SQLException err) {
      // On failure the combo keeps only the names added before the exception.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    jComboBox3.setSelectedIndex(2);
    jSpinner1.setValue(70);
  }

  void jButton1_actionPerformed(ActionEvent e) {
    // A blank or spaces-only name shows the warning and keeps the dialog open.
    if (jTextField1.getText().trim().equals("")) {
      JOptionPane.showMessageDialog(this, message.poruka(301), getTitle(), JOptionPane.WARNING_MESSAGE);
      return;
    }
    priprema data = new priprema();
    try {
      // The new ID is one above the current maximum: a highest existing ID of 4 gives 5.
      data.setID(frame.DB.odrediMaxPripremaID(frame.conn) + 1);
    } catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
      // If the maximum cannot be read, nothing is saved and the dialog stays open.
      return;
    }
    data.setUserID(userID);
    data.setNaziv(jTextField1.getText().trim());
    data.setGodina(((skolskaGodina) jComboBox1.getSelectedItem()).getGodina());
    data.setGodinaRazred((Integer) vecRazred.elementAt(jComboBox2.getSelectedIndex()));
    data.setBifukacija(jComboBox3.getSelectedIndex() + 1);
    data.setGodFont((Integer) jSpinner1.getValue());
    frame.DB.upisPriprema(frame.conn, data);
    // The row is read back by ID, so the main window works with the stored version rather than the
    // form's object.
    data = frame.DB.odrediPripremuSaID(frame.conn, data.getID());
    // The program becomes current and is added to the program list, and only then is its global
    // plan opened.
    plan.setGlPriprema(data);
    plan.dodajNatjecanje(data);
    plan.otvoriPlanGL();
    setVisible(false);
  }
}
