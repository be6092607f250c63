/*
 * Checks that each print on the review tab writes a PDF whose extracted text carries the program's
 * data. Before each test the database gets a mixed program of three hours with contents, a check
 * in hour 2 and outcomes, and frame.message is replaced so prikaziSadrzaj only returns true. A
 * test picks a view with its button and prints with jButton20, or prints through a dialog that
 * jButton21 opens via dijalog; tekst then reads and deletes the file and sadrzi looks for the
 * expected pieces.
 */
package velbetro;

import static org.junit.jupiter.api.Assertions.*;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import database_class.message;
import java.lang.reflect.Field;
import java.util.function.Supplier;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Ispisi programa s kartice pregleda: tekst napisanog PDF-a nosi podatke programa. */
public class ispisTest extends OsnovaTesta {

  /** Mješoviti program 1.a s 3 sata: globalni plan, sati rujna, sadržaji, provjera (sat 2) i ishodi. */
  @BeforeEach
  void program() throws Exception {
    // The anonymous subclass never calls the base prikaziSadrzaj, so whatever it would do with the
    // written file's path is left out of these tests.
    frame.message = new message() {
      public boolean prikaziSadrzaj(String put) {
        return true;
      }
    };
    sql("INSERT INTO globalniPlan VALUES (1, 4, 5, 1), (1, 12, 11, 2)");
    for (int s = 1; s <= 3; s++) sql("INSERT INTO operativniPlan VALUES (?, 1, 9, ?, ?)", s, s, s);
    sql("INSERT INTO operativniSadrzaj VALUES (1, 1, 1, 1), (1, 1, 2, 6), (1, 2, 1, 14), (1, 2, 2, 15)");
    sql("INSERT INTO ishodiPlan VALUES (1, 'Zdrav način života', 'Zna pravila', 'Trči brže', 'Poštuje druge')");
    plan.jLabel5.setText("Horvat Ivan");
    plan.jTabbedPane1.setSelectedIndex(1);
    // Same plan values as in pregledProgramaTest: class 11, printed as '1. razred srednje škole',
    // and bifurkacija 3, printed as 'Mješoviti razred'; go_Combo1 runs only after the plan has
    // been added.
    plan.dodajNatjecanjePregled(upisiPlan(1, "Program 1.a", 11, 3, 3));
    plan.go_Combo1();
  }

  static String tekst(String put) throws Exception {
    PdfReader reader = new PdfReader(put);
    PdfTextExtractor pdf = new PdfTextExtractor(reader);
    String s = "";
    // PdfReader numbers pages from 1; each page's text is followed by a newline.
    for (int x = 1; x <= reader.getNumberOfPages(); x++) s += pdf.getTextFromPage(x) + "\n";
    reader.close();
    new java.io.File(put).delete(); // sljedeći test čita samo ono što sam napiše
    return s;
  }

  /** Dijelovi su u tekstu redom ćelija; razmaci se ne uspoređuju (čitač ih među ćelijama ne piše uvijek). */
  static void sadrzi(String tekst, String... dijelovi) {
    // Both sides lose all whitespace first, so '1 9 1 Skok' matches '191Skok' and equally '19 1
    // Skok'; each piece is searched for separately, anywhere in the text.
    for (String d : dijelovi) assertTrue(tekst.replaceAll("\\s", "").contains(d.replaceAll("\\s", "")), d + " nije u:\n" + tekst);
  }

  /** Otvara dijalog gumbom, u njemu radi radnja, a dijalog se na kraju zatvara. */
  static void dijalog(AbstractButton gumb, Supplier<JDialog> d, ThrowingConsumer radnja) throws Exception {
    // The click runs later because the dialog it opens may block it; the supplier is read on every
    // poll since the field may be set only once the click has run, and this wait has no time
    // limit.
    SwingUtilities.invokeLater(gumb::doClick);
    while (d.get() == null || !d.get().isShowing()) Thread.sleep(20);
    try {
      // The action runs on the event thread; a checked exception is wrapped because Runnable
      // cannot throw one, and invokeAndWait hands it back to the test inside an
      // InvocationTargetException.
      SwingUtilities.invokeAndWait(() -> {
        try {
          radnja.accept(d.get());
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      });
    } finally {
      // Hiding the dialog in finally, even after a failed action, lets the blocked click return so
      // later tests do not hang.
      SwingUtilities.invokeAndWait(() -> d.get().setVisible(false));
    }
  }

  /**
   * Needed because java.util.function.Consumer cannot throw checked exceptions, and polje does.
   */
  interface ThrowingConsumer {
    void accept(JDialog d) throws Exception;
  }

  static Object polje(Object o, String ime) throws Exception {
    Field f = o.getClass().getDeclaredField(ime);
    f.setAccessible(true);
    return f.get(o);
  }

  @Test
  void globalniPlan() throws Exception {
    // Each print test first picks a view with its own button and then prints with jButton20; the
    // file that appears shows which view was printed.
    plan.jButton11.doClick();
    plan.jButton20.doClick();
    sadrzi(tekst("Temp/plan.pdf"), "Škola: Srednja škola Primjer", "Nastavnik: Horvat Ivan", "Program: Program 1.a",
        "Razred: 1. razred srednje škole", "Učenici Atletika Skok udalj iz zaleta", "Učenice Košarka Dvokorak");
  }

  @Test
  void operativniPlan() throws Exception {
    plan.jButton17.doClick();
    plan.jButton20.doClick();
    sadrzi(tekst("Temp/program.pdf"), "Srednja škola Primjer", "Vrsta razreda: Mješoviti razred",
        "Sadržaji - učenici", "1 9 1 Utjecaj tjelesnog vježbanja na zdravlje", "Sadržaji - učenice",
        "1 9 1 Skok udalj iz zaleta", "2 9 2 Provjera skoka udalj");
  }

  @Test
  void ishodi() throws Exception {
    plan.jButton31.doClick();
    plan.jButton20.doClick();
    sadrzi(tekst("Temp/ishodiPlan.pdf"), "Program: Program 1.a", "Razred: 1. razred srednje škole",
        "Zdrav način života", "Zna pravila", "Trči brže", "Poštuje druge");
  }

  @Test
  void sadrzajiProvjere() throws Exception {
    plan.jButton33.doClick();
    plan.jButton20.doClick();
    String t = tekst("Temp/provjeraPlan.pdf");
    sadrzi(t, "Program: Program 1.a", "2 9 2 Provjera skoka udalj");
    // The check print must hold hour 2's check only; the hour 1 content, present in the plan, must
    // not appear.
    assertFalse(t.contains("Skok udalj iz zaleta"), t);
  }

  @Test
  void ispisBezProgramaUPregleduNistaNePise() throws Exception {
    // After jButton10 none of the four prints may write its file, and the cursor must end as the
    // default one; because tekst deletes every file it reads, files left by passing tests cannot
    // be found here.
    plan.jButton10.doClick();
    for (AbstractButton gumb : new AbstractButton[] {plan.jButton11, plan.jButton17, plan.jButton31, plan.jButton33}) {
      gumb.doClick();
      plan.jButton20.doClick();
    }
    for (String pdf : new String[] {"plan", "program", "ishodiPlan", "provjeraPlan"})
      assertFalse(new java.io.File("Temp/" + pdf + ".pdf").exists(), pdf);
    assertEquals(java.awt.Cursor.DEFAULT_CURSOR, frame.getCursor().getType());
  }

  @Test
  void pripremaSata() throws Exception {
    plan.jButton18.doClick();
    // Index 1 of the dialog's combo box is the second hour, hence 'Sat: 2', 'Tjedan: 2' and hour
    // 2's check on the sheet.
    dijalog(plan.jButton21, () -> plan.ispisPripremaSatPanel, d -> {
      ((JComboBox) polje(d, "jComboBox1")).setSelectedIndex(1);
      ((AbstractButton) polje(d, "jButton1")).doClick();
    });
    sadrzi(tekst("Temp/pripremaSat.pdf"), "Nastavnik: Horvat Ivan", "Sat: 2", "Tjedan: 2",
        "Provjeravanje: Provjera skoka udalj");
  }

  @Test
  void naslovnicaIPostavke() throws Exception {
    sql("UPDATE priprema SET freqCjelina_M = 2, freqCjelina_Z = 1, freqSadr_M = 3, freqSadr_Z = 1");
    // Same settings rows as in pregledProgramaTest plus a fourth one; with it only 3 stays under
    // 'bez sadržaja', where the review there lists 2 and 3.
    sql("INSERT INTO pripremaPostavke VALUES (1, 1, 1, 2), (1, 1, 2, 1), (1, 2, 1, 1), (1, 2, 2, 1)");
    plan.jButton32.doClick();
    // The same dialog prints the cover page by default and the settings page once jRadioButton2 is
    // chosen; the text typed into usmjerenje and program goes onto the cover.
    dijalog(plan.jButton21, () -> plan.ispisIshodiPanel, d -> {
      ((JTextArea) polje(d, "usmjerenje")).setText("Sportske igre");
      ((JTextArea) polje(d, "program")).setText("Gimnazijski program");
      ((AbstractButton) polje(d, "jButton1")).doClick();
    });
    sadrzi(tekst("Temp/naslovnicaPlan.pdf"), "Srednja škola Primjer", "Zagreb", "2026. / 2027.", "Horvat Ivan",
        "Sportske igre", "Gimnazijski program", "Program 1.a");
    // Opened a second time because dijalog's finally hid it after the cover was printed.
    dijalog(plan.jButton21, () -> plan.ispisIshodiPanel, d -> {
      ((AbstractButton) polje(d, "jRadioButton2")).doClick();
      ((AbstractButton) polje(d, "jButton1")).doClick();
    });
    sadrzi(tekst("Temp/postavkePlan.pdf"), "Program 1.a, 2026. / 2027.", "2. Razred 1. razred srednje škole",
        "Mješoviti razred", "cjelina učenici: 2, učenice: 1", "sadržaja učenici: 3, učenice: 1", "bez sadržaja 3");
  }
}
