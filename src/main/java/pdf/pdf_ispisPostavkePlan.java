/*
 * Writes postavkePlan.pdf as a two-column table with one row per part of gl, labelled from
 * DIJELOVI by position.
 */
package pdf;

import java.util.Vector;

/** Ispis u Temp/postavkePlan.pdf: postavke programa. */
public class pdf_ispisPostavkePlan {
  /** Naslovi sedam dijelova u redu kojim ih gl donosi (dijelovi 1-4, 6-8). */
  static final String[] DIJELOVI = {"1. Naziv programa i školska godina", "2. Razred", "3. Vrsta razreda",
      "4. Godišnji fond sati", "6. Broj nastavnih cjelina", "7. Broj nastavnih sadržaja", "8. Nastavni sati bez sadržaja"};
  String naslov;

  public pdf_ispisPostavkePlan(String naslov) {
    this.naslov = naslov;
  }

  /** Jedan redak tablice po dijelu: ćelije dijela odvojene zarezom, u dijelovima 6 i 7 s oznakom spola. */
  public void initApp(Vector gl, String naziv, String akademskaGod) {
    pdfDokument.ispisi("postavkePlan.pdf", naslov, pdf -> {
      pdf.naslov("Postavke programa");
      pdf.tekst("Program: " + naziv + ", školska godina " + akademskaGod);
      Vector redovi = new Vector();
      // gl holds parts, each a Vector of rows, each row a Vector of cells; DIJELOVI[x] throws if
      // gl has more than seven parts.
      for (int x = 0; x < gl.size(); x++) {
        Vector dio = (Vector) gl.elementAt(x);
        String vrijednost = "";
        for (int r = 0; r < dio.size(); r++) {
          Vector red = (Vector) dio.elementAt(r);
          for (int c = 0; c < red.size(); c++) {
            if (!vrijednost.isEmpty()) vrijednost += ", ";
            // Parts at index 4 and 5 (headings 6 and 7) label cell 0 as boys and every other cell
            // as girls; for example, a row [3, 4] gives "učenici: 3, učenice: 4".
            if (x == 4 || x == 5) vrijednost += c == 0 ? "učenici: " : "učenice: ";
            vrijednost += red.elementAt(c);
          }
        }
        Vector red = new Vector();
        red.add(DIJELOVI[x]);
        // A part with no cells is shown as "nema".
        red.add(vrijednost.isEmpty() ? "nema" : vrijednost);
        redovi.add(red);
      }
      Vector naslovi = new Vector();
      naslovi.add("Postavka");
      naslovi.add("Vrijednost");
      pdf.tablica(naslovi, redovi, 0, new float[] {2, 3});
    });
  }
}
