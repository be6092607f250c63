package velbetro;
import database_class.message;
import database_class.priprema;
import database_class.pripremaPostavke;
import database_class.sadrzaj_A_dio;
import database_class.skolskaGodina;
import frames.graphOP;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.border.MatteBorder;
import sportmanager.GradientPanel3;
import sportmanager.SM_Frame;

import tree.DynamicTree;
import tree.DynamicTreeNode;
import tree.myTreeRenderer;
import tree.myTreeRenderer3;

public class velbetroGlavni extends GradientPanel3{
  Cursor rukica= new Cursor(Cursor.HAND_CURSOR);
  public CardLayout cl = new CardLayout();
  public database.message message1;
  public message message=new message();
  public SM_Frame frame;
  private graphOP a1=new graphOP();
  boolean combo_OK=true;
  private boolean poziv=true;
  boolean pregled=false; // prelazak na planove

  int pozicija=0;

  public priprema glPriprema=new priprema();
  public priprema glPripremaView=new priprema();
  pripremaPostavke glPripremaPostvke= new pripremaPostavke();

  boolean mozeUpis=false;
  public int userID=0;
  Hashtable tabelaDrvo1=new Hashtable();

  //<editor-fold defaultstate="collapsed" desc=" initial panels ">
  JButton jButton3 = new JButton();
  JButton jButton4 = new JButton();
  public JPanel jPanel3 = new JPanel();
  JButton jButton5;
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JButton jButton9;
  JLabel jLabel15 = new JLabel();

   JLabel jLabel17 = new JLabel();
  JButton jButton12 = new JButton();
  JButton jButton13 = new JButton();
  DynamicTree dynamicTree1=new DynamicTree("Nastavna cjeline i nastavne teme");
  JScrollPane jScrollPane3 = new JScrollPane();
  JScrollPane jScrollPane2 = new JScrollPane();
  DynamicTree dynamicTree2 = new DynamicTree("Globalni sadržaj - A dio");
  DynamicTree dynamicTree3 = new DynamicTree("Globalni sadržaj - A dio");
  operativnoProgramiranje operativnoProgramiranje1;
  JButton jButton14 = new JButton();
  JLabel jLabel30 = new JLabel();
  JButton jButton15 = new JButton();
  JButton jButton16 = new JButton();

  private JRadioButton jRadioButton3 = new JRadioButton();
  private JRadioButton jRadioButton4 = new JRadioButton();
  public JLabel jLabel40 = new JLabel();
  public JLabel jLabel42 = new JLabel();
  public JLabel jLabel43 = new JLabel();
  public JLabel jLabel44 = new JLabel();
  public operativniPlanPregled operativniPlanPregled1;
  promjenaLogin promjenaLogin1;
  public JComboBox jComboBox10 = new JComboBox();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton19 = new JButton();
  JLabel jLabel10 = new JLabel();
  upisPlan upisPlan1;
  otvaranjePlana otvaranjePlana1;

  JButton jButton7 = new JButton();
  JButton jButton8 = new JButton();
  JButton jButton10 = new JButton();
  JComboBox jComboBox1 = new JComboBox();
  JButton jButton11 = new JButton();
  JButton jButton17 = new JButton();
  JButton jButton18 = new JButton();
  JButton jButton20 = new JButton();
  JButton jButton21 = new JButton();
  JButton jButton22 = new JButton();
  JButton jButton6 = new JButton();
  JPanel jPanel13 = new JPanel();
  DynamicTree dynamicTree4 = new DynamicTree("Globalni sadržaj - A dio");
  JButton jButton23 = new JButton();
  JButton jButton24 = new JButton();
  JButton jButton25 = new JButton();
  JButton jButton26 = new JButton();
  JButton jButton27 = new JButton();
  JButton jButton28 = new JButton();
  JButton jButton29 = new JButton();
  JButton jButton30 = new JButton();
  JLabel jLabel19 = new JLabel();
  DynamicTree dynamicTree5 = new DynamicTree("Cilj odgojno-obrazovnog procesa - predlošci");
  JButton jButton31 = new JButton();
   JButton jButton32 = new JButton();
  JButton jButton33 = new JButton();
   //</editor-fold>

  void initApp() {
    // 123 45 N 2017
    int gr = a1.a_123_45_N_2017();
    // Any result other than 200 shows the message for that code and ends the whole JVM before any
    // other setup runs.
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
    jRadioButton4.setVisible(false);



    mozeUpis=true;

    // Tree
    dynamicTree5.setCellRenderer(new myTreeRenderer3());
    // A JTree shows per-cell tooltips only after it is registered with ToolTipManager.
    ToolTipManager.sharedInstance().registerComponent(dynamicTree1);
    ToolTipManager.sharedInstance().registerComponent(dynamicTree2);
    ToolTipManager.sharedInstance().registerComponent(dynamicTree3);
    ToolTipManager.sharedInstance().registerComponent(dynamicTree4);
    ToolTipManager.sharedInstance().registerComponent(dynamicTree5);

      // A 1-pixel black bottom border underlines these headings.
      jLabel15.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
      jLabel19.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
      jLabel17.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
      jComboBox1.setRenderer(new ComboRendererPriprema());
      jComboBox10.setRenderer(new ComboRendererPriprema());

      priprema data=new priprema();
      // combo_OK is lowered while the placeholder entries go in.
      combo_OK=false;
      data.setNaziv("  -  ");
      jComboBox10.addItem(data);
      // Each combo box gets its own placeholder object.
      data=new priprema();
      data.setNaziv("  -  ");
      jComboBox1.addItem(data);
      combo_OK=true;

    // resources
    jButton1.setIcon(new ImageIcon(getClass().getResource("s/close.gif")));
    jButton12.setIcon(new ImageIcon(getClass().getResource("s/go.gif")));
    jButton13.setIcon(new ImageIcon(getClass().getResource("s/back2.gif")));
    jButton23.setIcon(new ImageIcon(getClass().getResource("s/vjezbe.gif")));


    // rightButtonIcon is reassigned below for jButton5, so each button keeps the icon it was given
    // at construction.
    ImageIcon rightButtonIcon = new ImageIcon(getClass().getResource("s/Groups.gif"));

    jButton1.setCursor(rukica);


      // ------------------------------------------
      jButton9 = new JButton("Logiranje", rightButtonIcon);
      jButton9.setVerticalTextPosition(AbstractButton.CENTER);
      jButton9.setHorizontalTextPosition(AbstractButton.LEADING);
      // Alt+L triggers the login button.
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

      jButton5 = new JButton("     Nastavak    ", rightButtonIcon);

      jButton5.setVerticalTextPosition(AbstractButton.CENTER);
      jButton5.setHorizontalTextPosition(AbstractButton.LEADING);
       // Alt+N triggers the continue button.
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
    // dynamicTree5 gets myTreeRenderer3 again here, so it keeps that renderer after the other
    // trees get myTreeRenderer.
    dynamicTree5.setCellRenderer(new myTreeRenderer3());
  }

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
  // Keys are the ID plus "F" for a top-level node and "T" for a child node, so ID 2 yields both
  // "2F" and "2T" without collision.
  String kljuc=String.valueOf(data1.getID())+"F";
  tabelaDrvo1.put( kljuc, node1 );
  kljuc=String.valueOf(data2.getID())+"F";
  tabelaDrvo1.put( kljuc, node2 );
  // A second node for the same data2 is built with true and hung under the node stored as "1F", so
  // that content appears both at the root and under Atletika.
  node2 = new DynamicTreeNode(data2,data2.getID(),true,0,false);
  node1 = (DynamicTreeNode)tabelaDrvo1.get("1F");
  dynamicTree1.addObject( node1, node2);
  kljuc=String.valueOf(data2.getID())+"T";
  tabelaDrvo1.put( kljuc, node2 );


  }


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
    // The login dialog is created once and reused; postavi is called on every opening.
    // jButton9_actionPerformed does the same.
    if ( promjenaLogin1==null)   promjenaLogin1=new promjenaLogin(frame);
    promjenaLogin1.postavi(this);

    promjenaLogin1.show();
  }

  // ------------------------------------------------------------------
  void colorSelection(int mode) {
    // Modes 1 to 3 underline exactly one of jLabel7, jLabel8, jLabel30 with a 1-pixel red bottom
    // border; mode 0 clears all three, and any other value leaves the borders unchanged.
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
    // Only mode 1 underlines jLabel10; modes 0 and 2 set a zero-width border.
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
    if ( operativniPlanPregled1 == null)  spojiPanele(4);
    poziv=true;

    colorSelection(1);
    // cl is refetched from jPanel3 because show only works with the layout actually installed on
    // that panel.
    cl = (CardLayout) jPanel3.getLayout();
    cl.show(jPanel3, "jPanel4");
    // The next line dereferences operativnoProgramiranje1, so spojiPanele(1) must leave it
    // non-null.
    if ( operativnoProgramiranje1 == null)  spojiPanele(1);
    // The back reference and settings are set only on the first call; the settings are passed
    // again below on every call so later changes to glPripremaPostvke reach the panel.
    if (  operativnoProgramiranje1.plan == null) {
      operativnoProgramiranje1.plan = this;
      operativnoProgramiranje1.setGlPripremaPostvke(glPripremaPostvke);
    }
    // operativniPlanPregled1 is dereferenced next, so spojiPanele(4) must leave it non-null.
    if ( operativniPlanPregled1 == null)  spojiPanele(4);
    if (  operativniPlanPregled1.plan == null) {
      operativniPlanPregled1.frame = frame;
      operativniPlanPregled1.plan = this;
    }
    operativnoProgramiranje1.setGlPripremaPostvke(glPripremaPostvke);

    // pregled is cleared before automatskaKorekcijaPlanPostavke runs.
    pregled=false;
    automatskaKorekcijaPlanPostavke();
  }
  // ------------------------------------------------------------------
  void jButton3_actionPerformed(ActionEvent e) {
    // The dialog and its references are set up once; userID and inicijalizacija are refreshed on
    // every opening.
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
    // The frame is tied up only for the time the ViewOpen constructor takes, and released as soon
    // as it returns.
    frame.setAllTiedUp(true);
    new ViewOpen(this, 0);
    frame.setAllTiedUp(false);
  }

  void go_Button4() {
    // The dialog is built once with pocetak(true); later calls reuse it with pocetak(false).
    if ( otvaranjePlana1 == null) {
        otvaranjePlana1 = new otvaranjePlana(frame);
        otvaranjePlana1.postavi(this);
        otvaranjePlana1.userID = userID;
        otvaranjePlana1.pocetak(true);
     }
     else {
        // userID is copied on every call so the reused dialog sees the current value.
        otvaranjePlana1.userID = userID;
        otvaranjePlana1.pocetak(false);
     }
     otvaranjePlana1.show();
  }
  //</editor-fold>

 // ==================== GLOBALNI PLAN =======================
  public void  go_Button5() {
    // The four counters are reset to "0" before inicGlobal runs.
    jLabel40.setText("0");
    jLabel42.setText("0");
    jLabel43.setText("0");
    jLabel44.setText("0");
    inicGlobal();
    cl = (CardLayout) jPanel3.getLayout();
    cl.show(jPanel3, "jPanel9");

  }

  public void otvoriPlanGL() {
    new globalOpen(this);
  }

  //<editor-fold defaultstate="collapsed" desc=" Global Inicijalni OK ">
  void jButton5_actionPerformed(ActionEvent e) {
    initGlobalniPlan();
    cl = (CardLayout) jPanel3.getLayout();
    cl.show(jPanel3, "jPanel9");

  }

  public void puniSkolskuGodinu3(JComboBox box) {
    Vector vec;

    try {
      vec = new Vector();
      vec = frame.DB.odrediSveSkolskeGodine(frame.conn);
      box.removeAllItems();

      // Dodati 00
      skolskaGodina godX=null;
      godX=new skolskaGodina();
      godX.setGodina(0);
      // The year-0 entry goes in at index 0, so the list is never empty and the size check below
      // always passes. With three years from the database the box holds four items and index 3,
      // the last year returned, is selected.
      vec.insertElementAt(godX,0);
      godX=null;

      // select zadnja /tekuća
      int x=0;
      Enumeration en = vec.elements();

      // Searching the Vector w/ elements() & hasMoreElements() methods
      while (en.hasMoreElements()) {
        skolskaGodina god = (skolskaGodina) en.nextElement();
        box.addItem(god);
      }
    if (vec.size() > 0) {
      box.setSelectedIndex(vec.size()-1);
    }
      vec = null;
    }
    catch (SQLException err) {
      // If the query throws, removeAllItems has not run yet and the box keeps its previous
      // contents.
      frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
    }
  }
  //</editor-fold>
  public int odrediGodinu(JComboBox box) {
    // No selection gives 0, the same value as the inserted year-0 entry.
    skolskaGodina god=(skolskaGodina) box.getSelectedItem();
    if (god != null)
      return god.getGodina();
    else
      return 0;
  }

  // =============================================================================
  void jButton9_actionPerformed(ActionEvent e) {
      if ( promjenaLogin1==null)   promjenaLogin1=new promjenaLogin(frame);
    promjenaLogin1.postavi(this);

    promjenaLogin1.show();
  }

  // =============================================================================

 public void go_jButton10(boolean tip) {
     // Tree
     dynamicTree3.setEnabled( true );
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
     if (tip)
       operativnoProgramiranje1.postaviSelekciju();

     if (pozicija == 1) // desno
     {
    inicijalizacijaRoot(dynamicTree1,"Nastavna cjeline i nastavne teme");
    int pozz=0;
    int svi=1;
          // svi is 2 when jRadioButton3 is selected, else 1; the button is hidden in initApp but
          // its selection is still read.
          if(jRadioButton3.isSelected())
            svi=2;
    puniDrvoSaSadrzajem(dynamicTree1,1 ,svi,glPriprema.getGodinaRazred() );

    otvoriDrvo(dynamicTree1);
       }
       // The colour correction runs for every pozicija, not only after a refill.
       korekcijaBoja(dynamicTree1, false);
     // The gender setting is read only for pozicija 2.
     if (pozicija == 2) {
       operativnoProgramiranje1.odrediSpol();
     }
   }

  void jButton10_actionPerformed(ActionEvent e) {
    // combo_OK stays false for the whole removal and is raised again at the end, as around the
    // placeholder inserts in initApp.
    combo_OK = false;
    int pos = jComboBox1.getSelectedIndex();
    priprema item = (priprema) jComboBox1.getSelectedItem();
    // Items with ID 0 are never removed; for such a selection the method only toggles combo_OK.
    if ( item.getID() != 0) {
      jComboBox1.removeItem(item);
      item = (priprema) jComboBox1.getSelectedItem();
      // go_Combo1 runs only when the new selection has a nonzero ID and at least two items remain;
      // otherwise that item becomes glPripremaView and the jPanel14 card is shown.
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

}
