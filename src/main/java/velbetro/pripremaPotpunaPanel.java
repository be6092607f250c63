/*
 * Shows the preparation of a single lesson: teacher, program, class, lesson number, month, week
 * and the lesson's contents in one text area per sex. All data comes through the owning
 * pregled_PripremaSat (frame, user, glPriprema), which must be set before prikaziSat is called.
 * Contents are queried for each sex through frame.DB, and the second column is shown only for
 * mixed classes.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.operativniPlan;
import database_class.priprema;
import database_class.sadrzaj_A_dio;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import sportmanager.SM_Frame;

/** Priprema jednog nastavnog sata: nastavnik, program, sat, mjesec, tjedan i sadržaji po spolu. */
public class pripremaPotpunaPanel extends JPanel {
  pregled_PripremaSat pregled_PripremaSat;

  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JTextArea jTextArea1 = new JTextArea();
  JTextArea jTextArea2 = new JTextArea();
  JScrollPane jScrollPane1 = new JScrollPane(jTextArea1);
  JScrollPane jScrollPane2 = new JScrollPane(jTextArea2);

  public pripremaPotpunaPanel() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    this.setLayout(xYLayout1);
    // Transparent so the parent panel's background shows through.
    this.setOpaque(false);
    jTextArea1.setEditable(false);
    jTextArea2.setEditable(false);
    this.add(jLabel1, new XYConstraints(0, 0, 745, 20));
    this.add(jLabel2, new XYConstraints(0, 20, 745, 20));
    this.add(jLabel3, new XYConstraints(0, 40, 745, 20));
    this.add(jLabel4, new XYConstraints(0, 70, 150, 20));
    this.add(jLabel5, new XYConstraints(160, 70, 150, 20));
    this.add(jLabel6, new XYConstraints(320, 70, 150, 20));
    this.add(jLabel7, new XYConstraints(0, 100, 368, 20));
    this.add(jScrollPane1, new XYConstraints(0, 120, 368, 365));
    this.add(jLabel8, new XYConstraints(377, 100, 368, 20));
    this.add(jScrollPane2, new XYConstraints(377, 120, 368, 365));
  }

  public void setPregled_PripremaSat(pregled_PripremaSat pregled_PripremaSat) {
    this.pregled_PripremaSat = pregled_PripremaSat;
  }

  /** Prikazuje pripremu sata (null: program još nema nastavnih sati). */
  void prikaziSat(operativniPlan sat) {
    SM_Frame frame = pregled_PripremaSat.frame;
    priprema data = pregled_PripremaSat.glPriprema;
    jLabel1.setText("Nastavnik: " + pregled_PripremaSat.user);
    jLabel2.setText("Program: " + data.getNaziv());
    // One entry for a single-sex class, two (boys then girls) for a mixed class.
    int[] spolovi = pregledGlobalniPlan.spolovi(data.getBifukacija());
    JLabel[] naslovi = {jLabel7, jLabel8};
    JTextArea[] sadrzaji = {jTextArea1, jTextArea2};
    try {
      jLabel3.setText("Razred: " + frame.DB.odrediSveRazrede_Godine2(frame.conn, data.getGodinaRazred()));
      // Both areas are always visited so an unused one is cleared; only indexes within spolovi are
      // queried.
      for (int s = 0; s < 2; s++) {
        String tekst = "";
        if (s < spolovi.length && sat != null) {
          Vector vec = frame.DB.odrediSadrzajeSata(frame.conn, data.getID(), sat.getBrSata(), spolovi[s]);
          for (int x = 0; x < vec.size(); x++) {
            sadrzaj_A_dio sadrzaj = (sadrzaj_A_dio) vec.elementAt(x);
            // Each content goes on its own line as unit, then " - ", then name, with no trailing
            // newline.
            tekst += (x == 0 ? "" : "\n") + sadrzaj.getNazivCjeline() + " - " + sadrzaj.getNaziv();
          }
        }
        sadrzaji[s].setText(tekst);
        // For example, sex 2 gives the heading "Sadržaji - učenice".
        if (s < spolovi.length) naslovi[s].setText("Sadržaji - " + pregledGlobalniPlan.spolNaziv(spolovi[s]).toLowerCase());
      }
    }
    catch (SQLException err) {
      // A failed query leaves the remaining areas and headings as they were; the lesson labels
      // below are still set.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    jLabel8.setVisible(spolovi.length == 2);
    jScrollPane2.setVisible(spolovi.length == 2);
    // With no lesson, the text after each colon is empty.
    jLabel4.setText("Nastavni sat: " + (sat == null ? "" : String.valueOf(sat.getBrSata())));
    jLabel5.setText("Mjesec: " + (sat == null ? "" : String.valueOf(sat.getMjesec())));
    jLabel6.setText("Tjedan: " + (sat == null ? "" : String.valueOf(sat.getTjedan())));
  }
}
