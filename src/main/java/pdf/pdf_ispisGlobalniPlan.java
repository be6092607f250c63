package pdf;

import java.util.Vector;

/** Ispis u Temp/plan.pdf: globalni plan. */
public class pdf_ispisGlobalniPlan {
  public pdf_ispisGlobalniPlan(String naslov) {
  }

  public void initApp(Vector vecData, Vector vecPodaci, int homo, String user, String skola) {
  }
}
