/*
 * Each print creates one pdfDokument through ispisi. ispisi opens an A4 document on
 * Temp/<datoteka>, passes it to the caller's sadrzaj lambda, and closes it once it exists. The
 * font is chosen once per document, from the first file in PISMA that exists or from a built-in
 * fallback, and all four Font fields share it. The writing methods add paragraphs and tables to
 * document in call order, so a lambda lays the page out from top to bottom.
 */
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Zajednički dio ispisa: dokument pod Temp/, pismo s hrvatskim slovima, naslovi, tekst i tablice. */
class pdfDokument {
  /**
   * Checked in this order; the first path that exists is used.
   */
  static final String[] PISMA = {"/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf",
      "/usr/share/fonts/truetype/liberation/LiberationSans-Regular.ttf",
      "/usr/share/fonts/truetype/liberation2/LiberationSans-Regular.ttf"};

  /**
   * A4 with 40-point margins on all four sides.
   */
  Document document = new Document(PageSize.A4, 40, 40, 40, 40);
  Font tekst, naslov, podnaslov, zaglavlje;

  /** Sadržaj jednog ispisa. */
  interface sadrzaj {
    void pisi(pdfDokument pdf) throws Exception;
  }

  /** Piše Temp/datoteka; greška se bilježi, a započeti dokument se zatvara. */
  static void ispisi(String datoteka, String naslovDokumenta, sadrzaj s) {
    // pdf stays null until the constructor returns, so finally closes only a document that was
    // fully opened.
    pdfDokument pdf = null;
    try {
      pdf = new pdfDokument(datoteka, naslovDokumenta);
      s.pisi(pdf);
    } catch (Exception err) {
      // Errors are only logged; callers get no signal, and the file may be partial.
      Logger.getLogger("velbetro").log(Level.WARNING, "PDF: " + err.getMessage());
    } finally {
      // close finishes the file; iText writes the end of the PDF only when the document is closed.
      if (pdf != null) pdf.document.close();
    }
  }

  pdfDokument(String datoteka, String naslovDokumenta) throws Exception {
    // Temp is created if missing; when it already exists mkdirs returns false, and that result is
    // ignored.
    new File("Temp").mkdirs();
    BaseFont bf = pismo();
    tekst = new Font(bf, 10);
    naslov = new Font(bf, 16, Font.BOLD);
    podnaslov = new Font(bf, 12, Font.BOLD);
    zaglavlje = new Font(bf, 10, Font.BOLD);
    // The writer must be bound before open, and iText takes metadata such as the title only before
    // open.
    PdfWriter.getInstance(document, new FileOutputStream("Temp/" + datoteka));
    document.addTitle(naslovDokumenta);
    document.open();
  }

  /** DejaVu ili Liberation ako ih ima na računalu, inače Helvetica u kodnoj stranici Cp1250. */
  static BaseFont pismo() throws Exception {
    for (String put : PISMA) {
      // IDENTITY_H with an embedded TrueType font covers the Croatian letters.
      if (new File(put).exists()) return BaseFont.createFont(put, BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
    }
    return BaseFont.createFont(BaseFont.HELVETICA, "Cp1250", BaseFont.NOT_EMBEDDED);
  }

  void naslov(String s) throws Exception {
    Paragraph p = new Paragraph(s, naslov);
    p.setAlignment(Element.ALIGN_CENTER);
    p.setSpacingAfter(12);
    document.add(p);
  }

  /** Redak na sredini stranice, s razmakom iznad. */
  void sredina(String s, Font f, float razmak) throws Exception {
    Paragraph p = new Paragraph(s, f);
    p.setAlignment(Element.ALIGN_CENTER);
    p.setSpacingBefore(razmak);
    document.add(p);
  }

  void podnaslov(String s) throws Exception {
    Paragraph p = new Paragraph(s, podnaslov);
    p.setSpacingBefore(10);
    p.setSpacingAfter(4);
    document.add(p);
  }

  void tekst(String s) throws Exception {
    document.add(new Paragraph(s, tekst));
  }

  /** Škola i nastavnik na vrhu ispisa. */
  void skola(String skola, String user) throws Exception {
    tekst("Škola: " + skola);
    tekst("Nastavnik: " + user);
  }

  /** Retci Stringova kao tekst, jedan redak ispod drugog. */
  void retci(Vector vec) throws Exception {
    for (int x = 0; x < vec.size(); x++) tekst(String.valueOf(vec.elementAt(x)));
  }

  /** Tablica: redovi su Vectori Stringova; prvih preskoci stupaca reda se ne ispisuje. */
  void tablica(Vector naslovi, Vector redovi, int preskoci, float[] sirine) throws Exception {
    // Example: three headers with preskoci 1 give two columns, showing headers 1 and 2.
    int stupaca = naslovi.size() - preskoci;
    // Nothing is added when skipping leaves no columns.
    if (stupaca <= 0) return;
    // When sirine is given, its length sets the column count, so it must equal stupaca, for
    // example {2, 4} for two columns.
    PdfPTable tablica = sirine == null ? new PdfPTable(stupaca) : new PdfPTable(sirine);
    tablica.setWidthPercentage(100);
    tablica.setSpacingBefore(4);
    // The first row is repeated as the header on each new page.
    tablica.setHeaderRows(1);
    tablica.getDefaultCell().setPadding(4);
    for (int x = preskoci; x < naslovi.size(); x++) {
      PdfPCell cell = new PdfPCell(new Phrase(String.valueOf(naslovi.elementAt(x)), zaglavlje));
      cell.setBackgroundColor(new Color(220, 230, 240));
      cell.setPadding(4);
      tablica.addCell(cell);
    }
    for (int r = 0; r < redovi.size(); r++) {
      Vector red = (Vector) redovi.elementAt(r);
      for (int x = preskoci; x < preskoci + stupaca; x++) {
        // Short rows are padded with empty cells so every row fills exactly stupaca cells;
        // elements past the last column are ignored.
        tablica.addCell(new Phrase(x < red.size() ? String.valueOf(red.elementAt(x)) : "", tekst));
      }
    }
    document.add(tablica);
  }
}
