/*
 * Base class for the GUI tests. Every test gets the program started on a new in-memory H2 database
 * with user 1 logged in, plus helpers that write rows and read single numbers using positional
 * parameters.
 */
package velbetro;

import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.when;

import frames.graphOP;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.mockito.MockedConstruction;
import sportmanager.SM_Frame;

/** Program na novoj bazi u memoriji, iza provjere licence (koja u testu odgovara 200). */
public abstract class OsnovaTesta {
  public SM_Frame frame;
  public velbetroGlavni plan;

  @BeforeEach
  public void pokreni() throws Exception {
    // The nanoTime suffix gives each test its own database, and DB_CLOSE_DELAY=-1 keeps it alive
    // until the SHUTDOWN in zatvori.
    frame = new SM_Frame("jdbc:h2:mem:test" + System.nanoTime() + ";DB_CLOSE_DELAY=-1");
    // graphOP objects built during pokreni are replaced by mocks whose two methods return 200.
    // Outside the try, construction behaves normally again.
    try (MockedConstruction<graphOP> licenca = mockConstruction(graphOP.class, (mock, context) -> {
      when(mock.a_123_45_N_2017()).thenReturn(200);
      when(mock.g_444_45()).thenReturn(200);
    })) {
      plan = frame.pokreni();
    }
    plan.userID = 1;
  }

  @AfterEach
  public void zatvori() throws Exception {
    frame.conn.createStatement().execute("SHUTDOWN");
    frame.dispose();
  }

  /** Upisuje program nastavnika 1 i vraća ga kako ga baza daje. */
  public database_class.priprema upisiPlan(int ID, String naziv, int razred, int bifurkacija, int fond) throws Exception {
    // Every program written here belongs to user 1 and the year 2026.
    sql("INSERT INTO priprema (ID, userID, naziv, godina, godinaRazred, bifurkacija, godFont) VALUES (?, 1, ?, 2026, ?, ?, ?)",
        ID, naziv, razred, bifurkacija, fond);
    return frame.DB.odrediPripremuSaID(frame.conn, ID);
  }

  public void sql(String sql, Object... vrijednosti) throws Exception {
    try (PreparedStatement ps = frame.conn.prepareStatement(sql)) {
      for (int x = 0; x < vrijednosti.length; x++) ps.setObject(x + 1, vrijednosti[x]);
      ps.execute();
    }
  }

  public int broj(String sql, Object... vrijednosti) throws Exception {
    try (PreparedStatement ps = frame.conn.prepareStatement(sql)) {
      for (int x = 0; x < vrijednosti.length; x++) ps.setObject(x + 1, vrijednosti[x]);
      try (ResultSet rs = ps.executeQuery()) {
        // Returns the first column of the first row, or 0 when there is no row.
        return rs.next() ? rs.getInt(1) : 0;
      }
    }
  }
}
