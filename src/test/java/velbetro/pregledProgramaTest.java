package velbetro;

import static org.junit.jupiter.api.Assertions.*;

import database_class.priprema;
import java.util.Vector;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

/** Pregledi programa na kartici pregleda (issue 5). */
public class pregledProgramaTest extends OsnovaTesta {

  priprema prikazi(priprema p) {
    plan.jTabbedPane1.setSelectedIndex(1);
    plan.dodajNatjecanjePregled(p);
    plan.glPripremaView = p;
    return p;
  }

  static Vector red(Object... celije) {
    Vector red = new Vector();
    for (Object c : celije) red.addElement(String.valueOf(c));
    return red;
  }

  static Vector redovi(JTable t) {
    Vector vec = new Vector();
    for (int r = 0; r < t.getRowCount(); r++) {
      Vector red = new Vector();
      for (int c = 0; c < t.getColumnCount(); c++) red.addElement(t.getValueAt(r, c));
      vec.addElement(red);
    }
    return vec;
  }

  @Test
  void globalniPlan() throws Exception {
    prikazi(upisiPlan(1, "Program 1.a", 11, 3, 70));
    sql("INSERT INTO globalniPlan VALUES (1, 4, 6, 2), (1, 4, 5, 1), (1, 1, 1, 1)");
    plan.jButton11.doClick();
    pregledGlobalniPlan v = plan.pregledGlobalniPlan;
    assertTrue(v.isVisible());
    Vector ocekivano = new Vector();
    ocekivano.add(red("Učenici", "Teorijska znanja", "Utjecaj tjelesnog vježbanja na zdravlje"));
    ocekivano.add(red("Učenici", "Atletika", "Skok udalj iz zaleta"));
    ocekivano.add(red("Učenice", "Atletika", "Skok udalj iz zaleta"));
    assertEquals(ocekivano, redovi(v.jTable1));
    assertEquals(ocekivano, v.odrediData());
    assertFalse(v.jTable1.isCellEditable(0, 2));
    assertEquals("Program: Program 1.a\nRazred: 1. razred srednje škole\nŠkolska godina: 2026. / 2027.\n"
        + "Vrsta razreda: Mješoviti razred\nGodišnji fond sati: 70", v.jTextArea1.getText());
  }
}
