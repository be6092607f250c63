package pdf;

import java.util.Arrays;
import java.util.Vector;

/** Ispis u Temp/postavkePlan.pdf: postavke programa. */
public class pdf_ispisPostavkePlan {
  /** Naslovi sedam dijelova u redu kojim ih gl donosi (dijelovi 1-4, 6-8) i njihovi stupci. */
  static final String[] DIJELOVI = {"Naziv programa i školska godina", "Razred", "Vrsta razreda",
      "Godišnji fond sati", "Cjeline", "Sadržaji", "Nastavni sati bez sadržaja"};
  static final String[][] STUPCI = {{"Naziv", "Školska godina"}, {"Razred"}, {"Vrsta razreda"},
      {"Fond sati"}, {"Učenici", "Učenice"}, {"Učenici", "Učenice"}, {"Sat"}};
  String naslov;

  public pdf_ispisPostavkePlan(String naslov) {
    this.naslov = naslov;
  }

  public void initApp(Vector gl, String naziv, String akademskaGod) {
    pdfDokument.ispisi("postavkePlan.pdf", naslov, pdf -> {
      pdf.naslov("Postavke programa");
      pdf.tekst("Program: " + naziv);
      pdf.tekst("Školska godina: " + akademskaGod);
      for (int x = 0; x < gl.size(); x++) {
        pdf.podnaslov(DIJELOVI[x]);
        pdf.tablica(new Vector(Arrays.asList(STUPCI[x])), (Vector) gl.elementAt(x), 0, null);
      }
    });
  }
}
