package velbetro;

import database_class.message;
import database_class.pripremaPostavke;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import sportmanager.SM_Frame;

/** Operativni plan: nastavni sati programa i njihovi sadržaji. */
public class operativnoProgramiranje extends JPanel {
  public velbetroGlavni plan;
  public SM_Frame frame;
  public message message;
  public database.message message1;
  public JTable myTable1 = new JTable();
  public JTable myTable2 = new JTable();
  public JScrollPane jScrollPane3 = new JScrollPane();
  public JScrollPane jScrollPane4 = new JScrollPane();
  public JLabel jLabel14 = new JLabel();
  public JLabel jLabel17 = new JLabel();
  public JLabel jLabel18 = new JLabel();

  public void setGlPripremaPostvke(pripremaPostavke postavke) {
  }

  public void postaviSelekciju() {
  }

  public void postaviSelekciju2(int sat, int spol) {
  }

  public void go_Button1() {
  }

  public void odrediSpol() {
  }

  public void prikazPlana() {
  }
}
