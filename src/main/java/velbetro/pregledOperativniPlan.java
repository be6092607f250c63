/*
 * Shows a program's operational plan: a header text plus one table row per lesson, with its month,
 * week and that lesson's contents. prikazPodataka_Baza uses one table for a single-sex class or
 * two for a mixed class (boys above, girls below). odrediMjerenje builds the rows from frame.DB,
 * optionally filtered by cjelina, which subclasses set. The table helpers and the header come from
 * pregledGlobalniPlan, and frame must be set before anything is displayed.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.operativniPlan;
import database_class.priprema;
import database_class.sadrzaj_A_dio;
import java.awt.Color;
import java.awt.Font;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/** Pregled operativnog plana: nastavni sati s mjesecom, tjednom i sadržajima. */
public class pregledOperativniPlan extends GradientPanel {
  public SM_Frame frame;
  public priprema glPriprema;
  velbetroGlavni plan;
  /** Samo sadržaji te cjeline i samo sati koji ih imaju; 0 = svi sati i sadržaji. */
  int cjelina = 0;

  XYLayout xYLayout1 = new XYLayout();
  JTextArea jTextArea1 = new JTextArea();
  JScrollPane jScrollPane1 = new JScrollPane();
  JScrollPane jScrollPane2 = new JScrollPane();
  JTable jTable1 = pregledGlobalniPlan.tablica();
  JTable jTable2 = pregledGlobalniPlan.tablica();

  public pregledOperativniPlan() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    this.setLayout(xYLayout1);
    jTextArea1.setEditable(false);
    jTextArea1.setOpaque(false);
    jTextArea1.setFont(new Font("Dialog", Font.BOLD, 12));
    jScrollPane1.getViewport().add(jTable1);
    jScrollPane2.getViewport().add(jTable2);
    jScrollPane1.getViewport().setBackground(Color.white);
    jScrollPane2.getViewport().setBackground(Color.white);
    this.add(jTextArea1, new XYConstraints(10, 5, 745, 85));
    // Both panes are placed at startup. prikazPodataka_Baza later resizes jScrollPane1 and hides
    // jScrollPane2 for single-sex classes.
    this.add(jScrollPane1, new XYConstraints(10, 95, 745, 430));
    this.add(jScrollPane2, new XYConstraints(10, 315, 745, 210));
  }

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void setGlPriprema(priprema glPriprema) {
    this.glPriprema = glPriprema;
  }

  /** Mješoviti razred: dvije tablice (učenici gore, učenice dolje); inače jedna. */
  public void prikazPodataka_Baza(priprema data) {
    glPriprema = data;
    jTextArea1.setText(String.join("\n", puniPodaci()));
    // Widths for the lesson, month and week columns; the contents column takes the rest.
    int[] sirine = {40, 60, 60};
    // 3 marks a mixed class, whose two sexes are requested as k 2 and k 3.
    if (data.getBifukacija() == 3) {
      pregledGlobalniPlan.puniTablicu(jTable1, odrediMjerenje(2), puniZaglavlje(2), sirine);
      pregledGlobalniPlan.puniTablicu(jTable2, odrediMjerenje(3), puniZaglavlje(3), sirine);
      // Adding the pane again with new constraints halves the upper table's height so the girls'
      // table fits beneath it at y 315.
      this.add(jScrollPane1, new XYConstraints(10, 95, 745, 210));
    }
    else {
      pregledGlobalniPlan.puniTablicu(jTable1, odrediMjerenje(1), puniZaglavlje(1), sirine);
      this.add(jScrollPane1, new XYConstraints(10, 95, 745, 430));
    }
    // The lower table is visible only for mixed classes; revalidate applies the changed
    // constraints.
    jScrollPane2.setVisible(data.getBifukacija() == 3);
    revalidate();
  }

  /** Podaci zaglavlja: Vector redaka (String). */
  public Vector puniPodaci() {
    return pregledGlobalniPlan.zaglavlje(frame, glPriprema);
  }

  /**
   * Redovi za k (1 razred jednog spola, 2 učenici, 3 učenice): Vector redaka, svaki Vector String
   * ćelija (sat, mjesec, tjedan, sadržaji sata odvojeni s "; ").
   */
  public Vector odrediMjerenje(int k) {
    // k 1 uses the class's own bifurcation as the sex, while k 2 and k 3 map to sex 1 and 2. For
    // example, a girls' class (bifurcation 2) with k 1 queries sex 2.
    int spol = k == 1 ? glPriprema.getBifukacija() : k - 1;
    Vector redovi = new Vector();
    try {
      Vector sati = frame.DB.odrediOperativniPlan(frame.conn, glPriprema.getID());
      for (int x = 0; x < sati.size(); x++) {
        operativniPlan sat = (operativniPlan) sati.elementAt(x);
        // One contents query per lesson, so the number of database calls grows with the number of
        // lessons.
        Vector sadrzaji = frame.DB.odrediSadrzajeSata(frame.conn, glPriprema.getID(), sat.getBrSata(), spol);
        Vector nazivi = new Vector();
        for (int y = 0; y < sadrzaji.size(); y++) {
          sadrzaj_A_dio data = (sadrzaj_A_dio) sadrzaji.elementAt(y);
          if (cjelina == 0 || data.getCjelinaID() == cjelina) nazivi.addElement(data.getNaziv());
        }
        // With a filter, lessons left without matching contents get no row. Without one, a lesson
        // with no contents still gets a row with an empty last cell.
        if (cjelina != 0 && nazivi.isEmpty()) continue;
        Vector red = new Vector();
        red.addElement(String.valueOf(sat.getBrSata()));
        red.addElement(String.valueOf(sat.getMjesec()));
        red.addElement(String.valueOf(sat.getTjedan()));
        red.addElement(String.join("; ", nazivi));
        redovi.addElement(red);
      }
    }
    catch (SQLException err) {
      // On error, the rows built so far are returned.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    return redovi;
  }

  /** Naslovi stupaca za k: Vector String. */
  public Vector puniZaglavlje(int k) {
    Vector vec = new Vector();
    vec.addElement("Sat");
    vec.addElement("Mjesec");
    vec.addElement("Tjedan");
    // The heading for k follows the same 1/2/3 mapping as odrediMjerenje.
    vec.addElement(k == 1 ? "Sadržaji" : k == 2 ? "Sadržaji - učenici" : "Sadržaji - učenice");
    return vec;
  }
}
