/*
 * Panel for building the operational plan. Each row of myTable1 or myTable2 is one teaching hour
 * with its contents, jList1 offers the global-plan contents for the current sex, and jList2 holds
 * the contents of the hour opened with jButton3. prikazPlana must run whenever a programme is
 * opened, because it reloads both tables. plan.spol is set by odrediSpol from whichever table is
 * enabled, and it steers adding and opening. sat and spolSata freeze the opened hour, so removal
 * still targets it after the user switches tables. Each addition or removal rewrites the hour's
 * row and saves its content count in pripremaPostavke.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.globalniPlan;
import database_class.message;
import database_class.operativniPlan;
import database_class.pripremaPostavke;
import database_class.sadrzaj_A_dio;
import database_class.velbetroMemo;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/** Operativni plan: nastavni sati programa i njihovi sadržaji. */
public class operativnoProgramiranje extends GradientPanel {
  /**
   * plan and frame have no setter and are dereferenced by nearly every method, so they must be
   * assigned before prikazPlana.
   */
  public velbetroGlavni plan;
  public SM_Frame frame;
  public message message;
  public database.message message1;
  /**
   * Settings of the open programme. promjenaSata updates them and saves them, so they must be
   * loaded by prikazPlana first.
   */
  pripremaPostavke glPripremaPostvke;
  /** otvoreni sat i njegov spol */
  int sat = 0;
  /**
   * The sex that was current when the hour was opened. A sat of 0 means no hour is open. Removal
   * and puniSat use this value, not plan.spol.
   */
  int spolSata = 0;
  public JTable myTable1 = new JTable();
  public JTable myTable2 = new JTable();
  public JScrollPane jScrollPane3 = new JScrollPane();
  public JScrollPane jScrollPane4 = new JScrollPane();
  /**
   * Shows the number of the opened hour, and is blank when none is open.
   */
  public JLabel jLabel14 = new JLabel();
  public JLabel jLabel17 = new JLabel();
  public JLabel jLabel18 = new JLabel();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  ButtonGroup buttonGroup1 = new ButtonGroup();
  JScrollPane jScrollPane1 = new JScrollPane();
  JList jList1 = new JList();
  JScrollPane jScrollPane2 = new JScrollPane();
  JList jList2 = new JList();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();

  public operativnoProgramiranje() {
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    this.setLayout(xYLayout1);
    jLabel1.setText("Razred:");
    jLabel2.setText("Školska godina:");
    jLabel3.setText("Sadržaji globalnog plana:");
    jLabel4.setText("Otvoreni sat:");
    jRadioButton1.setText("Učenici");
    jRadioButton1.setOpaque(false);
    jRadioButton1.setSelected(true);
    jRadioButton2.setText("Učenice");
    jRadioButton2.setOpaque(false);
    buttonGroup1.add(jRadioButton1);
    buttonGroup1.add(jRadioButton2);
    jButton1.setText("Dodaj u sat");
    jButton2.setText("Ukloni iz sata");
    jButton3.setText("Otvori sat");
    myTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    myTable2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // One renderer serves both lists: jList1 holds globalniPlan items and jList2 holds
    // sadrzaj_A_dio items. Any other element type throws ClassCastException.
    DefaultListCellRenderer renderer = new DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                    boolean cellHasFocus) {
        String naziv = value instanceof globalniPlan ? ((globalniPlan) value).getNazivSadrzaja()
            : ((sadrzaj_A_dio) value).getNaziv();
        // The name string is passed instead of the object, so the default renderer shows the name
        // rather than toString.
        return super.getListCellRendererComponent(list, naziv, index, isSelected, cellHasFocus);
      }
    };
    jList1.setCellRenderer(renderer);
    jList2.setCellRenderer(renderer);
    jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton1_actionPerformed(e);
      }
    });
    jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton2_actionPerformed(e);
      }
    });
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
        go_Button1();
      }
    });
    jScrollPane3.getViewport().add(myTable1);
    jScrollPane4.getViewport().add(myTable2);
    jScrollPane1.getViewport().add(jList1);
    jScrollPane2.getViewport().add(jList2);
    // XYLayout places everything at fixed pixels within about 760 by 565, so the widgets do not
    // resize with the window.
    this.add(jLabel1, new XYConstraints(5, 5, 58, 20));
    this.add(jLabel17, new XYConstraints(63, 5, 190, 20));
    this.add(jLabel2, new XYConstraints(258, 5, 125, 20));
    this.add(jLabel18, new XYConstraints(385, 5, 95, 20));
    this.add(jRadioButton1, new XYConstraints(490, 5, 90, 20));
    this.add(jRadioButton2, new XYConstraints(580, 5, 90, 20));
    this.add(jScrollPane3, new XYConstraints(5, 30, 440, 265));
    this.add(jScrollPane4, new XYConstraints(5, 300, 440, 265));
    this.add(jLabel3, new XYConstraints(455, 30, 305, 20));
    this.add(jScrollPane1, new XYConstraints(455, 50, 305, 245));
    this.add(jButton1, new XYConstraints(455, 300, 150, 25));
    this.add(jButton2, new XYConstraints(610, 300, 150, 25));
    this.add(jButton3, new XYConstraints(455, 335, 150, 25));
    this.add(jLabel4, new XYConstraints(615, 335, 100, 25));
    this.add(jLabel14, new XYConstraints(715, 335, 45, 25));
    this.add(jScrollPane2, new XYConstraints(455, 365, 305, 200));
  }

  public void setGlPripremaPostvke(pripremaPostavke postavke) {
    glPripremaPostvke = postavke;
  }

  /** Tabela sati za spol: učenice mješovitog razreda u myTable2, inače myTable1. */
  JTable tablica(int spol) {
    // Example: spol 2 in a mixed class (bifukacija 3) selects myTable2, while spol 2 in a
    // girls-only class (bifukacija 2) still uses myTable1.
    return spol == 2 && plan.glPriprema.getBifukacija() == 3 ? myTable2 : myTable1;
  }

  /** Nazivi sadržaja sata, odvojeni zarezom. */
  String nazivi(int brSata, int spol) throws SQLException {
    String tekst = "";
    // The database returns the hour's sadrzaj_A_dio records for this programme, hour and sex.
    Enumeration en = frame.DB.odrediSadrzajeSata(frame.conn, plan.glPriprema.getID(), brSata, spol).elements();
    while (en.hasMoreElements()) {
      // The separator goes only between names, so two contents give "A, B" and an empty hour gives
      // "".
      tekst += (tekst.length() == 0 ? "" : ", ") + ((sadrzaj_A_dio) en.nextElement()).getNaziv();
    }
    return tekst;
  }

  public void prikazPlana() {
    // postavke otvorenog programa (prikazOp ih predaje samo prvi put)
    glPripremaPostvke = plan.glPripremaPostvke;
    plan.initNazivi();
    // A bifukacija of 3 is the mixed class, the only case with a second table and sex switch.
    boolean mjesoviti = plan.glPriprema.getBifukacija() == 3;
    jScrollPane4.setVisible(mjesoviti);
    jRadioButton1.setVisible(mjesoviti);
    jRadioButton2.setVisible(mjesoviti);
    // Opening a programme closes any opened hour, and the next line clears its label.
    sat = 0;
    jLabel14.setText("");
    jList2.setListData(new Vector());
    try {
      // One hours vector feeds both tables, so row r is the same hour in each, and
      // postaviSelekciju depends on that.
      Vector sati = frame.DB.odrediOperativniPlan(frame.conn, plan.glPriprema.getID());
      // myTable1 nosi i jednospolni razred; myTable2 samo učenice mješovitog razreda
      puniTabelu(myTable1, plan.glPriprema.getBifukacija() == 2 ? 2 : 1, sati);
      // A class that is not mixed gets an empty model in myTable2, which keeps its header but has
      // no rows.
      puniTabelu(myTable2, 2, mjesoviti ? sati : new Vector());
    } catch (SQLException err) {
      // If loading fails, any table not yet filled keeps the previous programme's rows.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    // plan se otvara s učenicima (ili jedinom tabelom), kao i nastavak rada
    jRadioButton1.setSelected(true);
    plan.go_jButton10(false);
  }

  /** Jedan red za svaki sat: sat, mjesec, tjedan i sadržaji sata za spol. */
  void puniTabelu(JTable tabela, int spol, Vector sati) throws SQLException {
    // Cells are read-only for the user. Rows change only through promjenaSata, whose setValueAt is
    // not blocked by isCellEditable.
    DefaultTableModel model = new DefaultTableModel(new Object[] {"Sat", "Mjesec", "Tjedan", "Sadržaji"}, 0) {
      public boolean isCellEditable(int row, int column) {
        return false;
      }
    };
    for (int x = 0; x < sati.size(); x++) {
      operativniPlan op = (operativniPlan) sati.elementAt(x);
      // Column 0 holds the hour number boxed as Integer, and the lookups in this class cast it
      // back.
      model.addRow(new Object[] {op.getBrSata(), op.getMjesec(), op.getTjedan(), nazivi(op.getBrSata(), spol)});
    }
    // Replacing the model drops any row selection.
    tabela.setModel(model);
    // The widths add up to 440, which is the width of the scroll panes.
    tabela.getColumnModel().getColumn(0).setPreferredWidth(40);
    tabela.getColumnModel().getColumn(1).setPreferredWidth(55);
    tabela.getColumnModel().getColumn(2).setPreferredWidth(55);
    tabela.getColumnModel().getColumn(3).setPreferredWidth(290);
  }

  /** Spol prema uključenoj tabeli i ponuđeni sadržaji globalnog plana za taj spol. */
  public void odrediSpol() {
    // In a mixed class, the enabled table decides the sex: myTable1 enabled gives 1, otherwise 2.
    // The tables must therefore be enabled or disabled before this is called.
    if (plan.glPriprema.getBifukacija() == 3)
      plan.spol = myTable1.isEnabled() ? 1 : 2;
    else
      plan.spol = plan.glPriprema.getBifukacija() == 2 ? 2 : 1;
    try {
      // If loading fails, jList1 keeps the contents offered for the previous sex.
      jList1.setListData(frame.DB.odrediSadrzajeGlobalnogPlana(frame.conn, plan.glPriprema.getID(), plan.spol));
    } catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
  }

  /** Uključena tabela preuzima odabrani red druge tabele. */
  public void postaviSelekciju() {
    // Example: with row 4 selected in myTable1, switching to girls enables myTable2. Row 4 is then
    // selected there and cleared in myTable1.
    JTable aktivna = myTable1.isEnabled() ? myTable1 : myTable2;
    JTable druga = aktivna == myTable1 ? myTable2 : myTable1;
    int red = druga.getSelectedRow();
    druga.clearSelection();
    // The bounds check covers both no selection (-1) and the empty myTable2 of a class that is not
    // mixed.
    if (red >= 0 && red < aktivna.getRowCount())
      aktivna.setRowSelectionInterval(red, red);
  }

  /**
   * Selects and scrolls to the row whose hour number equals sat in the table for spol. If no row
   * matches, the selection is left as it was.
   */
  public void postaviSelekciju2(int sat, int spol) {
    JTable tabela = tablica(spol);
    for (int red = 0; red < tabela.getRowCount(); red++) {
      if (((Integer) tabela.getValueAt(red, 0)).intValue() == sat) {
        tabela.setRowSelectionInterval(red, red);
        tabela.scrollRectToVisible(tabela.getCellRect(red, 0, true));
      }
    }
  }

  /** Otvara odabrani sat: broj sata, njegovi sadržaji i zapamćeni rad (kod 6). */
  public void go_Button1() {
    JTable tabela = tablica(plan.spol);
    int red = tabela.getSelectedRow();
    // Without a selected row, nothing happens and any previously opened hour stays open.
    if (red < 0)
      return;
    sat = ((Integer) tabela.getValueAt(red, 0)).intValue();
    // The sex is frozen here, so later switching of tables does not change which hour jList2 and
    // removal refer to.
    spolSata = plan.spol;
    jLabel14.setText(String.valueOf(sat));
    puniSat();
    // The memo saves the user, programme and hour under code 6.
    velbetroMemo memo = new velbetroMemo();
    memo.setUserID(plan.userID);
    memo.setCode(6);
    memo.setPripremaID(plan.glPriprema.getID());
    memo.setPripremaSat(sat);
    frame.DB.updateVelbetroMemo(frame.conn, memo);
  }

  /** Sadržaji otvorenog sata u listi. */
  void puniSat() {
    try {
      // This uses spolSata, not plan.spol, so the list always shows the opened hour.
      jList2.setListData(frame.DB.odrediSadrzajeSata(frame.conn, plan.glPriprema.getID(), sat, spolSata));
    } catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
  }

  /** Osvježava red sata u tabeli i upisuje broj sadržaja sata u postavke programa. */
  void promjenaSata(int brSata, int spol) {
    int id = plan.glPriprema.getID();
    try {
      JTable tabela = tablica(spol);
      for (int red = 0; red < tabela.getRowCount(); red++) {
        // Only column 3, the content names, is rewritten for the matching hour row.
        if (((Integer) tabela.getValueAt(red, 0)).intValue() == brSata)
          tabela.setValueAt(nazivi(brSata, spol), red, 3);
      }
      // Example: adding the third content to hour 12 for boys writes a count of 3 for hour 12 and
      // sex 1 into the settings, and the next line saves them.
      frame.message.azurirajPostavke(glPripremaPostvke, brSata, spol,
                                     frame.DB.odrediBrojSadrzajaSatPriprema(frame.conn, id, brSata, spol));
      frame.DB.updatePripremaPostavkeProgramiranje(frame.conn, glPripremaPostvke);
    } catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
  }

  // dodaje odabrani sadržaj globalnog plana odabranom satu
  void jButton1_actionPerformed(ActionEvent e) {
    globalniPlan sadrzaj = (globalniPlan) jList1.getSelectedValue();
    JTable tabela = tablica(plan.spol);
    // Both a content and a selected hour row are required. The target is the selected row, which
    // need not be the opened hour.
    if (sadrzaj == null || tabela.getSelectedRow() < 0)
      return;
    int brSata = ((Integer) tabela.getValueAt(tabela.getSelectedRow(), 0)).intValue();
    // The catalogue content ID (getSadrzajID) is stored, not an identifier of the global-plan
    // entry.
    frame.DB.upisSadrzajaSata(frame.conn, plan.glPriprema.getID(), brSata, plan.spol, sadrzaj.getSadrzajID());
    promjenaSata(brSata, plan.spol);
    // Reopening the selected row makes the hour just extended the opened one, so jList2 shows the
    // new content.
    go_Button1();
  }

  // uklanja odabrani sadržaj iz otvorenog sata
  void jButton2_actionPerformed(ActionEvent e) {
    sadrzaj_A_dio sadrzaj = (sadrzaj_A_dio) jList2.getSelectedValue();
    // A sat of 0 means no hour is open.
    if (sadrzaj == null || sat == 0)
      return;
    // spolSata makes removal match the listed hour, even if the user switched sex after opening
    // it.
    frame.DB.brisiSadrzajaSata(frame.conn, plan.glPriprema.getID(), sat, spolSata, sadrzaj.getID());
    promjenaSata(sat, spolSata);
    puniSat();
  }

  void jRadioButton1_actionPerformed(ActionEvent e) {
    plan.go_jButton10(true);
  }

  void jRadioButton2_actionPerformed(ActionEvent e) {
    plan.go_jButton11(true);
  }
}
