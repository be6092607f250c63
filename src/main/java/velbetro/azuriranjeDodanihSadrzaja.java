/*
 * Dialog for renaming or deleting contents that teachers added. postavi loads the sadrzaj_A_dio
 * records into sadrzaji and adds one display line per record to listModel, so list index x and
 * vector index x always refer to the same record, and every handler relies on this. After a
 * change, obnovi reloads the list and, when velbetroGlavni has a programme open, its catalogue as
 * well. setVelbetroGlavni must be called before renaming or deleting, because obnovi reads plan.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.sadrzaj_A_dio;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/** Promjena i brisanje sadržaja koje su dodali nastavnici. */
public class azuriranjeDodanihSadrzaja extends JDialog {
  public boolean mozeUpis = false;   // false dok se popis puni
  velbetroGlavni plan;
  SM_Frame frame;
  Vector sadrzaji = new Vector();    // sadrzaj_A_dio uz retke jList1

  GradientPanel jPanel1 = new GradientPanel();
  JLabel jLabel1 = new JLabel("Sadržaji koje su dodali nastavnici:");
  JLabel jLabel2 = new JLabel("Naziv:");
  DefaultListModel listModel = new DefaultListModel();
  JList jList1 = new JList(listModel);
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextField jTextField1 = new JTextField();
  JButton jButton1 = new JButton("Promijeni naziv");
  JButton jButton2 = new JButton("Briši");
  JButton jButton3 = new JButton("Zatvori");

  public azuriranjeDodanihSadrzaja(Frame frame, String naslov, boolean modal) {
    super(frame, naslov, modal);
    // The owner must be an SM_Frame, or this cast throws ClassCastException.
    this.frame = (SM_Frame) frame;
    try {
      // A failure while building the widgets is only printed, which leaves a partly built dialog.
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    setTitle("Dodani sadržaji");
    jPanel1.setLayout(new XYLayout());
    jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jScrollPane1.getViewport().add(jList1);
    jPanel1.add(jLabel1, new XYConstraints(15, 10, -1, -1));
    jPanel1.add(jScrollPane1, new XYConstraints(15, 32, 560, 250));
    jPanel1.add(jLabel2, new XYConstraints(15, 297, -1, -1));
    jPanel1.add(jTextField1, new XYConstraints(65, 293, 510, -1));
    jPanel1.add(jButton1, new XYConstraints(15, 330, 160, -1));
    jPanel1.add(jButton2, new XYConstraints(185, 330, 100, -1));
    jPanel1.add(jButton3, new XYConstraints(475, 330, 100, -1));
    getContentPane().add(jPanel1);
    setSize(600, 400);

    jList1.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        jList1_valueChanged(e);
      }
    });
    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2_actionPerformed(e);
      }
    });
    jButton3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Close only hides the dialog, so the same instance can be reused by calling postavi
        // again.
        setVisible(false);
      }
    });
  }

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }

  /** (Ponovno) puni popis dodanih sadržaja: naziv (cjelina, učenici, razred). */
  public void postavi() {
    // Clearing the model below fires selection events. With mozeUpis false, jList1_valueChanged
    // ignores them instead of indexing a vector that is being replaced.
    mozeUpis = false;
    listModel.clear();
    jTextField1.setText("");
    try {
      sadrzaji = frame.DB.odrediDodaneSadrzaje(frame.conn);
      for (int x = 0; x < sadrzaji.size(); x++) {
        sadrzaj_A_dio data = (sadrzaj_A_dio) sadrzaji.elementAt(x);
        // A line reads as name, then unit, sex and class in brackets. Any spol other than 1 is
        // shown as djevojčice.
        listModel.addElement(data.getNaziv() + "   (" + data.getNazivCjeline() + ", "
            + (data.getSpol() == 1 ? "dječaci" : "djevojčice") + ", "
            + frame.DB.odrediNaziv_RazredGodina(frame.conn, data.getRazred()) + ")");
      }
    } catch (SQLException err) {
      // The error is only logged. The list keeps the rows added before the failure, and those rows
      // still line up with sadrzaji.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    // The dialog is re-centred on its owner on every reload.
    setLocationRelativeTo(getOwner());
    mozeUpis = true;
  }

  void jList1_valueChanged(ListSelectionEvent e) {
    // An index of -1 means the selection was cleared, as happens during a reload.
    if (!mozeUpis || jList1.getSelectedIndex() < 0)
      return;
    jTextField1.setText(((sadrzaj_A_dio) sadrzaji.elementAt(jList1.getSelectedIndex())).getNaziv());
  }

  /** Novi naziv odabranog sadržaja; prazan naziv se ne prima. */
  void jButton1_actionPerformed(ActionEvent e) {
    if (jList1.getSelectedIndex() < 0)
      return;
    // Because the text is trimmed, a name made only of spaces counts as empty and is refused.
    String naziv = jTextField1.getText().trim();
    if (naziv.length() == 0) {
      JOptionPane.showMessageDialog(this, frame.message.poruka(340), "  - Upozorenje -  ", JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    sadrzaj_A_dio data = (sadrzaj_A_dio) sadrzaji.elementAt(jList1.getSelectedIndex());
    frame.DB.updateNazivSadrzaja_A(frame.conn, data.getID(), naziv);
    // The reload also clears the text field and the selection.
    obnovi();
  }

  /** Briše odabrani sadržaj kad nije ni u jednom planu. */
  void jButton2_actionPerformed(ActionEvent e) {
    if (jList1.getSelectedIndex() < 0)
      return;
    sadrzaj_A_dio data = (sadrzaj_A_dio) sadrzaji.elementAt(jList1.getSelectedIndex());
    try {
      // Deletion is refused while any plan still uses the content.
      if (frame.DB.sadrzajUPlanu(frame.conn, data.getID())) {
        JOptionPane.showMessageDialog(this, frame.message.poruka(341), "  - Upozorenje -  ", JOptionPane.INFORMATION_MESSAGE);
        return;
      }
    } catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
      // If the check fails, nothing is deleted, because it is unknown whether the content is in
      // use.
      return;
    }
    frame.DB.brisiSadrzaj_A(frame.conn, data.getID());
    obnovi();
  }

  /** Nakon promjene: popis i katalog otvorenog programa. */
  void obnovi() {
    postavi();
    // An ID of 0 means no programme is open, so there is no catalogue to refresh.
    if (plan.glPriprema.getID() != 0)
      plan.obnoviTabeluVelbetro();
  }
}
