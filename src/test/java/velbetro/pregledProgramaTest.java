/*
 * Tests the views of the review tab against database rows written for each case. prikazi puts a
 * stored plan into the review tab and makes it the viewed plan; a view button then fills its
 * window, which the test compares cell by cell as vectors of row vectors built by red and redovi.
 * operativniPlan is a shared data helper run by three tests, not a test itself. The last test
 * checks that choosing another plan in jComboBox1, or returning to the tab, reloads the open view.
 */
package velbetro;

import static org.junit.jupiter.api.Assertions.*;

import database_class.priprema;
import java.util.Vector;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

/** Pregledi programa na kartici pregleda. */
public class pregledProgramaTest extends OsnovaTesta {

  /**
   * Selects the review tab before adding the plan, then sets glPripremaView directly; the plan is
   * returned so a test can compare its ID later.
   */
  priprema prikazi(priprema p) {
    plan.jTabbedPane1.setSelectedIndex(1);
    plan.dodajNatjecanjePregled(p);
    plan.glPripremaView = p;
    return p;
  }

  static Vector red(Object... celije) {
    Vector red = new Vector();
    // Cells become strings because Vector.equals compares elements with equals, and the tests
    // expect table cells as text, which Integer 1 never equals.
    for (Object c : celije) red.addElement(String.valueOf(c));
    return red;
  }

  static Vector redovi(JTable t) {
    Vector vec = new Vector();
    for (int r = 0; r < t.getRowCount(); r++) {
      Vector red = new Vector();
      // Copies the table into the same shape red builds, rows in view order.
      for (int c = 0; c < t.getColumnCount(); c++) red.addElement(t.getValueAt(r, c));
      vec.addElement(red);
    }
    return vec;
  }

  @Test
  void globalniPlan() throws Exception {
    prikazi(upisiPlan(1, "Program 1.a", 11, 3, 70));
    // Inserted in a different order from the expected rows, so the view must list them in its own
    // order, not in insertion order.
    sql("INSERT INTO globalniPlan VALUES (1, 4, 6, 2), (1, 4, 5, 1), (1, 1, 1, 1)");
    plan.jButton11.doClick();
    pregledGlobalniPlan v = plan.pregledGlobalniPlan;
    assertTrue(v.isVisible());
    Vector ocekivano = new Vector();
    ocekivano.add(red("Učenici", "Teorijska znanja", "Utjecaj tjelesnog vježbanja na zdravlje"));
    ocekivano.add(red("Učenici", "Atletika", "Skok udalj iz zaleta"));
    ocekivano.add(red("Učenice", "Atletika", "Skok udalj iz zaleta"));
    assertEquals(ocekivano, redovi(v.jTable1));
    // 70, the last upisiPlan argument, shows up as the yearly number of hours.
    assertEquals("Program: Program 1.a\nRazred: 1. razred srednje škole\nŠkolska godina: 2026. / 2027.\n"
        + "Vrsta razreda: Mješoviti razred\nGodišnji fond sati: 70", v.jTextArea1.getText());
  }

  /** Sati 1-3 (rujan, tjedni 1-3), sat 1 učenicima dva sadržaja, sat 2 objema provjera (cjelina 18). */
  void operativniPlan() throws Exception {
    for (int s = 1; s <= 3; s++) sql("INSERT INTO operativniPlan VALUES (?, 1, 9, ?, ?)", s, s, s);
    sql("INSERT INTO operativniSadrzaj VALUES (1, 1, 1, 1), (1, 1, 1, 5), (1, 1, 2, 6), (1, 2, 1, 14), (1, 2, 2, 15)");
  }

  @Test
  void operativniPlanMjesoviti() throws Exception {
    prikazi(upisiPlan(1, "Program 1.a", 11, 3, 3));
    operativniPlan();
    plan.jButton17.doClick();
    pregledOperativniPlan v = plan.pregledOperativniPlan;
    // With bifurkacija 3 both tables show: two contents of one hour share a cell joined by '; ',
    // and hour 3, with none, keeps an empty cell.
    assertTrue(v.isVisible() && v.jScrollPane2.isVisible());
    Vector m = new Vector();
    m.add(red(1, 9, 1, "Utjecaj tjelesnog vježbanja na zdravlje; Skok udalj iz zaleta"));
    m.add(red(2, 9, 2, "Provjera skoka udalj"));
    m.add(red(3, 9, 3, ""));
    Vector z = new Vector();
    z.add(red(1, 9, 1, "Skok udalj iz zaleta"));
    z.add(red(2, 9, 2, "Provjera skoka udalj"));
    z.add(red(3, 9, 3, ""));
    assertEquals(m, redovi(v.jTable1));
    assertEquals(z, redovi(v.jTable2));
    // puniZaglavlje(3) must give the header ending in 'Sadržaji - učenice', while jTable1's own
    // fourth column stays 'Sadržaji - učenici'.
    assertEquals(red("Sat", "Mjesec", "Tjedan", "Sadržaji - učenice"), v.puniZaglavlje(3));
    assertEquals("Sadržaji - učenici", v.jTable1.getColumnName(3));
  }

  @Test
  void sadrzajiProvjere() throws Exception {
    prikazi(upisiPlan(1, "Program 1.a", 11, 1, 3));
    operativniPlan();
    plan.jButton33.doClick();
    pregledSadrzajaProvjere v = plan.pregledSadrzajaProvjere;
    // With bifurkacija 1 the second table stays hidden and the single column is just 'Sadržaji';
    // only hour 2, the one with a check, is listed, and the fourth line of puniPodaci names the
    // class kind.
    assertTrue(v.isVisible() && !v.jScrollPane2.isVisible());
    Vector ocekivano = new Vector();
    ocekivano.add(red(2, 9, 2, "Provjera skoka udalj"));
    assertEquals(ocekivano, redovi(v.jTable1));
    assertEquals("Sadržaji", v.jTable1.getColumnName(3));
    assertEquals("Vrsta razreda: Muški razred", v.puniPodaci().get(3));
  }

  @Test
  void ishodi() throws Exception {
    priprema p = upisiPlan(1, "Program 1.a", 11, 1, 70);
    plan.setGlPriprema(p);
    plan.jButton26.doClick();
    plan.jTextArea1.setText("Cilj programa");
    // setText fires no key events, so the first key listener is called by hand with a null event
    // to run its reaction to typing; that listener must not read the event.
    plan.jTextArea1.getKeyListeners()[0].keyReleased(null);
    plan.jTextArea3.setText("Kineziološki ishod");
    plan.jTextArea3.getKeyListeners()[0].keyReleased(null);
    // The plan is shown in the review only after the texts were typed on the plan tab, so the view
    // must read what was entered there; jTextArea2, never filled, stays empty.
    prikazi(p);
    plan.jButton31.doClick();
    pregledIshodiPlan v = plan.pregledIshodiPlan;
    assertTrue(v.isVisible());
    assertEquals("Cilj programa", v.jTextArea1.getText());
    assertEquals("", v.jTextArea2.getText());
    assertEquals("Kineziološki ishod", v.jTextArea3.getText());
    assertEquals("1. razred srednje škole", v.jLabel8.getText());
  }

  @Test
  void postavke() throws Exception {
    priprema p = upisiPlan(1, "Program 1.a", 11, 3, 3);
    sql("UPDATE priprema SET freqCjelina_M = 2, freqCjelina_Z = 1, freqSadr_M = 3, freqSadr_Z = 1");
    sql("INSERT INTO pripremaPostavke VALUES (1, 1, 1, 2), (1, 1, 2, 1), (1, 2, 1, 1)");
    prikazi(p);
    plan.jButton32.doClick();
    postavkePlan v = plan.postavkePlanView;
    assertTrue(v.isVisible());
    assertEquals("1. Program: Program 1.a, školska godina 2026. / 2027.", v.jLabel1.getText());
    assertEquals("7. Broj nastavnih sadržaja - učenici: 3, učenice: 1", v.jLabel7.getText());
    Vector broj = new Vector();
    // Traced from the inserted rows: row 1 expects 2 and 1, row 2 expects 1 and 0, row 3 none;
    // jTable2 then lists 2 and 3, the rows holding a zero.
    broj.add(red(1, 2, 1));
    broj.add(red(2, 1, 0));
    broj.add(red(3, 0, 0));
    assertEquals(broj, redovi(v.jTable1));
    Vector bez = new Vector();
    bez.add(red(2));
    bez.add(red(3));
    assertEquals(bez, redovi(v.jTable2));
    // Back on the first tab, jButton25 opens a separate settings view, postavkePlan, which must
    // show the same text as the review's postavkePlanView.
    plan.setGlPriprema(p);
    plan.jTabbedPane1.setSelectedIndex(0);
    plan.jButton25.doClick();
    assertTrue(plan.postavkePlan.isVisible());
    assertEquals(v.jLabel7.getText(), plan.postavkePlan.jLabel7.getText());
  }

  @Test
  void pripremaSata() throws Exception {
    prikazi(upisiPlan(1, "Program 1.a", 11, 3, 3));
    operativniPlan();
    plan.jLabel5.setText("Horvat Ivan");
    plan.jButton18.doClick();
    pregled_PripremaSat v = plan.pregled_PripremaSat;
    assertTrue(v.isVisible());
    // Three items for the three hours; the same panel p is reused when another hour is chosen, so
    // it is kept across both selections.
    assertEquals(3, v.jComboBox1.getItemCount());
    v.jComboBox1.setSelectedIndex(0);
    pripremaPotpunaPanel p = v.pripremaPotpunaPanel1;
    assertEquals("Nastavnik: Horvat Ivan", p.jLabel1.getText());
    assertEquals("Tjedan: 1", p.jLabel6.getText());
    // Each line is 'unit - content', one line per content of that hour.
    assertEquals("Teorijska znanja - Utjecaj tjelesnog vježbanja na zdravlje\nAtletika - Skok udalj iz zaleta",
        p.jTextArea1.getText());
    assertEquals("Atletika - Skok udalj iz zaleta", p.jTextArea2.getText());
    v.jComboBox1.setSelectedIndex(1);
    assertEquals("Nastavni sat: 2", p.jLabel4.getText());
    assertEquals("Provjeravanje - Provjera skoka udalj", p.jTextArea2.getText());
  }

  @Test
  void promjenaPlanaIKartice() throws Exception {
    priprema a = prikazi(upisiPlan(1, "Program A", 11, 1, 3));
    plan.dodajNatjecanjePregled(upisiPlan(2, "Program B", 12, 2, 2));
    // Index 1 is Program A, index 2 Program B; index 0 is the entry that brings jPanel14 back and
    // hides the view.
    plan.jComboBox1.setSelectedIndex(1);
    plan.jButton17.doClick();
    pregledOperativniPlan v = plan.pregledOperativniPlan;
    assertEquals(a.getID(), v.glPriprema.getID());
    // Choosing Program B refills the open view: its header switches to the new plan, and its table
    // is empty because plan 2 has no hours yet.
    plan.jComboBox1.setSelectedIndex(2);
    assertTrue(v.jTextArea1.getText().startsWith("Program: Program B\nRazred: 2. - 4. razred gimnazije"));
    assertEquals(0, v.jTable1.getRowCount());
    plan.jTabbedPane1.setSelectedIndex(0);
    // Rows added while the other tab is shown must appear once the review tab is selected again,
    // so changing tabs reloads the view.
    sql("INSERT INTO operativniPlan VALUES (1, 2, 9, 1, 1), (2, 2, 9, 2, 2)");
    plan.jTabbedPane1.setSelectedIndex(1);
    assertEquals(2, v.jTable1.getRowCount());
    assertTrue(v.isVisible());
    plan.jComboBox1.setSelectedIndex(0);
    assertTrue(plan.jPanel14.isVisible() && !v.isVisible());
  }
}
