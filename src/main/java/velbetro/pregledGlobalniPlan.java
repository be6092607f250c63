/*
 * Shows a program's global plan as a header text above a read-only table of units and contents for
 * each sex. The caller sets frame and glPriprema before prikaziPodatke, which builds the header
 * through zaglavlje and the rows through odrediData. The static helpers tablica, puniTablicu,
 * zaglavlje, spolovi, spolNaziv and vrstaRazreda are shared with pregledOperativniPlan and
 * pripremaPotpunaPanel. Database errors are logged and leave only the affected part empty instead
 * of stopping the display.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.globalniPlan;
import database_class.priprema;
import java.awt.Color;
import java.awt.Font;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/** Pregled globalnog plana: cjeline i sadržaji programa, po učenicima i učenicama. */
public class pregledGlobalniPlan extends GradientPanel {
  public SM_Frame frame;
  public priprema glPriprema;

  XYLayout xYLayout1 = new XYLayout();
  JTextArea jTextArea1 = new JTextArea();
  JScrollPane jScrollPane1 = new JScrollPane();
  /**
   * Created during field initialisation, before jbInit places it in the scroll pane.
   */
  JTable jTable1 = tablica();

  public pregledGlobalniPlan() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    this.setLayout(xYLayout1);
    jTextArea1.setEditable(false);
    jTextArea1.setOpaque(false);
    jTextArea1.setFont(new Font("Dialog", Font.BOLD, 12));
    jScrollPane1.getViewport().add(jTable1);
    jScrollPane1.getViewport().setBackground(Color.white);
    this.add(jTextArea1, new XYConstraints(10, 5, 745, 85));
    this.add(jScrollPane1, new XYConstraints(10, 95, 745, 430));
  }

  /** Tablica samo za čitanje. */
  static JTable tablica() {
    // Cells are never editable. Column reordering is off so the on-screen order matches the column
    // indexes that puniTablicu sizes.
    JTable tablica = new JTable() {
      public boolean isCellEditable(int row, int column) {
        return false;
      }
    };
    tablica.getTableHeader().setReorderingAllowed(false);
    tablica.setGridColor(Color.lightGray);
    return tablica;
  }

  /** Puni tablicu redovima; prvi stupci dobivaju zadane širine. */
  static void puniTablicu(JTable tablica, Vector redovi, Vector naslovi, int[] sirine) {
    // A new model replaces the old rows and headings entirely. Widths are set afterwards because
    // setModel rebuilds the table's columns.
    tablica.setModel(new DefaultTableModel(redovi, naslovi));
    // Only the first sirine.length columns are sized, each capped at twice its preferred width,
    // and later columns take the remaining space. For example {70, 230} gives the sex column 70
    // (at most 140) and the unit column 230 (at most 460).
    for (int x = 0; x < sirine.length; x++) {
      tablica.getColumnModel().getColumn(x).setPreferredWidth(sirine[x]);
      tablica.getColumnModel().getColumn(x).setMaxWidth(sirine[x] * 2);
    }
  }

  /**
   * 1 and 2 are single-sex classes; every other value, including 3, is reported as mixed.
   */
  public static String vrstaRazreda(int bifurkacija) {
    if (bifurkacija == 1) return "Muški razred";
    if (bifurkacija == 2) return "Ženski razred";
    return "Mješoviti razred";
  }

  static String spolNaziv(int spol) {
    // Only 1 gives boys; any other value gives girls.
    return spol == 1 ? "Učenici" : "Učenice";
  }

  /** Podaci zaglavlja programa (naziv, razred, školska godina, vrsta razreda, fond sati). */
  static Vector zaglavlje(SM_Frame frame, priprema data) {
    Vector vec = new Vector();
    vec.addElement("Program: " + data.getNaziv());
    String razred = "";
    // A failed class lookup is logged and leaves Razred empty; the other header lines are still
    // built.
    try {
      razred = frame.DB.odrediSveRazrede_Godine2(frame.conn, data.getGodinaRazred());
    }
    catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    vec.addElement("Razred: " + razred);
    // The school year spans two calendar years: year g is shown as "g. / g+1.".
    vec.addElement("Školska godina: " + data.getGodina() + ". / " + (data.getGodina() + 1) + ".");
    vec.addElement("Vrsta razreda: " + vrstaRazreda(data.getBifukacija()));
    vec.addElement("Godišnji fond sati: " + data.getGodFont());
    return vec;
  }

  /** Spolovi razreda: razred jednog spola samo svoj, mješoviti oba (učenici prvi). */
  static int[] spolovi(int bifurkacija) {
    // 3 (mixed) expands to boys then girls; any other value is returned unchanged as a one-element
    // array.
    if (bifurkacija == 3) return new int[] {1, 2};
    return new int[] {bifurkacija};
  }

  public void setGlPriprema(priprema glPriprema) {
    this.glPriprema = glPriprema;
  }

  public void prikaziPodatke() {
    // frame and glPriprema must be set first. The header lines are joined so each becomes one row
    // of the text area.
    jTextArea1.setText(String.join("\n", puniPodatke()));
    Vector naslovi = new Vector();
    // The first column holds the sex label and has no heading.
    naslovi.addElement("");
    naslovi.addElement("Nastavna cjelina");
    naslovi.addElement("Nastavni sadržaj");
    puniTablicu(jTable1, odrediData(), naslovi, new int[] {70, 230});
  }

  /** Podaci zaglavlja programa: Vector redaka (String). */
  public Vector puniPodatke() {
    return zaglavlje(frame, glPriprema);
  }

  /** Redovi plana: Vector redaka, svaki Vector String ćelija (spol, cjelina, sadržaj). */
  public Vector odrediData() {
    Vector redovi = new Vector();
    // Each sex is queried in turn, so for a mixed class all boys' rows come before the girls'
    // rows.
    int[] spolovi = spolovi(glPriprema.getBifukacija());
    try {
      for (int x = 0; x < spolovi.length; x++) {
        Vector vec = frame.DB.odrediSadrzajeGlobalnogPlana(frame.conn, glPriprema.getID(), spolovi[x]);
        for (int y = 0; y < vec.size(); y++) {
          globalniPlan data = (globalniPlan) vec.elementAt(y);
          Vector red = new Vector();
          red.addElement(spolNaziv(spolovi[x]));
          red.addElement(data.getNazivCjeline());
          red.addElement(data.getNazivSadrzaja());
          redovi.addElement(red);
        }
      }
    }
    catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    return redovi;
  }
}
