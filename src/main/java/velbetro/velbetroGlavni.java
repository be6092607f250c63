/*
 * Runs the two-tab planning screen: the first tab edits the plan in glPriprema, the second shows
 * the plan in glPripremaView read-only. Editing moves topics between the catalogue tree
 * dynamicTree1 and the plan trees (dynamicTree4 for one sex, dynamicTree3/dynamicTree2 for a mixed
 * class) through go_Dodaj, go_DodajParalelno and obrisi. These keep the tabelaDrvo* key tables,
 * the unit and topic counters in glPriprema and the globalniPlan rows in frame.DB in step.
 * Sub-panels are built lazily by spojiPanele and shown as named cards in jPanel3, jPanel13 and
 * jPanel17. The flags combo_OK, mozeUpis and gumb silence listeners while code changes lists, tabs
 * or dynamicTree5.
 */
package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import database_class.U_P_Z_B;
import database_class.globalniPlan;
import database_class.ishodiPlan;
import database_class.message;
import database_class.operativniPlan;
import database_class.password;
import database_class.priprema;
import database_class.pripremaPostavke;
import database_class.sadrzaj_A_dio;
import database_class.skolskaGodina;
import database_class.velbetroMemo;

import frames.carobnjakSadrzaji;
import frames.graphOP;
import frames.opisMjere3;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import pdf.ispisIshodiPanel;
import pdf.ispisPripremaSatPanel;
import pdf.pdf_ispisGlobalniPlan;
import pdf.pdf_ispisIshodiPlan;
import pdf.pdf_ispisNaslovnica;
import pdf.pdf_ispisOperativanPlan;
import pdf.pdf_ispisPostavkePlan;
import pdf.pdf_ispisProvjeraPlan;

import sportmanager.GradientPanel;
import sportmanager.GradientPanel2;
import sportmanager.GradientPanel3;
import sportmanager.SM_Frame;

import tree.DynamicTree;
import tree.DynamicTreeNode;
import tree.myTreeRenderer;
import tree.myTreeRenderer3;

/**
 * This panel holds the planning screens and creates all its Swing components as fields. The
 * CardLayout in cl starts empty, and cards exist only once they are added to a panel that uses it.
 *
 * Main planning panel. It switches cards in jPanel3 (editing), jPanel13 and jPanel17 (read-only
 * views and their buttons) and jPanel15 (the tree tabs). glPriprema is the plan being edited and
 * glPripremaView is the plan being viewed.
 *
 * Planning panel with four content trees, each paired with a Hashtable of its nodes. dynamicTree1
 * holds the catalogue. dynamicTree3 and dynamicTree2 hold the boys' and girls' plan when both are
 * planned; otherwise dynamicTree4 holds a single plan.
 *
 * Planning panel. Each plan tree has a table mapping keys to its nodes: "<cjelinaID>F" for a
 * cjelina, "<group title>F" for a group header and "<content ID>T" for a topic. The keys let a
 * node be found and reused instead of added twice.
 *
 * This panel plans one preparation. The Hashtables mirror the trees, with content keyed "<ID>T"
 * and unit groups keyed "<unit>F", and must be kept in step with every node added or removed.
 *
 * Planning panel with two plan lists. jComboBox10 holds the plans open for editing (current one in
 * glPriprema); jComboBox1 holds the plans open for viewing (current one in glPripremaView). Item 0
 * of each list is kept as a placeholder with ID 0, meaning no plan is selected.
 */
@SuppressWarnings("serial")
public class velbetroGlavni extends GradientPanel3 {
    //--------------Sustav-globalne varijable---------------------//
    Cursor rukica = new Cursor(Cursor.HAND_CURSOR);
    /**
     * Scratch reference for card switching: every caller reassigns it from getLayout() of the
     * panel it is about to switch (jPanel3, jPanel13, jPanel15 or jPanel17) just before calling
     * show, so the CardLayout created here is never the one those calls act on.
     */
    public CardLayout cl = new CardLayout();
    public database.message message1;
    // pomocna varijabla
    private DynamicTreeNode nodeParalel;
    public message message = new message();
    // referenca na bazu
    public SM_Frame frame;
    ispisPripremaSatPanel ispisPripremaSatPanel;
    ispisIshodiPanel ispisIshodiPanel;
    // 1->M, 2->Z
    /**
     * Is 2 only when the plan's bifurcation is 2; every other bifurcation gives 1.
     *
     * A value of 1 selects the _M table and counters. Any other value selects the _Z ones.
     *
     * This is 1 or 2. It picks the sex-specific tree, counters and colouring.
     */
    public int spol = 1;
    public boolean refresh = false;
    private graphOP a1 = new graphOP();
    /**
     * Gate for the jComboBox10 and jComboBox1 listeners. Code clears it before adding, removing or
     * selecting items, so the action events those changes fire do not reach go_Combo10 or
     * go_Combo1, and sets it again afterwards; a method that left it false would make both lists
     * ignore the user.
     */
    boolean combo_OK = true;
    //1 cilj programa, inace ishodi
    int modeIshod = 1;
    Icon icon1 = new javax.swing.ImageIcon(getClass().getResource("s/pregled02.gif"));
    Icon icon2 = new javax.swing.ImageIcon(getClass().getResource("s/upis02.gif"));
    boolean inicijalizacijaIzvrsena = false;
    private boolean poziv = true;
    // prelazak na planove
    boolean pregled = false;
    //1- globalni, 2- operativni
    int pozicija = 0;
    /**
     * Button last marked by postaviOznakuGumb; in this class 1 means the global plan, 2 the
     * operative plan, 6 goals and 7 settings. jButton2_actionPerformed checks for 1 to decide how
     * the content wizard is called.
     */
    int pozicijaGumb = 1;
    //1 globalni 2- operativni
    //4 ishodi, 5 postavke, 6 sadrzaji provjere
    int pozicijaGumbView = 1;
    /**
     * While false, dynamicTree5_valueChanged does nothing. The jButton26/28/29/30 paths clear it
     * around each refill of dynamicTree5, so selection events during a refill append nothing to
     * the text areas.
     */
    boolean gumb = false;
    /**
     * go_Combo10 assigns the selected jComboBox10 item itself, so counter changes made by go_Dodaj
     * and obrisi also show in that list entry; with no plan open it is the ID 0 placeholder.
     */
    public priprema glPriprema = new priprema();
    /**
     * go_Combo1 and prikazOperativniView replace this with a copy freshly read by ID, so it need
     * not be the object held in jComboBox1.
     */
    public priprema glPripremaView = new priprema();
    /**
     * Settings of the edit plan, reloaded by ID in go_Combo10, dodajNatjecanje, jButton14 and
     * prikaziPripremu and handed to operativnoProgramiranje1. If a reload throws SQLException the
     * previous value stays.
     */
    pripremaPostavke glPripremaPostvke = new pripremaPostavke();
    /**
     * Settings of the viewed plan, reloaded by go_Combo1 with each view selection.
     */
    pripremaPostavke glPripremaPostvkeView = new pripremaPostavke();
    /**
     * Goal and outcome texts of the edit plan as last read by odrediIshode; it is null when the
     * database returned none, and then the four text areas are blanked.
     */
    ishodiPlan ishodiPlanGL = new ishodiPlan();
    /**
     * Cleared while fields are filled from code and set back to true afterwards.
     *
     * Gates jTabbedPane2_stateChanged, so tab changes are ignored until this is set to true.
     */
    boolean mozeUpis = false;

    public Vector vecUsmjerenje = new Vector();
    public Vector vecRazred = new Vector();
    /**
     * Current user's ID. Each dialog gets it again right before it is shown, and every
     * velbetroMemo row is written with it, so jButton14 resumes per user.
     */
    public int userID = 0;

    // tabele raspršenog pretraživanja čvorova pojedinih drva
    /**
     * Hashtable rejects null keys and values, so a put with either one throws a
     * NullPointerException. Any code filling these tables must leave out null entries.
     *
     * These tables are keyed by a content ID followed by "T" and are cleared every time a plan is
     * initialised; korekcijaBoja reads them.
     */
    Hashtable tabelaDrvo1 = new Hashtable();
    //promjenljive za drvo
    Hashtable tabelaDrvo3_M = new Hashtable();
    /**
     * Girls' plan (dynamicTree2) of a mixed class; the boys' counterpart is tabelaDrvo3_M above.
     * Keys are "<cjelinaID>F" for units, the group title plus "F" for group headers and "<ID>T"
     * for topics.
     */
    Hashtable tabelaDrvo2_Z = new Hashtable();
    /**
     * Single plan tree dynamicTree4 of a boys-only or girls-only class, keyed like the mixed-class
     * tables.
     */
    Hashtable tabelaDrvo4 = new Hashtable();
    /**
     * Keys of the template tree dynamicTree5; puniDrvoSaSadrzajemPlan replaces it with a new table
     * on every fill and once more between the two sections of a mode-3 fill.
     */
    Hashtable tabelaDrvo5 = new Hashtable();

    //-------------------
    Border border1;
    //<editor-fold defaultstate="collapsed" desc=" initial panels ">
    JButton jButton3 = new JButton();
    JButton jButton4 = new JButton();
    /**
     * Editing card panel: jPanel4 is the empty prompt, jPanel9 the global plan, jPanel24 goals and
     * outcomes, and operativnoProgramiranje1 and postavkePlan join once spojiPanele builds them.
     */
    public JPanel jPanel3 = new JPanel();
    CardLayout cardLayout2 = new CardLayout();
    JPanel jPanel4 = new JPanel();
    XYLayout xYLayout3 = new XYLayout();
    JButton jButton5;
    Border border2;

    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    public GradientPanel jPanel9 = new GradientPanel();
    XYLayout xYLayout6 = new XYLayout();
    Border border3;
    JButton jButton9;

    JLabel jLabel15 = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    Border border4;

    JLabel jLabel17 = new JLabel();
    JLabel jLabel25 = new JLabel();
    JLabel jLabel24 = new JLabel();
    JLabel jLabel23 = new JLabel();
    JLabel jLabel22 = new JLabel();
    JLabel jLabel21 = new JLabel();
    JLabel jLabel20 = new JLabel();
    JLabel jLabel18 = new JLabel();
    JButton jButton12 = new JButton();
    JButton jButton13 = new JButton();
    //view panel
    //drveca
    DynamicTree dynamicTree1 = new DynamicTree("Nastavna cjeline i nastavne teme");
    JScrollPane jScrollPane3 = new JScrollPane();
    JScrollPane jScrollPane2 = new JScrollPane();
    /**
     * Girls' plan tree of a mixed class, on the Učenice tab of jTabbedPane2.
     */
    DynamicTree dynamicTree2 = new DynamicTree("Globalni sadržaj - A dio");
    /**
     * Boys' plan tree of a mixed class, on the Učenici tab of jTabbedPane2.
     */
    DynamicTree dynamicTree3 = new DynamicTree("Globalni sadržaj - A dio");
    /**
     * Created by spojiPanele(1) on first need; go_jButton10, go_jButton11, initGlobalniPlan and
     * initNazivi dereference it and so need it built first.
     */
    operativnoProgramiranje operativnoProgramiranje1;
    JButton jButton14 = new JButton();

    JLabel jLabel30 = new JLabel();
    JButton jButton15 = new JButton();

    JLabel jLabel32 = new JLabel();
    JLabel jLabel33 = new JLabel();
    JButton jButton16 = new JButton();
    //***********************Globalni plan
    private JRadioButton jRadioButton3 = new JRadioButton();
    private JRadioButton jRadioButton4 = new JRadioButton();
    public JLabel jLabel40 = new JLabel();
    private JLabel jLabel41 = new JLabel();
    public JLabel jLabel42 = new JLabel();
    public JLabel jLabel43 = new JLabel();
    public JLabel jLabel44 = new JLabel();
    /**
     * Created by spojiPanele(4) and added hidden to this panel; prikazOp2 dereferences it, so it
     * must already exist there.
     */
    public operativniPlanPregled operativniPlanPregled1;
    //***********************Pregled klase
    //program panel
    pregledGlobalniPlan pregledGlobalniPlan;
    pregled_PripremaSat pregled_PripremaSat;

    private JLabel jLabel6 = new JLabel();
    private JLabel jLabel46 = new JLabel();
    private JLabel jLabel47 = new JLabel();
    private JLabel jLabel48 = new JLabel();
    promjenaLogin promjenaLogin1;
    //***********************otvaranje plana
    pregledOtvaranjePrograma otvaranjePlanaPregled;
    postavkePlan postavkePlan;
    postavkePlan postavkePlanView;
    pregledOtvaranjePrograma pregledOtvaranjePrograma;

    pregledAzuriranjePrograma pregledAzuriranjePrograma;
    pregledOperativniPlan pregledOperativniPlan;
    pregledIshodiPlan pregledIshodiPlan;
    pregledSadrzajaProvjere pregledSadrzajaProvjere;
    azuriranjeDodanihSadrzaja azuriranjeDodanihSadrzaja;

    JTabbedPane jTabbedPane1 = new JTabbedPane();
    GradientPanel3 jPanel19 = new GradientPanel3();
    GradientPanel2 jPanel20 = new GradientPanel2();
    XYLayout xYLayout16 = new XYLayout();

    BorderLayout borderLayout1 = new BorderLayout();
    public JComboBox jComboBox10 = new JComboBox();

    JLabel jLabel9 = new JLabel();
    JButton jButton1 = new JButton();
    JButton jButton2 = new JButton();
    JButton jButton19 = new JButton();
    JLabel jLabel10 = new JLabel();
    JLabel jLabel51 = new JLabel();
    JPanel jPanel1 = new JPanel();
    JLabel jLabel52 = new JLabel();
    JLabel jLabel53 = new JLabel();
    GradientPanel jPanel2 = new GradientPanel();

    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel21 = new JPanel();
    JPanel jPanel22 = new JPanel();
    JLabel jLabel36 = new JLabel();
    upisPlan upisPlan1;
    otvaranjePlana otvaranjePlana1;

    /**
     * Boys (index 0) and girls (index 1) tabs of a mixed class. promjena reads the selected index
     * to set spol, so the tab order here is relied on.
     */
    JTabbedPane jTabbedPane2 = new JTabbedPane();
    JLabel jLabel210 = new JLabel();

    BorderLayout borderLayout3 = new BorderLayout();
    GradientPanel2 jPanel5 = new GradientPanel2();
    XYLayout xYLayout1 = new XYLayout();

    JButton jButton7 = new JButton();
    JButton jButton8 = new JButton();
    JPanel jPanel6 = new JPanel();
    JLabel jLabel1 = new JLabel();

    JButton jButton10 = new JButton();
    JComboBox jComboBox1 = new JComboBox();
    JPanel jPanel7 = new JPanel();
    JPanel jPanel8 = new JPanel();
    JButton jButton11 = new JButton();
    JButton jButton17 = new JButton();
    JButton jButton18 = new JButton();

    JPanel jPanel10 = new JPanel();
    JButton jButton20 = new JButton();
    JButton jButton21 = new JButton();

    JPanel jPanel11 = new JPanel();
    JButton jButton22 = new JButton();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();

    JPanel jPanel12 = new JPanel();
    JButton jButton6 = new JButton();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();

    //***********************operativni plan
    JPanel jPanel13 = new JPanel();
    CardLayout cardLayout1 = new CardLayout();
    GradientPanel jPanel14 = new GradientPanel();
    /**
     * Holds jTabbedPane2 (two trees) for a mixed class and jTabbedPane3 (dynamicTree4) otherwise;
     * inicGlobal shows the card matching the bifurcation.
     */
    JPanel jPanel15 = new JPanel();
    CardLayout cardLayout3 = new CardLayout();

    /**
     * Its single tab is retitled Učenici or Učenice by inicGlobal, depending on the bifurcation.
     */
    JTabbedPane jTabbedPane3 = new JTabbedPane();
    JScrollPane jScrollPane5 = new JScrollPane();
    /**
     * Plan tree for a single-sex class; go_Dodaj uses it when drvoNo is 2 or 3.
     */
    DynamicTree dynamicTree4 = new DynamicTree("Globalni sadržaj - A dio");
    JButton jButton23 = new JButton();
    JLabel jLabel11 = new JLabel();
    JPanel jPanel16 = new JPanel();

    carobnjakSadrzaji carobnjakSadrzaji;
    JLabel jLabel12 = new JLabel();
    JLabel jLabel13 = new JLabel();
    /**
     * Button strip under the view: card jPanel18 carries Ispis (jButton20) and Uredi ovaj program
     * (jButton24), card jPanel23 only Ispis… (jButton21), which opens a print dialog.
     */
    JPanel jPanel17 = new JPanel();
    CardLayout cardLayout4 = new CardLayout();

    JPanel jPanel18 = new JPanel();
    JPanel jPanel23 = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    XYLayout xYLayout4 = new XYLayout();
    JButton jButton24 = new JButton();
    JButton jButton25 = new JButton();
    JButton jButton26 = new JButton();
    JLabel jLabel34 = new JLabel();
    JLabel jLabel35 = new JLabel();

    public GradientPanel jPanel24 = new GradientPanel();
    XYLayout xYLayout5 = new XYLayout();
    JLabel jLabel16 = new JLabel();
    JScrollPane jScrollPane4 = new JScrollPane();
    JButton jButton27 = new JButton();

    JTabbedPane jTabbedPane4 = new JTabbedPane();
    JScrollPane jScrollPane6 = new JScrollPane();
    JTextArea jTextArea1 = new JTextArea();
    JLabel jLabel14 = new JLabel();

    JTabbedPane jTabbedPane5 = new JTabbedPane();
    JScrollPane jScrollPane7 = new JScrollPane();
    JTextArea jTextArea2 = new JTextArea();

    JTabbedPane jTabbedPane6 = new JTabbedPane();
    JScrollPane jScrollPane8 = new JScrollPane();
    JTextArea jTextArea3 = new JTextArea();

    JTabbedPane jTabbedPane7 = new JTabbedPane();
    JScrollPane jScrollPane9 = new JScrollPane();
    JTextArea jTextArea4 = new JTextArea();
    JButton jButton28 = new JButton();
    JButton jButton29 = new JButton();
    JButton jButton30 = new JButton();
    JLabel jLabel19 = new JLabel();
    /**
     * Template tree for goals, outcomes or orientation; selecting one of its topics appends that
     * text to a text area through dynamicTree5_valueChanged.
     */
    DynamicTree dynamicTree5

            = new DynamicTree("Cilj odgojno-obrazovnog procesa - predlošci");
    JButton jButton31 = new JButton();
    JButton jButton32 = new JButton();
    JButton jButton33 = new JButton();
    JPanel jPanel110 = new JPanel();
    //</editor-fold>

    public velbetroGlavni() {
        // Order matters: jbInit builds and places the widgets, initApp creates jButton5 and
        // jButton9, and initMouse sets their cursors, so initMouse must come last. Any exception
        // is only printed, leaving the panel half set up.
        try {
            jbInit();
            initApp();
            initMouse();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        this.setLayout(xYLayout16);
        jPanel19.setLayout(xYLayout1);
        jPanel20.setLayout(xYLayout3);
        // Card names given to add() below must equal the strings later passed to CardLayout.show;
        // show silently does nothing for a name no card was added under.
        jPanel3.setLayout(cardLayout2);
        jPanel3.setOpaque(false);
        jPanel4.setLayout(borderLayout2);
        jPanel4.setOpaque(false);
        jPanel9.setLayout(xYLayout6);
        jPanel24.setLayout(xYLayout5);
        jPanel15.setLayout(cardLayout3);
        jPanel15.setOpaque(false);
        jPanel13.setLayout(cardLayout1);
        jPanel13.setOpaque(false);
        jPanel17.setLayout(cardLayout4);
        jPanel17.setOpaque(false);
        jPanel18.setLayout(xYLayout2);
        jPanel18.setOpaque(false);
        jPanel23.setLayout(xYLayout4);
        jPanel23.setOpaque(false);

        // izrada programa
        jButton1.setToolTipText("Zatvori program");
        jLabel51.setText("-");
        jLabel52.setText("Nastavnik:");
        jButton19.setText("Prijava");
        jButton3.setText("Novi program");
        jButton4.setText("Otvori program");
        jButton8.setText("Održavanje programa");
        jButton14.setText("Nastavak rada");
        jButton15.setText("Globalni plan");
        jButton16.setText("Operativni plan");
        jButton25.setText("Postavke");
        jButton26.setText("Ciljevi i ishodi");
        jButton2.setText("Čarobnjak sadržaja");
        jButton6.setText("Dodani sadržaji");
        jButton23.setText("Vježbe");
        jLabel36.setText("Otvorite ili izradite program");
        jLabel36.setHorizontalAlignment(SwingConstants.CENTER);

        // globalni plan
        jLabel15.setText("Katalog sadržaja");
        jRadioButton3.setText("Sadržaji razreda");
        jRadioButton4.setText("Svi sadržaji");
        jButton12.setToolTipText("Dodaj sadržaj u program");
        jButton13.setToolTipText("Ukloni sadržaj iz programa");
        jLabel20.setText("Razred:");
        jLabel21.setText("Šk. godina:");
        jLabel22.setText("Vrsta razreda:");
        jLabel18.setText("Godišnji fond sati:");
        jLabel6.setText("-");
        jLabel46.setText("-");
        jLabel47.setText("-");
        jLabel48.setText("-");
        jLabel210.setText("Broj cjelina (M):");
        jLabel3.setText("Broj tema (M):");
        jLabel41.setText("Broj cjelina (Ž):");
        jLabel25.setText("Broj tema (Ž):");
        jLabel40.setText("0");
        jLabel42.setText("0");
        jLabel43.setText("0");
        jLabel44.setText("0");
        jLabel23.setText("u planu");
        jLabel24.setText("u planu");
        jLabel12.setText("u planu");
        jLabel13.setText("u planu");

        // ciljevi i ishodi
        jLabel19.setText("Predlošci ciljeva i ishoda");
        jButton27.setToolTipText("Opis");
        jButton28.setText("Ciljevi");
        jButton29.setText("Ishodi");
        jButton30.setText("Usmjerenost");
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        jTextArea2.setLineWrap(true);
        jTextArea2.setWrapStyleWord(true);
        jTextArea3.setLineWrap(true);
        jTextArea3.setWrapStyleWord(true);
        jTextArea4.setLineWrap(true);
        jTextArea4.setWrapStyleWord(true);

        // pregled programa
        jButton10.setIcon(new ImageIcon(getClass().getResource("s/close.gif")));
        jButton10.setToolTipText("Zatvori program");
        jLabel4.setText("Nastavnik:");
        jButton22.setText("Prijava");
        jButton7.setText("Otvori za pregled");
        jButton11.setText("Globalni plan");
        jButton17.setText("Operativni plan");
        jButton18.setText("Priprema sata");
        jButton31.setText("Ishodi");
        jButton32.setText("Postavke");
        jButton33.setText("Provjera sadržaja");
        jButton20.setText("Ispis");
        jButton24.setText("Uredi ovaj program");
        jButton21.setText("Ispis…");

        // događaji
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jComboBox10_actionPerformed(e);
            }
        });
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton19_actionPerformed(e);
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
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton8_actionPerformed(e);
            }
        });
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton14_actionPerformed(e);
            }
        });
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton15_actionPerformed(e);
            }
        });
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton16_actionPerformed(e);
            }
        });
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton25_actionPerformed(e);
            }
        });
        jButton26.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton26_actionPerformed(e);
            }
        });
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton2_actionPerformed(e);
            }
        });
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton6_actionPerformed(e);
            }
        });
        jButton6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                jButton6_keyPressed(e);
            }
        });
        jButton23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton23_actionPerformed(e);
            }
        });
        jRadioButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jRadioButton3_actionPerformed(e);
            }
        });
        jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jRadioButton4_actionPerformed(e);
            }
        });
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton12_actionPerformed(e);
            }
        });
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton13_actionPerformed(e);
            }
        });
        // A double-click in the catalogue adds the topic; a double-click in any plan tree removes
        // the selected topic through obrisi.
        dynamicTree1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                dynamicTree1_mouseClicked(e);
            }
        });
        dynamicTree2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                dynamicTree2_mouseClicked(e);
            }
        });
        dynamicTree3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                dynamicTree3_mouseClicked(e);
            }
        });
        dynamicTree4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                dynamicTree4_mouseClicked(e);
            }
        });
        dynamicTree5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                dynamicTree5_mouseClicked(e);
            }
        });
        // Every selection change in dynamicTree5 can append text, while its double-click goes to
        // obrisi, which acts on a plan tree rather than on dynamicTree5.
        dynamicTree5.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                dynamicTree5_valueChanged(e);
            }
        });
        jButton27.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton27_actionPerformed(e);
            }
        });
        jButton28.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton28_actionPerformed(e);
            }
        });
        jButton29.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton29_actionPerformed(e);
            }
        });
        jButton30.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton30_actionPerformed(e);
            }
        });
        // Each key release in the four text areas saves that area's full text; the handlers pass
        // field numbers 1 to 4.
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                jTextArea1_keyReleased(e);
            }
        });
        jTextArea2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                jTextArea2_keyReleased(e);
            }
        });
        jTextArea3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                jTextArea3_keyReleased(e);
            }
        });
        jTextArea4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                jTextArea4_keyReleased(e);
            }
        });
        // Both combo listeners act only while combo_OK is true; go_Combo1 and go_Combo10 do the
        // loading.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jComboBox1_actionPerformed(e);
            }
        });
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton10_actionPerformed(e);
            }
        });
        jButton22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton22_actionPerformed(e);
            }
        });
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton7_actionPerformed(e);
            }
        });
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton11_actionPerformed(e);
            }
        });
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton17_actionPerformed(e);
            }
        });
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton18_actionPerformed(e);
            }
        });
        jButton31.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton31_actionPerformed(e);
            }
        });
        jButton32.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton32_actionPerformed(e);
            }
        });
        jButton33.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton33_actionPerformed(e);
            }
        });
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton20_actionPerformed(e);
            }
        });
        jButton24.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton24_actionPerformed(e);
            }
        });
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton21_actionPerformed(e);
            }
        });

        // izrada programa
        jPanel19.add(jComboBox10, new XYConstraints(10, 5, 330, 24));
        // Fixed XY positions in the 990×660 tab area: the left column holds the navigation
        // buttons, the right 767-pixel-wide area the jPanel3 cards.
        jPanel19.add(jButton1, new XYConstraints(345, 5, 24, 24));
        jPanel19.add(jLabel51, new XYConstraints(380, 5, 250, 24));
        jPanel19.add(jLabel52, new XYConstraints(635, 5, 95, 24));
        jPanel19.add(jLabel53, new XYConstraints(730, 5, 140, 24));
        jPanel19.add(jButton19, new XYConstraints(875, 5, 100, 24));
        jPanel19.add(jButton3, new XYConstraints(10, 40, 190, 26));
        jPanel19.add(jButton4, new XYConstraints(10, 70, 190, 26));
        jPanel19.add(jButton8, new XYConstraints(10, 100, 190, 26));
        jPanel19.add(jButton14, new XYConstraints(10, 130, 190, 26));
        jPanel19.add(jButton15, new XYConstraints(10, 170, 190, 26));
        // These 4-pixel-high labels sit under the buttons and act as underlines that
        // postaviOznakuGumb turns red; jLabel32 is under jButton15, jLabel33 under jButton16,
        // jLabel34 under jButton25 and jLabel35 under jButton26.
        jPanel19.add(jLabel32, new XYConstraints(10, 197, 190, 4));
        jPanel19.add(jButton16, new XYConstraints(10, 205, 190, 26));
        jPanel19.add(jLabel33, new XYConstraints(10, 232, 190, 4));
        jPanel19.add(jButton25, new XYConstraints(10, 240, 190, 26));
        jPanel19.add(jLabel34, new XYConstraints(10, 267, 190, 4));
        jPanel19.add(jButton26, new XYConstraints(10, 275, 190, 26));
        jPanel19.add(jLabel35, new XYConstraints(10, 302, 190, 4));
        jPanel19.add(jButton2, new XYConstraints(10, 320, 190, 26));
        jPanel19.add(jButton6, new XYConstraints(10, 350, 190, 26));
        jPanel19.add(jButton23, new XYConstraints(10, 380, 190, 26));
        jPanel19.add(jPanel3, new XYConstraints(208, 40, 767, 575));
        // jPanel4 is the card every path shows when no plan is open.
        jPanel3.add(jPanel4, "jPanel4");
        jPanel3.add(jPanel9, "jPanel9");
        jPanel3.add(jPanel24, "jPanel24");
        jPanel4.add(jLabel36, BorderLayout.CENTER);

        // globalni plan
        jPanel9.add(jLabel15, new XYConstraints(5, 5, 320, 20));
        jPanel9.add(jRadioButton3, new XYConstraints(5, 27, 155, 20));
        jPanel9.add(jRadioButton4, new XYConstraints(165, 27, 155, 20));
        jPanel9.add(jScrollPane1, new XYConstraints(5, 50, 320, 410));
        jScrollPane1.getViewport().add(dynamicTree1, null);
        jPanel9.add(jButton12, new XYConstraints(330, 200, 40, 30));
        jPanel9.add(jButton13, new XYConstraints(330, 240, 40, 30));
        // The right half of the global card shows either two plan trees (mixed class) or one,
        // switched in jPanel15.
        jPanel9.add(jPanel15, new XYConstraints(375, 27, 390, 433));
        jPanel15.add(jTabbedPane2, "jTabbedPane2");
        jPanel15.add(jTabbedPane3, "jTabbedPane3");
        // Tab 0 must stay the boys' tab and tab 1 the girls' tab, since promjena maps index 1 to
        // spol 2.
        jTabbedPane2.add(jScrollPane3, "Učenici");
        jTabbedPane2.add(jScrollPane2, "Učenice");
        jScrollPane3.getViewport().add(dynamicTree3, null);
        jScrollPane2.getViewport().add(dynamicTree2, null);
        jTabbedPane3.add(jScrollPane5, "Učenici");
        jScrollPane5.getViewport().add(dynamicTree4, null);
        jPanel9.add(jLabel20, new XYConstraints(5, 470, 135, 20));
        jPanel9.add(jLabel6, new XYConstraints(140, 470, 230, 20));
        jPanel9.add(jLabel21, new XYConstraints(5, 492, 135, 20));
        jPanel9.add(jLabel46, new XYConstraints(140, 492, 230, 20));
        jPanel9.add(jLabel22, new XYConstraints(5, 514, 135, 20));
        jPanel9.add(jLabel47, new XYConstraints(140, 514, 230, 20));
        jPanel9.add(jLabel18, new XYConstraints(5, 536, 135, 20));
        jPanel9.add(jLabel48, new XYConstraints(140, 536, 230, 20));
        jPanel9.add(jLabel210, new XYConstraints(375, 470, 125, 20));
        jPanel9.add(jLabel40, new XYConstraints(500, 470, 35, 20));
        jPanel9.add(jLabel23, new XYConstraints(535, 470, 70, 20));
        jPanel9.add(jLabel3, new XYConstraints(375, 492, 125, 20));
        jPanel9.add(jLabel43, new XYConstraints(500, 492, 35, 20));
        jPanel9.add(jLabel24, new XYConstraints(535, 492, 70, 20));
        jPanel9.add(jLabel41, new XYConstraints(375, 514, 125, 20));
        jPanel9.add(jLabel42, new XYConstraints(500, 514, 35, 20));
        jPanel9.add(jLabel12, new XYConstraints(535, 514, 70, 20));
        jPanel9.add(jLabel25, new XYConstraints(375, 536, 125, 20));
        jPanel9.add(jLabel44, new XYConstraints(500, 536, 35, 20));
        jPanel9.add(jLabel13, new XYConstraints(535, 536, 70, 20));

        // ciljevi i ishodi
        jPanel24.add(jLabel19, new XYConstraints(5, 5, 370, 20));
        jPanel24.add(jButton28, new XYConstraints(5, 30, 90, 24));
        jPanel24.add(jButton29, new XYConstraints(100, 30, 90, 24));
        jPanel24.add(jButton30, new XYConstraints(195, 30, 125, 24));
        jPanel24.add(jButton27, new XYConstraints(325, 30, 50, 24));
        jPanel24.add(jScrollPane4, new XYConstraints(5, 60, 370, 510));
        jScrollPane4.getViewport().add(dynamicTree5, null);
        jPanel24.add(jTabbedPane4, new XYConstraints(385, 5, 380, 135));
        jPanel24.add(jTabbedPane5, new XYConstraints(385, 150, 380, 135));
        jPanel24.add(jTabbedPane6, new XYConstraints(385, 295, 380, 135));
        jPanel24.add(jTabbedPane7, new XYConstraints(385, 440, 380, 130));
        jTabbedPane4.add(jScrollPane6, "Cilj programa");
        jTabbedPane5.add(jScrollPane7, "Obrazovni ishodi");
        jTabbedPane6.add(jScrollPane8, "Kineziološki ishodi");
        jTabbedPane7.add(jScrollPane9, "Odgojni ishodi");
        jScrollPane6.getViewport().add(jTextArea1, null);
        jScrollPane7.getViewport().add(jTextArea2, null);
        jScrollPane8.getViewport().add(jTextArea3, null);
        jScrollPane9.getViewport().add(jTextArea4, null);

        // pregled programa
        jPanel20.add(jComboBox1, new XYConstraints(10, 5, 330, 24));
        jPanel20.add(jButton10, new XYConstraints(345, 5, 24, 24));
        jPanel20.add(jLabel4, new XYConstraints(635, 5, 95, 24));
        jPanel20.add(jLabel5, new XYConstraints(730, 5, 140, 24));
        jPanel20.add(jButton22, new XYConstraints(875, 5, 100, 24));
        jPanel20.add(jButton7, new XYConstraints(10, 40, 190, 26));
        jPanel20.add(jButton11, new XYConstraints(10, 80, 190, 26));
        jPanel20.add(jButton17, new XYConstraints(10, 110, 190, 26));
        jPanel20.add(jButton18, new XYConstraints(10, 140, 190, 26));
        jPanel20.add(jButton31, new XYConstraints(10, 170, 190, 26));
        jPanel20.add(jButton32, new XYConstraints(10, 200, 190, 26));
        jPanel20.add(jButton33, new XYConstraints(10, 230, 190, 26));
        // Viewing side: jPanel13 shows the read-only card, jPanel17 just under it the buttons that
        // fit that card.
        jPanel20.add(jPanel13, new XYConstraints(208, 40, 767, 535));
        jPanel13.add(jPanel14, "jPanel14");
        jPanel20.add(jPanel17, new XYConstraints(208, 580, 767, 35));
        jPanel17.add(jPanel18, "jPanel18");
        jPanel17.add(jPanel23, "jPanel23");
        jPanel18.add(jButton20, new XYConstraints(0, 4, 120, 26));
        jPanel18.add(jButton24, new XYConstraints(130, 4, 180, 26));
        jPanel23.add(jButton21, new XYConstraints(0, 4, 120, 26));

        // The outer tabs: index 0 is editing, index 1 viewing; jTabbedPane1_stateChanged branches
        // on this index.
        this.add(jTabbedPane1, new XYConstraints(0, 0, 990, 660));
        jTabbedPane1.addTab("Izrada programa", icon2, jPanel19);
        jTabbedPane1.addTab("Pregled programa", icon1, jPanel20);
        // the tabs exist before the listeners are added, so adding them calls no handler
        jTabbedPane1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jTabbedPane1_stateChanged(e);
            }
        });
        jTabbedPane2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jTabbedPane2_stateChanged(e);
            }
        });
    }

  /**
   * Runs once from the constructor after jbInit. It hides the catalogue filter buttons, installs
   * renderers and tooltips, adds the ID 0 placeholders to both plan lists and creates jButton9 and
   * jButton5 with their listeners.
   */
  void initApp() {
    // 123 45 N 2017
    int gr = a1.a_123_45_N_2017();
    // Any result other than 200 shows the text a1.mess(gr) returns in a dialog and then calls
    // System.exit(0), so nothing after this runs.
    if (gr != 200) {
          Object[] options2 = {
        "U redu"};
    JOptionPane.showOptionDialog(this, a1.mess(gr),
                                 "  - Upozorenje -  ",
                                 JOptionPane.YES_NO_OPTION,
                                 JOptionPane.INFORMATION_MESSAGE, null, options2,
                                 options2[0]);

    System.exit(0);
    }

    // inicijalizacija
    jRadioButton3.setVisible(false);
    // Both catalogue filter buttons stay hidden. obnoviTabeluVelbetro still selects jRadioButton3
    // in code, and from then on promjena and go_jButton10/11 load class content (svi 2).
    jRadioButton4.setVisible(false);



    // From here on, tab changes in jTabbedPane2 rebuild the catalogue through promjena.
    mozeUpis=true;

    // Tree
    dynamicTree5.setCellRenderer(new myTreeRenderer3());
    // JTree shows the tooltips of its cell renderer only after the tree is registered with the
    // shared ToolTipManager.
    ToolTipManager.sharedInstance().registerComponent(dynamicTree1);
    ToolTipManager.sharedInstance().registerComponent(dynamicTree2);
    ToolTipManager.sharedInstance().registerComponent(dynamicTree3);
    ToolTipManager.sharedInstance().registerComponent(dynamicTree4);
    ToolTipManager.sharedInstance().registerComponent(dynamicTree5);

      jLabel15.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
      jLabel19.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
      jLabel17.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
      jComboBox1.setRenderer(new ComboRendererPriprema());
      jComboBox10.setRenderer(new ComboRendererPriprema());

      priprema data=new priprema();
      // Cleared because adding the first item to an empty JComboBox selects it and fires an action
      // event; the placeholders must not reach go_Combo10 or go_Combo1.
      combo_OK=false;
      data.setNaziv("  -  ");
      jComboBox10.addItem(data);
      data=new priprema();
      data.setNaziv("  -  ");
      jComboBox1.addItem(data);
      combo_OK=true;

    // resources
    jButton1.setIcon(new ImageIcon(getClass().getResource("s/close.gif")));
    jButton12.setIcon(new ImageIcon(getClass().getResource("s/go.gif")));
    jButton13.setIcon(new ImageIcon(getClass().getResource("s/back2.gif")));
    jButton23.setIcon(new ImageIcon(getClass().getResource("s/vjezbe.gif")));


    ImageIcon rightButtonIcon = new ImageIcon(getClass().getResource("s/Groups.gif"));

    jButton1.setCursor(rukica);


      // ------------------------------------------
      jButton9 = new JButton("Logiranje", rightButtonIcon);
      jButton9.setVerticalTextPosition(AbstractButton.CENTER);
      jButton9.setHorizontalTextPosition(AbstractButton.LEADING);
      jButton9.setMnemonic(KeyEvent.VK_L);
      jButton9.setBackground(new Color(210,240,255));
      jButton9.setForeground(Color.red);
       jButton9.setPreferredSize(new Dimension(113, 20));
      jButton9.setToolTipText("Prijava novog korisnika ");
      jButton9.addKeyListener(new java.awt.event.KeyAdapter() {


        public void keyPressed(KeyEvent e) {
          jButton9_keyPressed(e);
        }
      });
      jButton9.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jButton9_actionPerformed(e);
        }
      });
        jButton9.setCursor(rukica);
        // ------------------------------------------

      // ------------------------------------------
      rightButtonIcon = new ImageIcon(getClass().getResource("s/nastavak.gif"));

      // jButton5 and jButton9 exist only from this method on; initMouse, run after initApp, sets
      // their cursors and would fail if called earlier.
      jButton5 = new JButton("     Nastavak    ", rightButtonIcon);

      jButton5.setVerticalTextPosition(AbstractButton.CENTER);
      jButton5.setHorizontalTextPosition(AbstractButton.LEADING);
       jButton5.setMnemonic(KeyEvent.VK_N);
      jButton5.setBackground(new Color(210,240,255));
      jButton5.setForeground(Color.red);
      jButton5.setPreferredSize(new Dimension(61, 20));
      jButton5.setToolTipText("Nastavak izrade novog nastavnog programa");
      jButton5.setHorizontalAlignment(SwingConstants.LEFT);
      jButton5.setHorizontalTextPosition(SwingConstants.LEFT);


      jButton5.addKeyListener(new java.awt.event.KeyAdapter() {


        public void keyPressed(KeyEvent e) {
          jButton5_keyPressed(e);
        }
      });
      jButton5.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jButton5_actionPerformed(e);
        }
      });
      jButton5.setCursor(rukica);
      // ------------------------------------------
      jButton6.setCursor(rukica);
      jButton2.setCursor(rukica);
      jButton19.setCursor(rukica);

      jButton7.setCursor(rukica);
      jButton8.setCursor(rukica);
      jButton10.setCursor(rukica);
      jButton11.setCursor(rukica);
      jButton12.setCursor(rukica);
      jButton13.setCursor(rukica);
      jButton17.setCursor(rukica);
      jButton18.setCursor(rukica);
      jButton20.setCursor(rukica);
      jButton21.setCursor(rukica);
      jButton22.setCursor(rukica);
      jButton23.setCursor(rukica);
      jButton24.setCursor(rukica);
      jButton25.setCursor(rukica);
      jButton26.setCursor(rukica);
      jButton27.setCursor(rukica);
      jButton28.setCursor(rukica);
      jButton29.setCursor(rukica);
      jButton30.setCursor(rukica);
      jButton31.setCursor(rukica);
       jButton32.setCursor(rukica);
      jButton33.setCursor(rukica);

      jButton25.setIcon(new ImageIcon(getClass().getResource("s/sets.png")));
      jButton26.setIcon(new ImageIcon(getClass().getResource("s/target.png")));
      jButton27.setIcon(new ImageIcon(getClass().getResource("s/info.png")));
      jButton31.setIcon(new ImageIcon(getClass().getResource("s/target.png")));

    // Plan
    dynamicTree1.setCellRenderer(new myTreeRenderer());
    dynamicTree2.setCellRenderer(new myTreeRenderer());
    dynamicTree3.setCellRenderer(new myTreeRenderer());
    dynamicTree4.setCellRenderer(new myTreeRenderer());
    dynamicTree5.setCellRenderer(new myTreeRenderer3());
  }

  /**
   * Builds two unit nodes and one topic node in dynamicTree1 from fixed data and records them in
   * tabelaDrvo1.
   */
  void probnoSpajanjeDrva( ) {
  sadrzaj_A_dio data1= new sadrzaj_A_dio();
  sadrzaj_A_dio data2= new sadrzaj_A_dio();


  data1.setCjelinaID(1);
  data1.setNazivCjeline("Atletika");
  data1.setNaziv("Sadrzaj 1");
  data1.setID(1);

  data2.setCjelinaID(2);
  data2.setNazivCjeline("Plivanje");
  data2.setNaziv("Sadrzaj plivanja 1");
  data2.setID(2);

  DynamicTreeNode node1 = new DynamicTreeNode(data1,data1.getID(),false,0,false);
  DynamicTreeNode node2 = new DynamicTreeNode(data2,data2.getID(),false,0,false);
  dynamicTree1.addObject( node1);
  dynamicTree1.addObject( node2);
  // Unit keys are the ID plus "F"; here each ID equals its cjelinaID, so "1F" names the first
  // unit.
  String kljuc=String.valueOf(data1.getID())+"F";
  tabelaDrvo1.put( kljuc, node1 );
  kljuc=String.valueOf(data2.getID())+"F";
  tabelaDrvo1.put( kljuc, node2 );
  // A second node for data2, this time a topic (third argument true), is hung under the node found
  // by "1F" and recorded as "2T".
  node2 = new DynamicTreeNode(data2,data2.getID(),true,0,false);
  node1 = (DynamicTreeNode)tabelaDrvo1.get("1F");
  dynamicTree1.addObject( node1, node2);
  kljuc=String.valueOf(data2.getID())+"T";
  tabelaDrvo1.put( kljuc, node2 );


  }


  /**
   * Needs initApp to have run, because jButton5 and jButton9 are created there; any earlier call
   * throws NullPointerException.
   */
  private void initMouse() {
    jButton3.setCursor(rukica);
    jButton4.setCursor(rukica);
    jButton5.setCursor(rukica);
    jButton9.setCursor(rukica);
    jButton14.setCursor(rukica);
    jButton15.setCursor(rukica);
    jButton16.setCursor(rukica);

  }

  // ------------------------------------------------------------------
  void jButton6sss_actionPerformed(ActionEvent e) {
    // Creates the login-change dialog once and reuses it; the jButton9, jButton19 and jButton22
    // handlers run the same steps.
    if ( promjenaLogin1==null)   promjenaLogin1=new promjenaLogin(frame);
    promjenaLogin1.postavi(this);

    promjenaLogin1.show();
  }

  // ------------------------------------------------------------------
  void colorSelection(int mode) {
    // Modes 1, 2 and 3 underline jLabel7, jLabel8 or jLabel30 with a one-pixel red line and clear
    // the other two; mode 0 clears all three; other values change nothing.
    switch (mode) {
      case 0: // Plan
        jLabel7.setBorder(new MatteBorder(0,0,0,0,Color.red));
        jLabel8.setBorder(new MatteBorder(0,0,0,0,Color.black));

        jLabel30.setBorder(new MatteBorder(0,0,0,0,Color.black));

        break;
      case 1:
        jLabel7.setBorder(new MatteBorder(0,0,1,0,Color.red));
        jLabel8.setBorder(new MatteBorder(0,0,0,0,Color.black));

        jLabel30.setBorder(new MatteBorder(0,0,0,0,Color.black));

        break;
      case 2:
        jLabel7.setBorder(new MatteBorder(0,0,0,0,Color.black));
        jLabel8.setBorder(new MatteBorder(0,0,1,0,Color.red));

        jLabel30.setBorder(new MatteBorder(0,0,0,0,Color.black));

        break;
      case 3:
        jLabel7.setBorder(new MatteBorder(0,0,0,0,Color.black));
        jLabel8.setBorder(new MatteBorder(0,0,0,0,Color.black));

        jLabel30.setBorder(new MatteBorder(0,0,1,0,Color.red));
        break;
    }
  }

  // ------------------------------------------------------------------
  void colorSelection2(int mode) {
    // Only mode 1 underlines jLabel10; modes 0 and 2 clear it, other values leave it.
    switch (mode) {
      case 0: // Plan
        jLabel10.setBorder(new MatteBorder(0,0,0,0,Color.red));
        break;
      case 1:
        jLabel10.setBorder(new MatteBorder(0,0,1,0,Color.red));
        break;
      case 2:
        jLabel10.setBorder(new MatteBorder(0,0,0,0,Color.red));
      break;
    }
  }

  // ------------------------------------------------------------------
  //<editor-fold defaultstate="collapsed" desc=" Global, plan ">
  void go_button3() {
    // Builds the hidden operative overview before the operative panel; the repeat test further
    // down finds it already built.
    if ( operativniPlanPregled1 == null)  spojiPanele(4);
    poziv=true;

    colorSelection(1);
    cl = (CardLayout) jPanel3.getLayout();
    cl.show(jPanel3, "jPanel4");
    if ( operativnoProgramiranje1 == null)  spojiPanele(1);
    // Both panels are wired only on first use, while plan is still null; the settings are then
    // passed again below on every call, so they follow the current glPriprema.
    if (  operativnoProgramiranje1.plan == null) {
      operativnoProgramiranje1.plan = this;
      operativnoProgramiranje1.setGlPripremaPostvke(glPripremaPostvke);
    }
    if ( operativniPlanPregled1 == null)  spojiPanele(4);
    if (  operativniPlanPregled1.plan == null) {
      operativniPlanPregled1.frame = frame;
      operativniPlanPregled1.plan = this;
    }
    operativnoProgramiranje1.setGlPripremaPostvke(glPripremaPostvke);

    pregled=false;
    // Recomputes settings for every plan in the database, not just the open one; see
    // automatskaKorekcijaPlanPostavke for the cost.
    automatskaKorekcijaPlanPostavke();
  }
  // ------------------------------------------------------------------
  void jButton3_actionPerformed(ActionEvent e) {
    // The dialog is built once and reused; userID is refreshed before every showing because the
    // logged-in user can change in between.
    if ( upisPlan1 == null) {
      upisPlan1 = new upisPlan(frame, "Upis novog programa", true);
      upisPlan1.message1 = message1;
      upisPlan1.message = message;
      upisPlan1.frame = frame;
      upisPlan1.postavi(this);
    }
    upisPlan1.userID = userID;
    upisPlan1.inicijalizacija();

  upisPlan1.show();
  }

  // ------------------------------------------------------------------
  void jButton4_actionPerformed(ActionEvent e) {
    // The frame is held tied up while ViewOpen is constructed; this handler passes mode 0,
    // jButton7_actionPerformed passes 1.
    frame.setAllTiedUp(true);
    new ViewOpen(this, 0);
    frame.setAllTiedUp(false);
  }

  /**
   * The first call creates the plan-opening dialog and calls pocetak(true); later calls reuse it
   * with pocetak(false), each time with the current userID.
   */
  void go_Button4() {
    if ( otvaranjePlana1 == null) {
        otvaranjePlana1 = new otvaranjePlana(frame);
        otvaranjePlana1.postavi(this);
        otvaranjePlana1.userID = userID;
        otvaranjePlana1.pocetak(true);
     }
     else {
        otvaranjePlana1.userID = userID;
        otvaranjePlana1.pocetak(false);
     }
     otvaranjePlana1.show();
  }
  //</editor-fold>

 // ==================== GLOBALNI PLAN =======================
  public void  go_Button5() {
    // Zeroes the four counter labels. Through inicGlobal and PrikazGl, dodajStarisadržaj rewrites
    // them from glPriprema for each saved topic it loads, so a plan with no saved topics keeps the
    // zeros here.
    jLabel40.setText("0");
    jLabel42.setText("0");
    jLabel43.setText("0");
    jLabel44.setText("0");
    inicGlobal();
    cl = (CardLayout) jPanel3.getLayout();
    cl.show(jPanel3, "jPanel9");

  }

  /**
   * Passes this panel to globalOpen, which go_Combo10 and jButton14 rely on to open the edit plan.
   */
  public void otvoriPlanGL() {
    new globalOpen(this);
  }

  //<editor-fold defaultstate="collapsed" desc=" Global Inicijalni OK ">
  void jButton5_actionPerformed(ActionEvent e) {
    // initGlobalniPlan leaves the plan trees as empty roots and makes sure the hour rows exist;
    // the global card is then shown for every bifurcation.
    initGlobalniPlan();
    cl = (CardLayout) jPanel3.getLayout();
    cl.show(jPanel3, "jPanel9");

  }

  /**
   * Fills box with all school years from the database behind a leading year 0 entry and selects
   * the last one. A database error is logged and leaves the box as it was.
   */
  public void puniSkolskuGodinu3(JComboBox box) {
    Vector vec;

    try {
      vec = new Vector();
      vec = frame.DB.odrediSveSkolskeGodine(frame.conn);
      box.removeAllItems();

      // Dodati 00
      skolskaGodina godX=null;
      // The year 0 entry is put first so the box always starts with an empty choice.
      godX=new skolskaGodina();
      godX.setGodina(0);
      vec.insertElementAt(godX,0);
      godX=null;

      // select zadnja /tekuća
      Enumeration en = vec.elements();

      // Searching the Vector w/ elements() & hasMoreElements() methods
      while (en.hasMoreElements()) {
        skolskaGodina god = (skolskaGodina) en.nextElement();
        box.addItem(god);
      }
    // The vector can't be empty here because of the inserted entry, so the last item is always
    // chosen: with three years from the database the box holds four items and index 3 is selected.
    if (vec.size() > 0) {
      box.setSelectedIndex(vec.size()-1);
    }
      vec = null;
    }
    catch (SQLException err) {
      // The query throws before removeAllItems runs, so on an error the box keeps its old items.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
  }
  //</editor-fold>
  public int odrediGodinu(JComboBox box) {
    // Returns 0 for an empty box; the leading year 0 entry also gives 0, so callers can't tell the
    // two apart.
    skolskaGodina god=(skolskaGodina) box.getSelectedItem();
    if (god != null)
      return god.getGodina();
    else
      return 0;
  }

  // =============================================================================
  void jButton9_actionPerformed(ActionEvent e) {
      // Opens the shared login-change dialog, created once and bound to this panel again on every
      // showing.
      if ( promjenaLogin1==null)   promjenaLogin1=new promjenaLogin(frame);
    promjenaLogin1.postavi(this);

    promjenaLogin1.show();
  }

  // =============================================================================

 public void go_jButton10(boolean tip) {
     // Tree
     dynamicTree3.setEnabled( true );
     // Makes the boys' side active: dynamicTree3 and myTable1 of operativnoProgramiranje1 are
     // enabled and white, dynamicTree2 and myTable2 disabled and grey. go_jButton11 does the
     // reverse; both need operativnoProgramiranje1 to exist.
     jScrollPane3.setEnabled(true);
     jScrollPane3.setBackground(Color.white);
     dynamicTree3.setBackground(Color.white);

     jScrollPane2.setEnabled(false);
     jScrollPane2.setBackground(Color.lightGray);
     dynamicTree2.setBackground(Color.lightGray);

     // Tabela
     operativnoProgramiranje1.myTable1.setEnabled(true);
     operativnoProgramiranje1.jScrollPane3.setEnabled(true);
     operativnoProgramiranje1.myTable1.setBackground(Color.white);
     operativnoProgramiranje1.jScrollPane3.getViewport().setBackground(Color.white);

     operativnoProgramiranje1.myTable2.setEnabled(false);
     operativnoProgramiranje1.jScrollPane4.setEnabled(false);
     operativnoProgramiranje1.myTable2.setBackground(Color.lightGray);
     operativnoProgramiranje1.jScrollPane4.getViewport().setBackground(Color.lightGray);
     // A true tip asks operativnoProgramiranje1 to reapply its selection.
     if (tip)
       operativnoProgramiranje1.postaviSelekciju();

     // In the global plan (pozicija 1) the catalogue is reloaded with boys' content (spol argument
     // 1); svi is 2, class content only, when jRadioButton3 is selected, otherwise 1.
     if (pozicija == 1) // desno
     {
    inicijalizacijaRoot(dynamicTree1,"Nastavna cjeline i nastavne teme");
    int svi=1;
          if(jRadioButton3.isSelected())
            svi=2;
    puniDrvoSaSadrzajem(dynamicTree1,1 ,svi,glPriprema.getGodinaRazred() );

    otvoriDrvo(dynamicTree1);
       }
       // Runs in every position; with an unchanged catalogue it can only add green marks, because
       // korekcijaBoja never clears them.
       korekcijaBoja(dynamicTree1, false);
     // In the operative plan (pozicija 2) choosing the sex is left to operativnoProgramiranje1.
     if (pozicija == 2) {
       operativnoProgramiranje1.odrediSpol();
     }
   }

  /**
   * Closes the viewed plan: the selected entry is removed unless it is the placeholder, and the
   * view then follows whatever the combo box selects next. With [placeholder, A, B] and B closed,
   * A becomes selected and go_Combo1 loads it; with [placeholder, A] and A closed, the placeholder
   * becomes glPripremaView and the blank card jPanel14 is shown.
   */
  void jButton10_actionPerformed(ActionEvent e) {
    // Cleared so that removing the selected item, which moves the selection and fires an action
    // event, does not call go_Combo1 a second time.
    combo_OK = false;
    priprema item = (priprema) jComboBox1.getSelectedItem();
    if ( item.getID() != 0) {
      jComboBox1.removeItem(item);
      item = (priprema) jComboBox1.getSelectedItem();
      if ( (item.getID() != 0 && jComboBox1.getItemCount() != 1)) {
        go_Combo1();
      }
      else {
        glPripremaView = item;
        cl = (CardLayout) jPanel13.getLayout();
        cl.show(jPanel13, "jPanel14");
      }
    }
    combo_OK = true;
  }

  /**
   * Mirror of go_jButton10 for girls: dynamicTree2 and myTable2 become active and white, the boys'
   * side grey, and in the global plan the catalogue is reloaded with spol argument 2.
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
      int godinaX = glPriprema.getGodinaRazred();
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

  /**
   * Draws nothing for the placeholder (ID 0) or a null plan; both paths release the frame again.
   */
  void go_GlobalniView() {
    frame.setAllTiedUp(true);
    if (glPripremaView !=null && glPripremaView.getID()!=0){
      prikazGLView() ;
      frame.setAllTiedUp(false);
      return ;
    }
    frame.setAllTiedUp(false);
    return ;
  }

  /**
   * Remembers position 1 so the view list and the outer tab show the global plan again after a
   * change.
   */
  void jButton11_actionPerformed(ActionEvent e) {
    pozicijaGumbView = 1;
    go_GlobalniView();
  }

  /**
   * Marks green (colorID 1) every catalogue topic that is already planned. For a mixed class a
   * topic must be in both the boys' and the girls' table; for a single-sex class it must be in
   * tabelaDrvo4.
   */
  void korekcijaBoja(DynamicTree tree1, boolean spol) {
    DynamicTreeNode root1 = tree1.rootNode;
    if (root1 == null) {
      return;
    }
    // Bifurcation 1 gives drvoNo 2, 2 gives 3 and 3 gives 1, the same mapping puniDrvoSaSadrzajem
    // uses; any other value gives 0, which marks every topic.
    int drvoNo = 0;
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
    // Checks only the grandchildren of the root, building each key as ID plus "T"; topic 42 is
    // looked up as "42T".
    for (int x = 0; x < root1.getChildCount(); x++) {
      DynamicTreeNode cjelina = (DynamicTreeNode) root1.getChildAt(x);
      for (int y = 0; y < cjelina.getChildCount(); y++) {
        DynamicTreeNode sadrzaj1 = (DynamicTreeNode) cjelina.getChildAt(y);
        sadrzaj_A_dio data = sadrzaj1.getData();
        String kljuc = String.valueOf(data.getID()) + "T";
        boolean OK = true;
        switch (drvoNo) {
          // Mixed class: "42T" present in tabelaDrvo3_M but missing from tabelaDrvo2_Z leaves the
          // node uncoloured.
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
        // Only sets colour 1 and never resets it, so a mark stays until the catalogue is rebuilt.
        if (OK) {
          sadrzaj1.setColorID(1);
        }
      }
    }
  }

  /**
   * Empties tree1 and titles its root with naslov. The root is marked as not an object, so
   * go_Dodaj and obrisi ignore it when it is selected. Existing root data is reused and only
   * renamed; otherwise a new sadrzaj_A_dio with IDs 0 is attached.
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
   * Same as inicijalizacijaRoot for trees whose root carries U_P_Z_B data, as dynamicTree5's does;
   * it also resets the root colour to 0, and only a newly created root data object gets its name
   * set.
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

  /**
   * The frame is held tied up while ViewOpen is constructed with mode 1, the viewing counterpart
   * of jButton4.
   */
  void jButton7_actionPerformed(ActionEvent e) {
    frame.setAllTiedUp(true);
    new ViewOpen(this, 1);
    frame.setAllTiedUp(false);
  }

  /**
   * Creates the view-opening dialog once with pocetak(true); later calls reuse it with
   * pocetak(false), each with the current userID.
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
   * mozeUpis stays false while the dialog is filled and becomes true just before it is shown. mode
   * true fills its school-year box and positions it on frame.message.novaSkolskaGodina(); mode
   * false only calls provjeraGodine.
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

  /**
   * spol must be settled before puniStariSadrzajDrvo runs, because it chooses the boys' or girls'
   * rows of a single-sex plan. Bifurcations 1 and 3 give 1, every other value 2.
   */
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
    puniStariSadrzajDrvo();
    cl = (CardLayout) (jPanel3.getLayout());
    cl.show(jPanel3, "jPanel9");
  }

  /**
   * Creates the maintenance dialog once with pocetak(true), reuses it later with pocetak(false),
   * and keeps the frame tied up around the showing.
   */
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
   * Builds the global-plan view on first use, loads glPripremaView into it and shows it together
   * with jPanel18, whose buttons print or edit this plan.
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

  /**
   * The lesson-preparation view is paired with jPanel23, because jButton20 has no branch for
   * position 3 and jButton21 opens its print dialog instead.
   */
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
    // Re-reads the plan by ID so the operative view reflects the database; glPripremaView then
    // refers to the new object, not to the jComboBox1 entry.
    glPripremaView = frame.DB.odrediPripremuSaID(frame.conn,
                                                 glPripremaView.getID());
    pregledOperativniPlan.setGlPriprema(glPripremaView);
    pregledOperativniPlan.prikazPodataka_Baza(glPripremaView);
    cl = (CardLayout) (jPanel13.getLayout());
    cl.show(jPanel13, "pregledOperativniPlan");
    cl = (CardLayout) (jPanel17.getLayout());
    cl.show(jPanel17, "jPanel18");
  }

  /**
   * Builds the outcomes view on first use and fills it straight from the database for
   * glPripremaView.
   */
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

  /**
   * Shows the operative plan for glPriprema and records it in velbetroMemo, so jButton14 can
   * resume here. pozicija becomes 2, which makes go_jButton10/11 hand the sex choice to
   * operativnoProgramiranje1.
   */
  void prikazOp() {
    pozicija = 2;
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
    // Code 5 is the value jButton14 maps to the operative plan; pripremaSat is stored as 0.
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
   * Same as prikazOp but the visible card stays unchanged; on first wiring it also links
   * operativniPlanPregled1, which must already exist or this throws NullPointerException.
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

  /**
   * Enter in that combo moves focus to jButton5.
   */
  void jComboBox4_keyPressed(KeyEvent e) {
    if (KeyEvent.VK_ENTER == e.getKeyCode()) {
      jButton5.requestFocus();
    }
  }

  /**
   * Leaves mozeUpis true whatever its value was before.
   */
  void brisiTab() {
    mozeUpis = false;
    mozeUpis = true;
  }

  /**
   * Opens glPriprema in the global card: clears the key tables, fills the labels, prepares the
   * plan tree or trees for the bifurcation, loads saved topics, rebuilds the catalogue, records
   * memo code 4, makes sure the operative hour rows exist and loads the outcome texts.
   */
  void inicGlobal() {
    brisiTab();
    // All plan tables are emptied before the trees are rebuilt; a stale key would make go_Dodaj
    // reuse a node that is no longer in any tree.
    tabelaDrvo1.clear();
    tabelaDrvo3_M.clear();
    tabelaDrvo2_Z.clear();
    tabelaDrvo4.clear();

    prikazFrekvencija();
    // The plan name is shown next to the edit list.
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
    // A godina of 5 shows "5. / 6.".
    jLabel46.setText(String.valueOf(glPriprema.getGodina() + ". / " +
                                    (glPriprema.getGodina() + 1) + "."));
    // Bifurcations 1 and 2 use the single tree dynamicTree4 under jTabbedPane3 and only retitle
    // its tab; 3 resets both dynamicTree2 and dynamicTree3 under jTabbedPane2. Any other value
    // leaves the trees and card as they were.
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
    // PrikazGl loads the saved topics into the plan tables before promjena rebuilds the catalogue,
    // so postojiCvor can colour the planned topics during that rebuild.
    PrikazGl();
    promjena();
    // Memo code 4 makes jButton14 reopen the global plan.
    velbetroMemo memo = new velbetroMemo();
    memo.setUserID(userID);
    memo.setCode(4);
    memo.setPripremaID(glPriprema.getID());
    memo.setPripremaSat(0);
    frame.DB.updateVelbetroMemo(frame.conn, memo);
    // Hour rows are created only when none exists for month 9, week 1. With a highest existing ID
    // of 100 and a godFont of 70, rows 101 to 170 are written with brSata 1 to 70.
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
    // Loads the four goal and outcome texts for this plan into jTextArea1 to jTextArea4.
    odrediIshode(glPriprema.getID());
    try {
      // Saves the plan with its counters. Only if this throws are the topic counter labels set
      // from glPriprema.
      frame.DB.updatePriprema(frame.conn, glPriprema);
    }
    catch (Exception err) {
      jLabel43.setText(String.valueOf(glPriprema.getFreqSadr_M()));
      jLabel44.setText(String.valueOf(glPriprema.getFreqSadr_Z()));
    }

  }

  /**
   * Sets up the global plan for glPriprema. The second table (jScrollPane4) is visible only for a
   * mixed class; operativnoProgramiranje1 is built first if it is missing.
   */
  void initGlobalniPlan() {
    // Unlike inicGlobal, no saved topics are loaded and the catalogue is not rebuilt; the three
    // plan trees end as empty titled roots.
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
    if (operativnoProgramiranje1 == null) {
      spojiPanele(1);
    }
    // spol follows the bifurcation: 2 only for a girls' class, otherwise 1.
    if (glPriprema.getBifukacija() == 2) {
      spol = 2;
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
    // The tables and all three plan trees are emptied for every bifurcation.
    tabelaDrvo1.clear();
    tabelaDrvo3_M.clear();
    tabelaDrvo2_Z.clear();
    tabelaDrvo4.clear();
    inicijalizacijaRoot(dynamicTree2, "Izvedbeni nastavni plan");
    inicijalizacijaRoot(dynamicTree3, "Izvedbeni nastavni plan");
    inicijalizacijaRoot(dynamicTree4, "Izvedbeni nastavni plan");
    // Memo code 4 makes jButton14 reopen the global plan.
    velbetroMemo memo = new velbetroMemo();
    memo.setUserID(userID);
    memo.setCode(4);
    memo.setPripremaID(glPriprema.getID());
    memo.setPripremaSat(0);
    frame.DB.updateVelbetroMemo(frame.conn, memo);
    int maxSati = frame.DB.odrediMaxOperativniPlan_Sat_ID(frame.conn);
    operativniPlan operativa = new operativniPlan();
    // Month 9, week 1, as in inicGlobal, so the two find each other's rows.
    operativa.setMjesec(9);
    operativa.setTjedan(1);
    operativa.setPripremaID(glPriprema.getID());
    boolean jel = frame.DB.postojiNoviOperativnogPlana_Sati(frame.conn,
        operativa);
    // Rows are added only when none exists yet, so running this again does not duplicate hours.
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

    /** puni prvo drvo sa odgovarajućim sadržajem */
    void puniDrvoSaSadrzajem(DynamicTree Tree, int spol, int tip, int razredID){
        // Groups the rows from the database under unit nodes, and units 1-3, 11-17 under shared
        // group headers. Each topic is coloured -1 when not a system topic, or 1 when the plan
        // tree for the bifurcation already holds it.
        Vector vec=new Vector();
        Tree.clear();                   // očisti, može postojati od prije ako je došlo do ponovnog poziva procedure
      
        inicijalizacijaRoot(Tree,"Nastavna cjeline i nastavne teme");
        
        // čitaj podatke iz baze
        if (tip==1){        // svi sadržaji osim razrednog
           vec=frame.DB.odrediSadrzaje_A_Svi_Osim_Razredna(frame.conn,spol);
        }else if (tip==2){  vec=frame.DB.odrediSadrzaje_A_Razred(frame.conn,razredID,spol);    // 2 razred
        }else{              // tip==3, respektivno 20
             vec=frame.DB.odrediSadrzaje_A_Razred(frame.conn,20,spol);                        // razredne sadržaje
        }
        // sada treba u drvo ubacit sadržaj
        tabelaDrvo1=null;
        // A new table replaces the old one, so node references from the previous fill are dropped.
        // The nodes below go into dynamicTree1 directly, whichever tree was passed.
        tabelaDrvo1=new Hashtable();
        dynamicTree1.removeAll();
        
        // The three group keys are the group titles plus "F", the same strings go_Dodaj,
        // go_DodajParalelno and dodajStarisadržaj build; they can't clash with unit keys, which
        // start with a digit.
        String kljuc="", testKljuc;
        String kljucIgre="MOMČADSKE KINEZIOLOŠKE AKTIVNOSTIF";
        String kljucOpci="OPĆI PROGRAMSKI SADRŽAJIF";
        String kljucPojedinacne="POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTIF";           
        
        for (int x=0;x<vec.size();x++){
            sadrzaj_A_dio data=(sadrzaj_A_dio)vec.elementAt(x);
            testKljuc=String.valueOf(data.getID())+"T";
            // A topic returned twice by the query is added only once.
            if (!tabelaDrvo1.containsKey(testKljuc)){     // ako ne postoji napravi node
                // provjeri da li postoji cjelina sa datim ID-om, ako postoji onda samo pridruži novi čvor
                kljuc=String.valueOf(data.getCjelinaID())+"F";
                if (!tabelaDrvo1.containsKey(kljuc)){    // cvor za datu cjelinu nije inicijliziran
                     DynamicTreeNode node =  new DynamicTreeNode(data,data.getCjelinaID(),false,0,false);   // glavni čvor za cjelinu
                     
                     try {
                        // A unit that odrediCjelina_Sistem reports false for (argument 4) gets
                        // colour -1; a database error only logs and leaves the colour 0.
                        if (!frame.DB.odrediCjelina_Sistem(frame.conn,data.getCjelinaID(),4)) node.setColorID(-1);
                     }catch (SQLException err1){
                        frame.DB.logger_err.log(Level.WARNING,"SQLException: "+err1.getMessage());   // upiši u log file 
                     }
                     
                     // Units 11, 16 and 17 go under one shared header created on first need, with
                     // data ID -1; units 12-15 and 1-3 are grouped the same way below, and any
                     // other unit sits directly under the root.
                     if ((data.getCjelinaID()==11) || (data.getCjelinaID()==16) || (data.getCjelinaID()==17)){    // pojedinačne aktivnosti, uključujući i dodatne
                         if (!tabelaDrvo1.containsKey(kljucPojedinacne))
                         {  sadrzaj_A_dio data2=new sadrzaj_A_dio();
                            data2.setNaziv("POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTI");
                            data2.setNazivCjeline("POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTI");
                            data2.setID(-1);                             
                            DynamicTreeNode nodeIgre = new DynamicTreeNode(data2,-1,false,0,false);
                            dynamicTree1.addObject(nodeIgre);
                            tabelaDrvo1.put(kljucPojedinacne,nodeIgre);
                         }
                         // dodaj nodu odgovarajućoj cjelini/temi
                         DynamicTreeNode nodeX = (DynamicTreeNode)tabelaDrvo1.get(kljucPojedinacne);
                         dynamicTree1.addObject(nodeX,node);
                         tabelaDrvo1.put(kljuc,node);  // dodaj nodu cjelinu
                     }else if ((data.getCjelinaID()>=12) && (data.getCjelinaID()<=15)){    // sportske igre...
                          if (!tabelaDrvo1.containsKey(kljucIgre))
                          {  sadrzaj_A_dio data2=new sadrzaj_A_dio();
                             data2.setNaziv("MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI");
                             data2.setNazivCjeline("MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI");
                             data2.setID(-1);                             
                             DynamicTreeNode nodeIgre = new DynamicTreeNode(data2,-1,false,0,false);
                             dynamicTree1.addObject(nodeIgre);
                             tabelaDrvo1.put(kljucIgre,nodeIgre);
                          }
                          // dodaj nodu odgovarajućoj cjelini/temi
                          DynamicTreeNode nodeX = (DynamicTreeNode)tabelaDrvo1.get(kljucIgre);
                          dynamicTree1.addObject(nodeX,node);
                          tabelaDrvo1.put(kljuc,node);  // dodaj nodu cjelinu
                     }else if ((data.getCjelinaID()>=1)&&(data.getCjelinaID()<=3)){   // opći programski sadržaj
                         if (!tabelaDrvo1.containsKey(kljucOpci))
                          {  sadrzaj_A_dio data2=new sadrzaj_A_dio();
                             data2.setNaziv("OPĆI PROGRAMSKI SADRŽAJI");
                             data2.setNazivCjeline("OPĆI PROGRAMSKI SADRŽAJI");
                             data2.setID(-1);                             
                             DynamicTreeNode nodeIgre = new DynamicTreeNode(data2,-1,false,0,false);
                             dynamicTree1.addObject(nodeIgre);
                             tabelaDrvo1.put(kljucOpci,nodeIgre);
                          }
                          // dodaj nodu odgovarajućoj cjelini/temi
                          DynamicTreeNode nodeX = (DynamicTreeNode)tabelaDrvo1.get(kljucOpci);
                          dynamicTree1.addObject(nodeX,node);
                          tabelaDrvo1.put(kljuc,node);  // dodaj nodu cjelinu                       
                        
                     }else{                 // sve ostalo
                         dynamicTree1.addObject(node);
                         tabelaDrvo1.put(kljuc,node);  // dodaj nodu cjelinu
                     }                               
                }
                
                // pokazivač na cjelinu
                DynamicTreeNode node2=(DynamicTreeNode)tabelaDrvo1.get(kljuc);
                
                // podešavanje ispravnog drva ovisno o bifurkaciji
                int drvoNo=3;  // može biti 1,2,3
                switch (glPriprema.getBifukacija()){
                    case 1: drvoNo=2;break;         // samo dječaci
                    case 2: drvoNo=3;break;
                    case 3: drvoNo=1;break;
                }
                
                // sada za dati subnode node2 pridruži čvor koji predstavlja konkretnu temu
                int boja=0;
                String kljuc3=String.valueOf(data.getID())+"T";
                if (!data.isSistem()) boja=-1;               // nije sistemska nastavna tema
                // Being planned overrides the non-system mark: in a mixed class with spol 2, a
                // topic whose "57T" is in tabelaDrvo2_Z gets colour 1 even if it is not a system
                // topic.
                if (postojiCvor(kljuc3,drvoNo,spol)) boja=1;  // tema već postoji u planu            
                    
                
                // The last constructor argument carries the topic's obligatory flag.
                DynamicTreeNode node1 = new DynamicTreeNode(data,data.getID(),true,boja,data.isObavezno());
                dynamicTree1.addObject(node2,node1);
                 
                kljuc=String.valueOf(data.getID())+"T";
                tabelaDrvo1.put(kljuc,node1);                // dodaj i tabeli  
            }          
        }    
    }
    
    // ova procedura raširi svježe napunjeno drvo
    void rasiriDrvo(DynamicTree tree1){            
            // The row count is read again after every expansion, because expanding row x inserts
            // its children right below it and the loop has to reach them too: a unit with three
            // topics adds three rows that are then visited. Each row is selected on the way and
            // row 0 at the end.
            int brojRedova=tree1.getRowCount();
            TreePath path;

            for (int x=0;x<brojRedova;x++){  
                tree1.expandRow(x);                     // raširi korak po korak
                brojRedova=tree1.getRowCount();                // updateaj
                path=tree1.getPathForRow(x);  
                tree1.setSelectionPath(path);           // označi red koji se upravo otvara
                tree1.setSelectionRow(x);
            }   
            tree1.setSelectionRow(0);                // selektuj root
    }
    
    /** dodaj stari sadržaj iz baze */
    void puniStariSadrzajDrvo(){
        Vector vec=new Vector();
        try {
            // A single-sex plan loads only the rows of the current spol into dynamicTree4 (drvoNo
            // 2 boys, 3 girls).
            if (glPriprema.getBifukacija()!=3){      // ako nije sva djeca
            vec=frame.DB.odrediSadrzajeGlobalnogPlana(frame.conn,glPriprema.getID(),spol);
            if (spol==1)   prikazPuni(vec,2,spol);   //djecaci
            else           prikazPuni(vec,3,spol);    // djevojcice
            
          }else{                      // sva djeca
            // Boys' rows are added before girls' rows; inside dodajStarisadržaj each row's own
            // spol value chooses between dynamicTree3 and dynamicTree2.
            vec=frame.DB.odrediSadrzajeGlobalnogPlana(frame.conn,glPriprema.getID(),1);
            prikazPuni(vec,1,spol);   // dodaj djecacke sadržaje
            vec=frame.DB.odrediSadrzajeGlobalnogPlana(frame.conn,glPriprema.getID(),2);
            prikazPuni(vec,1,spol);   // dodaj djevojacke sadržaje
          }  
        }catch (SQLException err){
              frame.DB.logger_err.log(Level.WARNING,"SQLException: "+err.getMessage());   // upiši u log file 
        }
    }
    
    /** pomoćna procedura */
    void prikazPuni(Vector vec, int drvoNo, int spol)
    {     for (int x=0;x<vec.size();x++)
          {  globalniPlan data=(globalniPlan)vec.elementAt(x); 
             // Copies each saved row into a temporary sadrzaj_A_dio, the type the tree nodes
             // carry.
             sadrzaj_A_dio sadrzaj=new sadrzaj_A_dio();       // privremeni sadrzaj da bi ga koristio za dodavanje
             // konvertuj globalni plan u sadrzaj_A_dio
             sadrzaj.setCjelinaID(data.getCjelinaID());
             sadrzaj.setID(data.getSadrzajID());
             sadrzaj.setNaziv(data.getNazivSadrzaja());
             sadrzaj.setNazivCjeline(data.getNazivCjeline());
             sadrzaj.setSpol(data.getSpol());
             try {
                  // The obligatory flag is read per topic from the database and becomes false if
                  // that query fails.
                  sadrzaj.setObavezno(frame.DB.obavezanSadržaj(frame.conn,data.getSadrzajID()));  // indikator obaveznosti
             }catch (SQLException err){
                   sadrzaj.setObavezno(false);
                   frame.DB.logger_err.log(Level.WARNING,"SQLException: "+err.getMessage());   // upiši u log file 
             }
                                                              
             // data.getSpol(), not the spol argument, decides which mixed-class tree gets the
             // topic.
             dodajStarisadržaj(sadrzaj,drvoNo,data.getSpol());        // drvo broj označava u koje drvo se dodaje
          }
          
          // raširi drvo
           if ((drvoNo==2) || (drvoNo==3))
               rasiriDrvo(dynamicTree4);      // drvo 4
           else {
               rasiriDrvo(dynamicTree3);      // muški model                   
               rasiriDrvo(dynamicTree2);      // ženski model
          }
    }
    
    /** dodaj stari sadrzaj u drvo, bez centralizacije */
    void dodajStarisadržaj(sadrzaj_A_dio data, int drvoNo, int spol){
           
            // treba provjerit da li postoji node sa date cjeline, ako ne onda ga kreiraj
           String kljucF="",kljucFF="";
           
           // Rebuilds one saved topic in a plan tree without touching the database or the
           // counters. kljucF is the unit key; kljucFF, the group key, stays empty for units
           // outside 1-3 and 11-17.
           if ((data.getCjelinaID()>=1)&&(data.getCjelinaID()<=3)){   // opći programski sadržaj
                kljucFF="OPĆI PROGRAMSKI SADRŽAJIF";
                kljucF=String.valueOf(data.getCjelinaID())+"F";
           }else if ((data.getCjelinaID()>=12)&&(data.getCjelinaID()<=15)){
               kljucFF="MOMČADSKE KINEZIOLOŠKE AKTIVNOSTIF";
               kljucF=String.valueOf(data.getCjelinaID())+"F";
           }else if ((data.getCjelinaID()==11) || (data.getCjelinaID()==16)||(data.getCjelinaID()==17)){
               kljucFF="POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTIF";
               kljucF=String.valueOf(data.getCjelinaID())+"F";
           }
           else kljucF=String.valueOf(data.getCjelinaID())+"F";
            
           boolean OK=true;
           boolean OK2=true;
           
           // OK becomes false when the unit key is missing from the target table, OK2 when the
           // group key is missing; the isEnabled tests lead to false on both branches.
           switch (drvoNo){
                 case 1:// dodaj u oba          
                        if (spol==1){   // dječaci
                         if (!tabelaDrvo3_M.containsKey(kljucF))         // ako ne postoji kreiraj node
                            if (jScrollPane1.isEnabled()) OK=false;   // forsiraj čvor
                            else OK=false;              
                            
                          if (!tabelaDrvo3_M.containsKey(kljucFF))    // forsiraj čvor AF
                                OK2=false;                      
                         }else{   
                           if (!tabelaDrvo2_Z.containsKey(kljucF))
                               if (jScrollPane2.isEnabled()) OK=false;
                               else OK=false;
                          
                           if (!tabelaDrvo2_Z.containsKey(kljucFF))     // forsiraj čvor AF
                               OK2=false;
                         }
                         break;
                         
                 case 2: // nov sadržaj je za dječake             
                          if (!tabelaDrvo4.containsKey(kljucF))
                               OK=false;
                          
                         if (!tabelaDrvo4.containsKey(kljucFF))     // forsiraj čvor AF
                               OK2=false;
                          
                         break;
                 case 3: // nov sadržaj je za djevojčice
                          if (!tabelaDrvo4.containsKey(kljucF))
                               OK=false;
                          
                        if (!tabelaDrvo4.containsKey(kljucFF))     // forsiraj čvor AF
                               OK2=false;
                          
                          break;
          }        
          
          // Grouped units get a group header with data ID -2 and a unit node with data ID -1 named
          // after the unit; obrisi relies on ID -2 to recognise a header it may remove.
          if (!OK) {   // forsiraj čvor odgovarajuće cjeline
                 
                 DynamicTreeNode node2=null,node3=null;
                 
                 if ((data.getCjelinaID()>=1)&&(data.getCjelinaID()<=3)){   // opći programski sadržaj
                     sadrzaj_A_dio data3=new sadrzaj_A_dio();
                     data3.setNaziv("OPĆI PROGRAMSKI SADRŽAJI");
                     data3.setNazivCjeline("OPĆI PROGRAMSKI SADRŽAJI");
                     data3.setID(-2);                    
                     
                     sadrzaj_A_dio data3b=new sadrzaj_A_dio();
                     data3b.setNaziv(data.getNazivCjeline());
                     data3b.setNazivCjeline(data.getNazivCjeline());
                     data3b.setID(-1);
                     node3=new DynamicTreeNode(data3,-1,false,0,false);
                     node2 = new DynamicTreeNode(data3b,data.getCjelinaID(),false,0,false);
                     
                 }else if ((data.getCjelinaID()>=12)&&(data.getCjelinaID()<=15)){  // momčadske sportske igre
                    sadrzaj_A_dio data3=new sadrzaj_A_dio();
                     data3.setNaziv("MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI");
                     data3.setNazivCjeline("MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI");
                     data3.setID(-2);                    
                     
                     sadrzaj_A_dio data3b=new sadrzaj_A_dio();
                     data3b.setNaziv(data.getNazivCjeline());
                     data3b.setNazivCjeline(data.getNazivCjeline());
                     data3b.setID(-1);
                     node3=new DynamicTreeNode(data3,-1,false,0,false);
                     node2 = new DynamicTreeNode(data3b,data.getCjelinaID(),false,0,false);
                 }else if ((data.getCjelinaID()==11) || (data.getCjelinaID()==16)||(data.getCjelinaID()==17)){  // pojedinačne sportske aktivnosti i dodatne
                     sadrzaj_A_dio data3=new sadrzaj_A_dio();
                     data3.setNaziv("POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTI");
                     data3.setNazivCjeline("POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTI");
                     data3.setID(-2);                    
                     
                     sadrzaj_A_dio data3b=new sadrzaj_A_dio();
                     data3b.setNaziv(data.getNazivCjeline());
                     data3b.setNazivCjeline(data.getNazivCjeline());
                     data3b.setID(-1);
                     node3=new DynamicTreeNode(data3,-1,false,0,false);
                     node2 = new DynamicTreeNode(data3b,data.getCjelinaID(),false,0,false);
                 }
                 
                 else
                  node2 = new DynamicTreeNode(data,data.getCjelinaID(),false,0,false);   // dodaj cvor za datu tj cjelinu
                 
                 // A missing header is added at the root first and the unit under it; when the
                 // header exists the unit joins it; ungrouped units go directly under the root.
                 // Each new node is recorded under its key.
                 switch (drvoNo){  
                        case 1:     // dodaj u oba
                                if (spol==1){    // dječaci
                                    dynamicTree3.clearSelection();
                                    
                                    if (node3!=null){ // ako je potrebno dodat i node za nadređeni naslov
                                        if (!OK2){ // ako ne postoji cvor AF
                                           dynamicTree3.addObject(node3);
                                           tabelaDrvo3_M.put(kljucFF,node3);
                                           dynamicTree3.addObject(node3,node2);  // dodaj i node za temu posebno
                                           tabelaDrvo3_M.put(kljucF,node2);
                                        }else {         // postoji node AF ali ne postoji node za F
                                           DynamicTreeNode nodeN=(DynamicTreeNode)tabelaDrvo3_M.get(kljucFF);
                                           dynamicTree3.addObject(nodeN,node2);
                                           tabelaDrvo3_M.put(kljucF,node2);                                       
                                        }                                        
                                    }else{        // standardna situacija         
                                        dynamicTree3.addObject(node2);
                                        tabelaDrvo3_M.put(kljucF,node2);
                                    }                                    
                                    
                                }else{          // djevojčice
                                    dynamicTree2.clearSelection();
                                    if (node3!=null){ // ako je potrebno dodat i node za nadređeni naslov
                                        if (!OK2){ // ako ne postoji cvor AF
                                            dynamicTree2.addObject(node3);
                                            tabelaDrvo2_Z.put(kljucFF,node3);
                                            dynamicTree2.addObject(node3,node2);  // dodaj i node za temu posebno
                                            tabelaDrvo2_Z.put(kljucF,node2);
                                        }else{
                                             DynamicTreeNode nodeN=(DynamicTreeNode)tabelaDrvo2_Z.get(kljucFF);
                                             dynamicTree2.addObject(nodeN,node2);
                                             tabelaDrvo2_Z.put(kljucF,node2);    
                                        }
                                    }else{
                                       dynamicTree2.addObject(node2);
                                       tabelaDrvo2_Z.put(kljucF,node2);
                                    }
                                }
                                break;
                        case 2:     // dječački model      
                                dynamicTree4.clearSelection();
                                
                                if (node3!=null){ // ako je potrebno dodat i node za nadređeni naslov
                                   if (!OK2){ // ako ne postoji cvor AF
                                        dynamicTree4.addObject(node3);
                                        tabelaDrvo4.put(kljucFF,node3);
                                        dynamicTree4.addObject(node3,node2);  // dodaj i node za temu posebno
                                        tabelaDrvo4.put(kljucF,node2);
                                   }else {        
                                        DynamicTreeNode nodeN=(DynamicTreeNode)tabelaDrvo4.get(kljucFF);
                                        dynamicTree4.addObject(nodeN,node2);
                                        tabelaDrvo4.put(kljucF,node2);    
                                   }
                                }else{
                                   dynamicTree4.addObject(node2);
                                   tabelaDrvo4.put(kljucF,node2);
                                }
                                
                                break;
                        case 3:         // djevojački model
                                dynamicTree4.clearSelection();
                                if (node3!=null){ // ako je potrebno dodat i node za nadređeni naslov
                                    if (!OK2){ // ako ne postoji cvor AF
                                        dynamicTree4.addObject(node3);
                                        tabelaDrvo4.put(kljucFF,node3);
                                        dynamicTree4.addObject(node3,node2);  // dodaj i node za temu posebno
                                        tabelaDrvo4.put(kljucF,node2);
                                    }else {
                                         DynamicTreeNode nodeN=(DynamicTreeNode)tabelaDrvo4.get(kljucFF);
                                         dynamicTree4.addObject(nodeN,node2);
                                         tabelaDrvo4.put(kljucF,node2);    
                                    }
                                }else{
                                   dynamicTree4.addObject(node2);
                                   tabelaDrvo4.put(kljucF,node2);
                                }
                               
                                break;    
                 }
         }
                 
            
        // sada kad sam siguran da postoji cvor za datu cjelinu nastavim sa temom
        
         DynamicTreeNode node1 = new DynamicTreeNode(data,data.getID(),true,0,data.isObavezno());              // cvor koji predstavlja temu
         // The unit node is now known to exist, so the topic is hung under it and recorded as
         // "<ID>T" in the same table.
         DynamicTreeNode node2;
            
           switch (drvoNo){  
                 case 1:    // oba modela
                            if (spol==1){   // dječaci
                                node2=(DynamicTreeNode)tabelaDrvo3_M.get(kljucF);
                                dynamicTree3.addObject(node2,node1);
                            }else{         // djevojčice
                                node2=(DynamicTreeNode)tabelaDrvo2_Z.get(kljucF);
                                dynamicTree2.addObject(node2,node1);
                                }
                            // From here kljucF holds the topic key, and the catalogue lookup below
                            // depends on that.
                            kljucF=String.valueOf(data.getID())+"T";
                            
                            if (spol==1) tabelaDrvo3_M.put(kljucF,node1);
                            else{  tabelaDrvo2_Z.put(kljucF,node1); }
                            
                            break;
                 case 2: 
                 case 3:    // dječački ili djevojački model
                            node2=(DynamicTreeNode)tabelaDrvo4.get(kljucF); 
                            dynamicTree4.addObject(node2,node1);
                            kljucF=String.valueOf(data.getID())+"T"; 
                            tabelaDrvo4.put(kljucF,node1);
                            
                            break;
           }
            
           
               // označi odgovarajući čvor teme u prvom drvu
           DynamicTreeNode node4=(DynamicTreeNode)tabelaDrvo1.get(kljucF);
           
           // The catalogue node is missing when the topic is outside the currently loaded filter;
           // then nothing is marked.
           if (node4!=null){
                 node4.setColorID(1);                             // podesi zeleno  
           }
                
            // podesi labele o frekvencijama
            
            
            globalniPlan pod=new globalniPlan();
            pod.setCjelinaID(data.getCjelinaID());
            pod.setSadrzajID(data.getID());
            
            
            switch (drvoNo){
                 case 1:  if  (glPriprema.getBifukacija()==2) pod.setSpol(2);
                         else
                            pod.setSpol(1);
                          break;
                 case 2: pod.setSpol(1);break;  // dječački
                 case 3: pod.setSpol(2); break;// djevojački
            }
                       
            pod.setPripremaID(glPriprema.getID());
           
            // The labels show the counters stored in glPriprema; loading saved topics doesn't
            // change those counters.
            jLabel40.setText(String.valueOf(glPriprema.getFreqCjelina_M()));
            jLabel42.setText(String.valueOf(glPriprema.getFreqCjelina_Z()));
            jLabel43.setText(String.valueOf(glPriprema.getFreqSadr_M()));
            jLabel44.setText(String.valueOf(glPriprema.getFreqSadr_Z()));
                        
            pod=null;
            data=null;
            
            // Only the tree that received the topic is expanded.
            switch (drvoNo){
                  case 1:  otvoriDrvo(spol==1 ? dynamicTree3 : dynamicTree2);break;
                  case 2:  otvoriDrvo(dynamicTree4);break;
                  case 3:  otvoriDrvo(dynamicTree4);break;
            }    
                  
            
      }

    /**
     * Tells whether key is in the table of the given plan tree: 1 picks the boys' or girls' table
     * by spol, 2 and 3 both tabelaDrvo4; any other drvoNo gives false.
     */
    boolean postojiCvor(String kljuc, int drvoNo, int spol) {
        boolean OK = false;

        switch (drvoNo) {
            case 1:
                if (spol == 1) {
                    if (tabelaDrvo3_M.containsKey(kljuc)) {
                        OK = true;
                    }
                } else {
                    if (tabelaDrvo2_Z.containsKey(kljuc)) {
                        OK = true;
                    }
                }
                break;
            case 2:
                if (tabelaDrvo4.containsKey(kljuc)) {
                    OK = true;
                }
                break;
            case 3:
                if (tabelaDrvo4.containsKey(kljuc)) {
                    OK = true;
                }
                break;
        }

        return OK;

    }

    /**
     * Adds the selected catalogue topic to the current plan and, for a mixed class, the same-named
     * topic for the other sex.
     */
    void jButton12_actionPerformed(ActionEvent e) {
        go_Dodaj();
        dodajParalela();
    }

    /**
     * Moves the selected catalogue topic into the plan tree of the current bifurcation and spol,
     * creating the unit and group nodes it needs, then updates the counters, writes a globalniPlan
     * row and saves glPriprema.
     */
    void go_Dodaj() {
        TreePath currentSelection = dynamicTree1.getSelectionPath();

        if (currentSelection == null) {
            return;
        }

        // Recorded before the checks below so dodajParalela can read it.
        nodeParalel = (DynamicTreeNode) dynamicTree1.getSelectionPath().getLastPathComponent();
        // Roots, group headers and units are not objects, so selecting them adds nothing.
        if (!nodeParalel.isObject()) {
            return;
        }

        // content already included in the plan
        if (nodeParalel.getColorID() == 1) {
            return;
        }

        sadrzaj_A_dio data = nodeParalel.getData();

        String kljucF = "";
        String kljucFF = "";

        // Units 1-3, 12-15 and 11, 16, 17 sit under a group header keyed by its title plus "F";
        // unit 13, for example, gives kljucF "13F" and kljucFF "MOMČADSKE KINEZIOLOŠKE
        // AKTIVNOSTIF".
        if (data.getCjelinaID() >= 1 && data.getCjelinaID() <= 3) {
            kljucFF = "OPĆI PROGRAMSKI SADRŽAJI" + "F";
            kljucF = data.getCjelinaID() + "F";
        } else if (data.getCjelinaID() >= 12 && data.getCjelinaID() <= 15) {
            kljucFF = "MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI" + "F";
            kljucF = data.getCjelinaID() + "F";
        } else if (data.getCjelinaID() == 11 || data.getCjelinaID() == 16 || data.getCjelinaID() == 17) {
            kljucFF = "POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTI" + "F";
            kljucF = data.getCjelinaID() + "F";
        } else {
            kljucF = data.getCjelinaID() + "F";
        }

        int drvoNo = 0;

        // A mixed class uses the tree of the current spol (drvoNo 1); in a single-sex class spol
        // was set from the bifurcation, so boys' plans give 2 and girls' plans 3.
        if (glPriprema.getBifukacija() == 3) {
            drvoNo = 1;
        } else if (spol == 1) {
            drvoNo = 2;
        } else {
            drvoNo = 3;
        }

        boolean OK = true, OK2 = true;

        switch (drvoNo) {
            case 1:
                if (spol == 2) {
                    if (!tabelaDrvo2_Z.containsKey(kljucF)) {
                        // The unit counter grows only when the unit is new to this tree, and unit
                        // 18 is never counted: a first topic from unit 5 in a boys' class raises
                        // FreqCjelina_M from 3 to 4.
                        int x = glPriprema.getFreqCjelina_Z() + 1;

                        if (data.getCjelinaID() != 18) {
                            glPriprema.setFreqCjelina_Z(x);
                        }

                        OK = false;
                    }
                    if (!tabelaDrvo2_Z.containsKey(kljucFF)) {
                        OK2 = false;
                    }
                } else {
                    if (!tabelaDrvo3_M.containsKey(kljucF)) {
                        int x = glPriprema.getFreqCjelina_M() + 1;

                        if (data.getCjelinaID() != 18) {
                            glPriprema.setFreqCjelina_M(x);
                        }

                        OK = false;
                    }
                    if (!tabelaDrvo3_M.containsKey(kljucFF)) {
                        OK2 = false;
                    }
                }
                break;
            case 2:
                if (!tabelaDrvo4.containsKey(kljucF)) {
                    int x = glPriprema.getFreqCjelina_M() + 1;

                    if (data.getCjelinaID() != 18) {
                        glPriprema.setFreqCjelina_M(x);
                    }

                    OK = false;
                }
                if (!tabelaDrvo4.containsKey(kljucFF)) {
                    OK2 = false;
                }
                break;
            case 3:
                if (!tabelaDrvo4.containsKey(kljucF)) {
                    int x = glPriprema.getFreqCjelina_Z() + 1;

                    if (data.getCjelinaID() != 18) {
                        glPriprema.setFreqCjelina_Z(x);
                    }

                    OK = false;
                }
                if (!tabelaDrvo4.containsKey(kljucFF)) {
                    OK2 = false;
                }
                break;
        }

        // Headers get data ID -2 and units under them data ID -1; obrisi relies on -2 to spot an
        // empty header it may remove.
        if (!OK) {
            DynamicTreeNode node2 = null, node3 = null, nodeN;
            if (data.getCjelinaID() >= 1 && data.getCjelinaID() <= 3) {
                sadrzaj_A_dio data3 = new sadrzaj_A_dio();
                data3.setNaziv("OPĆI PROGRAMSKI SADRŽAJI");
                data3.setNazivCjeline("OPĆI PROGRAMSKI SADRŽAJI");
                data3.setID(-2);

                sadrzaj_A_dio data3b = new sadrzaj_A_dio();
                data3b.setNaziv(data.getNazivCjeline());
                data3b.setNazivCjeline(data.getNazivCjeline());
                data3b.setID(-1);

                node3 = new DynamicTreeNode(data3, -1, false, 0, false);
                node2 = new DynamicTreeNode(data3b, -1, false, 0, false);

            } else if (data.getCjelinaID() >= 12 && data.getCjelinaID() <= 15) {
                sadrzaj_A_dio data3 = new sadrzaj_A_dio();
                data3.setNaziv("MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI");
                data3.setNazivCjeline("MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI");
                data3.setID(-2);

                sadrzaj_A_dio data3b = new sadrzaj_A_dio();
                data3b.setNaziv(data.getNazivCjeline());
                data3b.setNazivCjeline(data.getNazivCjeline());
                data3b.setID(-1);

                node3 = new DynamicTreeNode(data3, -1, false, 0, false);
                node2 = new DynamicTreeNode(data3b, data.getCjelinaID(), false, 0, false);
            } else if (data.getCjelinaID() == 11 || data.getCjelinaID() == 16 || data.getCjelinaID() == 17) {
                sadrzaj_A_dio data3 = new sadrzaj_A_dio();
                data3.setNaziv("POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTI");
                data3.setNazivCjeline("POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTI");
                data3.setID(-2);

                sadrzaj_A_dio data3b = new sadrzaj_A_dio();
                data3b.setNaziv(data.getNazivCjeline());
                data3b.setNazivCjeline(data.getNazivCjeline());
                data3b.setID(-1);

                node3 = new DynamicTreeNode(data3, -1, false, 0, false);
                node2 = new DynamicTreeNode(data3b, data.getCjelinaID(), false, 0, false);
            } else {
                node2 = new DynamicTreeNode(data, data.getCjelinaID(), false, 0, false);
            }


            // A missing header is added at the root first with the unit under it; an existing
            // header receives the new unit; ungrouped units go under the root. Selections are
            // cleared before each insertion.
            switch (drvoNo) {
                case 1:
                    if (spol == 1) {
                        dynamicTree3.clearSelection();

                        if (node3 == null) {
                            dynamicTree3.addObject(node2);
                            tabelaDrvo3_M.put(kljucF, node2);
                        } else {
                            if (!OK2) {
                                dynamicTree3.addObject(node3);
                                tabelaDrvo3_M.put(kljucFF, node3);
                                dynamicTree3.addObject(node3, node2);
                                tabelaDrvo3_M.put(kljucF, node2);
                            } else {
                                nodeN = (DynamicTreeNode) tabelaDrvo3_M.get(kljucFF);
                                dynamicTree3.addObject(nodeN, node2);
                                tabelaDrvo3_M.put(kljucF, node2);
                            }
                        }
                    } else {
                        dynamicTree2.clearSelection();

                        if (node3 == null) {
                            dynamicTree2.addObject(node2);
                            tabelaDrvo2_Z.put(kljucF, node2);
                        } else {
                            if (!OK2) {
                                dynamicTree2.addObject(node3);
                                tabelaDrvo2_Z.put(kljucFF, node3);
                                dynamicTree2.addObject(node3, node2);
                                tabelaDrvo2_Z.put(kljucF, node2);
                            } else {
                                nodeN = (DynamicTreeNode) tabelaDrvo2_Z.get(kljucFF);
                                dynamicTree2.addObject(nodeN, node2);
                                tabelaDrvo2_Z.put(kljucF, node2);
                            }
                        }
                    }
                    break;
                case 2:
                    dynamicTree4.clearSelection();

                    if (node3 == null) {
                        dynamicTree4.addObject(node2);
                        tabelaDrvo4.put(kljucF, node2);
                    } else {
                        if (!OK2) {
                            dynamicTree4.addObject(node3);
                            tabelaDrvo4.put(kljucFF, node3);
                            dynamicTree4.addObject(node3, node2);
                            tabelaDrvo4.put(kljucF, node2);
                        } else {
                            nodeN = (DynamicTreeNode) tabelaDrvo4.get(kljucFF);
                            dynamicTree4.addObject(nodeN, node2);
                            tabelaDrvo4.put(kljucF, node2);
                        }
                    }

                    break;
                case 3:
                    dynamicTree4.clearSelection();

                    if (node3 == null) {
                        dynamicTree4.addObject(node2);
                        tabelaDrvo4.put(kljucF, node2);
                    } else {
                        if (!OK2) {
                            dynamicTree4.addObject(node3);
                            tabelaDrvo4.put(kljucFF, node3);
                            dynamicTree4.addObject(node3, node2);
                            tabelaDrvo4.put(kljucF, node2);
                        } else {
                            nodeN = (DynamicTreeNode) tabelaDrvo4.get(kljucFF);
                            dynamicTree4.addObject(nodeN, node2);
                            tabelaDrvo4.put(kljucF, node2);
                        }
                    }

                    break;
            }
        }

        // If the topic key is already in the target table nothing more happens; this can only
        // follow a unit that already existed, so no counter was raised.
        String kljuc = data.getID() + "T";
        OK = true;

        switch (drvoNo) {
            case 1:
                if (spol == 2) {
                    if (!tabelaDrvo2_Z.containsKey(kljuc)) {
                        OK = false;
                    }
                } else {
                    if (!tabelaDrvo3_M.containsKey(kljuc)) {
                        OK = false;
                    }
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
        }

        if (OK) {
            return;
        }

        // The topic node carries the obligatory flag of the catalogue data.
        DynamicTreeNode node1 = new DynamicTreeNode(data, data.getID(), true, 0, data.isObavezno()), node2;

        switch (drvoNo) {
            case 1:
                if (spol == 1) {
                    node2 = (DynamicTreeNode) tabelaDrvo3_M.get(kljucF);
                    dynamicTree3.addObject(node2, node1);
                    kljuc = data.getID() + "T";
                    tabelaDrvo3_M.put(kljuc, node1);
                    // After the insertion the unit has at least this child, so the expansion event
                    // is fired for it.
                    if (!node2.isLeaf()) {
                        dynamicTree3.fireTreeExpanded(new TreePath(node2.getPath()));
                    }
                } else {
                    node2 = (DynamicTreeNode) tabelaDrvo2_Z.get(kljucF);
                    dynamicTree2.addObject(node2, node1);
                    kljuc = data.getID() + "T";
                    tabelaDrvo2_Z.put(kljuc, node1);
                    if (!node2.isLeaf()) {
                        dynamicTree2.fireTreeExpanded(new TreePath(node2.getPath()));
                    }
                }
                break;
            case 2:
                node2 = (DynamicTreeNode) tabelaDrvo4.get(kljucF);
                dynamicTree4.addObject(node2, node1);
                kljuc = data.getID() + "T";
                tabelaDrvo4.put(kljuc, node1);
                if (!node2.isLeaf()) {
                    dynamicTree4.fireTreeExpanded(new TreePath(node2.getPath()));
                }
                break;
            case 3:
                node2 = (DynamicTreeNode) tabelaDrvo4.get(kljucF);
                dynamicTree4.addObject(node2, node1);
                kljuc = data.getID() + "T";
                tabelaDrvo4.put(kljuc, node1);
                if (!node2.isLeaf()) {
                    dynamicTree4.fireTreeExpanded(new TreePath(node2.getPath()));
                }
                break;
        }

        // The catalogue node turns green and the early return at the top will block it from now
        // on.
        nodeParalel.setColorID(1);
        dynamicTree1.repaint();

        //Update and upisi
        globalniPlan pod = new globalniPlan();
        // The row's spol and the topic counter follow drvoNo and spol; a mixed class with spol 2
        // raises FreqSadr_Z.
        pod.setCjelinaID(data.getCjelinaID());
        pod.setSadrzajID(data.getID());


        int x;
        switch (drvoNo) {
            case 1:
                if (spol == 1) {
                    pod.setSpol(1);
                    x = glPriprema.getFreqSadr_M() + 1;
                    if (data.getCjelinaID() != 18) {
                        glPriprema.setFreqSadr_M(x);
                    }
                } else {
                    pod.setSpol(2);
                    x = glPriprema.getFreqSadr_Z() + 1;
                    if (data.getCjelinaID() != 18) {
                        glPriprema.setFreqSadr_Z(x);
                    }
                }
                break;

            case 2:
                pod.setSpol(1);
                x = glPriprema.getFreqSadr_M() + 1;
                if (data.getCjelinaID() != 18) {
                    glPriprema.setFreqSadr_M(x);
                }
                break;
            case 3:
                pod.setSpol(2);
                x = glPriprema.getFreqSadr_Z() + 1;
                if (data.getCjelinaID() != 18) {
                    glPriprema.setFreqSadr_Z(x);
                }
                break;
        }

        pod.setPripremaID(glPriprema.getID());
        // The new row is written first, then glPriprema with its changed counters.
        frame.DB.upisGlobalniPlan(frame.conn, pod);
        frame.DB.updatePriprema(frame.conn, glPriprema);


        //Update labelice
        jLabel40.setText(String.valueOf(glPriprema.getFreqCjelina_M()));
        jLabel42.setText(String.valueOf(glPriprema.getFreqCjelina_Z()));
        jLabel43.setText(String.valueOf(glPriprema.getFreqSadr_M()));
        jLabel44.setText(String.valueOf(glPriprema.getFreqSadr_Z())); 



        pod = null;
        data = null;
    }

    /**
     * Removes the selected topic from the current plan tree.
     */
    void jButton13_actionPerformed(ActionEvent e) {
        obrisi();
    }

    // Briše sadržaj iz drveta i evidenciju u bazi.
    void obrisi() {
        // Removes the selected topic from the plan tree of the current bifurcation and spol,
        // unmarks it in the catalogue, lowers the counters, deletes its globalniPlan row and, when
        // the unit or group header becomes empty, removes that node as well.
        DynamicTreeNode node;
        DynamicTreeNode parent;
        // Single-sex classes act on dynamicTree4; mixed classes on dynamicTree3 for spol 1 and
        // dynamicTree2 otherwise. Nothing happens without a selection or when a unit, header or
        // root is selected.
        if (glPriprema.getBifukacija() != 3) {
            TreePath currentSelection = dynamicTree4.getSelectionPath();
            if (currentSelection == null)
                return;
            
            node = (DynamicTreeNode) dynamicTree4.getSelectionPath().getLastPathComponent();
            if (!node.isObject())
                return;

            parent = (DynamicTreeNode) node.getParent();
            dynamicTree4.removeCurrentNode();
            dynamicTree4.invalidate();
        }
        else if (spol == 1) {
            TreePath currentSelection = dynamicTree3.getSelectionPath();
            if (currentSelection == null)
                return;
            
            node = (DynamicTreeNode) dynamicTree3.getSelectionPath().getLastPathComponent();
            if (!node.isObject())
                return;

            parent = (DynamicTreeNode) node.getParent();
            dynamicTree3.removeCurrentNode();
        }
        else {
            TreePath currentSelection = dynamicTree2.getSelectionPath();
            if (currentSelection == null)
                return;
            
            node = (DynamicTreeNode) dynamicTree2.getSelectionPath().getLastPathComponent();
            if (!node.isObject())
                return;

            parent = (DynamicTreeNode) node.getParent();
            dynamicTree2.removeCurrentNode();
        }
        // Returns the catalogue node to colour 0, so it can be added again; a topic outside the
        // loaded filter has no node to reset.
        sadrzaj_A_dio data = node.getData();
        String kljuc = String.valueOf(data.getID()) + "T";
        DynamicTreeNode node2 = (DynamicTreeNode) tabelaDrvo1.get(kljuc);
        if (node2 != null)
            node2.setColorID(0);
        dynamicTree1.repaint();

        switch (glPriprema.getBifukacija()) {
            case 1:
                tabelaDrvo4.remove(kljuc);
                break;
                
            case 2:
                tabelaDrvo4.remove(kljuc);
                break;

            case 3:
                if (spol == 2)
                    tabelaDrvo2_Z.remove(kljuc);
                else
                    tabelaDrvo3_M.remove(kljuc);
                break;
        }

        globalniPlan pod = new globalniPlan();
        pod.setCjelinaID(data.getCjelinaID());
        pod.setSadrzajID(data.getID());

        // Counters are floored at 0 and unit 18 never changes them: a FreqSadr_M of 0 stays 0.
        switch (glPriprema.getBifukacija()) {
            case 1:
                pod.setSpol(1);
                int x = glPriprema.getFreqSadr_M() - 1;
                if (x < 0) x = 0;
                if (data.getCjelinaID() != 18)
                    glPriprema.setFreqSadr_M(x);
                break;

            case 2:
                pod.setSpol(2);
                x = glPriprema.getFreqSadr_Z() - 1;
                if (x < 0) x = 0;
                if (data.getCjelinaID() != 18)
                    glPriprema.setFreqSadr_Z(x);
                break;

            case 3:
                if (spol == 2) {
                    pod.setSpol(2);
                    x = glPriprema.getFreqSadr_Z() - 1;
                    if (x < 0) x = 0;
                    if (data.getCjelinaID() != 18)
                        glPriprema.setFreqSadr_Z(x);
                }
                else {
                    pod.setSpol(1);
                    x = glPriprema.getFreqSadr_M() - 1;
                    if (x < 0) x = 0;
                    if (data.getCjelinaID() != 18)
                        glPriprema.setFreqSadr_M(x);
                }
                break;
        }
        pod.setPripremaID(glPriprema.getID());
        // Deletes the plan row for this plan, topic and sex.
        frame.DB.brisiGlobalniPlan(frame.conn, pod);
        pod = null;
        
        // From here data is the parent unit's data; its cjelinaID is what the unit-18 checks below
        // read.
        data = parent.getData();
        
        // This is read before parent is removed, so the grandparent can still be checked
        // after the group node goes.
        DynamicTreeNode parent2 = (DynamicTreeNode) parent.getParent();
        // The unit is now empty, so its counter is lowered and its node removed; the key comes
        // from the removed topic's cjelinaID, e.g. "13F".
        if (parent.getChildCount() == 0) {
            sadrzaj_A_dio dataX = node.getData();
            kljuc = dataX.getCjelinaID() + "F";
            // The counter is lowered only if the unit key is still in the table, and it stays
            // there until the removal switch just below, so this step must run first.
            switch (glPriprema.getBifukacija()) {
                case 1:
                    if (tabelaDrvo4.containsKey(kljuc)) {
                        int x1 = glPriprema.getFreqCjelina_M() - 1;
                        if (x1 < 0) x1 = 0;
                        if (data.getCjelinaID() != 18)
                            glPriprema.setFreqCjelina_M(x1);
                    }
                    break;

                case 2:
                    if (tabelaDrvo4.containsKey(kljuc)) {
                        int x1 = glPriprema.getFreqCjelina_Z() - 1;
                        if (x1 < 0) x1 = 0;
                        if (data.getCjelinaID() != 18)
                            glPriprema.setFreqCjelina_Z(x1);
                    }
                    break;

                case 3:
                    if (spol == 2) {
                        if (tabelaDrvo2_Z.containsKey(kljuc)) {
                            int x1 = glPriprema.getFreqCjelina_Z() - 1;
                            if (x1 < 0) x1 = 0;
                            if (data.getCjelinaID() != 18)
                                glPriprema.setFreqCjelina_Z(x1);
                        }
                    }
                    else {
                        if (tabelaDrvo3_M.containsKey(kljuc)) {
                            int x1 = glPriprema.getFreqCjelina_M() - 1;
                            if (x1 < 0) x1 = 0;
                            if (data.getCjelinaID() != 18)
                                glPriprema.setFreqCjelina_M(x1);
                        }
                    }
                    break;
            }

            // Removes the empty unit node and its key from the same tree and table.
            switch (glPriprema.getBifukacija()) {
                case 1:
                    dynamicTree4.removeNodeFromParent(parent);
                    tabelaDrvo4.remove(kljuc);
                    break;

                case 2:
                    dynamicTree4.removeNodeFromParent(parent);
                    tabelaDrvo4.remove(kljuc);
                    break;

                case 3:
                    if (spol == 1) {
                        dynamicTree3.removeNodeFromParent(parent);
                        tabelaDrvo3_M.remove(kljuc);
                    }
                    else {
                        dynamicTree2.removeNodeFromParent(parent);
                        tabelaDrvo2_Z.remove(kljuc);
                    }
                    break;
            }
            
            // A grandparent with data ID -2 is a group header; it is removed with its title key
            // once its last unit is gone. Removing unit 13 as the only team unit, for example,
            // also removes the MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI header.
            if (parent2 != null) {
                sadrzaj_A_dio data3 = parent2.getData();
                if (parent2.getChildCount() == 0 && data3.getID() == -2) {
                    kljuc = data3.getNazivCjeline() + "F";
                    switch (glPriprema.getBifukacija()) {
                        case 1:
                            dynamicTree4.removeNodeFromParent(parent2);
                            tabelaDrvo4.remove(kljuc);
                            break;

                        case 2:
                            dynamicTree4.removeNodeFromParent(parent2);
                            tabelaDrvo4.remove(kljuc);
                            break;

                        case 3:
                            if (spol == 1) {
                                dynamicTree3.removeNodeFromParent(parent2);
                                tabelaDrvo3_M.remove(kljuc);
                            }
                            else {
                                dynamicTree2.removeNodeFromParent(parent2);
                                tabelaDrvo2_Z.remove(kljuc);
                            }
                            break;
                    }
                }
            }
        }
        // Saves the changed counters and shows them.
        frame.DB.updatePriprema(frame.conn, glPriprema);
        jLabel40.setText(String.valueOf(glPriprema.getFreqCjelina_M()));
        jLabel42.setText(String.valueOf(glPriprema.getFreqCjelina_Z()));
        jLabel43.setText(String.valueOf(glPriprema.getFreqSadr_M()));
        jLabel44.setText(String.valueOf(glPriprema.getFreqSadr_Z()));
        data = null;
    }

    // Učitava zapamćenu pripremu korisnika i otvara prikaz prema zapamćenom kodu.
    void jButton14_actionPerformed(ActionEvent e) {
        // The frame stays tied up through the load; both the error path and the normal end release
        // it.
        frame.setAllTiedUp(true);
        try {
            velbetroMemo data = frame.DB.odrediVelbetroMemo(frame.conn, userID);
            glPriprema = frame.DB.odrediPripremuSaID(frame.conn, data.getPripremaID());
            glPripremaPostvke = frame.DB.odrediPripremaPostavkeProgramiranje(frame.conn, data.getPripremaID());
            // An ID of 0 or less means there is nothing to resume, so the blank card is shown.
            if (glPriprema.getID() <= 0) {
                jLabel51.setText("-");
                cl = (CardLayout) (jPanel3.getLayout());
                cl.show(jPanel3, "jPanel4");
                frame.setAllTiedUp(false);
                return;
            }
            else {
                odrediIshode(glPriprema.getID());
            }
            // dodajNatjecanje adds or refreshes the list entry with combo_OK cleared, so the list
            // does not load the plan itself; the switch below opens it.
            dodajNatjecanje(glPriprema);
            // Codes 4 and 5 are written by inicGlobal/initGlobalniPlan and prikazOp. Code 6
            // additionally selects the stored hour getPripremaSat in the operative plan, after
            // spol is set from the bifurcation. Other codes do nothing further.
            switch (data.getCode()) {
                case 4:
                    otvoriPlanGL();
                    postaviOznakuGumb(1);
                    
                    break;
                case 5:
                    otvoriPlanGL();
                    prikazOp();
                    postaviOznakuGumb(2);
                    break;
                case 6:
                    otvoriPlanGL();
                    prikazOp();
                    postaviOznakuGumb(2);
                    if (glPriprema.getBifukacija() == 3)
                        spol = 1;
                    else if (glPriprema.getBifukacija() == 2)
                        spol = 2;
                    else
                        spol = 1;
                    operativnoProgramiranje1.plan = this;
                    operativnoProgramiranje1.setGlPripremaPostvke(glPripremaPostvke);
                    operativnoProgramiranje1.jLabel14.setText(String.valueOf(data.getPripremaSat()));
                    operativnoProgramiranje1.postaviSelekciju2(data.getPripremaSat(), spol);
                    operativnoProgramiranje1.go_Button1();
                    break;
            }
        }
        catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
            frame.setAllTiedUp(false);
        }
        frame.setAllTiedUp(false);
    }

    // Popunjava osnovne nazive i natpise za trenutnu pripremu.
    void initNazivi() {
        // Needs operativnoProgramiranje1 to exist, because its labels are copied here too. The
        // year is shown as "G / G+1" without the trailing dots inicGlobal uses.
        try {
            jLabel6.setText(frame.DB.odrediNaziv_RazredGodina(frame.conn, glPriprema.getGodinaRazred()));
            jRadioButton3.setText("Sadržaji za " + jLabel6.getText());
            operativnoProgramiranje1.jLabel17.setText(jLabel6.getText());
        }
        catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
        jLabel46.setText(String.valueOf(glPriprema.getGodina()) + " / " + String.valueOf(glPriprema.getGodina() + 1));
        operativnoProgramiranje1.jLabel18.setText(jLabel46.getText());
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
        }
        jLabel48.setText(String.valueOf(glPriprema.getGodFont()));
    }

    // Prikazuje karticu jPanel9 ako je priprema otvorena.
    void go_Button_15() {
        // The button is marked even when no plan is open; the card changes only for a real plan.
        postaviOznakuGumb(1);
        if (glPriprema == null || glPriprema.getID() == 0) {
            return;
        }

        cl = (CardLayout) (jPanel3.getLayout());
        cl.show(jPanel3, "jPanel9");
    }

    void jButton15_actionPerformed(ActionEvent e) {
        go_Button_15();
    }

    // Prebacuje prikaz na operativno programiranje.
    void go_Button_16() {
        // Only a real plan (not null, ID not 0) switches to the operative view.
        frame.setAllTiedUp(true);
        if (glPriprema == null || glPriprema.getID() == 0) {
            frame.setAllTiedUp(false);
            return;
        }

        prikazOp();
        postaviOznakuGumb(2);
        frame.setAllTiedUp(false);
    }

    void jButton16_actionPerformed(ActionEvent e) {
        go_Button_16();
    }

    // Označava odabrani gumb crvenom crtom ispod pripadne oznake.
    void postaviOznakuGumb(int gumb) {
        // Draws a one-pixel red underline below one label and clears the others: 1 jLabel32, 2
        // jLabel33, 3 jLabel10, 4 jLabel2, 5 jLabel11, 6 jLabel35, 7 jLabel34; jLabel10 is set
        // twice in some cases, and the second setting wins. Any other value changes no label but
        // is still stored.
        switch (gumb) {
            case 1:
                jLabel32.setBorder(new MatteBorder(0, 0, 1, 0, Color.red));
                jLabel33.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel10.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel11.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel10.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel2.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel34.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel35.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                break;
                
            case 2:
                jLabel32.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel33.setBorder(new MatteBorder(0, 0, 1, 0, Color.red));
                jLabel10.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel11.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel10.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel2.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel34.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel35.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                break;
                
            case 3:
                jLabel10.setBorder(new MatteBorder(0, 0, 1, 0, Color.red));
                jLabel32.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel33.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel11.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel10.setBorder(new MatteBorder(0, 0, 1, 0, Color.red));
                jLabel2.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel34.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel35.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                break;
                
            case 4:
                jLabel2.setBorder(new MatteBorder(0, 0, 1, 0, Color.red));
                jLabel10.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel11.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel32.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel33.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));                
                jLabel34.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel35.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                break;
                
            case 5:
                jLabel11.setBorder(new MatteBorder(0, 0, 1, 0, Color.red));
                jLabel10.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel2.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel32.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel33.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));                
                jLabel34.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel35.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                break;
                
            case 6:
                jLabel11.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel10.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel2.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel32.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel33.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));                
                jLabel34.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel35.setBorder(new MatteBorder(0, 0, 1, 0, Color.red));
                break;
                
            case 7:
                jLabel11.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel10.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel2.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                jLabel32.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));
                jLabel33.setBorder(new MatteBorder(0, 0, 0, 0, Color.black));                
                jLabel34.setBorder(new MatteBorder(0, 0, 1, 0, Color.red));
                jLabel35.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
                break;

                
        }
        // Stored for jButton2_actionPerformed, which checks for 1.
        pozicijaGumb = gumb;
    }

    // Obnavlja prvi planerski pregled i vrati boje u drvu.
    public void obnoviTabeluVelbetro() {
        // Selecting jRadioButton3 here also makes later promjena and go_jButton10/11 calls load
        // class content (svi 2).
        jRadioButton3.setSelected(true);
        jRadioButton4.setSelected(false);
        inicijalizacijaRoot(dynamicTree1, "Nastavne cjeline i katološke teme izvedbenog plana");
        // spol is passed as the catalogue sex, so a girls' tab gets girls' content.
        // puniDrvoSaSadrzajem sets its own root title over the one set above.
        puniDrvoSaSadrzajem(dynamicTree1, spol, 2, glPriprema.getGodinaRazred());

        otvoriDrvo(dynamicTree1);
        if (spol == 1)
            korekcijaBoja(dynamicTree1, false);
        else
            korekcijaBoja(dynamicTree1, true);
    }

    // Puni stablo sadržajima za trenutni razred.
    void jRadioButton3_actionPerformed(ActionEvent e) {
        // The two filter buttons are kept exclusive by hand here; no ButtonGroup ties them. Tip 2
        // loads the content of the plan's class.
        jRadioButton3.setSelected(true);
        jRadioButton4.setSelected(false);
        inicijalizacijaRoot(dynamicTree1, "Nastavne cjeline i katološke teme izvedbenog plana");
        puniDrvoSaSadrzajem(dynamicTree1, spol, 2, glPriprema.getGodinaRazred());

        otvoriDrvo(dynamicTree1);
        if (spol == 1)
            korekcijaBoja(dynamicTree1, false);
        else
            korekcijaBoja(dynamicTree1, true);
    }

    // Puni stablo sadržajima druge vrste (tip 1) za trenutni razred.
    void jRadioButton4_actionPerformed(ActionEvent e) {
        // Tip 1 loads all content except the class-specific content.
        jRadioButton4.setSelected(true);
        jRadioButton3.setSelected(false);
        inicijalizacijaRoot(dynamicTree1, "Nastavne cjeline i katološke teme izvedbenog plana");
        puniDrvoSaSadrzajem(dynamicTree1, spol, 1, glPriprema.getGodinaRazred());

        otvoriDrvo(dynamicTree1);
        if (spol == 1)
            korekcijaBoja(dynamicTree1, false);
        else
            korekcijaBoja(dynamicTree1, true);
    }

    void jButton5_keyPressed(KeyEvent e) {
    }

    void jButton6_keyPressed(KeyEvent e) {
    }

    /**
     * A double-click runs go_Dodaj and then dodajParalela, the same pair as jButton12.
     */
    void dynamicTree1_mouseClicked(MouseEvent e) {

        if (e.getClickCount() == 2) {
            go_Dodaj();
            dodajParalela();
        }
    }

    /**
     * A double-click removes the selected topic, the same as jButton13.
     */
    void dynamicTree4_mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            obrisi();
        }
    }

    void dynamicTree3_mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            obrisi();
        }
    }

    void dynamicTree2_mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            obrisi();
        }
    }

    void jButton9_keyPressed(KeyEvent e) {

    }

    /**
     * Builds the named sub-panel and adds it where it is shown: 1 and 9 as jPanel3 cards, 5 to 8
     * as jPanel13 cards, 4 hidden on this panel. Other numbers do nothing, and each call builds a
     * new panel, so callers test for null first.
     */
    void spojiPanele(int panel) {
        switch (panel) {
            case 1:
                // The card name must equal the one prikazOp shows.
                operativnoProgramiranje1 = new operativnoProgramiranje();
                if (operativnoProgramiranje1 != null) {
                    jPanel3.add(operativnoProgramiranje1, "operativnoProgramiranje1");
                }
                break;
            case 4:
                // Added hidden to this panel itself rather than to a card panel.
                operativniPlanPregled1 = new operativniPlanPregled();
                operativniPlanPregled1.frame=frame;
                if (operativniPlanPregled1 != null) {
                    operativniPlanPregled1.setVisible(false);
                    add(operativniPlanPregled1, new XYConstraints(0, 0, -1, -1));

                }
                break;

            case 5:
                pregledGlobalniPlan = new pregledGlobalniPlan();
                pregledGlobalniPlan.frame = frame;
                // Starts with the current view plan; prikazGLView sets it again before every
                // showing.
                pregledGlobalniPlan.glPriprema=glPripremaView;
                if (pregledGlobalniPlan != null) {
                    jPanel13.add(pregledGlobalniPlan, "pregledGlobalniPlan");
                }
                break;
            case 6:
                pregled_PripremaSat = new pregled_PripremaSat();
                pregled_PripremaSat.frame = frame;
                pregled_PripremaSat.pripremaPotpunaPanel1.setPregled_PripremaSat(pregled_PripremaSat);
                // The teacher name is copied now; setJLabel53 updates it on later logins.
                pregled_PripremaSat.user=jLabel5.getText();
                if (pregled_PripremaSat != null) {
                    jPanel13.add(pregled_PripremaSat, "pregled_PripremaSat");
                }
                break;
            case 7:
                pregledOperativniPlan = new pregledOperativniPlan();
                pregledOperativniPlan.frame = frame;
                pregledOperativniPlan.setVelbetroGlavni(this); 
                if (pregledOperativniPlan != null) {
                    jPanel13.add(pregledOperativniPlan, "pregledOperativniPlan");
                }
                break;
            case 8:
                pregledIshodiPlan = new pregledIshodiPlan();
                pregledIshodiPlan.frame = frame;
                pregledIshodiPlan.setVelbetroGlavni(this); 
                if (pregledIshodiPlan != null) {
                    jPanel13.add(pregledIshodiPlan, "pregledIshodiPlan");
                }
                break;
            case 9:
                // Settings panel for the edit plan; the viewing side builds its own
                // postavkePlanView in prikazPostavkeView.
                postavkePlan = new postavkePlan();
                postavkePlan.frame = frame;
                postavkePlan.setVelbetroGlavni(this); 
                if (postavkePlan != null) {
                    jPanel3.add(postavkePlan, "postavkePlan");
                }
                break;


        }
    }
    

    /**
     * Closes the edit plan, the counterpart of jButton10 for jComboBox10: with [placeholder, A, B]
     * and B closed, A becomes selected and go_Combo10 opens it; when only the placeholder is left,
     * glPriprema becomes the placeholder and the blank card shows.
     */
    void jButton1_actionPerformed(ActionEvent e) {
        combo_OK=false;
        priprema item = (priprema) jComboBox10.getSelectedItem();
        if (item.getID() != 0) {
            jComboBox10.removeItem(item);
            item = (priprema) jComboBox10.getSelectedItem();
            if (item.getID() != 0 && jComboBox10.getItemCount()!=1) {
                go_Combo10();
            } else {
                glPriprema = item;
                jLabel51.setText("-");
                cl = (CardLayout) (jPanel3.getLayout());
                cl.show(jPanel3, "jPanel4");
            }
        }
        combo_OK=true;

    }
    
    /**
     * Closes every open plan in both lists: only item 0 stays in each, both plan fields become
     * those placeholders (ID 0), and both card panels show their blank cards.
     */
    public void zatvoriSve() {                
        combo_OK=false;
        // keep only the first item of each list
        while (jComboBox10.getItemCount() > 1)
            jComboBox10.removeItemAt(1);
        priprema item = (priprema) jComboBox10.getItemAt(0);
        glPriprema = item;
        jLabel51.setText("-");

        while (jComboBox1.getItemCount() > 1)
            jComboBox1.removeItemAt(1);
        item = (priprema) jComboBox1.getItemAt(0);
        glPripremaView = item;
 
        cl = (CardLayout) (jPanel3.getLayout());
        cl.show(jPanel3, "jPanel4");
        cl = (CardLayout) (jPanel13.getLayout());
        cl.show(jPanel13, "jPanel14");

        combo_OK=true;
    }

    /**
     * Creates the content wizard once. It is called with true only when the global plan button is
     * marked (pozicijaGumb 1) and the editing tab is selected.
     */
    void jButton2_actionPerformed(ActionEvent e) {
        if (carobnjakSadrzaji == null) {
            carobnjakSadrzaji = new carobnjakSadrzaji(frame);
            carobnjakSadrzaji.inicijalizacija();
        }
        carobnjakSadrzaji.setVelbetroGlavni(this);
        if (pozicijaGumb == 1 && jTabbedPane1.getSelectedIndex()==0) {
            carobnjakSadrzaji.setPozivVelbetro(true);
        } else {
            carobnjakSadrzaji.setPozivVelbetro(false);
        }
        carobnjakSadrzaji.resetCarobnjak();
        carobnjakSadrzaji.show();

    }

    /**
     * Opens the shared login-change dialog.
     */
    void jButton19_actionPerformed(ActionEvent e) {
        if (promjenaLogin1 == null) {
            promjenaLogin1 = new promjenaLogin(frame);
        }
        promjenaLogin1.postavi(this);       
        promjenaLogin1.show();
    }

    /**
     * Switching the boys/girls tab of a mixed class rebuilds the catalogue for the newly selected
     * sex.
     */
    void jTabbedPane2_stateChanged(ChangeEvent e) {
if (!mozeUpis)
    return;       
        promjena();
    }
    
    /**
     * Rebuilds dynamicTree1 for the current edit plan. With no plan (null or ID 0) the tree is
     * left as it is. spol becomes 2 when the second tab of a mixed class is selected or the plan has
     * bifurcation 2, otherwise 1. svi becomes 2 only when jRadioButton3 is selected.
     */
    void promjena() {            
            if (glPriprema == null || glPriprema.getID() == 0) {
                return;
            } else {
                if (glPriprema.getBifukacija() == 3 && jTabbedPane2.getSelectedIndex() == 1) {
                    spol = 2;
                } else if (glPriprema.getBifukacija() == 2) {
                    spol = 2;
                } else {
                    spol = 1;
                }
                // The title set here is replaced by the one puniDrvoSaSadrzajem sets when it
                // reinitialises the root.
                inicijalizacijaRoot(dynamicTree1, "Nastavne cjeline i katološke teme izvedbenog plana");
                int svi=1;
                if (jRadioButton3.isSelected())
                    svi=2;
                puniDrvoSaSadrzajem(dynamicTree1, spol, svi, glPriprema.getGodinaRazred());
                otvoriDrvo(dynamicTree1);
            }
    }

    /**
     * Adds a plan to the edit list unless one with the same ID is already there; in that case the
     * existing entry is replaced by data, so the edited plan and its entry are one object; the
     * placeholder of ID 0 is kept and selected instead. If the settings query fails, the error is
     * only logged and glPripremaPostvke keeps its previous value.
     */
    public void dodajNatjecanje(priprema data) {
        // Cleared so the insert, remove and select calls below do not reach go_Combo10.
        combo_OK=false;
        boolean OK = false;
        priprema item;
        for (int x = 0; x < jComboBox10.getItemCount(); x++) {
            item = (priprema) jComboBox10.getItemAt(x);
            if (item.getID() == data.getID()) {
                OK = true;
                if (data.getID() != 0) {
                    // The new object takes the old one's index before the old one is removed, so
                    // list order is kept.
                    jComboBox10.insertItemAt(data, x);
                    jComboBox10.removeItem(item);
                } else
                    jComboBox10.setSelectedItem(item);
                break;
            }
        }

        if (!OK) {
            jComboBox10.addItem(data);
        }
        try {
            glPripremaPostvke = frame.DB.odrediPripremaPostavkeProgramiranje(frame.conn, data.getID());
        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
        // Selection fires with combo_OK false, so nothing loads; callers such as prikaziPripremu
        // and jButton14 open the plan themselves.
        jComboBox10.setSelectedItem(data);
        combo_OK=true;
        
    }

    /**
     * Adds a plan to the view list only if its ID isn't already listed and selects it; with
     * combo_OK false nothing is loaded here.
     */
    public void dodajNatjecanjePregled(priprema data) {
        combo_OK=false;
        boolean OK = false;
        priprema item;
        for (int x = 0; x < jComboBox1.getItemCount(); x++) {
            item = (priprema) jComboBox1.getItemAt(x);
            if (item.getID() == data.getID()) {
                OK = true;
                jComboBox1.setSelectedItem(item);
                break;
            }
        }

        if (!OK) {
            jComboBox1.addItem(data);
        }
        jComboBox1.setSelectedItem(data);
        combo_OK=true;
        
    }

    /**
     * Adds each plan in dataVector to the view list whose ID is not yet listed, skipping null
     * entries in the comparison. With [placeholder, A(7)] and input [A(7), B(9)], only B is added,
     * and the selection is left on A, the last match found. Nothing loads.
     */
    public void dodajNatjecanjeVectorPogled(Vector dataVector) {
        combo_OK=false;
        boolean OK = false;
        priprema data;
        priprema item;
        for (int index = 0; index < dataVector.size(); index++) {
            data = (priprema) dataVector.elementAt(index);
            OK = false;
            for (int x = 0; x < jComboBox1.getItemCount(); x++) {
                item = (priprema) jComboBox1.getItemAt(x);
                if (item!=null && data!=null && item.getID() == data.getID()) {
                    OK = true;
                    jComboBox1.setSelectedItem(item);
                    break;
                }
            }
            if (!OK) {
                jComboBox1.addItem(data);
            }
        }
        combo_OK=true;
    
    }

    /**
     * Same as dodajNatjecanjeVectorPogled for the edit list, without the null checks.
     */
    public void dodajNatjecanjeVector(Vector dataVector) {
        combo_OK=false;
        boolean OK = false;
        priprema data;
        priprema item;
        for (int index = 0; index < dataVector.size(); index++) {
            data = (priprema) dataVector.elementAt(index);
            OK = false;
            for (int x = 0; x < jComboBox10.getItemCount(); x++) {
                item = (priprema) jComboBox10.getItemAt(x);
                if (item.getID() == data.getID()) {
                    OK = true;
                    jComboBox10.setSelectedItem(item);
                    break;
                }
            }
            if (!OK) {
                jComboBox10.addItem(data);
            }
        }
        combo_OK=true;
       
    }

    /**
     * Ignores events while code is changing the list.
     */
    void jComboBox10_actionPerformed(ActionEvent e) {
        if (!combo_OK)
            return;       
        go_Combo10();
    }

    /**
     * A real plan in a list with more than one item becomes glPriprema, gets its settings reloaded
     * and is opened in the global plan; the placeholder blanks the editing side.
     */
    void go_Combo10() {
        priprema item = (priprema) jComboBox10.getSelectedItem();
        if (item.getID() != 0 && jComboBox10.getItemCount() > 1) {
            glPriprema = item;
            try {
                glPripremaPostvke = frame.DB.odrediPripremaPostavkeProgramiranje(frame.conn, item.getID());
            } catch (SQLException err) {
                frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
            }
            otvoriPlanGL();
            postaviOznakuGumb(1);
        } else {
            glPriprema = item;
            jLabel51.setText("-");
            cl = (CardLayout) (jPanel3.getLayout());
            cl.show(jPanel3, "jPanel4");
        }

    }

    /**
     * Shows the user as surname then first name in both tabs; getSpol() of 1 gives the label
     * Nastavnik, any other value Nastavnica.
     */
    public void setJLabel53(password user) {
        jLabel53.setText(user.getPrezime() + " " + user.getIme());
        jLabel5.setText(user.getPrezime() + " " + user.getIme());
        if (user.getSpol() == 1) {
            jLabel52.setText("Nastavnik:");
            jLabel4.setText("Nastavnik:");
        } else {
            jLabel52.setText("Nastavnica:");
            jLabel4.setText("Nastavnica:");
        }
        if (pregled_PripremaSat!=null)
            pregled_PripremaSat.user=user.getPrezime() + " " + user.getIme();


    }

    /**
     * Remembers position 2 so list and tab changes return to the operative view.
     */
    void jButton17_actionPerformed(ActionEvent e) {
        pozicijaGumbView = 2;
        go_OperativniView();

    }

    /**
     * Opens the shared login-change dialog from the viewing tab.
     */
    void jButton22_actionPerformed(ActionEvent e) {
        if (promjenaLogin1 == null) {
            promjenaLogin1 = new promjenaLogin(frame);
        }
        promjenaLogin1.postavi(this);       
        promjenaLogin1.show();

    }

    /**
     * getRowCount is evaluated on every pass, so rows revealed by an expansion are expanded as
     * well; an ArrayIndexOutOfBoundsException during the loop is swallowed and ends it.
     */
    void otvoriDrvo(DynamicTree Tree) {
        try {
            for (int i = 0; i < Tree.getRowCount(); i++) {
                Tree.expandRow(i);
            }
        }
        catch (java.lang.ArrayIndexOutOfBoundsException err) {
        }
    }

    public void setGlPripremaView(priprema glPripremaView) {
        this.glPripremaView = glPripremaView;
    }
    
    public void setGlPriprema(priprema glPriprema) {
        this.glPriprema = glPriprema;
    }

    /**
     * Shows the operative view only for a real plan; the frame is released on both paths.
     */
    void go_OperativniView() {
        frame.setAllTiedUp(true);
        if (glPripremaView == null || glPripremaView.getID() == 0) {
            frame.setAllTiedUp(false);
            return;
        }
        prikazOperativniView();
        frame.setAllTiedUp(false);
    }

    /**
     * Shows the lesson-preparation view only for a real plan.
     */
    void go_PripremaSatView() {
        frame.setAllTiedUp(true);
        if (glPripremaView == null || glPripremaView.getID() == 0) {
            frame.setAllTiedUp(false);
            return;
        }
        prikazPripremaSatView();
        frame.setAllTiedUp(false);
    }

    void jButton18_actionPerformed(ActionEvent e) {
        go_Button18();

    }    
    
    /**
     * Remembers position 3, which only jButton21 can print.
     */
    public void go_Button18() {
        pozicijaGumbView = 3;
        go_PripremaSatView();

    }

    /**
     * Redraws the view for the remembered position: 1 global, 2 operative, 3 lesson preparation, 4
     * outcomes, 5 settings, 6 check content. Cases 5 and 6 call the display methods directly,
     * without the ID check or tied-up frame of the go_ variants; other values draw nothing.
     */
    void prikaziViewGL() {
        switch (pozicijaGumbView) {
            case 1:
                go_GlobalniView();
                break;
            case 2:
                go_OperativniView();
                break;
            case 3:
                go_PripremaSatView();
                break;
            case 4:
                go_IshodiView();
                break;
            case 5:
                prikazPostavkeView();
                break;
            case 6:
                prikazProvjeraView();
                break;
        }
    }

    /**
     * Re-reads every open plan from the database in both lists, drops those whose read returns ID
     * 0, and reselects the previously selected ID, or the placeholder if it is gone. With
     * [placeholder, A(7), B(9)], B selected and 9 deleted, the list becomes [placeholder, A] and
     * the blank card is shown.
     */
    public void obnovaPopisOtvorenihPlanova() {
        boolean pronaden = false;
        combo_OK=false;
        priprema item = (priprema) jComboBox10.getSelectedItem();
        int ID = item.getID();

        Vector vec = new Vector();
        for (int x = 0; x < jComboBox10.getItemCount(); x++) {
            item = (priprema) jComboBox10.getItemAt(x);
            vec.addElement(item);
        }
        jComboBox10.removeAllItems();
        // Item 0, the placeholder, is kept as it is and never re-read.
        item = (priprema) vec.elementAt(0);
        jComboBox10.addItem(item);
        int row = 0;
        for (int x = 1; x < vec.size(); x++) {
            item = (priprema) vec.elementAt(x);
            // Each entry is replaced by the fresh object, so glPriprema can differ from the list
            // entry until go_Combo10 runs.
            priprema data = frame.DB.odrediPripremuSaID(frame.conn, item.getID());
            if (data.getID() == 0) {
                continue;
            }
            jComboBox10.addItem(data);
            if (ID == data.getID()) {
                pronaden = true;
                row = jComboBox10.getItemCount() - 1;
            }
        }

        // With the previous plan gone, glPriprema becomes a new empty priprema and the blank card
        // shows.
        if (!pronaden) {
            jComboBox10.setSelectedIndex(0);
            glPriprema = new priprema();
            cl = (CardLayout) (jPanel3.getLayout());
            cl.show(jPanel3, "jPanel4");
            jLabel51.setText("-");
        } else {
            // combo_OK is still false here, so go_Combo10 is called explicitly to reopen the plan.
            jComboBox10.setSelectedIndex(row);
            go_Combo10();
        }
            combo_OK=true;
        
        // The same rebuild for the view list, ending in go_Combo1.
        pronaden = false;
        combo_OK=false;
        item = (priprema) jComboBox1.getSelectedItem();
        ID = item.getID();
        vec = new Vector();
        for (int x = 0; x < jComboBox1.getItemCount(); x++) {
            item = (priprema) jComboBox1.getItemAt(x);
            vec.addElement(item);
        }
        jComboBox1.removeAllItems();
        item = (priprema) vec.elementAt(0);
        jComboBox1.addItem(item);
        row = 0;
        for (int x = 1; x < vec.size(); x++) {
            item = (priprema) vec.elementAt(x);
            priprema data = frame.DB.odrediPripremuSaID(frame.conn, item.getID());
            if (data.getID() == 0) {
                continue;
            }
            jComboBox1.addItem(data);
            if (ID == data.getID()) {
                pronaden = true;
                row = jComboBox1.getItemCount() - 1;
            }
        }

        if (!pronaden) {
            jComboBox1.setSelectedIndex(0);
            glPripremaView = new priprema();

            cl = (CardLayout) (jPanel13.getLayout());
            cl.show(jPanel13, "jPanel14");
        } else {
            jComboBox1.setSelectedIndex(row);
            go_Combo1();
        }
            combo_OK=true;
        
    }
    /**
     * View-list half of obnovaPopisOtvorenihPlanova.
     */
    public void obnovaPopisOtvorenihPlanova_View() {
        boolean pronaden = false;
        combo_OK=false;
        priprema item;
        int ID;
        
        item = (priprema) jComboBox1.getSelectedItem();
        ID = item.getID();
        Vector vec = new Vector();
        for (int x = 0; x < jComboBox1.getItemCount(); x++) {
            item = (priprema) jComboBox1.getItemAt(x);
            vec.addElement(item);
        }
        jComboBox1.removeAllItems();
        item = (priprema) vec.elementAt(0);
        jComboBox1.addItem(item);
        int row = 0;
        for (int x = 1; x < vec.size(); x++) {
            item = (priprema) vec.elementAt(x);
            priprema data = frame.DB.odrediPripremuSaID(frame.conn, item.getID());
            if (data.getID() == 0) {
                continue;
            }
            jComboBox1.addItem(data);
            if (ID == data.getID()) {
                pronaden = true;
                row = jComboBox1.getItemCount() - 1;
            }
        }

        // With the previous plan gone, glPripremaView becomes a new empty priprema and the blank
        // view card shows.
        if (!pronaden) {
            jComboBox1.setSelectedIndex(0);
            glPripremaView = new priprema();

            cl = (CardLayout) (jPanel13.getLayout());
            cl.show(jPanel13, "jPanel14");
        } else {
            // prikaziViewGL redraws with the current glPripremaView; unlike the edit refresh, the
            // selected item is not passed through go_Combo1.
            jComboBox1.setSelectedIndex(row);
            prikaziViewGL();
        }
        combo_OK=true;

    }

    void jComboBox1_actionPerformed(ActionEvent e) {
        if (!combo_OK)
            return;
        go_Combo1();
    }

    /**
     * Loads the selected view plan, freshly read by ID with its settings, and redraws the
     * remembered view; the placeholder or a single-item list shows the blank card. An empty list
     * returns at once.
     */
    void go_Combo1() {
        priprema item = (priprema) jComboBox1.getSelectedItem();
        if (item == null) {
            return;
        }
        try {
            if (item.getID() != 0 && jComboBox1.getItemCount() > 1) {

                // The fresh copy, not the list entry, becomes glPripremaView.
                item = frame.DB.odrediPripremuSaID(frame.conn, item.getID());
                glPripremaView = item;
                glPripremaPostvkeView = frame.DB.odrediPripremaPostavkeProgramiranje(frame.conn, item.getID());
                prikaziViewGL();
            } else {
                glPripremaView = item;
                cl = (CardLayout) (jPanel13.getLayout());
                cl.show(jPanel13, "jPanel14");
            }

        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
    }

    /**
     * A double-click here runs obrisi, which removes the selection of the plan tree chosen by
     * bifurcation and spol, not anything in dynamicTree5.
     */
    void dynamicTree5_mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            obrisi();
        }
    }

    /**
     * Expands path and then, recursively, every descendant of node; the recursion is as deep as
     * the tree.
     */
    static public void expandNode(JTree tree, TreeNode node, TreePath path) {
        tree.expandPath(path);
        int i = node.getChildCount();
        for (int j = 0; j < i; j++) {
            TreeNode child = node.getChildAt(j);
            expandNode(tree, child, path.pathByAddingChild(child));
        }
    }

    /**
     * Opens the exercises window held by the frame.
     */
    void jButton23_actionPerformed(ActionEvent e) {
        frame.Frame1.show();
    }

    /**
     * Creates the added-content dialog once, with mozeUpis false while it is set up, and refreshes
     * it through postavi before every showing.
     */
    void jButton6_actionPerformed(ActionEvent e) {
        if (azuriranjeDodanihSadrzaja == null) {
            azuriranjeDodanihSadrzaja = new azuriranjeDodanihSadrzaja(this.frame, "", true);
            azuriranjeDodanihSadrzaja.setVelbetroGlavni(this);
            azuriranjeDodanihSadrzaja.mozeUpis=false;
            
            azuriranjeDodanihSadrzaja.mozeUpis=true;
        }
        azuriranjeDodanihSadrzaja.postavi();
        azuriranjeDodanihSadrzaja.show();

    }

	/**
	 * Shows only the counters that apply: bifurcation 1 the boys' (M) labels, 2 the girls' (Ž)
	 * labels, any other value both.
	 */
	void prikazFrekvencija(){
		if(glPriprema.getBifukacija()==1){
			jLabel210.setVisible(true);
			jLabel40.setVisible(true);
			jLabel23.setVisible(true);
			jLabel24.setVisible(true);

			jLabel41.setVisible(false);
			jLabel42.setVisible(false);
			jLabel12.setVisible(false);

			jLabel3.setVisible(true);
			jLabel43.setVisible(true);
			jLabel25.setVisible(false);
			jLabel44.setVisible(false);
			jLabel13.setVisible(false);

		}else if(glPriprema.getBifukacija()==2){
			jLabel210.setVisible(false);
			jLabel40.setVisible(false);
			jLabel41.setVisible(true);
			jLabel42.setVisible(true);
			jLabel23.setVisible(false);
			jLabel3.setVisible(false);
			jLabel12.setVisible(true);
			jLabel13.setVisible(true);

			jLabel43.setVisible(false);
			jLabel25.setVisible(true);
			jLabel44.setVisible(true);
			jLabel24.setVisible(false);

		}else{
			jLabel210.setVisible(true);
			jLabel40.setVisible(true);
			jLabel41.setVisible(true);
			jLabel42.setVisible(true);
			jLabel23.setVisible(true);
			jLabel12.setVisible(true);
			jLabel3.setVisible(true);
			jLabel43.setVisible(true);
			jLabel25.setVisible(true);
			jLabel44.setVisible(true);
			jLabel24.setVisible(true);
			jLabel13.setVisible(true);
		}
	}

	//cmd for jButton21
	void jButton21_actionPerformed(ActionEvent e) {
		// Ispis… sits on jPanel23, which is shown for the lesson-preparation and settings views,
		// so only positions 3 and 5 are handled; each print dialog is created once and reused.
		if(pozicijaGumbView==3){
			if(ispisPripremaSatPanel==null){
				ispisPripremaSatPanel = new ispisPripremaSatPanel(frame);
				ispisPripremaSatPanel.setPregled_PripremaSat(pregled_PripremaSat);
			}
			ispisPripremaSatPanel.show();
		}else if(pozicijaGumbView==5){
			if(ispisIshodiPanel==null){
				ispisIshodiPanel = new ispisIshodiPanel(frame);
				ispisIshodiPanel.setVelbetroGlavni(this);
			}
			ispisIshodiPanel.show();

		}
	}

	//NASLOVNICA ILI POSTAVKE
	public void ispisPriprema(int mode,String usmjerenje,String program){
		// Mode 1 prints the cover page with the given usmjerenje and program; every other mode
		// prints the settings.
		if(mode==1){
			ispisNaslovnica(usmjerenje,program);
		}else{
			ispisPostavke();
		}
	}

	//OPERATIVNI PLAN
	void ispisOperativni() {
		// Exports the operative plan of the viewed plan to PDF and opens it. It needs
		// pregledOperativniPlan to exist, which prikazOperativniView ensures before jButton20 can
		// reach position 2.
		frame.setAllTiedUp(true);
		pdf_ispisOperativanPlan pdf_ispisOperativanPlan1  = new pdf_ispisOperativanPlan("Ispis");

		int homo = pregledOperativniPlan.glPriprema.getBifukacija();
		Vector vecData1 = new Vector();
		Vector vecData2 = new Vector();

		Vector vecHead1= new Vector();
		Vector vecHead2= new Vector();

		// Collected from the operative view before the null check on glPripremaView.
		Vector vecPodaci=pregledOperativniPlan.puniPodaci();

		if (glPripremaView==null){
			frame.setAllTiedUp(false);
			return;
		}
		// The global view is built if missing and refreshed for glPripremaView, because its data
		// goes into the same PDF.
		if(pregledGlobalniPlan==null){
			spojiPanele(5);
		}
		pregledGlobalniPlan.setGlPriprema(glPripremaView);
		pregledGlobalniPlan.prikaziPodatke();
		Vector vecPodaciGL=pregledGlobalniPlan.puniPodatke();

		// A mixed class (3) gets two measurement tables and headers (arguments 2 and 3); any other
		// bifurcation one table (argument 1).
		if(homo != 3) {
			vecData1 = pregledOperativniPlan.odrediMjerenje(1);
			vecHead1 = pregledOperativniPlan.puniZaglavlje(1);
		}else{
			vecData1 = pregledOperativniPlan.odrediMjerenje(2);
			vecHead1 = pregledOperativniPlan.puniZaglavlje(2);
			vecData2 = pregledOperativniPlan.odrediMjerenje(3);
			vecHead2 = pregledOperativniPlan.puniZaglavlje(3);
		}
		//dohvat skole
		String skola = frame.DB.odrediNazivSkole(frame.conn);

		// The argument order matches what pdf_ispisOperativanPlan.initApp receives: both
		// header/data pairs, the rows, the bifurcation, teacher, school and global rows.
		pdf_ispisOperativanPlan1.initApp(vecHead1, vecData1, vecHead2,vecData2,vecPodaci,homo,jLabel5.getText(),skola,vecPodaciGL);

		// When the file can't be shown, the frame is released before the message for 285 from
		// frame.message.poruka is shown.
		if(frame.message.prikaziSadrzaj("Temp/program.pdf")==false) {
			frame.setAllTiedUp(false);
			Object[] options = {"U redu"};
			JOptionPane.showOptionDialog(this,frame.message.poruka(285),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options,options[0]);
		}
		frame.setAllTiedUp(false);
	}//ispisOperativni

	/**
	 * Exports the outcomes of the outcome view to PDF; the view is built if missing.
	 */
	void ispisIshodi() {
		frame.setAllTiedUp(true);
		pdf_ispisIshodiPlan pdf_ispisIshodiPlan1  = new pdf_ispisIshodiPlan("Ispis");

		if(pregledIshodiPlan==null){
			spojiPanele(8);
		}

		String skola = frame.DB.odrediNazivSkole(frame.conn);
		pdf_ispisIshodiPlan1.initApp(pregledIshodiPlan.getIshodiPlanGL(),jLabel5.getText(),skola,pregledIshodiPlan.glPriprema.getNaziv(),pregledIshodiPlan.jLabel8.getText());

		if(frame.message.prikaziSadrzaj("Temp/ishodiPlan.pdf")==false) {
			frame.setAllTiedUp(false);
			Object[] options = {"U redu"};
			JOptionPane.showOptionDialog(this,frame.message.poruka(285),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options,options[0]);
		}
		frame.setAllTiedUp(false);
	}//ispisIshodi

	//NASLOVNICA
	void ispisNaslovnica(String usmjerenje,String program) {
		frame.setAllTiedUp(true);
		//dohvat skole
		String skola = frame.DB.odrediNazivSkole(frame.conn);
		String adresa = frame.DB.odrediNazivSkole_Grad(frame.conn);

		pdf_ispisNaslovnica pdf_ispisNaslovnica1  = new pdf_ispisNaslovnica("Ispis");

		// A godina of 5 gives "5. / 6.".
		String godina=String.valueOf(glPripremaView.getGodina()+". / "+(glPripremaView.getGodina()+1)+".");
		pdf_ispisNaslovnica1.initApp(glPripremaView, skola, adresa, godina,jLabel5.getText(),usmjerenje,program);

		if(frame.message.prikaziSadrzaj("Temp/naslovnicaPlan.pdf")==false) {
			frame.setAllTiedUp(false);
			Object[] options = {"U redu"};
			JOptionPane.showOptionDialog(this,frame.message.poruka(285),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options,options[0]);
		}
		frame.setAllTiedUp(false);
	}//ispisNaslovnica

	//ISPIS POSTAVKI
	void ispisPostavke() {
		// Exports the settings of the viewed plan to PDF; it needs postavkePlanView, built by
		// prikazPostavkeView, and otherwise returns after releasing the frame.
		frame.setAllTiedUp(true);
		pdf_ispisPostavkePlan pdf_ispisPostavkePlan1  = new pdf_ispisPostavkePlan("Ispis");

		if(postavkePlanView==null){
			frame.setAllTiedUp(false);
			return;
		}
        Vector vec;
        Vector gl = new Vector();
		String akademskaGod=String.valueOf(glPripremaView.getGodina()+". / "+(glPripremaView.getGodina()+1)+".");

		// Seven measurement vectors are passed in this order: 1, 2, 3, 4, 6, 7, 8.
		vec=postavkePlanView.odrediMjerenje_1();
		gl.add(vec);

		vec=postavkePlanView.odrediMjerenje_2();
		gl.add(vec);

		vec=postavkePlanView.odrediMjerenje_3();
		gl.add(vec);

		vec=postavkePlanView.odrediMjerenje_4();
		gl.add(vec);

        vec=postavkePlanView.odrediMjerenje_6();
        gl.add(vec);

        vec=postavkePlanView.odrediMjerenje_7();
        gl.add(vec);

        vec=postavkePlanView.odrediMjerenje_8();
        gl.add(vec);

		pdf_ispisPostavkePlan1.initApp(gl,glPripremaView.getNaziv(),akademskaGod);

		if(frame.message.prikaziSadrzaj("Temp/postavkePlan.pdf")==false) {
			frame.setAllTiedUp(false);
			Object[] options = {"U redu"};
			JOptionPane.showOptionDialog(this,frame.message.poruka(285),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options,options[0]);
		}
		frame.setAllTiedUp(false);
	}//ispisPostavke

	//PLAN PROVJERE
	void ispisProvjera() {
		// Exports the check-content plan; pregledSadrzajaProvjere must already exist, which
		// prikazProvjeraView ensures when position 6 is chosen.
		frame.setAllTiedUp(true);
		if (glPripremaView==null){
			frame.setAllTiedUp(false);
			return;
		}
		pdf_ispisProvjeraPlan pdf_ispisProvjeraPlan1  = new pdf_ispisProvjeraPlan("Ispis");

		if(pregledGlobalniPlan==null){
			spojiPanele(5);
		}
		int homo = glPripremaView.getBifukacija();
		Vector vecPodaci=pregledSadrzajaProvjere.puniPodaci();
		Vector vecData1 = new Vector();
		Vector vecData2 = new Vector();

		Vector vecHead1= new Vector();
		Vector vecHead2= new Vector();

		pregledGlobalniPlan.setGlPriprema(glPripremaView);
		pregledGlobalniPlan.prikaziPodatke();
		Vector vecPodaciGL=pregledGlobalniPlan.puniPodatke();

		// A mixed class (3) gets two tables (arguments 2 and 3), any other bifurcation one
		// (argument 1), as in ispisOperativni.
		if(homo != 3) {
			vecData1 = pregledSadrzajaProvjere.odrediMjerenje(1);
			vecHead1 = pregledSadrzajaProvjere.puniZaglavlje(1);
		}else{
			vecData1 = pregledSadrzajaProvjere.odrediMjerenje(2);
			vecHead1 = pregledSadrzajaProvjere.puniZaglavlje(2);
			vecData2 = pregledSadrzajaProvjere.odrediMjerenje(3);
			vecHead2 = pregledSadrzajaProvjere.puniZaglavlje(3);
		}
		//dohvat skole
		String skola = frame.DB.odrediNazivSkole(frame.conn);
		pdf_ispisProvjeraPlan1.initApp(vecHead1, vecData1, vecHead2,vecData2,vecPodaci,homo,jLabel5.getText(),skola,vecPodaciGL);

		if(frame.message.prikaziSadrzaj("Temp/provjeraPlan.pdf")==false) {
			frame.setAllTiedUp(false);
			Object[] options = {"U redu"};
			JOptionPane.showOptionDialog(this,frame.message.poruka(285),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options,options[0]);
		}
		frame.setAllTiedUp(false);
	}//ispisProvjera

	//GLOBALNI PLAN
	void ispisGlobalni() {
		// Exports the global plan shown in pregledGlobalniPlan; it reads that panel's plan, set by
		// prikazGLView.
		frame.setAllTiedUp(true);
		pdf_ispisGlobalniPlan pdf_ispisGlobalniPlan1  = new pdf_ispisGlobalniPlan("Ispis");

		int homo = pregledGlobalniPlan.glPriprema.getBifukacija();
		Vector vecData = new Vector();

		Vector vecPodaci=pregledGlobalniPlan.puniPodatke();

		vecData = pregledGlobalniPlan.odrediData();
		String skola = frame.DB.odrediNazivSkole(frame.conn);
		pdf_ispisGlobalniPlan1.initApp(vecData,vecPodaci,homo,jLabel5.getText(),skola);

		if(frame.message.prikaziSadrzaj("Temp/plan.pdf")==false) {
			frame.setAllTiedUp(false);
			Object[] options = {"U redu"};
			JOptionPane.showOptionDialog(this,frame.message.poruka(285),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options,options[0]);
		}
		frame.setAllTiedUp(false);
	}//ispisGlobalni

	//cmd for jButton20
	void jButton20_actionPerformed(ActionEvent e) {
		// Prints only a real plan, choosing the export by position: 1 global, 2 operative, 4
		// outcomes, 5 settings, 6 check content. Position 3 is printed through jButton21.
		if (glPripremaView == null || glPripremaView.getID() == 0) {
			return;
		}
		if(pozicijaGumbView==1){
			ispisGlobalni();
		}else  if(pozicijaGumbView==2){
			ispisOperativni();
		}else  if(pozicijaGumbView==4){
			ispisIshodi();
		}else  if(pozicijaGumbView==5){
			ispisPostavke();
		}else  if(pozicijaGumbView==6){
			ispisProvjera();
		}
	}//jButton20_actionPerformed

	//TAB event
	void jTabbedPane1_stateChanged(ChangeEvent e) {
		// Runs the same kind of check as initApp: any result other than 200 from a1 shows
		// a1.mess(gr) and ends the program.
		int gr=a1.g_444_45();
		if(gr!=200){
			Object[] options2 = {"U redu"};
			JOptionPane.showOptionDialog(this,a1.mess(gr),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options2,options2[0]);
			System.exit(0);
		}
		// Index 0, the editing tab, still calls go_Combo1, which reloads the viewed plan.
		if(jTabbedPane1.getSelectedIndex()==0){
			go_Combo1();
		}else{
			// The viewing tab redraws positions 1 to 4 only; settings and check content keep their
			// last display.
			if(pozicijaGumbView==1){
				go_GlobalniView();
			}else if(pozicijaGumbView==2){
				go_OperativniView();
			}else if(pozicijaGumbView==3){
				go_PripremaSatView();
			}else if(pozicijaGumbView==4){
				go_IshodiView();
			}
		}
	}

	/**
	 * Loads tip 3 content (class 20) and clears both filter buttons, so later promjena calls use
	 * svi 1.
	 */
	void jRadioButton1_actionPerformed(ActionEvent e) {
		jRadioButton3.setSelected(false);
		jRadioButton4.setSelected(false);
		inicijalizacijaRoot(dynamicTree1,"Nastavne cjeline i katološke teme izvedbenog plana");
		puniDrvoSaSadrzajem(dynamicTree1,spol,3,20);
		otvoriDrvo(dynamicTree1);
		if (spol==1){
		 	korekcijaBoja(dynamicTree1,false);
		}else{
			korekcijaBoja(dynamicTree1,true);
		}

	}

	/**
	 * Recounts units and topics of one plan and sex from its globalniPlan rows and stores them. A
	 * unit is counted whenever cjelinaID differs from the previous row, so rows with cjelinaIDs 2,
	 * 2, 5, 2 give 3 units.
	 */
	void korekcijaFrekvencija(int idPriprema,int spol){
		try{
			Vector vec=frame.DB.odrediSadrzajeGlobalnogPlana(frame.conn,idPriprema,spol);
			int cjelinaNo=0;
			int cjelinaID=-1;

			globalniPlan PL;

			// x starts at 1 and grows once per row, so it ends at the row count plus one; four
			// rows give 5.
			int x=1;
			for(int z=0;z<vec.size();z++){
				PL=(globalniPlan)vec.elementAt(z);

				x++;
				if(cjelinaID!=PL.getCjelinaID()){
				    cjelinaID=PL.getCjelinaID();
					cjelinaNo++;
				}
			}
			frame.DB.updateFrekvencijaPripremaGL(frame.conn,idPriprema,cjelinaNo,x,spol);
		}catch(SQLException err){
			frame.DB.logger_err.log(Level.WARNING, "SQLException: "+err.getMessage());
		}
	}

	/**
	 * Opens the viewed plan for editing: at position 1 the global plan, otherwise also the
	 * operative plan.
	 */
	void jButton24_actionPerformed(ActionEvent e) {
		if(pozicijaGumbView==1){
			prikaziPripremu(glPripremaView.getID(),true);
		}else{
			prikaziPripremu(glPripremaView.getID(),false);
		}
	}

	/**
	 * Loads the plan and its settings by ID, adds it to the edit list and opens it on the editing
	 * tab. A database error only logs and goes on with the old glPriprema.
	 */
	void prikaziPripremu(int idPriprema,boolean mode){
		try{
			glPriprema=frame.DB.odrediPripremuSaID(frame.conn, idPriprema);
			glPripremaPostvke=frame.DB.odrediPripremaPostavkeProgramiranje(frame.conn,idPriprema);
		}catch(SQLException e){
			frame.DB.logger_err.log(Level.WARNING, "SQLException: "+e.getMessage());
		}

		// The list is updated with combo_OK cleared, so nothing is loaded here.
		dodajNatjecanje(glPriprema);
		// Changing the tab fires jTabbedPane1_stateChanged, which reloads the viewed plan through
		// go_Combo1.
		jTabbedPane1.setSelectedIndex(0);
		// Opens glPriprema in the global plan, reading back the entry dodajNatjecanje just
		// selected.
		go_Combo10();
		if(mode==false){
			go_Button_16();
		}
	}

	/**
	 * Adds data to the plan tree for sex tempSpol the way go_Dodaj does, with the same unit and
	 * group handling, counters, database row and plan save. No catalogue node is coloured here,
	 * since the catalogue shows the other sex.
	 */
	void go_DodajParalelno(sadrzaj_A_dio data, int tempSpol) {
		//kljuc cjeline i kljuc nadredene grupe cjelina
		String kljucF = "";
		String kljucFF = "";

		if (data.getCjelinaID() >= 1 && data.getCjelinaID() <= 3) {
			kljucFF = "OPĆI PROGRAMSKI SADRŽAJI" + "F";
			kljucF = String.valueOf(data.getCjelinaID()) + "F";
		}
		else if (data.getCjelinaID() >= 12 && data.getCjelinaID() <= 15) {
			kljucFF = "MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI" + "F";
			kljucF = String.valueOf(data.getCjelinaID()) + "F";
		}
		else if (data.getCjelinaID() == 11 || data.getCjelinaID() == 16 || data.getCjelinaID() == 17) {
			kljucFF = "POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTI" + "F";
			kljucF = String.valueOf(data.getCjelinaID()) + "F";
		}
		else {
			kljucF = String.valueOf(data.getCjelinaID()) + "F";
		}

		// A mixed class gives drvoNo 1 and uses tempSpol to pick dynamicTree3 or dynamicTree2;
		// dodajParalela only calls this for mixed classes.
		int drvoNo = 0;
		if (glPriprema.getBifukacija() == 3) {
			drvoNo = 1;
		}
		else {
			if (tempSpol == 1) {
				drvoNo = 2;
			}
			else {
				drvoNo = 3;
			}
		}

		boolean OK = true;
		boolean OK2 = true;
		DynamicTreeNode node2 = null;
		DynamicTreeNode node2N = null;
		// The unit counter of tempSpol grows only when the unit is new to that tree, and never for
		// unit 18.
		switch (drvoNo) {
			case 1:
				if (tempSpol == 2) {
					if (!tabelaDrvo2_Z.containsKey(kljucF)) {
						int x = glPriprema.getFreqCjelina_Z() + 1;
						if (data.getCjelinaID() != 18) {
							glPriprema.setFreqCjelina_Z(x);
						}
						OK = false;
					}
					if (!tabelaDrvo2_Z.containsKey(kljucFF)) {
						OK2 = false;
					}
				}
				else {
					if (!tabelaDrvo3_M.containsKey(kljucF)) {
						int x = glPriprema.getFreqCjelina_M() + 1;
						if (data.getCjelinaID() != 18) {
							glPriprema.setFreqCjelina_M(x);
						}
						OK = false;
					}
					if (!tabelaDrvo3_M.containsKey(kljucFF)) {
						OK2 = false;
					}
				}
				break;
			case 2:
				if (!tabelaDrvo4.containsKey(kljucF)) {
					int x = glPriprema.getFreqCjelina_M() + 1;
					if (data.getCjelinaID() != 18) {
						glPriprema.setFreqCjelina_M(x);
					}
					OK = false;
				}
				if (!tabelaDrvo4.containsKey(kljucFF)) {
					OK2 = false;
				}
				break;
			case 3:
				if (!tabelaDrvo4.containsKey(kljucF)) {
					int x = glPriprema.getFreqCjelina_Z() + 1;
					if (data.getCjelinaID() != 18) {
						glPriprema.setFreqCjelina_Z(x);
					}
					OK = false;
				}
				if (!tabelaDrvo4.containsKey(kljucFF)) {
					OK2 = false;
				}
				break;
			default:
		}

		// Missing group headers (data ID -2) and units (data ID -1 under a header) are created and
		// recorded as in go_Dodaj.
		if (!OK) {
			sadrzaj_A_dio data3, data3b;
			DynamicTreeNode node3 = null;

			if (data.getCjelinaID() >= 1 && data.getCjelinaID() <= 3) {
				data3 = new sadrzaj_A_dio();
				data3.setNaziv("OPĆI PROGRAMSKI SADRŽAJI");
				data3.setNazivCjeline("OPĆI PROGRAMSKI SADRŽAJI");
				data3.setID( -2);
				data3b = new sadrzaj_A_dio();
				data3b.setNaziv(data.getNazivCjeline());
				data3b.setNazivCjeline(data.getNazivCjeline());
				data3b.setID( -1);
				node3 = new DynamicTreeNode(data3, -1, false, 0, false);
				node2 = new DynamicTreeNode(data3b, data.getCjelinaID(), false, 0, false);
			}
			else if (data.getCjelinaID() >= 12 && data.getCjelinaID() <= 15) {
				data3 = new sadrzaj_A_dio();
				data3.setNaziv("MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI");
				data3.setNazivCjeline("MOMČADSKE KINEZIOLOŠKE AKTIVNOSTI");
				data3.setID( -2);
				data3b = new sadrzaj_A_dio();
				data3b.setNaziv(data.getNazivCjeline());
				data3b.setNazivCjeline(data.getNazivCjeline());
				data3b.setID( -1);
				node3 = new DynamicTreeNode(data3, -1, false, 0, false);
				node2 = new DynamicTreeNode(data3b, data.getCjelinaID(), false, 0, false);
			}
			else if (data.getCjelinaID() == 11 || data.getCjelinaID() == 16 || data.getCjelinaID() == 17) {
				data3 = new sadrzaj_A_dio();
				data3.setNaziv("POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTI");
				data3.setNazivCjeline("POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTI");
				data3.setID( -2);
				data3b = new sadrzaj_A_dio();
				data3b.setNaziv(data.getNazivCjeline());
				data3b.setNazivCjeline(data.getNazivCjeline());
				data3b.setID( -1);
				node3 = new DynamicTreeNode(data3, -1, false, 0, false);
				node2 = new DynamicTreeNode(data3b, data.getCjelinaID(), false, 0, false);
			}
			else {
				node2 = new DynamicTreeNode(data, data.getCjelinaID(), false, 0, false);
			}

			switch (drvoNo) {
				case 1:
					if (tempSpol == 1) {
						dynamicTree3.clearSelection();
						if (node3 != null) {
							if (!OK2) {
								dynamicTree3.addObject(node3);
								tabelaDrvo3_M.put(kljucFF, node3);
								dynamicTree3.addObject(node3, node2);
								tabelaDrvo3_M.put(kljucF, node2);
							}
							else {
								node2N = (DynamicTreeNode)tabelaDrvo3_M.get(kljucFF);
								dynamicTree3.addObject(node2N, node2);
								tabelaDrvo3_M.put(kljucF, node2);
							}
						}
						else {
							dynamicTree3.addObject(node2);
							tabelaDrvo3_M.put(kljucF, node2);
						}
					}
					else {
						dynamicTree2.clearSelection();
						if (node3 != null) {
							if (!OK2) {
								dynamicTree2.addObject(node3);
								tabelaDrvo2_Z.put(kljucFF, node3);
								dynamicTree2.addObject(node3, node2);
								tabelaDrvo2_Z.put(kljucF, node2);
							}
							else {
								node2N = (DynamicTreeNode)tabelaDrvo2_Z.get(kljucFF);
								dynamicTree2.addObject(node2N, node2);
								tabelaDrvo2_Z.put(kljucF, node2);
							}
						}
						else {
							dynamicTree2.addObject(node2);
							tabelaDrvo2_Z.put(kljucF, node2);
						}
					}
					break;
				case 2:
					dynamicTree4.clearSelection();
					if (node3 != null) {
						if (!OK2) {
							dynamicTree4.addObject(node3);
							tabelaDrvo4.put(kljucFF, node3);
							dynamicTree4.addObject(node3, node2);
							tabelaDrvo4.put(kljucF, node2);
						}
						else {
							node2N = (DynamicTreeNode)tabelaDrvo4.get(kljucFF);
							dynamicTree4.addObject(node2N, node2);
							tabelaDrvo4.put(kljucF, node2);
						}
					}
					else {
						dynamicTree4.addObject(node2);
						tabelaDrvo4.put(kljucF, node2);
					}
					break;
				case 3:
					dynamicTree4.clearSelection();
					if (node3 != null) {
						if (!OK2) {
							dynamicTree4.addObject(node3);
							tabelaDrvo4.put(kljucFF, node3);
							dynamicTree4.addObject(node3, node2);
							tabelaDrvo4.put(kljucF, node2);
						}
						else {
							node2N = (DynamicTreeNode)tabelaDrvo4.get(kljucFF);
							dynamicTree4.addObject(node2N, node2);
							tabelaDrvo4.put(kljucF, node2);
						}
					}
					else {
						dynamicTree4.addObject(node2);
						tabelaDrvo4.put(kljucF, node2);
					}
					break;
				default:
			}
		}

		// If the other sex's plan already holds this topic, nothing more happens.
		String kljuc = String.valueOf(data.getID()) + "T";
		DynamicTreeNode node2X = null;

		OK = true;
		switch (drvoNo) {
			case 1:
				if (tempSpol == 2) {
					if (!tabelaDrvo2_Z.containsKey(kljuc)) {
						OK = false;
					}
				}
				else {
					if (!tabelaDrvo3_M.containsKey(kljuc)) {
						OK = false;
					}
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
		}

		if (OK) {
			return;
		}

		// The topic node carries the obligatory flag of the data read for tempSpol.
		DynamicTreeNode nodeT = new DynamicTreeNode(data, data.getID(), true, 0, data.isObavezno());

		switch (drvoNo) {
			case 1:
				if (tempSpol == 1) {
					node2X = (DynamicTreeNode)tabelaDrvo3_M.get(kljucF);
					dynamicTree3.addObject(node2X, nodeT);
					kljuc = String.valueOf(data.getID()) + "T";
					tabelaDrvo3_M.put(kljuc, nodeT);
					if (!node2X.isLeaf()) {
						dynamicTree3.fireTreeExpanded(new TreePath(node2X.getPath())); //prikaži put do trenutnog objekta
					}
				}
				else {
					node2X = (DynamicTreeNode)tabelaDrvo2_Z.get(kljucF);
					dynamicTree2.addObject(node2X, nodeT);
					kljuc = String.valueOf(data.getID()) + "T";
					tabelaDrvo2_Z.put(kljuc, nodeT);
					if (!node2X.isLeaf()) {
						dynamicTree2.fireTreeExpanded(new TreePath(node2X.getPath())); //prikaži put do trenutnog objekta
					}
				}
				break;
			case 2:
				node2X = (DynamicTreeNode)tabelaDrvo4.get(kljucF);
				dynamicTree4.addObject(node2X, nodeT);
				kljuc = String.valueOf(data.getID()) + "T";
				tabelaDrvo4.put(kljuc, nodeT);
				if (!node2X.isLeaf()) {
					dynamicTree4.fireTreeExpanded(new TreePath(node2X.getPath())); //prikaži put do trenutnog objekta
				}
				break;
			case 3:
				node2X = (DynamicTreeNode)tabelaDrvo4.get(kljucF);
				dynamicTree4.addObject(node2X, nodeT);
				kljuc = String.valueOf(data.getID()) + "T";
				tabelaDrvo4.put(kljuc, nodeT);
				if (!node2X.isLeaf()) {
					dynamicTree4.fireTreeExpanded(new TreePath(node2X.getPath())); //prikaži put do trenutnog objekta
				}
				break;
			default:
		}

		// Only a repaint; no catalogue colour changes here.
		dynamicTree1.repaint();

		//upis u globalni plan
		globalniPlan pod = new globalniPlan();
		pod.setCjelinaID(data.getCjelinaID());
		pod.setSadrzajID(data.getID());

		// For drvoNo 1, tempSpol sets the row's spol and counter. For 2 and 3, the bifurcation
		// decides: 2 gives girls, anything else boys.
		switch (drvoNo) {
			case 1:
				if (tempSpol == 1) {
					pod.setSpol(1);
					int x = glPriprema.getFreqSadr_M() + 1;
					if (data.getCjelinaID() != 18) {
						glPriprema.setFreqSadr_M(x);
					}
				}
				else {
					pod.setSpol(2);
					int x = glPriprema.getFreqSadr_Z() + 1;
					if (data.getCjelinaID() != 18) {
						glPriprema.setFreqSadr_Z(x);
					}
				}
				break;
			case 2:
				if (glPriprema.getBifukacija() == 2) {
					pod.setSpol(2);
					int x = glPriprema.getFreqSadr_Z() + 1;
					if (data.getCjelinaID() != 18) {
						glPriprema.setFreqSadr_Z(x);
					}
				}
				else {
					pod.setSpol(1);
					int x = glPriprema.getFreqSadr_M() + 1;
					if (data.getCjelinaID() != 18) {
						glPriprema.setFreqSadr_M(x);
					}
				}
				break;
			case 3:
				if (glPriprema.getBifukacija() == 2) {
					pod.setSpol(2);
					int x = glPriprema.getFreqSadr_Z() + 1;
					if (data.getCjelinaID() != 18) {
						glPriprema.setFreqSadr_Z(x);
					}
				}
				else {
					pod.setSpol(1);
					int x = glPriprema.getFreqSadr_M() + 1;
					if (data.getCjelinaID() != 18) {
						glPriprema.setFreqSadr_M(x);
					}
				}
				break;
			default:
		}

		pod.setPripremaID(glPriprema.getID());
		// The row is written first, then glPriprema with its changed counters.
		frame.DB.upisGlobalniPlan(frame.conn, pod);
		frame.DB.updatePriprema(frame.conn, glPriprema);

		//osvjezi brojace
		jLabel40.setText(String.valueOf(glPriprema.getFreqCjelina_M()));
		jLabel42.setText(String.valueOf(glPriprema.getFreqCjelina_Z()));
		jLabel43.setText(String.valueOf(glPriprema.getFreqSadr_M()));
		jLabel44.setText(String.valueOf(glPriprema.getFreqSadr_Z()));

		pod = null;
		data = null;
	}

	/**
	 * Mirrors an addition into the other sex's plan of a mixed class. It looks up content with the
	 * same name as nodeParalel for the other sex, and an ID of 0 means none exists. With spol 1
	 * and a topic named "X" whose girls' twin has ID 57, topic 57 is added to dynamicTree2 with
	 * spol 2.
	 */
	void dodajParalela() {
		if (glPriprema.getBifukacija() != 3) {
			return;
		}

		// The other sex: 1 becomes 2, and every other value becomes 1.
		int tempSpol = 1;
		if (spol == 1) {
			tempSpol = 2;
		}

		int ID = 0;
		TreePath currentSelection = dynamicTree1.getSelectionPath();
		if (currentSelection == null) {
			return;
		}
		// nodeParalel comes from the preceding go_Dodaj call, so it is not re-read from the
		// selection here.
		if (!nodeParalel.isObject()) {
			return;
		}

		sadrzaj_A_dio data = nodeParalel.getData();
		try {
			ID = frame.DB.odrediIstiSadrzaj(frame.conn, data.getNaziv(), tempSpol); //traži istoimeni
			if (ID != 0) { //vec postoji
				data = frame.DB.odrediSadrzaje_A_id(frame.conn, ID);
				go_DodajParalelno(data, tempSpol); //dodaj u plan
			}
		}
		catch (SQLException err) {
			frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
		}
	}

	void jButton25_actionPerformed(ActionEvent e) {
		go_Button_25();
	}

	/**
	 * Shows the settings card for a real plan and marks button 7.
	 */
	void go_Button_25() { //postavka
		frame.setAllTiedUp(true);
		if (glPriprema == null || glPriprema.getID() == 0) { //nema plana
			frame.setAllTiedUp(false);
			return;
		}
		postaviOznakuGumb(7);
		prikazPostavke();
		frame.setAllTiedUp(false);
	}

	void jButton26_actionPerformed(ActionEvent e) {
		go_Button_26();
	}

	/**
	 * Marks button 6 even without a plan; with one, loads the goal templates into dynamicTree5 and
	 * shows jPanel24.
	 */
	void go_Button_26() {
		postaviOznakuGumb(6);
		if (glPriprema == null || glPriprema.getID() == 0) { //nema plana
			return;
		}
		// gumb stays false during the refill so selection events during the rebuild append
		// nothing.
		gumb = false;
		modeIshod = 1;
		puniDrvoSaSadrzajemPlan(dynamicTree5, spol, 1, "Cilj odgojno-obrazovnog procesa - predlošci");
		gumb = true;
		cl = (CardLayout)jPanel3.getLayout();
		cl.show(jPanel3, "jPanel24");
	}

	/**
	 * Describes whichever template set is loaded: modeIshod 1 goals, 2 outcomes, 3 orientation.
	 */
	void jButton27_actionPerformed(ActionEvent e) {
		prikaziOpisIshoda(modeIshod);
	}

	/**
	 * modeIshod 1, the goal templates, send selections to jTextArea1.
	 */
	void jButton28_actionPerformed(ActionEvent e) {
		gumb = false;
		modeIshod = 1;
		puniDrvoSaSadrzajemPlan(dynamicTree5, spol, 1, "Cilj odgojno-obrazovnog procesa - predlošci");
		gumb = true;
	}

	/**
	 * modeIshod 2, the outcome templates, send selections to jTextArea2 to jTextArea4 by unit.
	 */
	void jButton29_actionPerformed(ActionEvent e) {
		gumb = false;
		modeIshod = 2;
		puniDrvoSaSadrzajemPlan(dynamicTree5, spol, 2, "Ishodi odgojno-obrazovnoga procesa – predlošci");
		gumb = true;
	}

	/**
	 * modeIshod 3, programme orientation, is filled in two sections unless the class is 11.
	 */
	void jButton30_actionPerformed(ActionEvent e) {
		gumb = false;
		modeIshod = 3;
		puniDrvoSaSadrzajemPlan(dynamicTree5, spol, 3, "Programska usmjerenost odgojno-obrazovnog procesa");
		gumb = true;
	}

/////////////////////////////////////////////////////////////////////////
//uzmi cjeline i upisi u drvo
/////////////////////////////////////////////////////////////////////////	
void puniDrvoSaSadrzajemPlan(DynamicTree Tree, int spol, int mode, String naziv){

     // Fills dynamicTree5 with templates for mode 1 (goals), 2 (outcomes) or 3 (orientation).
     // Nodes go into dynamicTree5 directly, whichever tree is passed.
     Vector vec = new Vector();  
     Vector vecGim = new Vector();
     Vector vecStruka = new Vector();
     Tree.clear();
		
		inicijalizacijaRootPlan(Tree, naziv);
		try{
			switch(mode){
			case 1:	//ciljevi
				vec = frame.DB.odrediCiljPlana(frame.conn);
				break;
			case 2:	//ishodi
				vec = frame.DB.odrediIshodiPlana(frame.conn);
				break;
			case 3:	//programska usmjerenost										
				// For class 11, orientation is read for that class; for any other class it is read
				// for 12 and 13 and shown under two headers.
				if (glPriprema.getGodinaRazred() == 11) vec = frame.DB.odrediUmjerenostPlana2(frame.conn, glPriprema.getGodinaRazred());
				else{
					vecGim = frame.DB.odrediUmjerenostPlana2(frame.conn, 12);
					vecStruka = frame.DB.odrediUmjerenostPlana2(frame.conn, 13);					
				}
				break;
			}		

			// Starts a new key table, so units from a previous fill are not reused.
			tabelaDrvo5 = null; tabelaDrvo5 = new Hashtable();
			
			dynamicTree5.removeAll();
			String kljuc = "";
			DynamicTreeNode node = null;
			DynamicTreeNode node2 = null;
			DynamicTreeNode node1 = null;
			
			// Each section gets a grey header with cjelinaID -2 or -3, and its units hang beneath
			// it.
			if (mode == 3 && glPriprema.getGodinaRazred() != 11){								
				U_P_Z_B dataGL = new U_P_Z_B();
				dataGL.setCjelinaID(-2);				
				dataGL.setNaziv("2. - 4. RAZRED GIMNAZIJA");
				dataGL.setNazivCjeline("2. - 4. RAZRED GIMNAZIJA");
				
				//ako je sistemsko to je siva boja
				DynamicTreeNode nodeGL = new DynamicTreeNode(dataGL, dataGL.getID(), false, 0);
				nodeGL.setColorID(-1);
				kljuc = "2. - 4. RAZRED GIMNAZIJA";			
				dynamicTree5.addObject(nodeGL);
				tabelaDrvo5.put(kljuc, nodeGL);
				
				for (int x = 0; x < vecGim.size(); x++) {
					U_P_Z_B data = (U_P_Z_B) vecGim.elementAt(x);
					
					// Units are keyed "<cjelinaID>F" within the section and created on first need.
					kljuc = String.valueOf(data.getCjelinaID()) + "F";

					if (!tabelaDrvo5.containsKey(kljuc)) {
						//ako je sistemsko to je siva boja
						//false oznacava da nije tema vec cjelina i tipka, true je za temu
						node = new DynamicTreeNode(data, data.getID(), false, 0);
						
						try {
							// A unit that odrediCjelina_Sistem reports false for, in this mode, is
							// greyed; a database error only logs.
							if (frame.DB.odrediCjelina_Sistem(frame.conn, data.getCjelinaID(), mode) == false) {
								node.setColorID(-1);
							}
						} catch (SQLException err) {
							frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage() );
						}
						
						dynamicTree5.addObject(nodeGL, node);
						tabelaDrvo5.put(kljuc, node);
					}

					node2 = (DynamicTreeNode) tabelaDrvo5.get(kljuc);

					int boja = 0;
					// Non-system topics get colour -1, others 0.
					if (data.isSistem() == false)boja = -1;
					
					//true oznacava da je tema vec cjelina 
					node1 = new DynamicTreeNode(data, data.getID(), true, 0);
					node1.setColorID(boja);
					dynamicTree5.addObject(node2, node1);

					kljuc = String.valueOf(data.getID()) + "T";
					tabelaDrvo5.put(kljuc, node1);
				}
				
				// A fresh table for the second section, so the same unit ID gets its own node
				// under the second header instead of joining the first one.
				tabelaDrvo5 = null; tabelaDrvo5 = new Hashtable();
				
				dataGL = new U_P_Z_B();
				dataGL.setCjelinaID(-3);				
				dataGL.setNaziv("2. - 4. RAZRED STRUKOVNIH I UMJETNIČKIH PROGRAMA");
				dataGL.setNazivCjeline("2. - 4. RAZRED STRUKOVNIH I UMJETNIČKIH PROGRAMA");

				//ako je sistemsko to je siva boja
				nodeGL = new DynamicTreeNode(dataGL, dataGL.getID(), false, 0);
				nodeGL.setColorID(-1);
				kljuc = "2. - 4. RAZRED STRUKOVNIH I UMJETNIČKIH PROGRAMA";			
				dynamicTree5.addObject(nodeGL);
				tabelaDrvo5.put(kljuc, nodeGL);

				for (int x = 0; x < vecStruka.size(); x++) {
					U_P_Z_B data = (U_P_Z_B) vecStruka.elementAt(x);
					
					kljuc = String.valueOf(data.getCjelinaID()) + "F";

					if (!tabelaDrvo5.containsKey(kljuc)) {
						//ako je sistemsko to je siva boja
						//false oznacava da nije tema vec cjelina i tipka, true je za temu
						node = new DynamicTreeNode(data, data.getID(), false, 0);
						
						try {
							if (frame.DB.odrediCjelina_Sistem(frame.conn, data.getCjelinaID(), mode) == false) {
								node.setColorID(-1);
							}
						} catch (SQLException err) {
							frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage() );
						}
						
						dynamicTree5.addObject(nodeGL, node);
						tabelaDrvo5.put(kljuc, node);
					}

					node2 = (DynamicTreeNode) tabelaDrvo5.get(kljuc);

					int boja = 0;
					if (data.isSistem() == false)boja = -1;
					
					//true oznacava da je tema vec cjelina 
					node1 = new DynamicTreeNode(data, data.getID(), true, 0);
					node1.setColorID(boja);
					dynamicTree5.addObject(node2, node1);

					kljuc = String.valueOf(data.getID()) + "T";
					tabelaDrvo5.put(kljuc, node1);
				}

			}
			else{
		
				// Modes 1 and 2, and mode 3 for class 11: units at the root, topics under them.
				for (int x = 0; x < vec.size(); x++) {
					U_P_Z_B data = (U_P_Z_B) vec.elementAt(x);
					
					kljuc = String.valueOf(data.getCjelinaID()) + "F";
	
					if (!tabelaDrvo5.containsKey(kljuc)) {
						//ako je sistemsko to je siva boja
						//false oznacava da nije tema vec cjelina i tipka, true je za temu
						node = new DynamicTreeNode(data, data.getID(), false, 0);
						
						try {
							if (frame.DB.odrediCjelina_Sistem(frame.conn, data.getCjelinaID(), mode) == false) {
								node.setColorID(-1);
							}
						} catch (SQLException err) {
							frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage() );
						}
						
						dynamicTree5.addObject(node);
						tabelaDrvo5.put(kljuc, node);
					}
	
					node2 = (DynamicTreeNode) tabelaDrvo5.get(kljuc);
	
					int boja = 0;
					if (data.isSistem() == false)boja = -1;
					
					//true oznacava da je tema vec cjelina 
					node1 = new DynamicTreeNode(data, data.getID(), true, 0);
					node1.setColorID(boja);
					dynamicTree5.addObject(node2, node1);
	
					kljuc = String.valueOf(data.getID()) + "T";
					tabelaDrvo5.put(kljuc, node1);
				}
			}

		} catch (SQLException err) {
			// On a database error the tree keeps the root and whatever nodes were added before the
			// failure.
			frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage() );
		}
}
	
	
/////////////////////////////////////////////////////
//dodaj odabranu temu u pripadno polje i spremi
/////////////////////////////////////////////////////
void dynamicTree5_valueChanged(TreeSelectionEvent e) {
 
	// Ignored while gumb is false, during refills.
	if (gumb == false)return;
		
	// Only selected topics count; roots, headers and units return without effect.
	TreePath currentSelection = dynamicTree5.getSelectionPath();
	if (currentSelection == null)return;
 	
     DynamicTreeNode node = (DynamicTreeNode) dynamicTree5.getSelectionPath()
             .getLastPathComponent();
     
     if (node.getObject() == false) return;
     
     U_P_Z_B data = node.getUniversal();

     // Goals always go to jTextArea1 and field 1. Otherwise cjelinaID 1 goes to jTextArea2 (field
     // 2), 2 to jTextArea3 (field 3), and any other value to jTextArea4 (field 4). The whole area
     // text is saved after each append.
     if (modeIshod == 1){
    	 
    	 String red = "";
    	 // A newline is added only when the area isn't empty: "A" plus "B" becomes "A\nB", while
    	 // an empty area just gets "B". The same node again fires no event until another node is
    	 // selected in between.
    	 if (jTextArea1.getText().length() != 0)red = "\n";
    	 
    	 jTextArea1.append(red + data.getNaziv());
    	 
    	 frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 1, jTextArea1.getText());
     }
     else{
         
    	 String red = "";
	     if (data.getCjelinaID() == 1){
				if (jTextArea2.getText().length() != 0)red = "\n";
				jTextArea2.append(red + data.getNaziv());
				
				frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 2, jTextArea2.getText());
	     }
    	 else if (data.getCjelinaID() == 2){
				if (jTextArea3.getText().length() != 0)red = "\n";
				jTextArea3.append(red + data.getNaziv());
			
				frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 3, jTextArea3.getText());
		 }
		 else{
				if (jTextArea4.getText().length() != 0)red = "\n";
				jTextArea4.append(red + data.getNaziv());
				
				frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 4, jTextArea4.getText());
		 }
     }
     
}


	
//////////////////////////////////////////////////////////////
//prikazi ishode 
//////////////////////////////////////////////////////////////
void odrediIshode(int pripremaID){
	try{
		// Loads the four texts of one plan into jTextArea1 to jTextArea4; a null result blanks
		// them, and a database error keeps the old texts and releases the frame.
		ishodiPlanGL = frame.DB.odrediIshodPlan(frame.conn, pripremaID);
		if (ishodiPlanGL != null){
			jTextArea1.setText(ishodiPlanGL.getCilj());
			jTextArea2.setText(ishodiPlanGL.getIshodObrazovni());
			jTextArea3.setText(ishodiPlanGL.getIshodKin());
			jTextArea4.setText(ishodiPlanGL.getIshodOdgojni());
		}
		else{
			jTextArea1.setText("");
			jTextArea2.setText("");
			jTextArea3.setText("");
			jTextArea4.setText("");
		}
	} catch (SQLException err) {
		frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage() );
		frame.setAllTiedUp(false);
	}
}

	
//////////////////////////////////////////////////////////////
//prikazi opis cilja, ishoda ili usmjerenosti
//////////////////////////////////////////////////////////////
void prikaziOpisIshoda(int modeInfo) {
    	
	try{
		// Builds a new description dialog every call, fills it with the text
		// frame.DB.odrediInfoPlan returns for the mode and scrolls it to the top. A mode outside
		// 1-3 shows it empty.
		opisMjere3 opisMjere2 = new opisMjere3(frame);
		
		message.initStylesForTextPane(opisMjere2.jTextPane1);
		Document doc = opisMjere2.jTextPane1.getDocument();
	    String opis = "";
		
		switch (modeInfo) {
		case 1:	//ciljevi
			doc.remove(0, doc.getLength());
			opis = frame.DB.odrediInfoPlan(frame.conn, 1);
			message.prikaziOpisa("CILJ PROGRAMA", opis, opisMjere2.jTextPane1);
		    opisMjere2.setIdTest(-1);
			break;
		case 2:	//ishodi
			doc.remove(0, doc.getLength());
			opis = frame.DB.odrediInfoPlan(frame.conn, 2);
			message.prikaziOpisa("ISHODI ODGOJNO-OBRAZOVNOGA PROCESA", opis, opisMjere2.jTextPane1);
		    opisMjere2.setIdTest(-2);
			break;
		case 3:	//programska usmjerenost						
			doc.remove(0, doc.getLength());
			opis = frame.DB.odrediInfoPlan(frame.conn, modeInfo);
			message.prikaziOpisa("PROGRAMSKA USMJERENOST NASTAVNOGA PROCESA", opis, opisMjere2.jTextPane1);
		    opisMjere2.setIdTest(-3);
			break;
		}
		
		//prikazi dijalog od vrha teksta
		opisMjere2.repaint();
		opisMjere2.jScrollPane1.getVerticalScrollBar().setValue(0);
	    opisMjere2.show();	
		
	} catch (BadLocationException ble) {
		frame.DB.logger_err.log(Level.WARNING, "Exception: " + ble.getMessage() );
	} catch (SQLException err) {
		frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage() );
		frame.setAllTiedUp(false);
	}
	
}

	
////////////////////////////////////////////////////////////
//pritisnuta tipka u textarea1
////////////////////////////////////////////////////////////
void jTextArea1_keyReleased(KeyEvent e) {
	// Saves on every key release, so each keystroke writes field 1, the same field goal selections
	// write.
	frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 1, jTextArea1.getText());
}

//////////////////////////////////////////////////////////////////////////
//pritisnuta tipka u textarea2
/////////////////////////////////////////////////////////////////////////
void jTextArea2_keyReleased(KeyEvent e) {
	// Field 2, the area that outcome templates with cjelinaID 1 append to.
	frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 2, jTextArea2.getText());
}

//////////////////////////////////////////////////////////////////////////
//pritisnuta tipka u textarea3
/////////////////////////////////////////////////////////////////////////
void jTextArea3_keyReleased(KeyEvent e) {
	// Field 3, the area for outcome templates with cjelinaID 2.
	frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 3, jTextArea3.getText());
}

//////////////////////////////////////////////////////////////////////////
//pritisnuta tipka u textarea4
/////////////////////////////////////////////////////////////////////////
void jTextArea4_keyReleased(KeyEvent e) {
	// Field 4, the area for every other outcome template.
	frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 4, jTextArea4.getText());
}

////////////////////////////////////////////////////////////////
//prikazi ishode
///////////////////////////////////////////////////////////////
void jButton31_actionPerformed(ActionEvent e) {
	
	// Remembers position 4 so list and tab changes return to the outcomes view.
	pozicijaGumbView = 4;
	go_IshodiView();

}

/**
 * Shows the outcomes view only for a real plan; the frame is released on both paths.
 */
void go_IshodiView(){
	frame.setAllTiedUp(true);	
	if (glPripremaView != null && glPripremaView.getID() != 0) {
		prikazIshodiView();
		frame.setAllTiedUp(false);
		return;
	}
	frame.setAllTiedUp(false);	
}

////////////////////////////////////////////////////////////////
//prikazi postavke
///////////////////////////////////////////////////////////////
void jButton32_actionPerformed(ActionEvent e) {
	go_Button_32();
}


/**
 * Remembers position 5 and shows the settings view only for a real plan.
 */
void go_Button_32(){

	pozicijaGumbView = 5;
	frame.setAllTiedUp(true);	
	if (glPripremaView != null && glPripremaView.getID() != 0) {
		prikazPostavkeView();
		frame.setAllTiedUp(false);
		return;
	}
	frame.setAllTiedUp(false);	
}

///////////////////////////////////////////
//prikazi postavke
/////////////////////////////////////////
void prikazPostavkeView(){

    // Builds the settings view once as card "postavkePlanView" and fills it from the database. It
    // pairs with jPanel23, so the print dialog of jButton21 applies.
    if (glPripremaView == null) return;
    
	if (postavkePlanView == null) {
        postavkePlanView = new postavkePlan();
        postavkePlanView.frame = frame;
        postavkePlanView.setVelbetroGlavni(this);  
        if (postavkePlanView != null) jPanel13.add(postavkePlanView, "postavkePlanView");
    }

	postavkePlanView.prikazPodataka_Baza(glPripremaView);
	
    cl = (CardLayout) jPanel13.getLayout();
    cl.show(jPanel13, "postavkePlanView");
    
	cl = (CardLayout) jPanel17.getLayout();
    cl.show(jPanel17, "jPanel23");
}


///////////////////////////////////////////
//prikazi sadrzaje provjere
/////////////////////////////////////////
void prikazProvjeraView(){

    // Builds the check-content view once and fills it for the plan's ID and bifurcation; jPanel18
    // supplies Ispis for position 6.
    if (glPripremaView == null) return;
    
	if (pregledSadrzajaProvjere == null) {
        pregledSadrzajaProvjere = new pregledSadrzajaProvjere();
        pregledSadrzajaProvjere.frame = frame;
        pregledSadrzajaProvjere.setPlan(this);  
        if (pregledSadrzajaProvjere != null) jPanel13.add(pregledSadrzajaProvjere, "pregledSadrzajaProvjere");
    }

	pregledSadrzajaProvjere.prikazPodataka_Baza(glPripremaView.getID(), glPripremaView.getBifukacija());

    cl = (CardLayout) jPanel13.getLayout();
    cl.show(jPanel13, "pregledSadrzajaProvjere");
    
	cl = (CardLayout) jPanel17.getLayout();
    cl.show(jPanel17, "jPanel18");
}


////////////////////////////////////////////////////////
//prikazi postavke
////////////////////////////////////////////////////////
void prikazPostavke(){
	
	// Shows the settings card for the edit plan; pozicija becomes 3, so go_jButton10/11 neither
	// rebuild the catalogue nor hand over the sex choice.
	if (glPriprema == null)return;

	//prikazi panel sa vrijednostima
	pozicija = 3;
	
	if (postavkePlan == null)spojiPanele(9);
	postavkePlan.prikazPodataka_Baza(glPriprema);
			
    cl = (CardLayout) jPanel3.getLayout();
    cl.show(jPanel3, "postavkePlan");
}


////////////////////////////////////////////////////////////////
//prikazi provjeravanje
///////////////////////////////////////////////////////////////
void jButton33_actionPerformed(ActionEvent e) {
	
	go_Button_33();

}

/**
 * Remembers position 6 and shows the check-content view only for a real plan.
 */
void go_Button_33(){

	pozicijaGumbView = 6;
	frame.setAllTiedUp(true);	
	if (glPripremaView != null && glPripremaView.getID() != 0) {
		prikazProvjeraView();
		frame.setAllTiedUp(false);
		return;
	}
	frame.setAllTiedUp(false);	
}	
	
public pregledOperativniPlan getPregledOperativniPlan() {
	return pregledOperativniPlan;
}

public void setPregledOperativniPlan(pregledOperativniPlan pregledOperativniPlan) {
	this.pregledOperativniPlan = pregledOperativniPlan;
}


/**
 * Recomputes settings for every plan in the database. For each hour from 1 to godFont, the content
 * counts for sex 1 and 2 go into a new pripremaPostavke, which is then saved. Ten plans of 70
 * hours take 1400 counting queries and 10 updates.
 */
void automatskaKorekcijaPlanPostavke(){
	
	try {
		Vector vec = frame.DB.odrediSvePripremeSVE(frame.conn);
		for (int x = 0; x < vec.size(); x++) {
			priprema data2 = (priprema) vec.elementAt(x);
			// Each plan starts from a fresh settings object, not from the stored one.
			pripremaPostavke postavke = new pripremaPostavke();
			postavke.setPripremaID(data2.getID());
			for (int y = 1; y <= data2.getGodFont(); y++) {
				int broj = frame.DB.odrediBrojSadrzajaSatPriprema(frame.conn, data2.getID(), y, 1);
				frame.message.azurirajPostavke(postavke, y, 1, broj);
				broj = frame.DB.odrediBrojSadrzajaSatPriprema(frame.conn, data2.getID(), y, 2);
				frame.message.azurirajPostavke(postavke, y, 2, broj);
			}
			frame.DB.updatePripremaPostavkeProgramiranje(frame.conn, postavke);
		}
	} catch (SQLException e) {
		// A database error prints the stack trace and skips every remaining plan.
		e.printStackTrace();
	}
	
}	
}
