package pdf;

import java.util.Vector;

/** Ispis u Temp/provjeraPlan.pdf: sadržaji provjere po satima. */
public class pdf_ispisProvjeraPlan {
  public pdf_ispisProvjeraPlan(String naslov) {
  }

  public void initApp(Vector vecHead1, Vector vecData1, Vector vecHead2, Vector vecData2, Vector vecPodaci, int homo, String user, String skola, Vector vecPodaciGL) {
  }
}
