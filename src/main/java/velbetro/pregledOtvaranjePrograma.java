/*
 * Modal dialog that lists a teacher's programs for the school year chosen in the combo box.
 * Choosing programs and pressing the open button passes them to the main window. Callers set
 * userID, call postavi with the main window, then call pocetak before showing the dialog. mozeUpis
 * mutes the combo's listener while code fills or repositions the combo, so the list is reloaded
 * once by pocetak and otherwise only on a user's choice.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.priprema;
import database_class.skolskaGodina;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import sportmanager.GradientPanel;

/**
 * Programi nastavnika u odabranoj školskoj godini, otvaranje za pregled. Isti popis služi za
 * otvaranje za izradu (otvaranjePlana) i održavanje programa (pregledAzuriranjePrograma).
 */
public class pregledOtvaranjePrograma extends JDialog {
  public int userID;
  velbetroGlavni plan;
  /**
   * False while code is changing the combo; the combo listener ignores events during that time.
   */
  public boolean mozeUpis = false;
  public JComboBox jComboBox1 = new JComboBox();

  GradientPanel jPanel1 = new GradientPanel();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  DefaultListModel listModel = new DefaultListModel();
  JList jList1 = new JList(listModel);
  JScrollPane jScrollPane1 = new JScrollPane(jList1);
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();

  public pregledOtvaranjePrograma(Frame frame) {
    // Modal, so showing the dialog blocks the caller until the dialog is hidden.
    super(frame, "Pregled programa", true);
    jbInit();
    setSize(420, 355);
    setLocationRelativeTo(frame);
  }

  void jbInit() {
    jPanel1.setLayout(xYLayout1);
    jLabel1.setText("Školska godina:");
    jButton1.setText("Otvori");
    jButton2.setText("Odustani");
    jComboBox1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBox1_actionPerformed(e);
      }
    });
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Only hides the dialog; the object and its list stay in place for reuse.
        setVisible(false);
      }
    });
    jPanel1.add(jLabel1, new XYConstraints(20, 15, 120, 22));
    jPanel1.add(jComboBox1, new XYConstraints(140, 15, 140, 22));
    jPanel1.add(jScrollPane1, new XYConstraints(20, 50, 370, 220));
    jPanel1.add(jButton1, new XYConstraints(180, 285, 100, 25));
    jPanel1.add(jButton2, new XYConstraints(290, 285, 100, 25));
    getContentPane().add(jPanel1);
  }

  public void postavi(velbetroGlavni plan) {
    this.plan = plan;
  }

  /** Prvi put puni školske godine i odabire tekuću, poslije samo provjerava odabir; zatim popis. */
  public void pocetak(boolean prvi) {
    // On the first call the years are loaded and the current one is selected with the listener
    // muted. Later calls keep the user's year unless none is selected.
    if (prvi) {
      mozeUpis = false;
      plan.frame.message.puniSkolskuGodinu(plan.frame.conn, plan.frame.DB, jComboBox1);
      plan.frame.message.pozicijaSkolskaGodina(jComboBox1, plan.frame.message.novaSkolskaGodina());
      // Re-enabled only after the combo is filled and positioned.
      mozeUpis = true;
    }
    else {
      provjeraGodine();
    }
    inicijalizacija();
  }

  /** Bez odabrane godine odabire tekuću školsku godinu. */
  public void provjeraGodine() {
    // A negative index means no year is selected.
    if (jComboBox1.getSelectedIndex() < 0) {
      mozeUpis = false;
      plan.frame.message.pozicijaSkolskaGodina(jComboBox1, plan.frame.message.novaSkolskaGodina());
      mozeUpis = true;
    }
  }

  /** Puni popis programima nastavnika u odabranoj školskoj godini. */
  public void inicijalizacija() {
    // Cleared first, so a failed query leaves an empty list rather than the previous year's
    // programs.
    listModel.clear();
    try {
      Vector vec = plan.frame.DB.odrediPripremeKorisnika(plan.frame.conn, userID,
          ((skolskaGodina) jComboBox1.getSelectedItem()).getGodina());
      for (int x = 0; x < vec.size(); x++) listModel.addElement(vec.elementAt(x));
    } catch (SQLException err) {
      plan.frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
  }

  void jComboBox1_actionPerformed(ActionEvent e) {
    if (!mozeUpis)
      return;
    inicijalizacija();
  }

  void jButton1_actionPerformed(ActionEvent e) {
    // With nothing selected, the dialog stays open.
    if (jList1.isSelectionEmpty())
      return;
    // All selected programs go to the viewing list, and getSelectedValue, the entry at the lowest
    // selected index, is the one displayed.
    odaberi(new Vector(jList1.getSelectedValuesList()), (priprema) jList1.getSelectedValue());
    setVisible(false);
  }

  /** Odabrani programi ulaze u popis za pregled, prvi odabrani se prikazuje. */
  void odaberi(Vector vec, priprema data) {
    plan.dodajNatjecanjeVectorPogled(vec);
    plan.dodajNatjecanjePregled(data);
    plan.go_Combo1();
  }
}
