/*
 * Lets the user pick one lesson of a program from a combo box and shows its preparation in
 * pripremaPotpunaPanel1. prikaziPodatke reloads the lesson list from frame.DB, keeps the previous
 * index if it is still valid, then displays the lesson. combo_OK mutes the combo listener during
 * the refill so the panel is updated only once. sati and the combo items share indexes, which
 * odabraniSat relies on.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.operativniPlan;
import database_class.priprema;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/** Pregled pripreme nastavnog sata: odabir sata i njegova priprema. */
public class pregled_PripremaSat extends GradientPanel {
  public SM_Frame frame;
  public String user = "";
  /**
   * The panel reads frame, user and glPriprema from the view it is given through
   * setPregled_PripremaSat.
   */
  public pripremaPotpunaPanel pripremaPotpunaPanel1 = new pripremaPotpunaPanel();
  public priprema glPriprema;
  /** Nastavni sati programa, istim redom kao u jComboBox1. */
  Vector sati = new Vector();
  /**
   * False only while prikaziPodatke refills the combo, so the add events it fires do not redraw
   * the panel.
   */
  boolean combo_OK = true;

  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel("Nastavni sat:");
  JComboBox jComboBox1 = new JComboBox();

  public pregled_PripremaSat() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    this.setLayout(xYLayout1);
    jComboBox1.setMaximumRowCount(15);
    jComboBox1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBox1_actionPerformed(e);
      }
    });
    this.add(jLabel1, new XYConstraints(10, 8, 100, 24));
    this.add(jComboBox1, new XYConstraints(110, 8, 100, 24));
    this.add(pripremaPotpunaPanel1, new XYConstraints(10, 40, 745, 485));
  }

  public void setGlPriprema(priprema glPriprema) {
    this.glPriprema = glPriprema;
  }

  /** Puni popis nastavnih sati programa (zadržava odabrani sat) i prikazuje odabrani sat. */
  public void prikaziPodatke(priprema data) {
    glPriprema = data;
    // The selection is kept by position, not by lesson number. For example, index 4 stays selected
    // after a reload if at least five lessons remain; otherwise the first lesson added stays
    // selected.
    int odabran = jComboBox1.getSelectedIndex();
    combo_OK = false;
    jComboBox1.removeAllItems();
    try {
      sati = frame.DB.odrediOperativniPlan(frame.conn, data.getID());
    }
    catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
      // On failure the combo stays empty and the panel shows no lesson.
      sati = new Vector();
    }
    for (int x = 0; x < sati.size(); x++)
      jComboBox1.addItem(String.valueOf(((operativniPlan) sati.elementAt(x)).getBrSata()));
    if (odabran >= 0 && odabran < sati.size()) jComboBox1.setSelectedIndex(odabran);
    combo_OK = true;
    prikaziSat();
  }

  void jComboBox1_actionPerformed(ActionEvent e) {
    if (!combo_OK)
      return;
    prikaziSat();
  }

  /** Odabrani nastavni sat; null kad program nema sati. */
  public operativniPlan odabraniSat() {
    int x = jComboBox1.getSelectedIndex();
    // The index is valid in sati because both were filled in the same loop.
    return x < 0 ? null : (operativniPlan) sati.elementAt(x);
  }

  void prikaziSat() {
    pripremaPotpunaPanel1.prikaziSat(odabraniSat());
  }
}
