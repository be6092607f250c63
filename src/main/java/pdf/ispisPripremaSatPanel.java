/*
 * Modal dialog that prints one lesson of the program shown in pregled_PripremaSat, so
 * setPregled_PripremaSat must be called before show. show() reloads the lessons from
 * odrediOperativniPlan into sati and into the combo box in the same order, so the selected index
 * picks the operativniPlan. Ispis writes Temp/pripremaSat.pdf through pdfDokument.ispisi. It
 * includes the contents for boys, girls or both, depending on the program's bifurcation value. It
 * then asks frame.message to open the file and shows message 285 if that returns false.
 */
package pdf;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.operativniPlan;
import database_class.priprema;
import database_class.sadrzaj_A_dio;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;
import velbetro.pregled_PripremaSat;

/** Ispis pripreme nastavnog sata: korisnik bira sat programa, ispis ide u Temp/pripremaSat.pdf. */
public class ispisPripremaSatPanel extends JDialog {
  pregled_PripremaSat pregled_PripremaSat;
  /**
   * Parallel to the jComboBox1 items and refilled on every show.
   */
  Vector sati = new Vector();
  GradientPanel jPanel1 = new GradientPanel();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel("Nastavni sat:");
  JComboBox jComboBox1 = new JComboBox();
  JButton jButton1 = new JButton("Ispis");
  JButton jButton2 = new JButton("Odustani");

  public ispisPripremaSatPanel(Frame frame) {
    super(frame, "Ispis pripreme", true);
    jbInit();
    pack();
    setLocationRelativeTo(frame);
  }

  void jbInit() {
    jPanel1.setLayout(xYLayout1);
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setVisible(false);
      }
    });
    jPanel1.add(jLabel1, new XYConstraints(15, 15, -1, -1));
    jPanel1.add(jComboBox1, new XYConstraints(15, 35, 300, -1));
    jPanel1.add(jButton1, new XYConstraints(110, 75, 100, -1));
    jPanel1.add(jButton2, new XYConstraints(215, 75, 100, -1));
    jPanel1.setPreferredSize(new Dimension(330, 115));
    getContentPane().add(jPanel1);
  }

  public void setPregled_PripremaSat(pregled_PripremaSat pregled_PripremaSat) {
    this.pregled_PripremaSat = pregled_PripremaSat;
  }

  /** Prije svakog prikaza puni izbor sati programa koji se pregledava. */
  public void show() {
    SM_Frame frame = pregled_PripremaSat.frame;
    // Old items are removed first, so reopening doesn't duplicate lessons.
    jComboBox1.removeAllItems();
    try {
      sati = frame.DB.odrediOperativniPlan(frame.conn, pregled_PripremaSat.glPriprema.getID());
    } catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
      // After an SQL error sati is emptied, so the combo box stays empty and Ispis returns at
      // once.
      sati = new Vector();
    }
    for (int x = 0; x < sati.size(); x++) {
      operativniPlan sat = (operativniPlan) sati.elementAt(x);
      // Label example: brSata 5, mjesec 2 and tjedan 3 give "5. sat (mjesec 2, tjedan 3)".
      jComboBox1.addItem(sat.getBrSata() + ". sat (mjesec " + sat.getMjesec() + ", tjedan " + sat.getTjedan() + ")");
    }
    super.show();
  }

  /** Ispisuje odabrani sat sa sadržajima za učenike i učenice te imenom nastavnika. */
  void jButton1_actionPerformed(ActionEvent e) {
    // -1 means nothing is selected, as with an empty list.
    if (jComboBox1.getSelectedIndex() < 0) return;
    SM_Frame frame = pregled_PripremaSat.frame;
    priprema glPriprema = pregled_PripremaSat.glPriprema;
    operativniPlan sat = (operativniPlan) sati.elementAt(jComboBox1.getSelectedIndex());
    // The dialog is hidden before writing. The lambda runs inside ispisi before it returns, so the
    // file is closed before the open step below.
    setVisible(false);
    pdfDokument.ispisi("pripremaSat.pdf", "Ispis", pdf -> {
      pdf.naslov("Priprema nastavnog sata");
      pdf.tekst("Program: " + glPriprema.getNaziv());
      pdf.tekst("Nastavnik: " + pregled_PripremaSat.user);
      pdf.tekst("Sat: " + sat.getBrSata());
      pdf.tekst("Mjesec: " + sat.getMjesec());
      pdf.tekst("Tjedan: " + sat.getTjedan());
      for (int spol = 1; spol <= 2; spol++) {
        // Bifukacija 3 prints both sexes, and 1 or 2 prints only that sex; for example, 2 skips
        // the spol 1 pass. Any other value prints neither section.
        if (glPriprema.getBifukacija() != 3 && glPriprema.getBifukacija() != spol) continue;
        pdf.podnaslov(spol == 1 ? "Učenici" : "Učenice");
        // An SQLException here is caught and logged inside ispisi, which still closes the
        // document.
        Vector vec = frame.DB.odrediSadrzajeSata(frame.conn, glPriprema.getID(), sat.getBrSata(), spol);
        for (int x = 0; x < vec.size(); x++) {
          sadrzaj_A_dio s = (sadrzaj_A_dio) vec.elementAt(x);
          pdf.tekst(s.getNazivCjeline() + ": " + s.getNaziv());
        }
      }
    });
    // Opening is tried whatever happened while writing, because ispisi reports no failure; a false
    // result shows message 285.
    if (!frame.message.prikaziSadrzaj("Temp/pripremaSat.pdf")) {
      Object[] options = {"U redu"};
      JOptionPane.showOptionDialog(this, frame.message.poruka(285), "  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
    }
  }
}
