package pdf;

import database_class.priprema;

/** Ispis u Temp/naslovnicaPlan.pdf: naslovnica programa. */
public class pdf_ispisNaslovnica {
  static final String[] VRSTA = {"", "Učenici", "Učenice", "Učenici i učenice"};
  String naslov;

  public pdf_ispisNaslovnica(String naslov) {
    this.naslov = naslov;
  }

  public void initApp(priprema data, String skola, String adresa, String godina, String user, String usmjerenje, String program) {
    pdfDokument.ispisi("naslovnicaPlan.pdf", naslov, pdf -> {
      pdf.tekst(skola);
      pdf.tekst(adresa);
      pdf.tekst(" ");
      pdf.naslov("Nastavni program tjelesne i zdravstvene kulture");
      pdf.tekst("Program: " + data.getNaziv());
      pdf.tekst("Školska godina: " + godina);
      pdf.tekst("Vrsta razreda: " + VRSTA[data.getBifukacija()]);
      pdf.tekst("Godišnji fond sati: " + data.getGodFont());
      pdf.tekst("Nastavnik: " + user);
      pdf.podnaslov("Usmjerenje");
      pdf.tekst(usmjerenje);
      pdf.podnaslov("Program");
      pdf.tekst(program);
    });
  }
}
