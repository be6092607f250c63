/*
 * Modal two-step dialog that adds one catalogue content and writes it through frame.DB.
 * inicijalizacija fills both combo boxes together with the vectors cjeline and razredi, in the
 * same order, so a combo index is also a vector index. It appends without clearing the boxes, so
 * it is run once per dialog. resetCarobnjak returns to the first step with empty fields before
 * each showing. After a save the velbetroGlavni table is refreshed only when pozivVelbetro is
 * true, so setVelbetroGlavni must be called before that flag is used.
 */
package frames;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.sadrzaj_A_dio;
import java.awt.CardLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;
import velbetro.velbetroGlavni;

/**
 * Čarobnjak za novi sadržaj kataloga: 1. korak nastavna cjelina, 2. korak naziv, razred i spol.
 * Sadržaj se upisuje kao nesistemski i neobavezan, za 'oboje' po jedan redak za svaki spol.
 */
public class carobnjakSadrzaji extends JDialog {
  /**
   * Used only when pozivVelbetro is true and may stay null otherwise.
   */
  velbetroGlavni plan;
  boolean pozivVelbetro;
  SM_Frame frame;
  Vector cjeline = new Vector();   // sadrzaj_A_dio uz stavke jComboBox1
  Vector razredi = new Vector();   // ID-ovi razreda uz stavke jComboBox2

  GradientPanel jPanel1 = new GradientPanel();
  JPanel jPanel2 = new JPanel();   // koraci (CardLayout)
  JPanel jPanel3 = new JPanel();   // korak 1
  JPanel jPanel4 = new JPanel();   // korak 2
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JComboBox jComboBox1 = new JComboBox();
  JComboBox jComboBox2 = new JComboBox();
  JTextField jTextField1 = new JTextField();
  JRadioButton jRadioButton1 = new JRadioButton("dječaci");
  JRadioButton jRadioButton2 = new JRadioButton("djevojčice");
  JRadioButton jRadioButton3 = new JRadioButton("oboje");
  ButtonGroup buttonGroup1 = new ButtonGroup();
  JButton jButton1 = new JButton("< Natrag");
  JButton jButton2 = new JButton("Dalje >");
  JButton jButton3 = new JButton("Završi");
  JButton jButton4 = new JButton("Odustani");

  public carobnjakSadrzaji(Frame frame) {
    super(frame, "Čarobnjak sadržaja", true);
    // The cast requires the owner to be an SM_Frame, because its DB, conn and message are used
    // throughout; any other Frame throws ClassCastException here.
    this.frame = (SM_Frame) frame;
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    jPanel1.setLayout(new XYLayout());
    // CardLayout shows one step at a time; korak(int) selects the cards "korak1" and "korak2" that
    // are added below.
    jPanel2.setLayout(new CardLayout());
    jPanel3.setLayout(new XYLayout());
    jPanel4.setLayout(new XYLayout());
    // Panels and radio buttons are made transparent so the GradientPanel background shows through.
    jPanel2.setOpaque(false);
    jPanel3.setOpaque(false);
    jPanel4.setOpaque(false);
    jRadioButton1.setOpaque(false);
    jRadioButton2.setOpaque(false);
    jRadioButton3.setOpaque(false);
    jLabel1.setFont(new Font("Dialog", Font.BOLD, 13));
    jLabel2.setText("Nastavna cjelina novog sadržaja:");
    jLabel3.setText("Naziv sadržaja (nastavne teme):");
    jLabel4.setText("Razred:");
    jLabel5.setText("Učenici:");
    // The group makes the three sex choices exclusive; resetCarobnjak selects 'oboje' as the
    // default.
    buttonGroup1.add(jRadioButton1);
    buttonGroup1.add(jRadioButton2);
    buttonGroup1.add(jRadioButton3);

    jPanel3.add(jLabel2, new XYConstraints(10, 10, -1, -1));
    jPanel3.add(jComboBox1, new XYConstraints(10, 35, 450, -1));
    jPanel4.add(jLabel3, new XYConstraints(10, 10, -1, -1));
    jPanel4.add(jTextField1, new XYConstraints(10, 35, 450, -1));
    jPanel4.add(jLabel4, new XYConstraints(10, 70, -1, -1));
    jPanel4.add(jComboBox2, new XYConstraints(80, 66, 380, -1));
    jPanel4.add(jLabel5, new XYConstraints(10, 105, -1, -1));
    jPanel4.add(jRadioButton1, new XYConstraints(80, 101, -1, -1));
    jPanel4.add(jRadioButton2, new XYConstraints(170, 101, -1, -1));
    jPanel4.add(jRadioButton3, new XYConstraints(275, 101, -1, -1));
    jPanel2.add(jPanel3, "korak1");
    jPanel2.add(jPanel4, "korak2");

    jPanel1.add(jLabel1, new XYConstraints(20, 15, -1, -1));
    jPanel1.add(jPanel2, new XYConstraints(10, 45, 480, 140));
    jPanel1.add(jButton1, new XYConstraints(20, 200, 110, -1));
    jPanel1.add(jButton2, new XYConstraints(135, 200, 110, -1));
    jPanel1.add(jButton3, new XYConstraints(260, 200, 110, -1));
    jPanel1.add(jButton4, new XYConstraints(385, 200, 110, -1));
    getContentPane().add(jPanel1);
    setSize(520, 275);
    setResizable(false);

    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2_actionPerformed(e);
      }
    });
    jButton3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3_actionPerformed(e);
      }
    });
    jButton4.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton4_actionPerformed(e);
      }
    });
  }

  /** Puni popis cjelina (vrsta 4) i razreda iz baze. */
  public void inicijalizacija() {
    // Each box is filled in the same order as its vector, so jButton3_actionPerformed can use the
    // selected index directly in elementAt.
    try {
      cjeline = frame.DB.odrediCjelineSadrzaja(frame.conn);
      for (int x = 0; x < cjeline.size(); x++)
        jComboBox1.addItem(((sadrzaj_A_dio) cjeline.elementAt(x)).getNazivCjeline());
      // Each class ID is turned into its display name with one more query per item.
      razredi = frame.DB.odrediRazrede(frame.conn, 0);
      for (int x = 0; x < razredi.size(); x++)
        jComboBox2.addItem(frame.DB.odrediNaziv_RazredGodina(frame.conn, (Integer) razredi.elementAt(x)));
    } catch (SQLException err) {
      // An SQL error is only logged; items added before it stay in the boxes.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
  }

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void setPozivVelbetro(boolean pozivVelbetro) {
    this.pozivVelbetro = pozivVelbetro;
  }

  /** Ponovno od prvog koraka, s praznim poljima. */
  public void resetCarobnjak() {
    // Index 0 is set only when items exist, because setSelectedIndex(0) on an empty JComboBox
    // throws IllegalArgumentException.
    if (jComboBox1.getItemCount() > 0) jComboBox1.setSelectedIndex(0);
    if (jComboBox2.getItemCount() > 0) jComboBox2.setSelectedIndex(0);
    jTextField1.setText("");
    jRadioButton3.setSelected(true);
    korak(1);
    // Centering runs on every reset, so the dialog follows the owner if the owner has moved.
    setLocationRelativeTo(getOwner());
  }

  /**
   * Shows card "korak" + broj, so only 1 and 2 are valid. Natrag and Završi are enabled only on
   * step 2 and Dalje only on step 1, so Završi can't run from the first step.
   */
  void korak(int broj) {
    ((CardLayout) jPanel2.getLayout()).show(jPanel2, "korak" + broj);
    jLabel1.setText(broj == 1 ? "Korak 1 od 2: nastavna cjelina" : "Korak 2 od 2: naziv, razred i učenici");
    jButton1.setEnabled(broj == 2);
    jButton2.setEnabled(broj == 1);
    jButton3.setEnabled(broj == 2);
  }

  void jButton1_actionPerformed(ActionEvent e) {
    korak(1);
  }

  void jButton2_actionPerformed(ActionEvent e) {
    korak(2);
  }

  /** Upisuje novi sadržaj; bez naziva samo javlja poruku. */
  void jButton3_actionPerformed(ActionEvent e) {
    // Surrounding spaces are dropped, so a name of only spaces counts as empty and only message
    // 340 is shown.
    String naziv = jTextField1.getText().trim();
    if (naziv.length() == 0) {
      JOptionPane.showMessageDialog(this, frame.message.poruka(340), "  - Upozorenje -  ", JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    sadrzaj_A_dio data = new sadrzaj_A_dio();
    // The selected indexes map straight into cjeline and razredi. With an empty combo box
    // getSelectedIndex is -1 and elementAt throws.
    data.setCjelinaID(((sadrzaj_A_dio) cjeline.elementAt(jComboBox1.getSelectedIndex())).getCjelinaID());
    data.setNaziv(naziv);
    // Auto-unboxing turns the stored Integer class ID into the int razred.
    data.setRazred((Integer) razredi.elementAt(jComboBox2.getSelectedIndex()));
    // Contents added here are always written as neither system nor required.
    data.setSistem(false);
    data.setObavezno(false);
    // The same data object is used for both writes: with 'oboje' it is written with spol 1, then
    // changed to spol 2 and written again. 'dječaci' runs only the first block and 'djevojčice'
    // only the second.
    if (!jRadioButton2.isSelected()) {   // dječaci ili oboje
      data.setSpol(1);
      frame.DB.upisSadrzaja_A(frame.conn, data);
    }
    if (!jRadioButton1.isSelected()) {   // djevojčice ili oboje
      data.setSpol(2);
      frame.DB.upisSadrzaja_A(frame.conn, data);
    }
    // The refresh comes before hiding and needs plan to be non-null whenever pozivVelbetro is
    // true.
    if (pozivVelbetro) plan.obnoviTabeluVelbetro();
    setVisible(false);
  }

  void jButton4_actionPerformed(ActionEvent e) {
    // Only hides the dialog; nothing is written, and the filled lists stay for the next showing.
    setVisible(false);
  }
}
