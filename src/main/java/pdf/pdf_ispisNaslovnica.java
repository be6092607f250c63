package pdf;

import database_class.priprema;

/** Ispis u Temp/naslovnicaPlan.pdf: naslovnica programa. */
public class pdf_ispisNaslovnica {
  public pdf_ispisNaslovnica(String naslov) {
  }

  public void initApp(priprema data, String skola, String adresa, String godina, String user, String usmjerenje, String program) {
  }
}
