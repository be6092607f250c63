/*
 * Shared Swing helpers and message texts. The school-year combo box is filled from baza and then
 * positioned on a year; a text pane gets its named styles once and then has titles and
 * descriptions appended; files are opened through the desktop. initStylesForTextPane must run on a
 * pane before prikaziOpisa, which looks its styles up by name.
 */
package database_class;

import database.baza;
import java.awt.Color;
import java.awt.Desktop;
import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JComboBox;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

/** Poruke programa i male zajedničke radnje. */
public class message {

  /** Puni box svim školskim godinama iz baze. */
  public void puniSkolskuGodinu(Connection conn, baza DB, JComboBox box) {
    try {
      Vector vec = DB.odrediSveSkolskeGodine(conn);
      // The box is cleared only after the query succeeded, so on an SQL error it keeps its old
      // items.
      box.removeAllItems();
      for (int x = 0; x < vec.size(); x++) box.addItem(vec.elementAt(x));
    } catch (SQLException err) {
      DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
  }

  /** Tekuća školska godina; počinje u rujnu. */
  public int novaSkolskaGodina() {
    Calendar danas = Calendar.getInstance();
    int godina = danas.get(Calendar.YEAR);
    // Calendar.MONTH counts from zero, with SEPTEMBER as 8. Any day from January through August
    // gives the previous calendar year; a day in October gives the current one.
    if (danas.get(Calendar.MONTH) < Calendar.SEPTEMBER) godina--;
    return godina;
  }

  public void pozicijaSkolskaGodina(JComboBox box, int godina) {
    for (int x = 0; x < box.getItemCount(); x++) {
      // Each item is cast to skolskaGodina, so the box must hold the beans that puniSkolskuGodinu
      // adds; a year not in the box leaves the selection unchanged.
      if (((skolskaGodina) box.getItemAt(x)).getGodina() == godina) {
        box.setSelectedIndex(x);
        return;
      }
    }
  }

  /** Otvara datoteku u pregledniku sustava; false kad to nije moguće. */
  public boolean prikaziSadrzaj(String put) {
    try {
      if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) return false;
      Desktop.getDesktop().open(new File(put));
      return true;
    } catch (Exception err) {
      // Any failure, such as a missing file or no associated application, is reported as false.
      return false;
    }
  }

  public String poruka(int broj) {
    switch (broj) {
      case 285:
        return "Datoteku nije moguće otvoriti. Ispis je spremljen u mapu Temp.";
      case 300:
        return "Lozinka nije ispravna.";
      case 301:
        return "Upišite naziv programa.";
      case 340:
        return "Upišite naziv sadržaja.";
      case 341:
        return "Sadržaj je u planu nekog programa i ne može se obrisati.";
      default:
        // Any other number gives "".
        return "";
    }
  }

  public void azurirajPostavke(pripremaPostavke postavke, int sat, int spol, int broj) {
    postavke.setBrojSadrzaja(sat, spol, broj);
  }

  public void initStylesForTextPane(JTextPane pane) {
    Style regular = pane.addStyle("regular", StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE));
    StyleConstants.setFontFamily(regular, "SansSerif");
    // naslov inherits the regular font family and adds bold, size 14 and a dark blue colour.
    Style naslov = pane.addStyle("naslov", regular);
    StyleConstants.setBold(naslov, true);
    StyleConstants.setFontSize(naslov, 14);
    StyleConstants.setForeground(naslov, new Color(0, 0, 128));
  }

  /** Upisuje naslov i opis u pane. */
  public void prikaziOpisa(String naslov, String opis, JTextPane pane) {
    Document doc = pane.getDocument();
    try {
      // Both parts are appended after the existing text, so repeated calls accumulate.
      doc.insertString(doc.getLength(), naslov + "\n\n", pane.getStyle("naslov"));
      doc.insertString(doc.getLength(), opis, pane.getStyle("regular"));
    } catch (BadLocationException err) {
    }
  }
}
