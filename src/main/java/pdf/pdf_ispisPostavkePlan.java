package pdf;

import java.util.Vector;

/** Ispis u Temp/postavkePlan.pdf: postavke programa. */
public class pdf_ispisPostavkePlan {
  public pdf_ispisPostavkePlan(String naslov) {
  }

  public void initApp(Vector gl, String naziv, String akademskaGod) {
  }
}
