/*
 * Tests the operational plan panel that velbetroGlavni opens with jButton16. Each program gets 3
 * yearly hours and two global plan contents, one per sex, so hour tables and content lists can be
 * checked against the database. Additions go to operativniSadrzaj per program, hour and sex,
 * counts go to pripremaPostavke, and the last position goes to velbetroMemo, which jButton14 uses
 * to resume.
 */
package velbetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import database_class.priprema;
import org.junit.jupiter.api.Test;

/** Operativni plan kroz glavni panel. */
public class OperativniPlanTest extends OsnovaTesta {
  /**
   * The count stored for one program, hour and sex, with the parameters bound in that order.
   */
  static final String BROJ = "SELECT broj FROM pripremaPostavke WHERE pripremaID = ? AND brSata = ? AND spol = ?";

  operativnoProgramiranje otvori(int ID, int bifurkacija) throws Exception {
    priprema p = upisiPlan(ID, "Plan " + ID, 11, bifurkacija, 3);
    // globalni plan: 'Vježbe istezanja' za učenike, 'Skok udalj iz zaleta' za učenice
    sql("INSERT INTO globalniPlan VALUES (?, 2, 3, 1), (?, 4, 6, 2)", ID, ID);
    plan.setGlPriprema(p);
    plan.dodajNatjecanje(p);
    plan.otvoriPlanGL();
    // The returned panel is the one the main window keeps after jButton16.
    plan.jButton16.doClick();
    return plan.operativnoProgramiranje1;
  }

  @Test
  public void prikazSati() throws Exception {
    // Without an open program the panel is not created and no resume record is written.
    plan.jButton16.doClick();
    assertNull(plan.operativnoProgramiranje1);
    assertEquals(0, broj("SELECT COUNT(*) FROM velbetroMemo"));

    operativnoProgramiranje op = otvori(7, 3);
    assertTrue(op.isVisible());
    // Both tables show one row per yearly hour, here 3.
    assertEquals(3, op.myTable1.getRowCount());
    assertEquals(3, op.myTable2.getRowCount());
    assertEquals("3", op.myTable1.getValueAt(2, 0) + "");
    assertEquals("9", op.myTable1.getValueAt(2, 1) + "");
    assertTrue(op.jScrollPane4.isVisible());
    assertEquals("1. razred srednje škole", op.jLabel17.getText());
    assertEquals("2026 / 2027", op.jLabel18.getText());
    assertEquals(5, broj("SELECT code FROM velbetroMemo WHERE userID = 1 AND pripremaID = 7"));

    // The panel returned for program 7 must now hide the second table and leave it empty for a
    // girls' program.
    otvori(8, 2);
    assertFalse(op.jScrollPane4.isVisible());
    assertEquals(0, op.myTable2.getRowCount());
  }

  @Test
  public void dodajIUkloniSadrzaj() throws Exception {
    otvori(7, 1);
    // drugi program: postavke moraju ići njemu, ne prvome
    operativnoProgramiranje op = otvori(8, 1);
    op.jList1.setSelectedIndex(0);
    // With a content chosen but no hour row selected, nothing is written.
    op.jButton1.doClick();
    assertEquals(0, broj("SELECT COUNT(*) FROM operativniSadrzaj"));

    op.myTable1.setRowSelectionInterval(1, 1);
    op.jButton1.doClick();
    // Row 1 is hour 2, and the boys' content with sadrzajID 3 is written for program 8 only.
    assertEquals("Vježbe istezanja", op.myTable1.getValueAt(1, 3));
    assertEquals(1, broj("SELECT COUNT(*) FROM operativniSadrzaj WHERE pripremaID = 8 AND brSata = 2 AND spol = 1 AND sadrzajID = 3"));
    assertEquals(1, broj(BROJ, 8, 2, 1));

    // Removing needs a selection in jList2, so the first click does nothing.
    op.jButton2.doClick();
    assertEquals(1, broj("SELECT COUNT(*) FROM operativniSadrzaj"));
    op.jList2.setSelectedIndex(0);
    op.jButton2.doClick();
    assertEquals("", op.myTable1.getValueAt(1, 3));
    assertEquals(0, broj("SELECT COUNT(*) FROM operativniSadrzaj"));
    assertEquals(0, broj(BROJ, 8, 2, 1));
    // The settings row for program 8 stays, and only its count falls to 0.
    assertEquals(1, broj("SELECT COUNT(*) FROM pripremaPostavke WHERE pripremaID = 8"));
  }

  @Test
  public void ucenici_ucenice() throws Exception {
    operativnoProgramiranje op = otvori(7, 3);
    assertEquals(1, op.jList1.getModel().getSize());
    op.myTable1.setRowSelectionInterval(2, 2);

    // Switching to girls disables the boys' table, sets spol to 2 and carries the selected hour,
    // row 2, over to the girls' table.
    op.jRadioButton2.doClick();
    assertFalse(op.myTable1.isEnabled());
    assertTrue(op.myTable2.isEnabled());
    assertEquals(2, plan.spol);
    assertEquals(2, op.myTable2.getSelectedRow());
    op.jList1.setSelectedIndex(0);
    op.jButton1.doClick();
    assertEquals("Skok udalj iz zaleta", op.myTable2.getValueAt(2, 3));
    assertEquals("", op.myTable1.getValueAt(2, 3));
    assertEquals(1, broj(BROJ, 7, 3, 2));

    // Back on boys, the same hour takes the boys' content in the first table.
    op.jRadioButton1.doClick();
    assertTrue(op.myTable1.isEnabled());
    assertFalse(op.myTable2.isEnabled());
    op.jList1.setSelectedIndex(0);
    op.jButton1.doClick();
    assertEquals("Vježbe istezanja", op.myTable1.getValueAt(2, 3));
  }

  @Test
  public void otvoriSat() throws Exception {
    operativnoProgramiranje op = otvori(7, 1);
    sql("INSERT INTO operativniSadrzaj VALUES (7, 2, 1, 3)");
    op.myTable1.setRowSelectionInterval(1, 1);
    // jButton3 opens hour 2, lists its one content and records code 6 together with that hour.
    op.jButton3.doClick();
    assertEquals("2", op.jLabel14.getText());
    assertEquals(1, op.jList2.getModel().getSize());
    assertEquals(6, broj("SELECT code FROM velbetroMemo WHERE userID = 1 AND pripremaID = 7 AND pripremaSat = 2"));
  }

  @Test
  public void nastavakRada() throws Exception {
    upisiPlan(7, "Plan 7", 11, 3, 3);
    // The resume record holds user 1, code 5, program 7 and hour 0.
    sql("INSERT INTO velbetroMemo VALUES (1, 5, 7, 0)");
    plan.jButton14.doClick();
    operativnoProgramiranje op = plan.operativnoProgramiranje1;
    assertTrue(op.isVisible());
    assertEquals(3, op.myTable2.getRowCount());
    assertEquals(-1, op.myTable1.getSelectedRow());

    sql("INSERT INTO operativniSadrzaj VALUES (7, 3, 1, 3)");
    // With code 6 and hour 3, resuming selects row 2 and reopens hour 3 with its content.
    sql("UPDATE velbetroMemo SET code = 6, pripremaSat = 3");
    plan.jButton14.doClick();
    assertTrue(op.isVisible());
    assertEquals(2, op.myTable1.getSelectedRow());
    assertEquals("3", op.jLabel14.getText());
    assertEquals(1, op.jList2.getModel().getSize());
  }
}
