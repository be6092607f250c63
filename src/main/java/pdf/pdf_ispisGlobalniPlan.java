/*
 * Writes plan.pdf with school, teacher, the lines of vecPodaci and one table of contents, one row
 * per element of vecData.
 */
package pdf;

import java.util.Vector;

/** Ispis u Temp/plan.pdf: globalni plan. */
public class pdf_ispisGlobalniPlan {
  String naslov;

  public pdf_ispisGlobalniPlan(String naslov) {
    this.naslov = naslov;
  }

  /** vecData: redovi [Učenici|Učenice, cjelina, sadržaj]; stupac spola samo za mješoviti razred (homo 3). */
  public void initApp(Vector vecData, Vector vecPodaci, int homo, String user, String skola) {
    pdfDokument.ispisi("plan.pdf", naslov, pdf -> {
      pdf.naslov("Globalni plan");
      pdf.skola(skola, user);
      pdf.retci(vecPodaci);
      Vector naslovi = new Vector();
      naslovi.add("Spol");
      naslovi.add("Cjelina");
      naslovi.add("Sadržaj");
      if (homo == 3) {
        pdf.tablica(naslovi, vecData, 0, new float[] {1, 2, 4});
      } else {
        // preskoci 1 drops column 0 of every row, so the widths {2, 4} cover only cjelina and
        // sadržaj.
        pdf.tablica(naslovi, vecData, 1, new float[] {2, 4});
      }
    });
  }
}
