/*
 * Displays a program's goal and three kinds of outcome in four read-only, wrapping text areas,
 * with the class name above them. prikazPodataka_Baza loads the program's ishodiPlan record
 * through frame.DB and turns null fields into empty text. It keeps the record in ishodiPlanGL,
 * which getIshodiPlanGL hands out. frame must be set before the first call; plan is only stored
 * here.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.ishodiPlan;
import database_class.priprema;
import java.awt.Font;
import java.sql.SQLException;
import java.util.logging.Level;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/** Pregled cilja i ishoda programa. */
public class pregledIshodiPlan extends GradientPanel {
  public SM_Frame frame;
  public priprema glPriprema;
  public JLabel jLabel8 = new JLabel();
  velbetroGlavni plan;
  /**
   * Starts as an empty record, and a missing database record is replaced by a new one, so
   * getIshodiPlanGL does not return null.
   */
  ishodiPlan ishodiPlanGL = new ishodiPlan();

  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel7 = new JLabel("Razred:");
  JLabel jLabel1 = new JLabel("Cilj odgojno-obrazovnog procesa");
  JLabel jLabel2 = new JLabel("Obrazovni ishodi");
  JLabel jLabel3 = new JLabel("Kineziološki ishodi");
  JLabel jLabel4 = new JLabel("Odgojni ishodi");
  JTextArea jTextArea1 = new JTextArea();
  JTextArea jTextArea2 = new JTextArea();
  JTextArea jTextArea3 = new JTextArea();
  JTextArea jTextArea4 = new JTextArea();
  JScrollPane jScrollPane1 = new JScrollPane(jTextArea1);
  JScrollPane jScrollPane2 = new JScrollPane(jTextArea2);
  JScrollPane jScrollPane3 = new JScrollPane(jTextArea3);
  JScrollPane jScrollPane4 = new JScrollPane(jTextArea4);

  public pregledIshodiPlan() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    this.setLayout(xYLayout1);
    jLabel8.setFont(new Font("Dialog", Font.BOLD, 12));
    // All four areas are set up the same way: read only, wrapping at word boundaries so long text
    // needs no horizontal scrolling.
    JTextArea[] tekstovi = {jTextArea1, jTextArea2, jTextArea3, jTextArea4};
    for (int x = 0; x < tekstovi.length; x++) {
      tekstovi[x].setEditable(false);
      tekstovi[x].setLineWrap(true);
      tekstovi[x].setWrapStyleWord(true);
    }
    this.add(jLabel7, new XYConstraints(10, 5, 60, 22));
    this.add(jLabel8, new XYConstraints(70, 5, 600, 22));
    this.add(jLabel1, new XYConstraints(10, 35, 370, 20));
    this.add(jScrollPane1, new XYConstraints(10, 55, 370, 215));
    this.add(jLabel2, new XYConstraints(385, 35, 370, 20));
    this.add(jScrollPane2, new XYConstraints(385, 55, 370, 215));
    this.add(jLabel3, new XYConstraints(10, 280, 370, 20));
    this.add(jScrollPane3, new XYConstraints(10, 300, 370, 225));
    this.add(jLabel4, new XYConstraints(385, 280, 370, 20));
    this.add(jScrollPane4, new XYConstraints(385, 300, 370, 225));
  }

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }

  /** Prikazuje spremljeni cilj i ishode programa (prazne tekstove kad ih nema) i razred. */
  public void prikazPodataka_Baza(priprema data) {
    glPriprema = data;
    try {
      ishodiPlanGL = frame.DB.odrediIshodPlan(frame.conn, data.getID());
      // A program with no saved record gets a fresh, empty ishodiPlan.
      if (ishodiPlanGL == null) ishodiPlanGL = new ishodiPlan();
      // Polja koja još nisu upisana baza daje kao null.
      ishodiPlanGL.setCilj(tekst(ishodiPlanGL.getCilj()));
      ishodiPlanGL.setIshodObrazovni(tekst(ishodiPlanGL.getIshodObrazovni()));
      ishodiPlanGL.setIshodKin(tekst(ishodiPlanGL.getIshodKin()));
      ishodiPlanGL.setIshodOdgojni(tekst(ishodiPlanGL.getIshodOdgojni()));
      jLabel8.setText(frame.DB.odrediSveRazrede_Godine2(frame.conn, data.getGodinaRazred()));
    }
    catch (SQLException err) {
      // On an SQL error, the areas below are filled from ishodiPlanGL as it stands at that point.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    // This order must match polja: goal, educational, kinesiological, then upbringing outcomes.
    String[] tekstovi = {ishodiPlanGL.getCilj(), ishodiPlanGL.getIshodObrazovni(), ishodiPlanGL.getIshodKin(),
        ishodiPlanGL.getIshodOdgojni()};
    JTextArea[] polja = {jTextArea1, jTextArea2, jTextArea3, jTextArea4};
    for (int x = 0; x < polja.length; x++) {
      polja[x].setText(tekstovi[x]);
      // The caret moves to the start so each area shows its text from the top.
      polja[x].setCaretPosition(0);
    }
  }

  static String tekst(String s) {
    // Maps null to an empty string; any other string passes through unchanged.
    return s == null ? "" : s;
  }

  public ishodiPlan getIshodiPlanGL() {
    return ishodiPlanGL;
  }
}
