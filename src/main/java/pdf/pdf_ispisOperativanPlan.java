package pdf;

import java.util.Vector;

/** Ispis u Temp/program.pdf: operativni plan. */
public class pdf_ispisOperativanPlan {
  public pdf_ispisOperativanPlan(String naslov) {
  }

  public void initApp(Vector vecHead1, Vector vecData1, Vector vecHead2, Vector vecData2, Vector vecPodaci, int homo, String user, String skola, Vector vecPodaciGL) {
  }
}
