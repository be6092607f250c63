/*
 * Read-only summary of a programme's settings. prikazPodataka_Baza reloads the priprema by ID and
 * fills six text lines from the one-row vectors that odrediMjerenje_1 to _7 return. It also fills
 * two tables: per-hour content counts (part 5) and hours with no content (part 8). Each
 * odrediMjerenje method reads glPriprema, so it works only after prikazPodataka_Baza has set it.
 * frame must be assigned before use. Table building, sex columns and class-type names come from
 * pregledGlobalniPlan helpers.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.priprema;
import database_class.pripremaPostavke;
import java.awt.Color;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/** Postavke programa, samo za čitanje, u osam dijelova (dio 5 samo na ekranu). */
public class postavkePlan extends GradientPanel {
  public SM_Frame frame;
  public priprema glPriprema;
  velbetroGlavni plan;

  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel5 = new JLabel("5. Broj sadržaja po nastavnom satu");
  JLabel jLabel8 = new JLabel("8. Nastavni sati bez sadržaja");
  JScrollPane jScrollPane1 = new JScrollPane();
  JScrollPane jScrollPane2 = new JScrollPane();
  JTable jTable1 = pregledGlobalniPlan.tablica();
  JTable jTable2 = pregledGlobalniPlan.tablica();

  public postavkePlan() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    this.setLayout(xYLayout1);
    jScrollPane1.getViewport().add(jTable1);
    jScrollPane2.getViewport().add(jTable2);
    // A white viewport makes the empty area below the last row white instead of letting the
    // gradient show through.
    jScrollPane1.getViewport().setBackground(Color.white);
    jScrollPane2.getViewport().setBackground(Color.white);
    this.add(jLabel1, new XYConstraints(10, 5, 745, 20));
    this.add(jLabel2, new XYConstraints(10, 25, 745, 20));
    this.add(jLabel3, new XYConstraints(10, 45, 745, 20));
    this.add(jLabel4, new XYConstraints(10, 65, 745, 20));
    this.add(jLabel6, new XYConstraints(10, 85, 745, 20));
    this.add(jLabel7, new XYConstraints(10, 105, 745, 20));
    this.add(jLabel5, new XYConstraints(10, 135, 450, 20));
    this.add(jScrollPane1, new XYConstraints(10, 155, 450, 370));
    this.add(jLabel8, new XYConstraints(475, 135, 280, 20));
    this.add(jScrollPane2, new XYConstraints(475, 155, 280, 370));
  }

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }

  /** Prikazuje postavke programa kako su spremljene u bazi. */
  public void prikazPodataka_Baza(priprema data) {
    // Only the ID of data is used, and the programme is re-read from the database, so settings
    // saved elsewhere are shown current.
    glPriprema = frame.DB.odrediPripremuSaID(frame.conn, data.getID());
    // Each part returns a vector holding one row, and the first element is that row of strings.
    Vector red = (Vector) odrediMjerenje_1().firstElement();
    jLabel1.setText("1. Program: " + red.elementAt(0) + ", školska godina " + red.elementAt(1));
    red = (Vector) odrediMjerenje_2().firstElement();
    jLabel2.setText("2. Razred: " + red.elementAt(0));
    red = (Vector) odrediMjerenje_3().firstElement();
    jLabel3.setText("3. Vrsta razreda: " + red.elementAt(0));
    red = (Vector) odrediMjerenje_4().firstElement();
    jLabel4.setText("4. Godišnji fond sati: " + red.elementAt(0));
    red = (Vector) odrediMjerenje_6().firstElement();
    jLabel6.setText("6. Broj nastavnih cjelina - učenici: " + red.elementAt(0) + ", učenice: " + red.elementAt(1));
    red = (Vector) odrediMjerenje_7().firstElement();
    jLabel7.setText("7. Broj nastavnih sadržaja - učenici: " + red.elementAt(0) + ", učenice: " + red.elementAt(1));

    // dio 5: broj sadržaja svakog sata, za spol razreda (mješoviti: učenici i učenice)
    int[] spolovi = pregledGlobalniPlan.spolovi(glPriprema.getBifukacija());
    // Settings are loaded once and serve every row below.
    pripremaPostavke postavke = postavke();
    Vector naslovi = new Vector();
    naslovi.addElement("Sat");
    for (int s = 0; s < spolovi.length; s++)
      naslovi.addElement(spolovi.length == 1 ? "Broj sadržaja" : pregledGlobalniPlan.spolNaziv(spolovi[s]));
    Vector redovi = new Vector();
    // One row per hour from 1 to the yearly hour count. Example: 70 hours in a mixed class give 70
    // rows of three cells, and a count of 0 gives an empty table.
    for (int sat = 1; sat <= glPriprema.getGodFont(); sat++) {
      red = new Vector();
      red.addElement(String.valueOf(sat));
      for (int s = 0; s < spolovi.length; s++)
        red.addElement(String.valueOf(postavke.getBrojSadrzaja(sat, spolovi[s])));
      redovi.addElement(red);
    }
    pregledGlobalniPlan.puniTablicu(jTable1, redovi, naslovi, new int[] {60});

    naslovi = new Vector();
    naslovi.addElement("Sat");
    // The hours-without-content table has only the Sat column.
    pregledGlobalniPlan.puniTablicu(jTable2, odrediMjerenje_8(), naslovi, new int[0]);
  }

  pripremaPostavke postavke() {
    try {
      return frame.DB.odrediPripremaPostavkeProgramiranje(frame.conn, glPriprema.getID());
    }
    catch (SQLException err) {
      // The error is logged and a new empty settings object is returned, so callers never get
      // null.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
      return new pripremaPostavke();
    }
  }

  /**
   * Each cell becomes a string through String.valueOf, so null becomes "null". The row is wrapped
   * in an outer vector, so jedanRed(5, 7) gives [["5", "7"]], the same rows-of-rows shape the
   * tables use.
   */
  static Vector jedanRed(Object... celije) {
    Vector red = new Vector();
    for (int x = 0; x < celije.length; x++) red.addElement(String.valueOf(celije[x]));
    Vector vec = new Vector();
    vec.addElement(red);
    return vec;
  }

  /** Dio 1: [naziv, školska godina]. */
  public Vector odrediMjerenje_1() {
    // Example: year g is shown as "g. / g+1.", with the following year derived by adding one.
    return jedanRed(glPriprema.getNaziv(), glPriprema.getGodina() + ". / " + (glPriprema.getGodina() + 1) + ".");
  }

  /** Dio 2: [razred]. */
  public Vector odrediMjerenje_2() {
    String razred = "";
    try {
      razred = frame.DB.odrediSveRazrede_Godine2(frame.conn, glPriprema.getGodinaRazred());
    }
    catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    // If the lookup fails, the class text stays empty.
    return jedanRed(razred);
  }

  /** Dio 3: [vrsta razreda]. */
  public Vector odrediMjerenje_3() {
    return jedanRed(pregledGlobalniPlan.vrstaRazreda(glPriprema.getBifukacija()));
  }

  /** Dio 4: [godišnji fond sati]. */
  public Vector odrediMjerenje_4() {
    return jedanRed(glPriprema.getGodFont());
  }

  /** Dio 6: [broj cjelina učenici, broj cjelina učenice]. */
  public Vector odrediMjerenje_6() {
    return jedanRed(glPriprema.getFreqCjelina_M(), glPriprema.getFreqCjelina_Z());
  }

  /** Dio 7: [broj sadržaja učenici, broj sadržaja učenice]. */
  public Vector odrediMjerenje_7() {
    return jedanRed(glPriprema.getFreqSadr_M(), glPriprema.getFreqSadr_Z());
  }

  /** Dio 8: po red [sat] za svaki nastavni sat koji još nema sadržaja (mješoviti: za jedan od spolova). */
  public Vector odrediMjerenje_8() {
    int[] spolovi = pregledGlobalniPlan.spolovi(glPriprema.getBifukacija());
    pripremaPostavke postavke = postavke();
    Vector redovi = new Vector();
    for (int sat = 1; sat <= glPriprema.getGodFont(); sat++) {
      for (int s = 0; s < spolovi.length; s++) {
        // In a mixed class, an hour is listed if either sex has no contents. For example, boys
        // with 2 and girls with 0 still list the hour.
        if (postavke.getBrojSadrzaja(sat, spolovi[s]) == 0) {
          redovi.addAll(jedanRed(sat));
          // break stops an hour from being listed twice when both sexes have no contents.
          break;
        }
      }
    }
    return redovi;
  }
}
