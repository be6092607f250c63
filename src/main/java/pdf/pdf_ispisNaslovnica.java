/*
 * Writes naslovnicaPlan.pdf as a title page: centered school and address, a heading 150 points
 * lower, then program name, school year, class kind with yearly hours and teacher, followed by the
 * orientation and program texts.
 */
package pdf;

import database_class.priprema;
import velbetro.pregledGlobalniPlan;

/** Ispis u Temp/naslovnicaPlan.pdf: naslovnica programa. */
public class pdf_ispisNaslovnica {
  String naslov;

  public pdf_ispisNaslovnica(String naslov) {
    this.naslov = naslov;
  }

  public void initApp(priprema data, String skola, String adresa, String godina, String user, String usmjerenje, String program) {
    pdfDokument.ispisi("naslovnicaPlan.pdf", naslov, pdf -> {
      pdf.sredina(skola, pdf.podnaslov, 0);
      pdf.sredina(adresa, pdf.tekst, 0);
      pdf.sredina("Nastavni program tjelesne i zdravstvene kulture", pdf.naslov, 150);
      pdf.sredina(data.getNaziv(), pdf.podnaslov, 10);
      pdf.sredina("Školska godina " + godina, pdf.tekst, 10);
      // The class kind text comes from pregledGlobalniPlan.vrstaRazreda for the program's
      // bifurcation value.
      pdf.sredina(pregledGlobalniPlan.vrstaRazreda(data.getBifukacija()) + ", godišnji fond sati: " + data.getGodFont(), pdf.tekst, 0);
      pdf.sredina("Nastavnik: " + user, pdf.tekst, 40);
      // A paragraph of one space adds a blank line before the free texts.
      pdf.tekst(" ");
      pdf.podnaslov("Usmjerenje");
      pdf.tekst(usmjerenje);
      pdf.podnaslov("Program");
      pdf.tekst(program);
    });
  }
}
