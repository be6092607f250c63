/*
 * Reuses the inherited program-list dialog to rename or delete one of the teacher's programs.
 * Selecting a list entry copies its name into the text field. The two new buttons write the change
 * through plan.frame.DB, then reload the list with inicijalizacija and refresh the main window's
 * list of opened plans. Removing jButton1 and relabelling jButton2 turn the inherited open/cancel
 * pair into a single close button.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import database_class.priprema;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Održavanje programa: promjena naziva i brisanje. */
public class pregledAzuriranjePrograma extends pregledOtvaranjePrograma {
  JLabel jLabel2 = new JLabel();
  JTextField jTextField1 = new JTextField();
  JButton jButton3 = new JButton();
  JButton jButton4 = new JButton();

  public pregledAzuriranjePrograma(Frame frame) {
    super(frame);
    setTitle("Održavanje programa");
    jbInit2();
    setSize(420, 390);
  }

  void jbInit2() {
    // Rename and delete act only on getSelectedValue, so multiple selection is switched off.
    jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jLabel2.setText("Naziv:");
    jButton2.setText("Zatvori");
    jButton3.setText("Promijeni naziv");
    jButton4.setText("Obriši");
    jList1.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        jList1_valueChanged(e);
      }
    });
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3_actionPerformed(e);
      }
    });
    jButton4.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton4_actionPerformed(e);
      }
    });
    // The inherited open button is dropped. jButton2 keeps its inherited listener, which only
    // hides the dialog, and adding it again moves it to the new position.
    jPanel1.remove(jButton1);
    jPanel1.add(jLabel2, new XYConstraints(20, 283, 60, 22));
    jPanel1.add(jTextField1, new XYConstraints(80, 283, 310, 22));
    jPanel1.add(jButton3, new XYConstraints(20, 320, 150, 25));
    jPanel1.add(jButton4, new XYConstraints(180, 320, 100, 25));
    jPanel1.add(jButton2, new XYConstraints(290, 320, 100, 25));
  }

  void jList1_valueChanged(ListSelectionEvent e) {
    priprema data = (priprema) jList1.getSelectedValue();
    // A cleared selection, for example after the list is reloaded, gives null and empties the
    // field.
    jTextField1.setText(data == null ? "" : data.getNaziv());
  }

  /** Novi naziv odabranog programa. */
  void jButton3_actionPerformed(ActionEvent e) {
    priprema data = (priprema) jList1.getSelectedValue();
    if (data == null)
      return;
    // A blank or whitespace-only name is rejected with message 301 and nothing is written;
    // otherwise the trimmed text is stored.
    if (jTextField1.getText().trim().equals("")) {
      JOptionPane.showMessageDialog(this, plan.frame.message.poruka(301), getTitle(), JOptionPane.WARNING_MESSAGE);
      return;
    }
    data.setNaziv(jTextField1.getText().trim());
    plan.frame.DB.updatePriprema(plan.frame.conn, data);
    // Both lists are reloaded so the new name appears in the dialog and in the main window.
    inicijalizacija();
    plan.obnovaPopisOtvorenihPlanova();
  }

  /** Briše odabrani program sa svim njegovim retcima. */
  void jButton4_actionPerformed(ActionEvent e) {
    priprema data = (priprema) jList1.getSelectedValue();
    if (data == null)
      return;
    // Deletion runs without a confirmation prompt, and only the program's ID is passed to the
    // database.
    plan.frame.DB.brisiPripremu(plan.frame.conn, data.getID());
    inicijalizacija();
    plan.obnovaPopisOtvorenihPlanova();
  }
}
