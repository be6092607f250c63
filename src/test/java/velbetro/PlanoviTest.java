/*
 * Tests drive the program-management dialogs of the main window, many of which are modal. A button
 * is pressed later on the event thread, so the test thread can poll the open windows, act on the
 * dialog through edt, and read and dismiss any message box it raises. planovi places user 1's
 * programs beside another user's and another year's, so the lists must show only the two matching
 * ones.
 */
package velbetro;

import static org.junit.jupiter.api.Assertions.*;

import database_class.priprema;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** Prijava, novi program, otvaranje za izradu i pregled, održavanje i zatvaranje programa. */
public class PlanoviTest extends OsnovaTesta {

  /** Pritišće gumb (modalni dijalog blokira) i čeka da se pokaže prozor vrste c. */
  <T extends Window> T otvori(AbstractButton gumb, Class<T> c) throws Exception {
    SwingUtilities.invokeLater(gumb::doClick);
    // Polls every 50 ms up to 100 times, about 5 s, and only an exact class match counts, not a
    // subclass.
    for (int i = 0; i < 100; i++, Thread.sleep(50))
      for (Window w : Window.getWindows()) if (w.getClass() == c && w.isShowing()) return c.cast(w);
    throw new AssertionError("Nije otvoren " + c.getSimpleName());
  }

  /** Pritišće gumb dijaloga, čeka poruku, zatvara je i vraća njen tekst. */
  String poruka(AbstractButton gumb) throws Exception {
    SwingUtilities.invokeLater(gumb::doClick);
    for (int i = 0; i < 100; i++, Thread.sleep(50))
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof JDialog d && d.getContentPane().getComponent(0) instanceof JOptionPane p) {
          // Setting the value on the event thread closes the box and lets the pending click
          // return.
          SwingUtilities.invokeAndWait(() -> p.setValue(JOptionPane.OK_OPTION));
          return (String) p.getMessage();
        }
    throw new AssertionError("Nema poruke");
  }

  /**
   * Runs the code on the event thread and waits for it, so later asserts see its effects.
   */
  void edt(Runnable r) throws Exception {
    SwingUtilities.invokeAndWait(r);
  }

  @Test
  public void prijava() throws Exception {
    // This is the second password row, and choosing index 1 in the login combo selects it, after
    // which userID is 2.
    sql("INSERT INTO password (ime, prezime, spol, lozinka) VALUES ('Ana', 'Kovač', 2, 'ana')");
    plan.dodajNatjecanje(upisiPlan(1, "TZK 1.a", 11, 3, 70));
    String prije = plan.jLabel53.getText();
    promjenaLogin d = otvori(plan.jButton19, promjenaLogin.class);
    edt(() -> {
      d.jComboBox1.setSelectedIndex(1);
      d.jPasswordField1.setText("kriva");
    });
    // A wrong password must leave the user, the name label and the program list unchanged.
    assertEquals("Lozinka nije ispravna.", poruka(d.jButton1));
    assertEquals(1, plan.userID);
    assertEquals(prije, plan.jLabel53.getText());
    assertEquals(2, plan.jComboBox10.getItemCount());
    edt(() -> {
      d.jPasswordField1.setText("ana");
      d.jButton1.doClick();
    });
    assertFalse(d.isShowing());
    assertEquals(2, plan.userID);
    assertEquals("Kovač Ana", plan.jLabel53.getText());
    assertEquals("Kovač Ana", plan.jLabel5.getText());
    assertEquals("Nastavnica:", plan.jLabel52.getText());
    assertEquals("Nastavnica:", plan.jLabel4.getText());
    plan.jPanel19.doLayout();
    plan.jPanel20.doLayout();
    assertTrue(plan.jLabel52.getPreferredSize().width + 5 <= plan.jLabel52.getWidth());   // cijela riječ, pa razmak
    assertTrue(plan.jLabel4.getPreferredSize().width + 5 <= plan.jLabel4.getWidth());
    // The new user starts with only the placeholder, and user 1's program is dropped.
    assertEquals(1, plan.jComboBox10.getItemCount());
  }

  @Test
  public void noviPlan() throws Exception {
    // ID 4 exists, so the new program gets ID 5.
    upisiPlan(4, "TZK 1.a", 11, 3, 70);
    upisPlan d = otvori(plan.jButton3, upisPlan.class);
    // The first click has an empty name and only shows the warning.
    assertEquals("Upišite naziv programa.", poruka(d.jButton1));
    edt(() -> {
      d.jTextField1.setText("TZK 2.b");
      // Class index 1 stores godinaRazred 12, and type index 1 stores bifurkacija 2.
      d.jComboBox2.setSelectedIndex(1);
      d.jComboBox3.setSelectedIndex(1);
      d.jSpinner1.setValue(105);
      d.jButton1.doClick();
    });
    assertFalse(d.isShowing());
    assertEquals(1, broj("SELECT COUNT(*) FROM priprema WHERE ID = 5 AND userID = 1 AND naziv = 'TZK 2.b' AND godina = ? "
        + "AND godinaRazred = 12 AND bifurkacija = 2 AND godFont = 105", frame.message.novaSkolskaGodina()));
    assertEquals(5, ((priprema) plan.jComboBox10.getSelectedItem()).getID());
    assertEquals(5, plan.glPriprema.getID());
    assertEquals("TZK 2.b", plan.jLabel51.getText());
    assertTrue(plan.jPanel9.isVisible());
  }

  /** Dva programa nastavnika 1 u 2026., tuđi program i program druge godine; vraća prvi. */
  priprema planovi() throws Exception {
    // IDs 1 and 2 match, while 3 belongs to user 2 and 4 is from 2025.
    upisiPlan(2, "TZK 3.c", 12, 1, 70);
    sql("INSERT INTO priprema (ID, userID, naziv, godina) VALUES (3, 2, 'Tuđi', 2026), (4, 1, 'Stari', 2025)");
    return upisiPlan(1, "TZK 1.a", 11, 3, 70);
  }

  /** Otvara dijalog s popisom, bira godinu 2026 i programe na mjestima redovi. */
  <T extends pregledOtvaranjePrograma> T odaberi(AbstractButton gumb, Class<T> c, int... redovi) throws Exception {
    T d = otvori(gumb, c);
    edt(() -> {
      frame.message.pozicijaSkolskaGodina(d.jComboBox1, 2026);
      d.jList1.setSelectedIndices(redovi);
    });
    // Only the two matching programs are listed, with row 0 being ID 1 and row 1 being ID 2.
    assertEquals(2, d.listModel.size());
    return d;
  }

  @Test
  public void otvaranjeZaIzradu() throws Exception {
    plan.dodajNatjecanje(planovi());
    otvaranjePlana d = odaberi(plan.jButton4, otvaranjePlana.class, 0, 1);
    edt(() -> d.jButton1.doClick());
    assertFalse(d.isShowing());
    // Program 1 was already in the combo, so opening both adds only program 2 and selects program
    // 1.
    assertEquals(3, plan.jComboBox10.getItemCount());
    assertEquals(1, ((priprema) plan.jComboBox10.getSelectedItem()).getID());
    assertEquals(1, plan.glPriprema.getID());
    assertEquals("TZK 1.a", plan.jLabel51.getText());
    assertTrue(plan.jPanel9.isVisible());
  }

  @Test
  public void otvaranjeZaPregled() throws Exception {
    planovi();
    pregledOtvaranjePrograma d = odaberi(plan.jButton7, pregledOtvaranjePrograma.class, 1);
    edt(() -> d.jButton1.doClick());
    assertFalse(d.isShowing());
    // Preview uses its own combo and glPripremaView, apart from the working list.
    assertEquals(2, plan.jComboBox1.getItemCount());
    assertEquals(2, ((priprema) plan.jComboBox1.getSelectedItem()).getID());
    assertEquals(2, plan.glPripremaView.getID());
  }

  @Test
  public void odrzavanje() throws Exception {
    plan.dodajNatjecanje(planovi());
    plan.dodajNatjecanje(frame.DB.odrediPripremuSaID(frame.conn, 2));
    plan.dodajNatjecanjePregled(frame.DB.odrediPripremuSaID(frame.conn, 2));
    sql("INSERT INTO operativniPlan (ID, pripremaID) VALUES (1, 2)");
    sql("INSERT INTO velbetroMemo (userID, pripremaID) VALUES (1, 2)");
    String[] tablice = {"globalniPlan", "operativniSadrzaj", "pripremaPostavke", "ishodiPlan", "operativniPlan", "velbetroMemo"};
    // The first four tables get a bare row for program 2, and operativniPlan and velbetroMemo were
    // filled above.
    for (int x = 0; x < 4; x++) sql("INSERT INTO " + tablice[x] + " (pripremaID) VALUES (2)");
    pregledAzuriranjePrograma d = odaberi(plan.jButton8, pregledAzuriranjePrograma.class, 0);
    // A name of one space counts as empty.
    edt(() -> d.jTextField1.setText(" "));
    assertEquals("Upišite naziv programa.", poruka(d.jButton3));
    assertEquals("TZK 1.a", frame.DB.odrediPripremuSaID(frame.conn, 1).getNaziv());
    edt(() -> {
      d.jTextField1.setText("TZK 1.b");
      d.jButton3.doClick();
      d.jList1.setSelectedIndex(1);
      // Rename row 0, then delete row 1: program 2 and every dependent row go, and both combos
      // drop it.
      d.jButton4.doClick();
    });
    assertEquals("TZK 1.b", frame.DB.odrediPripremuSaID(frame.conn, 1).getNaziv());
    assertEquals(0, broj("SELECT COUNT(*) FROM priprema WHERE ID = 2"));
    for (String t : tablice) assertEquals(0, broj("SELECT COUNT(*) FROM " + t + " WHERE pripremaID = 2"), t);
    assertEquals(1, d.listModel.size());
    assertEquals(2, plan.jComboBox10.getItemCount());
    assertEquals("TZK 1.b", plan.jComboBox10.getItemAt(1).toString());
    assertEquals(1, plan.jComboBox1.getItemCount());
    edt(() -> d.jButton2.doClick());
    assertFalse(d.isShowing());
  }

  @Test
  public void pregledaniPlan() throws Exception {
    plan.dodajNatjecanjePregled(upisiPlan(1, "TZK 1.a", 11, 3, 70));
    plan.go_Combo1();
    plan.jTabbedPane1.setSelectedIndex(1);
    // jButton24 takes the previewed program into the working tab and opens it.
    edt(() -> plan.jButton24.doClick());
    assertEquals(0, plan.jTabbedPane1.getSelectedIndex());
    assertEquals(1, ((priprema) plan.jComboBox10.getSelectedItem()).getID());
    assertTrue(plan.jPanel9.isVisible());
    edt(() -> plan.jButton10.doClick());
    assertEquals(1, plan.jComboBox1.getItemCount());
    assertEquals(0, plan.glPripremaView.getID());
    int brojPlanova = plan.jComboBox10.getItemCount();
    edt(() -> plan.jButton24.doClick());
    // With nothing previewed, the button leaves the working list as it was.
    assertEquals("-", plan.jComboBox10.getItemAt(0).toString().trim());
    assertEquals(brojPlanova, plan.jComboBox10.getItemCount());
  }
}
