/*
 * Read-only window listing every catalogue content from odrediSadrzaje_A_Sve in a four-column
 * table. Each show() clears the model and reloads it from the database, so reopening reflects the
 * current catalogue. The class name of each row needs one more query per row.
 */
package frames;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.sadrzaj_A_dio;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import sportmanager.GradientPanel;
import sportmanager.SM_Frame;

/** Prozor 'Vježbe': katalog sadržaja po cjelinama, samo za čitanje; puni se kad se prikaže. */
public class pregledVjezbi extends JFrame {
  SM_Frame frame;

  GradientPanel jPanel1 = new GradientPanel();
  JLabel jLabel1 = new JLabel("Nastavne cjeline i nastavne teme kataloga");
  /**
   * isCellEditable returns false for every cell, so the table can't be edited in place.
   */
  DefaultTableModel model = new DefaultTableModel(new Object[] {"Nastavna cjelina", "Nastavna tema", "Učenici", "Razred"}, 0) {
    public boolean isCellEditable(int row, int column) {
      return false;
    }
  };
  JTable jTable1 = new JTable(model);
  JScrollPane jScrollPane1 = new JScrollPane();

  public pregledVjezbi(SM_Frame frame) {
    super("Vježbe");
    this.frame = frame;
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    jPanel1.setLayout(new XYLayout());
    jTable1.getColumnModel().getColumn(0).setPreferredWidth(200);
    jTable1.getColumnModel().getColumn(1).setPreferredWidth(300);
    jTable1.getColumnModel().getColumn(3).setPreferredWidth(170);
    jScrollPane1.getViewport().add(jTable1);
    jPanel1.add(jLabel1, new XYConstraints(15, 10, -1, -1));
    jPanel1.add(jScrollPane1, new XYConstraints(15, 35, 720, 420));
    getContentPane().add(jPanel1);
    setSize(760, 510);
  }

  /** Puni tablicu iz baze pa prikazuje prozor. */
  public void show() {
    // Rows are cleared first, so repeated showings don't stack copies of the list.
    model.setRowCount(0);
    try {
      Vector vec = frame.DB.odrediSadrzaje_A_Sve(frame.conn);
      for (int x = 0; x < vec.size(); x++) {
        sadrzaj_A_dio data = (sadrzaj_A_dio) vec.elementAt(x);
        // Any spol other than 1, including 0, is shown as girls.
        model.addRow(new Object[] {data.getNazivCjeline(), data.getNaziv(), data.getSpol() == 1 ? "dječaci" : "djevojčice",
            frame.DB.odrediNaziv_RazredGodina(frame.conn, data.getRazred())});
      }
    } catch (SQLException err) {
      // After an SQL error the rows added before it stay, and the window still opens.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    setLocationRelativeTo(frame);
    super.show();
  }
}
