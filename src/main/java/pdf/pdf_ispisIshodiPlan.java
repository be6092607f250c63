package pdf;

import database_class.ishodiPlan;

/** Ispis u Temp/ishodiPlan.pdf: cilj i ishodi programa. */
public class pdf_ispisIshodiPlan {
  public pdf_ispisIshodiPlan(String naslov) {
  }

  public void initApp(ishodiPlan ishodi, String user, String skola, String naziv, String razred) {
  }
}
