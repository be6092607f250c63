/*
 * Reuses the operational-plan PDF printout as it is and only swaps the output file name and the
 * printed heading.
 */
package pdf;

/** Ispis u Temp/provjeraPlan.pdf: sadržaji provjere po satima, kao operativni plan. */
public class pdf_ispisProvjeraPlan extends pdf_ispisOperativanPlan {
  public pdf_ispisProvjeraPlan(String naslov) {
    super(naslov);
    datoteka = "provjeraPlan.pdf";
    naslovIspisa = "Sadržaji provjere";
  }
}
