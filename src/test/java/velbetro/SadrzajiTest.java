/*
 * Drives the contents wizard, the window for editing added contents and the exercise list through
 * the main panel's buttons, then checks the database, the catalogue tree and the windows. A click
 * that may open a modal window goes through invokeLater so the test thread stays free; prozor then
 * waits for the window, and poruka checks and answers a message. pole reads private components by
 * reflection, cvor searches the tree, and otvoriPlan loads a plan first. Each test hides its
 * window at the end so the next test starts with none showing.
 */
package velbetro;

import static org.junit.jupiter.api.Assertions.*;

import database_class.priprema;
import frames.carobnjakSadrzaji;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Enumeration;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tree.DynamicTreeNode;

/** Čarobnjak sadržaja, dodani sadržaji i prozor 'Vježbe', kako ih otvaraju gumbi glavnog panela. */
public class SadrzajiTest extends OsnovaTesta {

  /**
   * Stores the plan, then hands it to plan in one invokeAndWait in the order set, add, open, so
   * all three have run on the event thread before the test clicks anything.
   */
  void otvoriPlan(int bifurkacija) throws Exception {
    priprema p = upisiPlan(1, "Program 1.a", 11, bifurkacija, 70);
    SwingUtilities.invokeAndWait(() -> {
      plan.setGlPriprema(p);
      plan.dodajNatjecanje(p);
      plan.otvoriPlanGL();
    });
  }

  /** Čvor kataloga (dynamicTree1) s danim nazivom ili null. */
  DynamicTreeNode cvor(String naziv) {
    // Visits every node depth first and returns the first object node whose text matches; null is
    // what the deletion test relies on to prove a node is gone.
    for (Enumeration en = plan.dynamicTree1.rootNode.depthFirstEnumeration(); en.hasMoreElements();) {
      DynamicTreeNode node = (DynamicTreeNode) en.nextElement();
      if (node.isObject() && node.toString().equals(naziv)) return node;
    }
    return null;
  }

  <T extends Window> T prozor(Class<T> klasa) throws Exception {
    // Up to 200 polls 25 ms apart gives a window about five seconds to appear; the first showing
    // instance found is returned.
    for (int i = 0; i < 200; i++) {
      // For JDialog.class any showing dialog would match, so only one whose first content
      // component is a JOptionPane counts, keeping other open dialogs from being taken for a
      // message.
      for (Window w : Window.getWindows())
        if (klasa.isInstance(w) && w.isShowing()
            && (klasa != JDialog.class || ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane))
          return klasa.cast(w);
      Thread.sleep(25);
    }
    throw new AssertionError("nije prikazan: " + klasa.getSimpleName());
  }

  /** Prikazana poruka: provjerava tekst i zatvara je odgovorom odgovor. */
  void poruka(int broj, Object odgovor) throws Exception {
    JOptionPane pane = (JOptionPane) prozor(JDialog.class).getContentPane().getComponent(0);
    assertEquals(frame.message.poruka(broj), pane.getMessage());
    // Setting the value is what pressing an option button does; the dialog JOptionPane built
    // closes on it, which lets the blocked click return.
    SwingUtilities.invokeAndWait(() -> pane.setValue(odgovor));
  }

  static <T> T pole(Object o, String ime) throws Exception {
    // getDeclaredField sees only fields declared in the object's own class, not inherited ones;
    // the unchecked cast makes a wrong type fail as ClassCastException where the result is
    // assigned.
    Field f = o.getClass().getDeclaredField(ime);
    f.setAccessible(true);
    return (T) f.get(o);
  }

  @Test
  public void carobnjakUpisujeSadrzajZaObaSpola() throws Exception {
    otvoriPlan(3);
    SwingUtilities.invokeLater(() -> plan.jButton2.doClick());
    carobnjakSadrzaji c = prozor(carobnjakSadrzaji.class);
    JButton dalje = pole(c, "jButton2"), zavrsi = pole(c, "jButton3");
    JTextField naziv = pole(c, "jTextField1");
    SwingUtilities.invokeAndWait(() -> dalje.doClick());
    // Moving on with the name empty and then finishing must bring message 340 and leave the wizard
    // open.
    SwingUtilities.invokeLater(() -> zavrsi.doClick());
    poruka(340, JOptionPane.OK_OPTION);
    assertTrue(c.isShowing());
    SwingUtilities.invokeAndWait(() -> {
      naziv.setText("Skok uvis");   // cjelina 'Teorijska znanja', razred 11, oboje: prve stavke
      zavrsi.doClick();
    });
    assertFalse(c.isShowing());
    // One name must give two rows, neither system nor compulsory, whose spol values add up to 3.
    assertEquals(2, broj("SELECT COUNT(*) FROM sadrzaj_A WHERE naziv = 'Skok uvis' AND cjelinaID = 1 AND razred = 11 "
                         + "AND NOT sistem AND NOT obavezno"));
    assertEquals(3, broj("SELECT SUM(spol) FROM sadrzaj_A WHERE naziv = 'Skok uvis'"));
    assertEquals(-1, cvor("Skok uvis").getColorID());   // katalog je obnovljen, sadržaj sivo

    // The fields checked below are read from c, found before it was hidden, so this passes only if
    // the button shows that same wizard again, back at its first step with the name cleared.
    SwingUtilities.invokeLater(() -> plan.jButton2.doClick());
    prozor(carobnjakSadrzaji.class);
    JPanel korak1 = pole(c, "jPanel3");
    assertTrue(korak1.isVisible());
    assertEquals("", naziv.getText());
    SwingUtilities.invokeAndWait(() -> c.setVisible(false));
  }

  @Test
  public void dodaniSadrzajiPromjenaIBrisanje() throws Exception {
    // Inserted with sistem FALSE so it is the one entry listed; its ID is kept to prove the rename
    // changes this same row.
    sql("INSERT INTO sadrzaj_A (cjelinaID, naziv, spol, razred, sistem, obavezno) VALUES (19, 'Žongliranje', 1, 11, FALSE, FALSE)");
    int id = broj("SELECT ID FROM sadrzaj_A WHERE naziv = 'Žongliranje'");
    otvoriPlan(1);
    SwingUtilities.invokeLater(() -> plan.jButton6.doClick());
    azuriranjeDodanihSadrzaja d = prozor(azuriranjeDodanihSadrzaja.class);
    assertEquals(1, d.jList1.getModel().getSize());   // sistemski sadržaji nisu na popisu
    SwingUtilities.invokeAndWait(() -> d.jList1.setSelectedIndex(0));
    assertEquals("Žongliranje", d.jTextField1.getText());
    // A name that is only a space must give the same message 340 as an empty one.
    SwingUtilities.invokeAndWait(() -> d.jTextField1.setText(" "));
    SwingUtilities.invokeLater(() -> d.jButton1.doClick());
    poruka(340, JOptionPane.OK_OPTION);
    SwingUtilities.invokeAndWait(() -> {
      d.jTextField1.setText("Žongliranje loptama");
      d.jButton1.doClick();
    });
    assertEquals(1, broj("SELECT COUNT(*) FROM sadrzaj_A WHERE ID = ? AND naziv = 'Žongliranje loptama'", id));
    assertEquals(-1, cvor("Žongliranje loptama").getColorID());

    sql("INSERT INTO globalniPlan VALUES (1, 19, ?, 1)", id);   // u planu: ne briše se
    SwingUtilities.invokeAndWait(() -> d.jList1.setSelectedIndex(0));
    SwingUtilities.invokeLater(() -> d.jButton2.doClick());
    poruka(341, JOptionPane.OK_OPTION);
    // With the plan row gone the deletion goes through, and the database row, the list entry and
    // the tree node must all disappear.
    sql("DELETE FROM globalniPlan");
    SwingUtilities.invokeAndWait(() -> {
      d.jList1.setSelectedIndex(0);
      d.jButton2.doClick();
    });
    assertEquals(0, broj("SELECT COUNT(*) FROM sadrzaj_A WHERE ID = ?", id));
    assertEquals(0, d.jList1.getModel().getSize());
    assertNull(cvor("Žongliranje loptama"));
    SwingUtilities.invokeAndWait(() -> d.setVisible(false));
  }

  @Test
  public void vjezbePrikazujuKatalog() throws Exception {
    SwingUtilities.invokeAndWait(() -> plan.jButton23.doClick());
    assertTrue(frame.Frame1.isShowing());
    JTable tablica = pole(frame.Frame1, "jTable1");
    // Every sadrzaj_A row is listed here, system contents included, unlike the added-contents
    // list.
    assertEquals(broj("SELECT COUNT(*) FROM sadrzaj_A"), tablica.getRowCount());
    int red = 0;
    while (!tablica.getValueAt(red, 1).equals("Kraul")) red++;
    assertEquals("Plivanje", tablica.getValueAt(red, 0));
    assertEquals("dječaci", tablica.getValueAt(red, 2));
    assertEquals("1. razred srednje škole", tablica.getValueAt(red, 3));
    SwingUtilities.invokeAndWait(() -> frame.Frame1.dispose());
  }
}
