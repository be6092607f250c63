package velbetro;

import database_class.U_P_Z_B;
import database_class.message;
import database_class.operativniPlan;
import database_class.velbetroMemo;
import database_class.priprema;
import database_class.pripremaPostavke;
import database_class.sadrzaj_A_dio;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.logging.Level;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import sportmanager.GradientPanel3;
import sportmanager.SM_Frame;

import tree.DynamicTree;
import tree.DynamicTreeNode;

/**
 * Main planning panel. It switches cards in jPanel3 (editing), jPanel13 and jPanel17 (read-only
 * views and their buttons) and jPanel15 (the tree tabs). glPriprema is the plan being edited and
 * glPripremaView is the plan being viewed.
 */
public class velbetroGlavni extends GradientPanel3 {
  //--------------Sustav-globalne varijable---------------------//
  public CardLayout cl = new CardLayout();
  public database.message message1;
  public message message = new message();
  public SM_Frame frame;
  /**
   * Is 2 only when the plan's bifurcation is 2; every other bifurcation gives 1.
   */
  public int spol = 1;
  boolean inicijalizacijaIzvrsena = false;
  /**
   * Is 1 while the global plan is shown and 2 while the operative plan is shown; go_jButton11
   * branches on it.
   */
  int pozicija = 0;
  //1- globalni, 2- operativni
  int pozicijaGumbView = 1;
  //1 globalni 2- operativni
  public priprema glPriprema = new priprema();
  public priprema glPripremaView = new priprema();
  pripremaPostavke glPripremaPostvke = new pripremaPostavke();
  /**
   * Cleared while fields are filled from code and set back to true afterwards.
   */
  boolean mozeUpis = false;
  public int userID = 0;
  /**
   * These tables are keyed by a content ID followed by "T" and are cleared every time a plan is
   * initialised; korekcijaBoja reads them.
   */
  Hashtable tabelaDrvo1 = new Hashtable();

  Hashtable tabelaDrvo3_M = new Hashtable();
  Hashtable tabelaDrvo2_Z = new Hashtable();
  Hashtable tabelaDrvo4 = new Hashtable();
  //-------------------
  public JPanel jPanel3 = new JPanel();
  JButton jButton5;
  DynamicTree dynamicTree1 = new DynamicTree(
      "Nastavna cjeline i nastavne teme");
  JScrollPane jScrollPane3 = new JScrollPane();

  JScrollPane jScrollPane2 = new JScrollPane();
  DynamicTree dynamicTree2 = new DynamicTree("Globalni sadržaj - A dio");
  DynamicTree dynamicTree3 = new DynamicTree("Globalni sadržaj - A dio");

  operativnoProgramiranje operativnoProgramiranje1;
  //***********************Globalni plan
  private JRadioButton jRadioButton3 = new JRadioButton();
  public JLabel jLabel43 = new JLabel();
  public JLabel jLabel44 = new JLabel();
  public operativniPlanPregled operativniPlanPregled1;
  //***********************Pregled klase
  pregledGlobalniPlan pregledGlobalniPlan;
  pregled_PripremaSat pregled_PripremaSat;
  private JLabel jLabel6 = new JLabel();
  private JLabel jLabel46 = new JLabel();
  private JLabel jLabel47 = new JLabel();
  private JLabel jLabel48 = new JLabel();
  //***********************otvaranje plana
  otvaranjePlanaPregled otvaranjePlanaPregled;
  pregledOtvaranjePrograma pregledOtvaranjePrograma;
  pregledAzuriranjePrograma pregledAzuriranjePrograma;
  pregledOperativniPlan pregledOperativniPlan;
  pregledIshodiPlan pregledIshodiPlan;
  JLabel jLabel51 = new JLabel();
  //***********************operativni plan
  JPanel jPanel13 = new JPanel();
  JPanel jPanel15 = new JPanel();
  JTabbedPane jTabbedPane3 = new JTabbedPane();
  DynamicTree dynamicTree4 = new DynamicTree("Globalni sadržaj - A dio");
  JPanel jPanel17 = new JPanel();

  /**
   * Makes dynamicTree2 and myTable2 editable and greys out dynamicTree3 and myTable1. When tip is
   * true the table selection is applied again.
   */
  public void go_jButton11(boolean tip) {
    dynamicTree2.setEnabled(true);
    jScrollPane2.setEnabled(true);
    jScrollPane2.setBackground(Color.white);
    dynamicTree2.setBackground(Color.white);
    jScrollPane3.setEnabled(false);
    dynamicTree3.setEnabled(false);
    jScrollPane3.setBackground(Color.lightGray);
    dynamicTree3.setBackground(Color.lightGray);
    operativnoProgramiranje1.myTable1.setEnabled(false);
    operativnoProgramiranje1.jScrollPane3.setEnabled(false);
    operativnoProgramiranje1.myTable1.setBackground(Color.lightGray);
    operativnoProgramiranje1.jScrollPane3.getViewport().
        setBackground(Color.lightGray);

    operativnoProgramiranje1.myTable2.setEnabled(true);
    operativnoProgramiranje1.jScrollPane4.setEnabled(true);
    operativnoProgramiranje1.myTable2.setBackground(Color.white);
    operativnoProgramiranje1.jScrollPane4.getViewport().setBackground(Color.
        white);
    if (tip) {
      operativnoProgramiranje1.postaviSelekciju();
    }
    if (pozicija == 1) {
      inicijalizacijaRoot(dynamicTree1, "Nastavna cjeline i nastavne teme");
      int pozz = 0;
      int godinaX = glPriprema.getGodinaRazred();
      // svi is 2 when jRadioButton3 is selected, which limits the tree to the contents of the
      // plan's class year; otherwise it is 1.
      int svi = 1;
      if (jRadioButton3.isSelected()) {
        svi = 2;
      }
      puniDrvoSaSadrzajem(dynamicTree1, 2, svi, godinaX);
      otvoriDrvo(dynamicTree1);
    }
    korekcijaBoja(dynamicTree1, true);
    if (pozicija == 2) {
      operativnoProgramiranje1.odrediSpol();
    }
  }

  void go_GlobalniView() {
    // The frame is tied up during the call and released on both paths. The view is shown only for
    // a plan with a non-zero ID.
    frame.setAllTiedUp(true);
    if (glPripremaView !=null && glPripremaView.getID()!=0){
      prikazGLView() ;
      frame.setAllTiedUp(false);
      return ;
    }
    frame.setAllTiedUp(false);
    return ;
  }

  void jButton11_actionPerformed(ActionEvent e) {
    pozicijaGumbView = 1;
    go_GlobalniView();
  }

  /**
   * Sets colour 1 on second-level (topic) nodes that the bifurcation's table marks as present.
   * Other nodes keep their colour, because nothing here resets it.
   */
  void korekcijaBoja(DynamicTree tree1, boolean spol) {
    DynamicTreeNode root1 = tree1.rootNode;
    if (root1 == null) {
      return;
    }
    int drvoNo = 0;
    // Bifurcation 1 or 2 checks tabelaDrvo4, and bifurcation 3 (mixed) needs the key in both
    // tabelaDrvo3_M and tabelaDrvo2_Z. Any other value leaves drvoNo at 0, so OK stays true and
    // every topic node is coloured.
    switch (glPriprema.getBifukacija()) {
      case 1:
        drvoNo = 2;
        break;
      case 2:
        drvoNo = 3;
        break;
      case 3:
        drvoNo = 1;
        break;
      default:
        break;
    }
    for (int x = 0; x < root1.getChildCount(); x++) {
      DynamicTreeNode cjelina = (DynamicTreeNode) root1.getChildAt(x);
      for (int y = 0; y < cjelina.getChildCount(); y++) {
        DynamicTreeNode sadrzaj1 = (DynamicTreeNode) cjelina.getChildAt(y);
        sadrzaj_A_dio data = sadrzaj1.getData();
        // For example, content ID 42 gives the key "42T".
        String kljuc = String.valueOf(data.getID()) + "T";
        boolean OK = true;
        switch (drvoNo) {
          case 1:
            if (tabelaDrvo3_M.containsKey(kljuc)) {
              if (!tabelaDrvo2_Z.containsKey(kljuc)) {
                OK = false;
              }
            }
            else {
              OK = false;
            }
            break;
          case 2:
            if (!tabelaDrvo4.containsKey(kljuc)) {
              OK = false;
            }
            break;
          case 3:
            if (!tabelaDrvo4.containsKey(kljuc)) {
              OK = false;
            }
            break;
          default:
            break;
        }
        if (OK) {
          sadrzaj1.setColorID(1);
        }
      }
    }
  }

  /**
   * Clears the tree and gives its root a sadrzaj_A_dio titled naslov. New data gets ID 0 and
   * cjelina 0, and existing data only gets a new title. If there is no root node, nothing but the
   * clear happens.
   */
  void inicijalizacijaRoot(DynamicTree tree1, String naslov) {
    DynamicTreeNode root1 = tree1.rootNode;
    tree1.clear();
    if (root1 != null) {
      sadrzaj_A_dio data = root1.getData();
      if (data == null) {
        sadrzaj_A_dio data11 = new sadrzaj_A_dio();
        data11.setCjelinaID(0);
        data11.setID(0);
        data11.setNazivCjeline(naslov);
        root1.setData(data11);
        root1.setObject(false);

        data11 = null;
      }
      else {
        data.setNazivCjeline(naslov);
        root1.setData(data);
        root1.setObject(false);
      }
      data = null;
    }
  }

  /**
   * Same as inicijalizacijaRoot, but the root holds a U_P_Z_B and its colour is reset to 0. The
   * node name is set only when new data is created.
   */
  void inicijalizacijaRootPlan(DynamicTree tree1, String naslov) {
    DynamicTreeNode root1 = tree1.rootNode;
    tree1.clear();
    if (root1 != null) {
      U_P_Z_B data = root1.getUniversal();
      if (data == null) {
        U_P_Z_B data11 = new U_P_Z_B();
        data11.setID(0);
        data11.setNazivCjeline(naslov);
        root1.setUniversal(data11);
        root1.setObject(false);
        root1.setColorID(0);
        root1.setName(naslov);
        data11 = null;
      }
      else {
        data.setNazivCjeline(naslov);
        root1.setUniversal(data);
        root1.setObject(false);
        root1.setColorID(0);
      }
      data = null;
    }
  }

  void jButton7_actionPerformed(ActionEvent e) {
    frame.setAllTiedUp(true);
    // The frame is tied up only while the ViewOpen dialog (mode 1) is being built.
    new ViewOpen(this, 1);
    frame.setAllTiedUp(false);
  }

  /**
   * The dialog is built once: the first call runs pocetak(true) and later calls run
   * pocetak(false). userID is copied again each time, so it follows the current user.
   */
  void go_Button7() {
    if (pregledOtvaranjePrograma == null) {
      pregledOtvaranjePrograma = new pregledOtvaranjePrograma(frame);
      pregledOtvaranjePrograma.postavi(this);
      pregledOtvaranjePrograma.userID = userID;
      pregledOtvaranjePrograma.pocetak(true);
    }
    else {
      pregledOtvaranjePrograma.userID = userID;
      pregledOtvaranjePrograma.pocetak(false);
    }
    pregledOtvaranjePrograma.show();
  }

  /**
   * With mode true the school-year combo is filled and the new school year is selected; the
   * dialog's mozeUpis stays false until that is done. With mode false only the year is checked.
   */
  void pocetakOtvaranjePlanova(boolean mode) {
    mozeUpis = false;
    if (mode) {
      otvaranjePlanaPregled.mozeUpis = false;
      frame.message.puniSkolskuGodinu(frame.conn, frame.DB,
                                      otvaranjePlanaPregled.jComboBox1);
      int year = frame.message.novaSkolskaGodina();
      frame.message.pozicijaSkolskaGodina(otvaranjePlanaPregled.jComboBox1,
                                          year);
      otvaranjePlanaPregled.postavi(this);
      otvaranjePlanaPregled.mozeUpis = true;
    }
    else {
      otvaranjePlanaPregled.provjeraGodine();
    }
    otvaranjePlanaPregled.userID = userID;
    otvaranjePlanaPregled.inicijalizacija();
    mozeUpis = true;
    otvaranjePlanaPregled.show();
  }

  void PrikazGl() {
    pozicija = 1;
    if (glPriprema.getBifukacija() == 3) {
      spol = 1;
    }
    else if (glPriprema.getBifukacija() == 1) {
      spol = 1;
    }
    else {
      spol = 2;
    }
    // Old content is loaded before the jPanel9 card is shown.
    puniStariSadrzajDrvo();
    cl = (CardLayout) (jPanel3.getLayout());
    cl.show(jPanel3, "jPanel9");
  }

  void jButton8_actionPerformed(ActionEvent e) {
    frame.setAllTiedUp(true);
    if (pregledAzuriranjePrograma == null) {
      pregledAzuriranjePrograma = new pregledAzuriranjePrograma(frame);
      pregledAzuriranjePrograma.postavi(this);
      pregledAzuriranjePrograma.userID = userID;
      pregledAzuriranjePrograma.pocetak(true);
    }
    else {
      pregledAzuriranjePrograma.userID = userID;
      pregledAzuriranjePrograma.pocetak(false);
    }
    pregledAzuriranjePrograma.show();
    frame.setAllTiedUp(false);
  }

  /**
   * Each view method builds its panel on first use through spojiPanele (5 to 8). It then shows
   * that panel in jPanel13 and a button card in jPanel17.
   */
  void prikazGLView() {
    if (glPripremaView == null) {
      return;
    }
    if (pregledGlobalniPlan == null) {
      spojiPanele(5);
    }
    pregledGlobalniPlan.setGlPriprema(glPripremaView);
    pregledGlobalniPlan.prikaziPodatke();
    cl = (CardLayout) (jPanel13.getLayout());
    cl.show(jPanel13, "pregledGlobalniPlan");
    cl = (CardLayout) (jPanel17.getLayout());
    cl.show(jPanel17, "jPanel18");
  }

  void prikazPripremaSatView() {
    if (glPripremaView == null) {
      return;
    }
    if (pregled_PripremaSat == null) {
      spojiPanele(6);
    }
    pregled_PripremaSat.setGlPriprema(glPripremaView);
    pregled_PripremaSat.prikaziPodatke(glPripremaView);
    cl = (CardLayout) (jPanel13.getLayout());
    cl.show(jPanel13, "pregled_PripremaSat");
    cl = (CardLayout) (jPanel17.getLayout());
    cl.show(jPanel17, "jPanel23");
  }

  void prikazOperativniView() {
    if (glPripremaView == null) {
      return;
    }
    if (pregledOperativniPlan == null) {
      spojiPanele(7);
    }
    // glPripremaView is replaced with a fresh copy loaded by its ID, so the operative view shows
    // the stored state.
    glPripremaView = frame.DB.odrediPripremuSaID(frame.conn,
                                                 glPripremaView.getID());
    pregledOperativniPlan.setGlPriprema(glPripremaView);
    pregledOperativniPlan.prikazPodataka_Baza(glPripremaView);
    cl = (CardLayout) (jPanel13.getLayout());
    cl.show(jPanel13, "pregledOperativniPlan");
    cl = (CardLayout) (jPanel17.getLayout());
    cl.show(jPanel17, "jPanel18");
  }

  void prikazIshodiView() {
    if (glPripremaView == null) {
      return;
    }
    if (pregledIshodiPlan == null) {
      spojiPanele(8);
    }
    pregledIshodiPlan.prikazPodataka_Baza(glPripremaView);
    cl = (CardLayout) (jPanel13.getLayout());
    cl.show(jPanel13, "pregledIshodiPlan");
    cl = (CardLayout) (jPanel17.getLayout());
    cl.show(jPanel17, "jPanel18");
  }

  void prikazOp() {
    pozicija = 2;
    // operativnoProgramiranje1.plan is used as the marker that the panel is already wired, so
    // frame, messages and settings are passed only once.
    if (operativnoProgramiranje1 == null) {
      spojiPanele(1);
    }
    if (operativnoProgramiranje1.plan == null) {
      operativnoProgramiranje1.plan = this;
      operativnoProgramiranje1.frame = frame;
      operativnoProgramiranje1.message = message;
      operativnoProgramiranje1.message1 = message1;
      operativnoProgramiranje1.setGlPripremaPostvke(glPripremaPostvke);
    }
    // Stores memo code 5 (operative plan) for this user and plan, with hour 0. inicGlobal and
    // initGlobalniPlan store code 4.
    velbetroMemo memo = new velbetroMemo();
    memo.setUserID(userID);
    memo.setCode(5);
    memo.setPripremaID(glPriprema.getID());
    memo.setPripremaSat(0);
    frame.DB.updateVelbetroMemo(frame.conn, memo);
    memo = null;
    operativnoProgramiranje1.prikazPlana();
    cl = (CardLayout) (jPanel3.getLayout());
    cl.show(jPanel3, "operativnoProgramiranje1");
  }

  /**
   * Like prikazOp, but it does not switch the jPanel3 card. The first-time wiring also links
   * operativniPlanPregled1.
   */
  void prikazOp2() {
    pozicija = 2;
    if (operativnoProgramiranje1 == null) {
      spojiPanele(1);
    }
    if (operativnoProgramiranje1.plan == null) {
      operativnoProgramiranje1.plan = this;
      operativnoProgramiranje1.setGlPripremaPostvke(glPripremaPostvke);
      operativniPlanPregled1.plan = this;
      operativniPlanPregled1.frame = frame;
    }
    velbetroMemo memo = new velbetroMemo();
    memo.setUserID(userID);
    memo.setCode(5);
    memo.setPripremaID(glPriprema.getID());
    memo.setPripremaSat(0);
    frame.DB.updateVelbetroMemo(frame.conn, memo);
    memo = null;
    operativnoProgramiranje1.prikazPlana();
  }

  void jComboBox4_keyPressed(KeyEvent e) {
    if (KeyEvent.VK_ENTER == e.getKeyCode()) {
      jButton5.requestFocus();
    }
  }

  void brisiTab() {
    mozeUpis = false;
    mozeUpis = true;
  }

  /**
   * The tree tables are cleared before the labels and trees are rebuilt. PrikazGl runs only after
   * bifurcation and frequencies are set, because it reads them.
   */
  void inicGlobal() {
    brisiTab();
    tabelaDrvo1.clear();
    tabelaDrvo3_M.clear();
    tabelaDrvo2_Z.clear();
    tabelaDrvo4.clear();

    prikazFrekvencija();
    jLabel51.setText(glPriprema.getNaziv());
    try {
      jLabel6.setText(frame.DB.odrediSveRazrede_Godine2(frame.conn,
          glPriprema.getGodinaRazred()));
      jRadioButton3.setText("Sadržaji za " + jLabel6.getText());
    }
    catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING,
                              "SQLException: " + err.getMessage());
    }
    // Year G is shown as "G. / G+1.", for example 5 gives "5. / 6.".
    jLabel46.setText(String.valueOf(glPriprema.getGodina() + ". / " +
                                    (glPriprema.getGodina() + 1) + "."));
    // Bifurcation 1 is a male class, 2 a female class and 3 a mixed class. Single-sex classes use
    // dynamicTree4 in jTabbedPane3, whose first tab is renamed. Mixed classes use dynamicTree2 and
    // dynamicTree3 in jTabbedPane2.
    switch (glPriprema.getBifukacija()) {
      case 1:
        jLabel47.setText("Muški razred");
        mozeUpis = false;
        jTabbedPane3.setTitleAt(0, "Učenici");
        mozeUpis = true;
        inicijalizacijaRoot(dynamicTree4, "Izvedbeni nastavni plan");
        cl = (CardLayout) (jPanel15.getLayout());
        cl.show(jPanel15, "jTabbedPane3");
        break;
      case 2:
        jLabel47.setText("Ženski razred");
        mozeUpis = false;
        jTabbedPane3.setTitleAt(0, "Učenice");

        mozeUpis = true;
        inicijalizacijaRoot(dynamicTree4, "Izvedbeni nastavni plan");
        cl = (CardLayout) (jPanel15.getLayout());
        cl.show(jPanel15, "jTabbedPane3");
        break;
      case 3:
        jLabel47.setText("Mješoviti razred");
        mozeUpis = false;
        mozeUpis = true;
        inicijalizacijaRoot(dynamicTree2, "Izvedbeni nastavni plan");
        inicijalizacijaRoot(dynamicTree3, "Izvedbeni nastavni plan");
        cl = (CardLayout) (jPanel15.getLayout());
        cl.show(jPanel15, "jTabbedPane2");
        break;
      default:
        break;
    }
    jLabel48.setText(String.valueOf(glPriprema.getGodFont()));
    PrikazGl();
    promjena();
    velbetroMemo memo = new velbetroMemo();
    memo.setUserID(userID);
    memo.setCode(4);
    memo.setPripremaID(glPriprema.getID());
    memo.setPripremaSat(0);
    frame.DB.updateVelbetroMemo(frame.conn, memo);
    // If no operative hours exist for month 9, week 1, one row is added per getGodFont() hour. IDs
    // continue from the current maximum: with a maximum of 120 and getGodFont() of 3, the rows get
    // IDs 121, 122, 123 and hours 1, 2, 3. A value of 0 adds nothing.
    int maxSati = frame.DB.odrediMaxOperativniPlan_Sat_ID(frame.conn);
    operativniPlan operativa = new operativniPlan();
    operativa.setMjesec(9);
    operativa.setTjedan(1);
    operativa.setPripremaID(glPriprema.getID());
    boolean jel = frame.DB.postojiNoviOperativnogPlana_Sati(frame.conn,
        operativa);
    if (!jel) {
      for (int x = 0; x < glPriprema.getGodFont(); x++) {
        maxSati++;
        operativa.setBrSata(x + 1);
        operativa.setID(maxSati);
        frame.DB.upisNovogOperativnogPlana_Sati(frame.conn, operativa);
      }
    }
    operativa = null;
    memo = null;
    odrediIshode(glPriprema.getID());
    try {
      int a = 0;
      // If updatePriprema throws anything, only the frequency labels are refreshed from
      // glPriprema.
      frame.DB.updatePriprema(frame.conn, glPriprema);
    }
    catch (Exception err) {
      jLabel43.setText(String.valueOf(glPriprema.getFreqSadr_M()));
      jLabel44.setText(String.valueOf(glPriprema.getFreqSadr_Z()));
    }

  }

  /**
   * Sets up the global plan for glPriprema. The second table (jScrollPane4) is visible only for a
   * mixed class, and bifurcation 2 builds operativnoProgramiranje1 if it is missing.
   */
  void initGlobalniPlan() {
    inicijalizacijaIzvrsena = true;
    pozicija = 1;
    try {
      jLabel6.setText(frame.DB.odrediSveRazrede_Godine2(frame.conn,
          glPriprema.getGodinaRazred()));
    }
    catch (SQLException err) {
      frame.DB.logger_err.log(Level.WARNING,
                              "SQLException: " + err.getMessage());
    }
    jLabel46.setText(String.valueOf(glPriprema.getGodina() + ". / " +
                                    (glPriprema.getGodina() + 1) + "."));
    prikazFrekvencija();
    switch (glPriprema.getBifukacija()) {
      case 1:
        jLabel47.setText("Muški razred");
        break;
      case 2:
        jLabel47.setText("Ženski razred");
        break;
      case 3:
        jLabel47.setText("Mješoviti razred");
        break;
      default:
        break;
    }
    jLabel48.setText(String.valueOf(glPriprema.getGodFont()));
    if (glPriprema.getBifukacija() == 2) {
      spol = 2;
      if (operativnoProgramiranje1 == null) {
        spojiPanele(1);
      }
      operativnoProgramiranje1.jScrollPane4.setVisible(false);
    }
    else if (glPriprema.getBifukacija() == 1) {
      spol = 1;
      operativnoProgramiranje1.jScrollPane4.setVisible(false);
      cl = (CardLayout) (jPanel3.getLayout());
      cl.show(jPanel3, "jPanel9");
    }
    else {
      spol = 1;
      operativnoProgramiranje1.jScrollPane4.setVisible(true);
    }
    tabelaDrvo1.clear();
    tabelaDrvo3_M.clear();
    tabelaDrvo2_Z.clear();
    tabelaDrvo4.clear();
    inicijalizacijaRoot(dynamicTree2, "Izvedbeni nastavni plan");
    inicijalizacijaRoot(dynamicTree3, "Izvedbeni nastavni plan");
    inicijalizacijaRoot(dynamicTree4, "Izvedbeni nastavni plan");
    velbetroMemo memo = new velbetroMemo();
    memo.setUserID(userID);
    memo.setCode(4);
    memo.setPripremaID(glPriprema.getID());
    memo.setPripremaSat(0);
    frame.DB.updateVelbetroMemo(frame.conn, memo);
    int maxSati = frame.DB.odrediMaxOperativniPlan_Sat_ID(frame.conn);
    operativniPlan operativa = new operativniPlan();
    // Only the month is set on this probe, so the existence check and the inserted rows carry no
    // week.
    operativa.setMjesec(9);
    operativa.setPripremaID(glPriprema.getID());
    boolean jel = frame.DB.postojiNoviOperativnogPlana_Sati(frame.conn,
        operativa);
    if (!jel) {
      for (int x = 0; x < glPriprema.getGodFont(); x++) {
        maxSati++;
        operativa.setBrSata(x + 1);
        operativa.setID(maxSati);
        frame.DB.upisNovogOperativnogPlana_Sati(frame.conn, operativa);
      }
    }
    operativa = null;
    memo = null;
  }

}
