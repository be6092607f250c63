/*
 * Main window holding the single H2 connection and the shared database and message helpers, which
 * the panels reach through their frame reference. Startup order is: open the connection in the
 * constructor, mount the velbetroGlavni panel with pokreni, then make the frame visible.
 */
package sportmanager;

import database.baza;
import database_class.message;
import frames.pregledVjezbi;
import java.awt.Cursor;
import java.sql.Connection;
import java.sql.SQLException;
import javax.swing.JFrame;
import velbetro.velbetroGlavni;

/** Prozor programa; main ga pokreće. Baza je u datoteci zadanoj svojstvom velbetro.db. */
public class SM_Frame extends JFrame {
  public baza DB = new baza();
  public Connection conn;
  public message message = new message();
  public pregledVjezbi Frame1;

  /** Otvara bazu na adresi url (H2) i prozor s vježbama. */
  public SM_Frame(String url) throws SQLException {
    super("Planiranje nastave TZK");
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    // The connection is opened before the exercise view is created and given this frame.
    conn = DB.spoji(url);
    Frame1 = new pregledVjezbi(this);
  }

  /** Stvara glavni panel programa i smješta ga u prozor. */
  public velbetroGlavni pokreni() {
    velbetroGlavni plan = new velbetroGlavni();
    // Gives the panel its back-reference to this window and, through it, to DB and conn.
    plan.frame = this;
    getContentPane().add(plan);
    setSize(1000, 700);
    setLocationRelativeTo(null);
    return plan;
  }

  public void setAllTiedUp(boolean zauzet) {
    // A true argument shows the wait cursor, and it stays until the method is called again with
    // false.
    setCursor(Cursor.getPredefinedCursor(zauzet ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
  }

  public static void main(String[] args) throws Exception {
    // With no property set, the URL is jdbc:h2:./velbetro, a file database resolved against the
    // working directory.
    SM_Frame frame = new SM_Frame("jdbc:h2:" + System.getProperty("velbetro.db", "./velbetro"));
    frame.pokreni();
    frame.setVisible(true);
  }
}
