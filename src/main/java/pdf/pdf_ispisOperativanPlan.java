/*
 * Writes program.pdf with school, teacher and the vecPodaciGL lines, then each vecPodaci line not
 * already among them, then the lesson tables.
 */
package pdf;

import java.util.Vector;

/** Ispis u Temp/program.pdf: operativni plan. */
public class pdf_ispisOperativanPlan {
  String naslov;
  /**
   * Package-visible and not final, so the file name and the heading can be set before initApp.
   */
  String datoteka = "program.pdf";
  String naslovIspisa = "Operativni plan";

  public pdf_ispisOperativanPlan(String naslov) {
    this.naslov = naslov;
  }

  /** Sati sa sadržajima: jedna tablica, a za mješoviti razred (homo 3) učenici i učenice odvojeno. */
  public void initApp(Vector vecHead1, Vector vecData1, Vector vecHead2, Vector vecData2, Vector vecPodaci, int homo, String user, String skola, Vector vecPodaciGL) {
    pdfDokument.ispisi(datoteka, naslov, pdf -> {
      pdf.naslov(naslovIspisa);
      pdf.skola(skola, user);
      pdf.retci(vecPodaciGL);
      for (int x = 0; x < vecPodaci.size(); x++) {
        // contains uses equals, so a line equal to any line of vecPodaciGL is printed only once.
        if (!vecPodaciGL.contains(vecPodaci.elementAt(x))) pdf.tekst(String.valueOf(vecPodaci.elementAt(x)));
      }
      // Four widths mean each header vector must have exactly four columns.
      float[] sirine = {1, 1, 1, 6};
      if (homo == 3) {
        pdf.podnaslov("Učenici");
        pdf.tablica(vecHead1, vecData1, 0, sirine);
        pdf.podnaslov("Učenice");
        pdf.tablica(vecHead2, vecData2, 0, sirine);
      } else {
        pdf.tablica(vecHead1, vecData1, 0, sirine);
      }
    });
  }
}
