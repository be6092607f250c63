/*
 * Gives the rest of the program one method per SQL query against an H2 database. Each method maps
 * result rows onto the database_class beans and returns them, in a Vector when there are several.
 * spoji opens the connection and must run first; every other method takes that Connection and
 * builds its statement through upit, which binds the varargs values to the ? marks in order. The
 * shared readers sadrzaji, pripreme and predlosci each hold one SELECT and one column mapping, and
 * each takes a WHERE, JOIN or ORDER suffix. Write methods go through izvrsi, which logs and
 * swallows SQLException, so callers never learn that a write failed; read methods either throw or
 * log the error and return an empty or default value.
 */
package database;

import database_class.U_P_Z_B;
import database_class.globalniPlan;
import database_class.ishodiPlan;
import database_class.operativniPlan;
import database_class.priprema;
import database_class.pripremaPostavke;
import database_class.sadrzaj_A_dio;
import database_class.skolskaGodina;
import database_class.velbetroMemo;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.h2.tools.RunScript;

/** Pristup bazi programa: jedna metoda za svaki upit. */
public class baza {
  /**
   * Shared logger for every caught SQLException in this class; message in database_class also
   * writes to it through the baza object it is given.
   */
  public Logger logger_err = Logger.getLogger("velbetro");

  /** Spaja se na bazu i, kad tablice ne postoje, izvodi shemu s početnim podacima. */
  public Connection spoji(String url) throws SQLException {
    Connection conn = DriverManager.getConnection(url, "sa", "");
    // Whether table PRIPREMA exists decides if the database is already set up; the name is upper
    // case because H2 stores unquoted identifiers that way.
    ResultSet rs = conn.getMetaData().getTables(null, null, "PRIPREMA", null);
    if (!rs.next()) {
      // The script is loaded from the classpath resource velbetro.sql beside this class and
      // decoded as UTF-8 whatever the platform charset; try-with-resources closes the reader after
      // RunScript has run it.
      try (Reader r = new InputStreamReader(getClass().getResourceAsStream("velbetro.sql"), StandardCharsets.UTF_8)) {
        RunScript.execute(conn, r);
      } catch (java.io.IOException err) {
        // The IOException is wrapped so that spoji only ever declares SQLException.
        throw new SQLException(err);
      }
    }
    return conn;
  }

  /**
   * Values are bound by position with setObject, indices starting at 1, so the order of
   * vrijednosti must match the order of ? marks in sql; the caller owns the returned statement and
   * must close it.
   */
  PreparedStatement upit(Connection conn, String sql, Object... vrijednosti) throws SQLException {
    PreparedStatement ps = conn.prepareStatement(sql);
    for (int x = 0; x < vrijednosti.length; x++) ps.setObject(x + 1, vrijednosti[x]);
    return ps;
  }

  /** Izvodi naredbu; greška se samo upisuje u log. */
  void izvrsi(Connection conn, String sql, Object... vrijednosti) {
    try (PreparedStatement ps = upit(conn, sql, vrijednosti)) {
      // The affected row count is discarded, so an UPDATE or DELETE that matches no row looks the
      // same as one that did.
      ps.executeUpdate();
    } catch (SQLException err) {
      logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
  }

  /**
   * Reads column 1 of the first row as int and ignores any further rows; no row gives 0, and so
   * does a SQL NULL through getInt. Example: odrediIstiSadrzaj selects IDs in ascending order, so
   * it gets the lowest matching ID, or 0 when there is none.
   */
  int broj(Connection conn, String sql, Object... vrijednosti) throws SQLException {
    try (PreparedStatement ps = upit(conn, sql, vrijednosti); ResultSet rs = ps.executeQuery()) {
      return rs.next() ? rs.getInt(1) : 0;
    }
  }

  /**
   * The text counterpart of broj: first column of the first row, or "" when there is no row; a
   * NULL column comes back as null from getString, not as "".
   */
  String tekst(Connection conn, String sql, Object... vrijednosti) throws SQLException {
    try (PreparedStatement ps = upit(conn, sql, vrijednosti); ResultSet rs = ps.executeQuery()) {
      return rs.next() ? rs.getString(1) : "";
    }
  }

  // ------------------------- škola, godine, razredi -------------------------
  public Vector odrediSveSkolskeGodine(Connection conn) throws SQLException {
    // Each year becomes a skolskaGodina bean, in ascending order; puniSkolskuGodinu in message
    // puts these beans straight into a combo box.
    Vector vec = new Vector();
    try (PreparedStatement ps = upit(conn, "SELECT godina FROM skolskaGodina ORDER BY godina");
         ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        skolskaGodina god = new skolskaGodina();
        god.setGodina(rs.getInt(1));
        vec.addElement(god);
      }
    }
    return vec;
  }

  public String odrediSveRazrede_Godine2(Connection conn, int razredID) throws SQLException {
    return tekst(conn, "SELECT naziv FROM razred WHERE ID = ?", razredID);
  }

  public String odrediNaziv_RazredGodina(Connection conn, int razredID) throws SQLException {
    // Alias that returns the razred naziv for the ID, or "" if the ID does not exist.
    return odrediSveRazrede_Godine2(conn, razredID);
  }

  public String odrediNazivSkole(Connection conn) {
    try {
      // With several skola rows the lowest ID wins; an error is logged and gives "" so the caller
      // can still display the result.
      return tekst(conn, "SELECT naziv FROM skola ORDER BY ID");
    } catch (SQLException err) {
      logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
      return "";
    }
  }

  public String odrediNazivSkole_Grad(Connection conn) {
    try {
      return tekst(conn, "SELECT grad FROM skola ORDER BY ID");
    } catch (SQLException err) {
      logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
      return "";
    }
  }

  public boolean odrediCjelina_Sistem(Connection conn, int cjelinaID, int vrsta) throws SQLException {
    // True only when a cjelina row has this ID, has the given vrsta and has its sistem flag set; a
    // missing row counts as false.
    return broj(conn, "SELECT COUNT(*) FROM cjelina WHERE ID = ? AND vrsta = ? AND sistem", cjelinaID, vrsta) > 0;
  }

  // ------------------------- katalog sadržaja -------------------------
  static final String SADRZAJ_A = "SELECT s.ID, s.cjelinaID, s.naziv, c.naziv, s.spol, s.razred, s.sistem, s.obavezno "
      + "FROM sadrzaj_A s LEFT JOIN cjelina c ON c.ID = s.cjelinaID AND c.vrsta = 4 ";

  /**
   * uvjet is appended directly after the fixed SELECT and LEFT JOIN in SADRZAJ_A, so it must begin
   * with WHERE, ORDER BY or a further JOIN (odrediSadrzajeSata adds one), and its ? marks take
   * vrijednosti in order. The LEFT JOIN keeps contents whose cjelina is missing or not of vrsta 4,
   * and for those nazivCjeline is set to null. Columns are read by position, so any change to
   * SADRZAJ_A needs matching changes to the setters below.
   */
  Vector sadrzaji(Connection conn, String uvjet, Object... vrijednosti) throws SQLException {
    Vector vec = new Vector();
    try (PreparedStatement ps = upit(conn, SADRZAJ_A + uvjet, vrijednosti); ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        sadrzaj_A_dio data = new sadrzaj_A_dio();
        data.setID(rs.getInt(1));
        data.setCjelinaID(rs.getInt(2));
        data.setNaziv(rs.getString(3));
        data.setNazivCjeline(rs.getString(4));
        data.setSpol(rs.getInt(5));
        data.setRazred(rs.getInt(6));
        data.setSistem(rs.getBoolean(7));
        data.setObavezno(rs.getBoolean(8));
        vec.addElement(data);
      }
    }
    return vec;
  }

  /**
   * Used by the public list methods that do not throw: an SQL error is logged and becomes an empty
   * Vector, which looks the same as having no matches.
   */
  Vector sadrzajiBezGreske(Connection conn, String uvjet, Object... vrijednosti) {
    try {
      return sadrzaji(conn, uvjet, vrijednosti);
    } catch (SQLException err) {
      logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
      return new Vector();
    }
  }

  public Vector odrediSadrzaje_A_Svi_Osim_Razredna(Connection conn, int spol) {
    // Returns every razred except 20 for the given spol, grouped by cjelina.
    return sadrzajiBezGreske(conn, "WHERE s.spol = ? AND s.razred <> 20 ORDER BY s.cjelinaID, s.ID", spol);
  }

  public Vector odrediSadrzaje_A_Razred(Connection conn, int razred, int spol) {
    return sadrzajiBezGreske(conn, "WHERE s.razred = ? AND s.spol = ? ORDER BY s.cjelinaID, s.ID", razred, spol);
  }

  public sadrzaj_A_dio odrediSadrzaje_A_id(Connection conn, int ID) throws SQLException {
    Vector vec = sadrzaji(conn, "WHERE s.ID = ?", ID);
    // An unknown ID gives a fresh sadrzaj_A_dio rather than null, so callers can read it without a
    // null check.
    return vec.isEmpty() ? new sadrzaj_A_dio() : (sadrzaj_A_dio) vec.firstElement();
  }

  public int odrediIstiSadrzaj(Connection conn, String naziv, int spol) throws SQLException {
    // Gives the lowest ID of a content with exactly this naziv and spol, or 0 when no such content
    // exists.
    return broj(conn, "SELECT ID FROM sadrzaj_A WHERE naziv = ? AND spol = ? ORDER BY ID", naziv, spol);
  }

  public boolean obavezanSadržaj(Connection conn, int sadrzajID) throws SQLException {
    // A count above zero turns the obavezno flag into a boolean; an unknown ID gives false.
    return broj(conn, "SELECT COUNT(*) FROM sadrzaj_A WHERE ID = ? AND obavezno", sadrzajID) > 0;
  }

  // ------------------------- dodani sadržaji -------------------------
  /** Cjeline sadržaja (vrsta 4): sadrzaj_A_dio s ID-om i nazivom cjeline. */
  public Vector odrediCjelineSadrzaja(Connection conn) throws SQLException {
    // Only cjelinaID and nazivCjeline are filled; the other fields keep the bean's defaults.
    Vector vec = new Vector();
    try (PreparedStatement ps = upit(conn, "SELECT ID, naziv FROM cjelina WHERE vrsta = 4 ORDER BY ID");
         ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        sadrzaj_A_dio data = new sadrzaj_A_dio();
        data.setCjelinaID(rs.getInt(1));
        data.setNazivCjeline(rs.getString(2));
        vec.addElement(data);
      }
    }
    return vec;
  }

  public Vector odrediSadrzaje_A_Sve(Connection conn) throws SQLException {
    return sadrzaji(conn, "ORDER BY s.cjelinaID, s.naziv, s.spol");
  }

  /** Sadržaji koje su dodali nastavnici (nisu sistemski). */
  public Vector odrediDodaneSadrzaje(Connection conn) throws SQLException {
    // Same query shape as odrediSadrzaje_A_Sve, restricted to rows whose sistem flag is false.
    return sadrzaji(conn, "WHERE NOT s.sistem ORDER BY s.cjelinaID, s.naziv, s.spol");
  }

  public void upisSadrzaja_A(Connection conn, sadrzaj_A_dio data) {
    // The ID is not written, so the table supplies it; a failed insert is only logged.
    izvrsi(conn, "INSERT INTO sadrzaj_A (cjelinaID, naziv, spol, razred, sistem, obavezno) VALUES (?, ?, ?, ?, ?, ?)",
           data.getCjelinaID(), data.getNaziv(), data.getSpol(), data.getRazred(), data.isSistem(), data.isObavezno());
  }

  public void updateNazivSadrzaja_A(Connection conn, int ID, String naziv) {
    izvrsi(conn, "UPDATE sadrzaj_A SET naziv = ? WHERE ID = ?", naziv, ID);
  }

  public void brisiSadrzaj_A(Connection conn, int ID) {
    // This method does not consult sadrzajUPlanu itself, so rows in globalniPlan or
    // operativniSadrzaj that point at the ID stay in place.
    izvrsi(conn, "DELETE FROM sadrzaj_A WHERE ID = ?", ID);
  }

  /** Sadržaj je u globalnom ili operativnom planu nekog programa. */
  public boolean sadrzajUPlanu(Connection conn, int ID) throws SQLException {
    // One SELECT adds two subquery counts, with the same ID bound to both, so true means at least
    // one row in either table refers to the content.
    return broj(conn, "SELECT (SELECT COUNT(*) FROM globalniPlan WHERE sadrzajID = ?) "
                + "+ (SELECT COUNT(*) FROM operativniSadrzaj WHERE sadrzajID = ?)", ID, ID) > 0;
  }

  // ------------------------- globalni plan -------------------------
  public Vector odrediSadrzajeGlobalnogPlana(Connection conn, int pripremaID, int spol) throws SQLException {
    Vector vec = new Vector();
    // The inner join drops plan rows whose sadrzajID no longer exists in sadrzaj_A, while the LEFT
    // JOIN keeps rows with no matching cjelina and gives them a null cjelina name.
    try (PreparedStatement ps = upit(conn, "SELECT g.cjelinaID, g.sadrzajID, g.spol, c.naziv, s.naziv "
        + "FROM globalniPlan g JOIN sadrzaj_A s ON s.ID = g.sadrzajID "
        + "LEFT JOIN cjelina c ON c.ID = g.cjelinaID AND c.vrsta = 4 "
        + "WHERE g.pripremaID = ? AND g.spol = ? ORDER BY g.cjelinaID, g.sadrzajID", pripremaID, spol);
         ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        globalniPlan data = new globalniPlan();
        // pripremaID is not selected, so it is copied from the argument.
        data.setPripremaID(pripremaID);
        data.setCjelinaID(rs.getInt(1));
        data.setSadrzajID(rs.getInt(2));
        data.setSpol(rs.getInt(3));
        data.setNazivCjeline(rs.getString(4));
        data.setNazivSadrzaja(rs.getString(5));
        vec.addElement(data);
      }
    }
    return vec;
  }

  public void upisGlobalniPlan(Connection conn, globalniPlan pod) {
    izvrsi(conn, "INSERT INTO globalniPlan (pripremaID, cjelinaID, sadrzajID, spol) VALUES (?, ?, ?, ?)",
           pod.getPripremaID(), pod.getCjelinaID(), pod.getSadrzajID(), pod.getSpol());
  }

  public void brisiGlobalniPlan(Connection conn, globalniPlan pod) {
    // A row is removed only when all four values match, so the bean must carry the same cjelinaID
    // and spol it was inserted with.
    izvrsi(conn, "DELETE FROM globalniPlan WHERE pripremaID = ? AND cjelinaID = ? AND sadrzajID = ? AND spol = ?",
           pod.getPripremaID(), pod.getCjelinaID(), pod.getSadrzajID(), pod.getSpol());
  }

  // ------------------------- programi (priprema) -------------------------
  static final String PRIPREMA = "SELECT ID, userID, naziv, godina, godinaRazred, bifurkacija, godFont, "
      + "freqCjelina_M, freqCjelina_Z, freqSadr_M, freqSadr_Z FROM priprema ";

  /**
   * Reader shared by all priprema queries: PRIPREMA plus uvjet, with columns mapped by position in
   * the order PRIPREMA lists them.
   */
  Vector pripreme(Connection conn, String uvjet, Object... vrijednosti) throws SQLException {
    Vector vec = new Vector();
    try (PreparedStatement ps = upit(conn, PRIPREMA + uvjet, vrijednosti); ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        priprema data = new priprema();
        data.setID(rs.getInt(1));
        data.setUserID(rs.getInt(2));
        data.setNaziv(rs.getString(3));
        data.setGodina(rs.getInt(4));
        data.setGodinaRazred(rs.getInt(5));
        data.setBifukacija(rs.getInt(6));
        data.setGodFont(rs.getInt(7));
        data.setFreqCjelina_M(rs.getInt(8));
        data.setFreqCjelina_Z(rs.getInt(9));
        data.setFreqSadr_M(rs.getInt(10));
        data.setFreqSadr_Z(rs.getInt(11));
        vec.addElement(data);
      }
    }
    return vec;
  }

  /** Program s danim ID-om; prazan program s ID-om 0 kad ga nema. */
  public priprema odrediPripremuSaID(Connection conn, int ID) {
    try {
      Vector vec = pripreme(conn, "WHERE ID = ?", ID);
      if (!vec.isEmpty()) return (priprema) vec.firstElement();
    } catch (SQLException err) {
      logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
    // Also reached after a logged SQL error, so a failed query looks the same as a missing
    // program.
    return new priprema();
  }

  public Vector odrediSvePripremeSVE(Connection conn) throws SQLException {
    return pripreme(conn, "ORDER BY ID");
  }

  public void updatePriprema(Connection conn, priprema data) {
    // Writes every editable column, matched by ID; userID and the ID itself are never changed
    // here.
    izvrsi(conn, "UPDATE priprema SET naziv = ?, godina = ?, godinaRazred = ?, bifurkacija = ?, godFont = ?, "
           + "freqCjelina_M = ?, freqCjelina_Z = ?, freqSadr_M = ?, freqSadr_Z = ? WHERE ID = ?",
           data.getNaziv(), data.getGodina(), data.getGodinaRazred(), data.getBifukacija(), data.getGodFont(),
           data.getFreqCjelina_M(), data.getFreqCjelina_Z(), data.getFreqSadr_M(), data.getFreqSadr_Z(), data.getID());
  }

  public void updateFrekvencijaPripremaGL(Connection conn, int pripremaID, int cjelinaNo, int sadrzajNo, int spol) {
    // spol 1 selects the _M columns; any other value, not only 2, updates the _Z columns.
    if (spol == 1)
      izvrsi(conn, "UPDATE priprema SET freqCjelina_M = ?, freqSadr_M = ? WHERE ID = ?", cjelinaNo, sadrzajNo, pripremaID);
    else
      izvrsi(conn, "UPDATE priprema SET freqCjelina_Z = ?, freqSadr_Z = ? WHERE ID = ?", cjelinaNo, sadrzajNo, pripremaID);
  }

  // ------------------------- nastavnici i programi -------------------------

  /** Svi nastavnici, po prezimenu i imenu. */
  public Vector odrediSveKorisnike(Connection conn) throws SQLException {
    Vector vec = new Vector();
    // Each row becomes a password bean whose toString gives "prezime ime", so the display follows
    // the same order as the sort.
    try (PreparedStatement ps = upit(conn, "SELECT ID, ime, prezime, spol, lozinka FROM password ORDER BY prezime, ime");
         ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        database_class.password data = new database_class.password();
        data.setID(rs.getInt(1));
        data.setIme(rs.getString(2));
        data.setPrezime(rs.getString(3));
        data.setSpol(rs.getInt(4));
        data.setLozinka(rs.getString(5));
        vec.addElement(data);
      }
    }
    return vec;
  }

  /** ID-ovi razreda bez razreda osim (0: svi razredi); naziv daje odrediNaziv_RazredGodina. */
  public Vector odrediRazrede(Connection conn, int osim) throws SQLException {
    Vector vec = new Vector();
    // The elements are Integer objects through autoboxing; an osim that matches no ID leaves the
    // list complete.
    try (PreparedStatement ps = upit(conn, "SELECT ID FROM razred WHERE ID <> ? ORDER BY ID", osim);
         ResultSet rs = ps.executeQuery()) {
      while (rs.next()) vec.addElement(rs.getInt(1));
    }
    return vec;
  }

  /** Programi nastavnika u školskoj godini, po nazivu. */
  public Vector odrediPripremeKorisnika(Connection conn, int userID, int godina) throws SQLException {
    // Ordering by naziv and then ID keeps programs with equal names in a stable order.
    return pripreme(conn, "WHERE userID = ? AND godina = ? ORDER BY naziv, ID", userID, godina);
  }

  public int odrediMaxPripremaID(Connection conn) throws SQLException {
    // COALESCE turns the NULL of an empty table into 0; upisPriprema writes an explicit ID, so the
    // caller has to supply it.
    return broj(conn, "SELECT COALESCE(MAX(ID), 0) FROM priprema");
  }

  public void upisPriprema(Connection conn, priprema data) {
    // The four frequency columns are not inserted and take whatever default the schema gives them.
    izvrsi(conn, "INSERT INTO priprema (ID, userID, naziv, godina, godinaRazred, bifurkacija, godFont) "
           + "VALUES (?, ?, ?, ?, ?, ?, ?)", data.getID(), data.getUserID(), data.getNaziv(), data.getGodina(),
           data.getGodinaRazred(), data.getBifukacija(), data.getGodFont());
  }

  /** Briše program sa svim njegovim retcima. */
  public void brisiPripremu(Connection conn, int pripremaID) {
    // Rows keyed by pripremaID in every listed table are removed before the priprema row itself.
    // Each DELETE runs separately through izvrsi, so a failure is logged and the remaining deletes
    // still run.
    String[] tablice = {"globalniPlan", "operativniPlan", "operativniSadrzaj", "pripremaPostavke", "ishodiPlan",
                        "velbetroMemo"};
    for (String tablica : tablice) izvrsi(conn, "DELETE FROM " + tablica + " WHERE pripremaID = ?", pripremaID);
    izvrsi(conn, "DELETE FROM priprema WHERE ID = ?", pripremaID);
  }

  // ------------------------- postavke programa -------------------------
  public pripremaPostavke odrediPripremaPostavkeProgramiranje(Connection conn, int pripremaID) throws SQLException {
    pripremaPostavke postavke = new pripremaPostavke();
    postavke.setPripremaID(pripremaID);
    // Each stored row becomes one entry through setBrojSadrzaja(brSata, spol, broj); with no rows
    // only pripremaID is set.
    try (PreparedStatement ps = upit(conn, "SELECT brSata, spol, broj FROM pripremaPostavke WHERE pripremaID = ?", pripremaID);
         ResultSet rs = ps.executeQuery()) {
      while (rs.next()) postavke.setBrojSadrzaja(rs.getInt(1), rs.getInt(2), rs.getInt(3));
    }
    return postavke;
  }

  public void updatePripremaPostavkeProgramiranje(Connection conn, pripremaPostavke postavke) {
    // Replaces everything: the program's existing rows are deleted first, then one row is inserted
    // per map entry, so an entry removed from the map also disappears from the table.
    izvrsi(conn, "DELETE FROM pripremaPostavke WHERE pripremaID = ?", postavke.getPripremaID());
    for (Enumeration en = postavke.getBrojSadrzaja().keys(); en.hasMoreElements();) {
      String kljuc = (String) en.nextElement();
      // Keys have the form "sat_spol", so key "12_2" gives a row with brSata 12 and spol 2, and
      // the map value becomes broj. A key without "_" or with a part that is not a number throws
      // here, after the DELETE has already run.
      String[] satSpol = kljuc.split("_");
      izvrsi(conn, "INSERT INTO pripremaPostavke (pripremaID, brSata, spol, broj) VALUES (?, ?, ?, ?)",
             postavke.getPripremaID(), Integer.valueOf(satSpol[0]), Integer.valueOf(satSpol[1]),
             postavke.getBrojSadrzaja().get(kljuc));
    }
  }

  public int odrediBrojSadrzajaSatPriprema(Connection conn, int pripremaID, int sat, int spol) throws SQLException {
    // Counts operativniSadrzaj rows, not pripremaPostavke rows, so the result is the number of
    // contents actually placed in that sat for that spol.
    return broj(conn, "SELECT COUNT(*) FROM operativniSadrzaj WHERE pripremaID = ? AND brSata = ? AND spol = ?",
                pripremaID, sat, spol);
  }

  // ------------------------- operativni plan -------------------------
  public int odrediMaxOperativniPlan_Sat_ID(Connection conn) {
    try {
      // Gives 0 both for an empty table and after a logged error.
      return broj(conn, "SELECT COALESCE(MAX(ID), 0) FROM operativniPlan");
    } catch (SQLException err) {
      logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
      return 0;
    }
  }

  public boolean postojiNoviOperativnogPlana_Sati(Connection conn, operativniPlan data) {
    try {
      // A sat is matched by pripremaID, mjesec and tjedan only; brSata is not compared, and an
      // error gives false.
      return broj(conn, "SELECT COUNT(*) FROM operativniPlan WHERE pripremaID = ? AND mjesec = ? AND tjedan = ?",
                  data.getPripremaID(), data.getMjesec(), data.getTjedan()) > 0;
    } catch (SQLException err) {
      logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
      return false;
    }
  }

  public void upisNovogOperativnogPlana_Sati(Connection conn, operativniPlan data) {
    // The ID is written explicitly, taken from the bean.
    izvrsi(conn, "INSERT INTO operativniPlan (ID, pripremaID, mjesec, tjedan, brSata) VALUES (?, ?, ?, ?, ?)",
           data.getID(), data.getPripremaID(), data.getMjesec(), data.getTjedan(), data.getBrSata());
  }

  /** Nastavni sati programa, po broju sata. */
  public Vector odrediOperativniPlan(Connection conn, int pripremaID) throws SQLException {
    Vector vec = new Vector();
    // pripremaID is not selected and is copied into each bean from the argument; rows come back in
    // brSata order.
    try (PreparedStatement ps = upit(conn, "SELECT ID, mjesec, tjedan, brSata FROM operativniPlan WHERE pripremaID = ? "
        + "ORDER BY brSata", pripremaID); ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        operativniPlan sat = new operativniPlan();
        sat.setID(rs.getInt(1));
        sat.setPripremaID(pripremaID);
        sat.setMjesec(rs.getInt(2));
        sat.setTjedan(rs.getInt(3));
        sat.setBrSata(rs.getInt(4));
        vec.addElement(sat);
      }
    }
    return vec;
  }

  /** Sadržaji nastavnog sata za spol (sadrzaj_A_dio s nazivom cjeline). */
  public Vector odrediSadrzajeSata(Connection conn, int pripremaID, int brSata, int spol) throws SQLException {
    // The JOIN goes in after the LEFT JOIN in SADRZAJ_A. There is one element per
    // operativniSadrzaj row, so a content added twice to the same sat appears twice.
    return sadrzaji(conn, "JOIN operativniSadrzaj o ON o.sadrzajID = s.ID WHERE o.pripremaID = ? AND o.brSata = ? "
                    + "AND o.spol = ? ORDER BY s.cjelinaID, s.ID", pripremaID, brSata, spol);
  }

  public void upisSadrzajaSata(Connection conn, int pripremaID, int brSata, int spol, int sadrzajID) {
    izvrsi(conn, "INSERT INTO operativniSadrzaj (pripremaID, brSata, spol, sadrzajID) VALUES (?, ?, ?, ?)",
           pripremaID, brSata, spol, sadrzajID);
  }

  public void brisiSadrzajaSata(Connection conn, int pripremaID, int brSata, int spol, int sadrzajID) {
    // Removes every row with these four values, so duplicate entries of one content go together.
    izvrsi(conn, "DELETE FROM operativniSadrzaj WHERE pripremaID = ? AND brSata = ? AND spol = ? AND sadrzajID = ?",
           pripremaID, brSata, spol, sadrzajID);
  }

  // ------------------------- zapamćeni rad -------------------------
  public velbetroMemo odrediVelbetroMemo(Connection conn, int userID) throws SQLException {
    // With no stored row, only userID is set and code, pripremaID and pripremaSat keep the bean's
    // defaults; only the first row is read.
    velbetroMemo memo = new velbetroMemo();
    memo.setUserID(userID);
    try (PreparedStatement ps = upit(conn, "SELECT code, pripremaID, pripremaSat FROM velbetroMemo WHERE userID = ?", userID);
         ResultSet rs = ps.executeQuery()) {
      if (rs.next()) {
        memo.setCode(rs.getInt(1));
        memo.setPripremaID(rs.getInt(2));
        memo.setPripremaSat(rs.getInt(3));
      }
    }
    return memo;
  }

  public void updateVelbetroMemo(Connection conn, velbetroMemo memo) {
    // H2's MERGE with KEY (userID) updates the user's row when it exists and inserts it otherwise,
    // which keeps one row per user.
    izvrsi(conn, "MERGE INTO velbetroMemo (userID, code, pripremaID, pripremaSat) KEY (userID) VALUES (?, ?, ?, ?)",
           memo.getUserID(), memo.getCode(), memo.getPripremaID(), memo.getPripremaSat());
  }

  // ------------------------- ciljevi i ishodi -------------------------
  /** Cilj i ishodi programa; null kad još nisu upisani. */
  public ishodiPlan odrediIshodPlan(Connection conn, int pripremaID) throws SQLException {
    try (PreparedStatement ps = upit(conn, "SELECT cilj, ishodObrazovni, ishodKin, ishodOdgojni FROM ishodiPlan "
        + "WHERE pripremaID = ?", pripremaID); ResultSet rs = ps.executeQuery()) {
      // Callers tell that the program has no row yet by getting null here, not an empty bean.
      if (!rs.next()) return null;
      ishodiPlan data = new ishodiPlan();
      data.setCilj(rs.getString(1));
      data.setIshodObrazovni(rs.getString(2));
      data.setIshodKin(rs.getString(3));
      data.setIshodOdgojni(rs.getString(4));
      return data;
    }
  }

  /** Upisuje tekst u polje 1 (cilj), 2 (obrazovni), 3 (kineziološki) ili 4 (odgojni ishodi). */
  public void updateIshodiPlan(Connection conn, int pripremaID, int polje, String tekst) {
    String[] stupci = {"cilj", "ishodObrazovni", "ishodKin", "ishodOdgojni"};
    // This MERGE lists only pripremaID: it creates an empty row when none exists and leaves the
    // other columns of an existing row untouched, so the UPDATE below always has a row to change.
    izvrsi(conn, "MERGE INTO ishodiPlan (pripremaID) KEY (pripremaID) VALUES (?)", pripremaID);
    // polje picks the column name from stupci; polje 3, for example, writes ishodKin. A value
    // outside 1 to 4 throws ArrayIndexOutOfBoundsException after the MERGE has already run.
    izvrsi(conn, "UPDATE ishodiPlan SET " + stupci[polje - 1] + " = ? WHERE pripremaID = ?", tekst, pripremaID);
  }

  /**
   * vrsta is always the first ? in the fixed text, so vrijednosti must start with vrsta, followed
   * by values for any ? in uvjet. uvjet sits before ORDER BY and must be empty or begin with "
   * AND". For example, odrediUmjerenostPlana2(conn, 5) binds vrsta 3 and razred 5. The LEFT JOIN
   * pairs each row with the cjelina of the same vrsta.
   */
  Vector predlosci(Connection conn, String uvjet, Object... vrijednosti) throws SQLException {
    Vector vec = new Vector();
    try (PreparedStatement ps = upit(conn, "SELECT u.ID, u.cjelinaID, u.naziv, c.naziv, u.sistem FROM U_P_Z_B u "
        + "LEFT JOIN cjelina c ON c.ID = u.cjelinaID AND c.vrsta = u.vrsta WHERE u.vrsta = ?" + uvjet
        + " ORDER BY u.cjelinaID, u.ID", vrijednosti); ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        U_P_Z_B data = new U_P_Z_B();
        data.setID(rs.getInt(1));
        data.setCjelinaID(rs.getInt(2));
        data.setNaziv(rs.getString(3));
        data.setNazivCjeline(rs.getString(4));
        data.setSistem(rs.getBoolean(5));
        vec.addElement(data);
      }
    }
    return vec;
  }

  public Vector odrediCiljPlana(Connection conn) throws SQLException {
    return predlosci(conn, "", 1);
  }

  public Vector odrediIshodiPlana(Connection conn) throws SQLException {
    return predlosci(conn, "", 2);
  }

  public Vector odrediUmjerenostPlana2(Connection conn, int razred) throws SQLException {
    return predlosci(conn, " AND u.razred = ?", 3, razred);
  }

  public String odrediInfoPlan(Connection conn, int ID) throws SQLException {
    // Gives "" when no infoPlan row has this ID.
    return tekst(conn, "SELECT opis FROM infoPlan WHERE ID = ?", ID);
  }
}
