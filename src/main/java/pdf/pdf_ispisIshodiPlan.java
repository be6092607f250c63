/*
 * Writes ishodiPlan.pdf: a header with school, teacher, program name and class, then the goal and
 * the three outcome texts of ishodi, each under its own subheading in a fixed order.
 */
package pdf;

import database_class.ishodiPlan;

/** Ispis u Temp/ishodiPlan.pdf: cilj i ishodi programa. */
public class pdf_ispisIshodiPlan {
  String naslov;

  public pdf_ispisIshodiPlan(String naslov) {
    this.naslov = naslov;
  }

  /**
   * ishodi is read only when the lambda runs inside ispisi, so a null ishodi ends up as a logged
   * error there rather than an exception for the caller.
   */
  public void initApp(ishodiPlan ishodi, String user, String skola, String naziv, String razred) {
    pdfDokument.ispisi("ishodiPlan.pdf", naslov, pdf -> {
      pdf.naslov("Cilj i ishodi programa");
      pdf.skola(skola, user);
      pdf.tekst("Program: " + naziv);
      pdf.tekst("Razred: " + razred);
      pdf.podnaslov("Cilj programa");
      pdf.tekst(ishodi.getCilj());
      pdf.podnaslov("Obrazovni ishodi");
      pdf.tekst(ishodi.getIshodObrazovni());
      pdf.podnaslov("Kineziološki ishodi");
      pdf.tekst(ishodi.getIshodKin());
      pdf.podnaslov("Odgojni ishodi");
      pdf.tekst(ishodi.getIshodOdgojni());
    });
  }
}
