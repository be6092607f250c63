/*
 * Tests drive velbetroGlavni's global plan screen on a fresh database. They write programs with
 * upisiPlan, open them through globalOpen or the program combo, then press buttons and check tree
 * nodes, count labels and table rows. Helpers read private labels by reflection, find tree nodes
 * by their text and select them. Class type 1 is boys, 2 girls and 3 mixed, and spol 1 or 2 picks
 * which catalogue and counters are in use.
 */
package velbetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import frames.opisMjere3;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import javax.swing.JLabel;
import javax.swing.tree.TreePath;
import org.junit.jupiter.api.Test;
import tree.DynamicTree;
import tree.DynamicTreeNode;

/** Globalni plan, ciljevi i ishodi, nastavak rada i zatvaranje programa. */
class GlobalniPlanTest extends OsnovaTesta {

  /**
   * Reads the text of a private JLabel field of velbetroGlavni, and throws if the field is missing
   * or is not a JLabel.
   */
  String tekst(String polje) throws Exception {
    java.lang.reflect.Field f = velbetroGlavni.class.getDeclaredField(polje);
    f.setAccessible(true);
    return ((JLabel) f.get(plan)).getText();
  }

  /** Čvor stabla s tim tekstom, ili null. */
  DynamicTreeNode cvor(DynamicTree stablo, String naziv) {
    // The depth-first walk returns the first node whose text matches, so a duplicate name resolves
    // to whichever node comes first in that order.
    for (Enumeration en = stablo.rootNode.depthFirstEnumeration(); en.hasMoreElements();) {
      DynamicTreeNode node = (DynamicTreeNode) en.nextElement();
      if (node.toString().equals(naziv)) return node;
    }
    return null;
  }

  void odaberi(DynamicTree stablo, String naziv) {
    // The node must exist, because a missing name makes cvor return null and this call fail.
    stablo.setSelectionPath(new TreePath(cvor(stablo, naziv).getPath()));
  }

  void otvori(int bifurkacija) throws Exception {
    // Writes program 1 with grade 11 and 3 yearly hours for the given class type, adds it to the
    // combo and loads it with globalOpen.
    plan.glPriprema = upisiPlan(1, "Plan 1.a", 11, bifurkacija, 3);
    plan.dodajNatjecanje(plan.glPriprema);
    new globalOpen(plan);
  }

  @Test
  void otvaranjePrikazujePodatkeSpremljeneSadrzajeIJednomStvaraSate() throws Exception {
    upisiPlan(1, "Plan 1.a", 11, 1, 3);
    // A saved global plan row for program 1 with spol 1. It must appear under Atletika in
    // dynamicTree4 and be marked with colorID 1 in the catalogue, while unsaved entries keep 0.
    sql("INSERT INTO globalniPlan VALUES (1, 4, 5, 1)");
    plan.jComboBox10.addItem(frame.DB.odrediPripremuSaID(frame.conn, 1));
    // Index 0 holds the placeholder, so the new program sits at index 1, and selecting it fills
    // the labels.
    plan.jComboBox10.setSelectedIndex(1);
    assertEquals("1. razred srednje škole", tekst("jLabel6"));
    assertEquals("2026. / 2027.", tekst("jLabel46"));
    assertEquals("Muški razred", tekst("jLabel47"));
    assertEquals("3", tekst("jLabel48"));
    assertTrue(plan.jPanel9.isVisible());
    DynamicTreeNode spremljen = cvor(plan.dynamicTree4, "Skok udalj iz zaleta");
    assertEquals("Atletika", spremljen.getParent().toString());
    assertEquals(1, cvor(plan.dynamicTree1, "Skok udalj iz zaleta").getColorID());
    assertEquals(0, cvor(plan.dynamicTree1, "Bacanje kugle").getColorID());
    new globalOpen(plan);
    // Opening again still leaves 3 hour rows, one per yearly hour, so the rows are not duplicated.
    assertEquals(3, broj("SELECT COUNT(*) FROM operativniPlan WHERE pripremaID = 1"));
  }

  @Test
  void nastavakMuskogRazredaGradiOperativniPanelIUpisujeSate() throws Exception {
    plan.glPriprema = upisiPlan(1, "Plan 1.a", 11, 1, 3);
    // jButton5 must show jPanel9 for a boys' class before any hours exist, and the later
    // globalOpen then writes the 3 hours.
    plan.jButton5.doClick();
    assertTrue(plan.jPanel9.isVisible());
    plan.dodajNatjecanje(plan.glPriprema);
    new globalOpen(plan);
    assertEquals(3, broj("SELECT COUNT(*) FROM operativniPlan WHERE pripremaID = 1"));
  }

  @Test
  void dodavanjeUMjesovitomRazreduDodajeIstoimeniSadrzajDrugogSpola() throws Exception {
    otvori(3);
    odaberi(plan.dynamicTree1, "Dvokorak");
    // In a mixed class one add writes the content for both sexes: two global plan rows, the node
    // in dynamicTree3 and in dynamicTree2, and both counters at 1.
    plan.jButton12.doClick();
    DynamicTreeNode dodan = cvor(plan.dynamicTree3, "Dvokorak");
    assertEquals("Košarka", dodan.getParent().toString());
    assertEquals("MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI", dodan.getParent().getParent().toString());
    assertNotNull(cvor(plan.dynamicTree2, "Dvokorak"));
    assertEquals("1", plan.jLabel40.getText());
    assertEquals("1", plan.jLabel44.getText());
    assertEquals(2, broj("SELECT COUNT(*) FROM globalniPlan WHERE pripremaID = 1"));
    // The count is also stored on the program row.
    assertEquals(1, broj("SELECT freqSadr_Z FROM priprema WHERE ID = 1"));
  }

  @Test
  void brisanjeUklanjaSadrzajIPrazanCjelinu() throws Exception {
    otvori(2);
    odaberi(plan.dynamicTree1, "Kolut naprijed i natrag");
    plan.jButton12.doClick();
    assertEquals("1", plan.jLabel44.getText());
    odaberi(plan.dynamicTree4, "Kolut naprijed i natrag");
    // Deleting the only content of a unit removes the unit node as well, zeroes the counters,
    // deletes the row and sets the catalogue entry back to colorID 0.
    plan.jButton13.doClick();
    assertNull(cvor(plan.dynamicTree4, "Kolut naprijed i natrag"));
    assertNull(cvor(plan.dynamicTree4, "Gimnastika"));
    assertEquals("0", plan.jLabel42.getText());
    assertEquals("0", plan.jLabel44.getText());
    assertEquals(0, broj("SELECT COUNT(*) FROM globalniPlan"));
    assertEquals(0, cvor(plan.dynamicTree1, "Kolut naprijed i natrag").getColorID());
  }

  @Test
  void bezOdabiraDodavanjeIBrisanjeNistaNeMijenjaju() throws Exception {
    otvori(1);
    // With nothing selected, and then with a unit node rather than a content, neither add nor
    // delete may change the plan.
    plan.dynamicTree1.clearSelection();
    plan.jButton12.doClick();
    plan.jButton13.doClick();
    odaberi(plan.dynamicTree1, "Atletika");
    plan.jButton12.doClick();
    assertEquals(0, broj("SELECT COUNT(*) FROM globalniPlan"));
    assertEquals(0, plan.dynamicTree4.rootNode.getChildCount());
    assertEquals("0", plan.jLabel40.getText());
  }

  @Test
  void karticaUcenicaPuniKatalogZaUcenice() throws Exception {
    otvori(3);
    // A mixed class starts on the boys' catalogue. Switching to tab 1 sets spol to 2 and reloads
    // the catalogue with the girls' contents.
    assertNull(cvor(plan.dynamicTree1, "Kolut naprijed i natrag"));
    plan.jTabbedPane2.setSelectedIndex(1);
    assertEquals(2, plan.spol);
    assertNotNull(cvor(plan.dynamicTree1, "Kolut naprijed i natrag"));
    assertNull(cvor(plan.dynamicTree1, "Kraul"));
  }

  @Test
  void razredUcenikaNakonKarticeUcenicaRadiSUcenicima() throws Exception {
    otvori(3);
    plan.jTabbedPane2.setSelectedIndex(1);
    plan.jComboBox10.addItem(upisiPlan(2, "Plan 2.b", 11, 1, 3));
    // Selecting a boys' program resets spol to 1 even after the girls' tab, so the added content
    // is stored with spol 1.
    plan.jComboBox10.setSelectedIndex(2);
    assertEquals(1, plan.spol);
    assertNull(cvor(plan.dynamicTree1, "Kolut naprijed i natrag"));
    odaberi(plan.dynamicTree1, "Kraul");
    plan.jButton12.doClick();
    assertEquals(1, broj("SELECT spol FROM globalniPlan WHERE pripremaID = 2"));
    assertEquals("1", plan.jLabel43.getText());
  }

  @Test
  void dvoklikNaStabluCiljevaBriseOdabraniSadrzajPlana() throws Exception {
    otvori(1);
    odaberi(plan.dynamicTree1, "Kraul");
    plan.jButton12.doClick();
    odaberi(plan.dynamicTree4, "Kraul");
    plan.jButton26.doClick();
    // A MOUSE_CLICKED event with click count 2 on dynamicTree5 removes the content still selected
    // in dynamicTree4.
    plan.dynamicTree5.dispatchEvent(new MouseEvent(plan.dynamicTree5, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
    assertNull(cvor(plan.dynamicTree4, "Kraul"));
    assertEquals(0, broj("SELECT COUNT(*) FROM globalniPlan"));
  }

  @Test
  void ciljeviIIshodiSeUpisujuIVracaju() throws Exception {
    otvori(1);
    plan.jButton26.doClick();
    assertTrue(plan.jPanel24.isVisible());
    odaberi(plan.dynamicTree5, "Razvoj motoričkih i funkcionalnih sposobnosti učenika.");
    plan.jButton29.doClick();
    odaberi(plan.dynamicTree5, "Učenik poštuje pravila igre i suigrače.");
    plan.jTextArea2.setText("Vlastiti ishod");
    // setText fires no key events, so the listeners are called by hand to save the typed outcome.
    for (java.awt.event.KeyListener l : plan.jTextArea2.getKeyListeners())
      l.keyReleased(new KeyEvent(plan.jTextArea2, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_D, 'd'));
    // Clearing the areas before reopening shows that the texts come back from the database.
    plan.jTextArea1.setText("");
    plan.jTextArea4.setText("");
    new globalOpen(plan);
    assertEquals("Razvoj motoričkih i funkcionalnih sposobnosti učenika.", plan.jTextArea1.getText());
    assertEquals("Vlastiti ishod", plan.jTextArea2.getText());
    assertEquals("Učenik poštuje pravila igre i suigrače.", plan.jTextArea4.getText());
    plan.jButton27.doClick();
    opisMjere3 opis = null;
    // The description window is found among the showing windows, because the button returns no
    // handle to it.
    for (Window w : Window.getWindows()) if (w instanceof opisMjere3 && w.isShowing()) opis = (opisMjere3) w;
    assertTrue(opis.jTextPane1.getText().contains("Ishodi opisuju"));
    opis.dispose();
  }

  @Test
  void nastavakRadaVracaZadnjiProgram() throws Exception {
    otvori(1);
    // zatvoriSve hides the panel, and jButton14 must bring back the last program without adding a
    // second combo entry.
    plan.zatvoriSve();
    assertFalse(plan.jPanel9.isVisible());
    plan.jButton14.doClick();
    assertEquals(1, plan.glPriprema.getID());
    assertEquals(2, plan.jComboBox10.getItemCount());
    assertEquals("Plan 1.a", tekst("jLabel51"));
    assertTrue(plan.jPanel9.isVisible());
  }

  @Test
  void nastavakRadaNaOtvorenomProgramuCuvaBrojeve() throws Exception {
    // Program 2 goes in first, so program 1 ends up at index 2.
    plan.jComboBox10.addItem(upisiPlan(2, "Plan 2.b", 11, 1, 3));
    otvori(1);
    plan.jButton14.doClick();
    odaberi(plan.dynamicTree1, "Kraul");
    plan.jButton12.doClick();
    odaberi(plan.dynamicTree1, "Bacanje kugle");
    plan.jButton12.doClick();
    plan.jComboBox10.setSelectedIndex(1);
    plan.jComboBox10.setSelectedIndex(2);
    // Switching away and back must reuse the same object, keeping both boys' additions counted on
    // screen and in freqSadr_M.
    assertSame(plan.glPriprema, plan.jComboBox10.getSelectedItem());
    assertEquals("2", plan.jLabel43.getText());
    assertEquals(2, broj("SELECT freqSadr_M FROM priprema WHERE ID = 1"));
  }

  @Test
  void zatvaranjeOstavljaPraznuKarticu() throws Exception {
    otvori(1);
    // Closing leaves only the placeholder and a current program with ID 0.
    plan.jButton1.doClick();
    assertEquals(1, plan.jComboBox10.getItemCount());
    assertEquals(0, plan.glPriprema.getID());
    assertEquals("-", tekst("jLabel51"));
    assertFalse(plan.jPanel9.isVisible());
  }
}
