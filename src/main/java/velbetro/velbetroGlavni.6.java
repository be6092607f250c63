package velbetro;
import database_class.globalniPlan;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.MatteBorder;
import javax.swing.tree.TreePath;
import sportmanager.GradientPanel3;
import sportmanager.SM_Frame;

import tree.DynamicTree;
import tree.DynamicTreeNode;

/**
 * This panel plans one preparation. The Hashtables mirror the trees, with content keyed "<ID>T"
 * and unit groups keyed "<unit>F", and must be kept in step with every node added or removed.
 */
public class velbetroGlavni extends GradientPanel3{
    public CardLayout cl = new CardLayout();
    public SM_Frame frame;
    /**
     * This is 1 or 2. It picks the sex-specific tree, counters and colouring.
     */
    public int spol = 1;
    int pozicijaGumb = 1;
    public priprema glPriprema = new priprema();
    pripremaPostavke glPripremaPostvke = new pripremaPostavke();
    public int userID = 0;
    Hashtable tabelaDrvo1 = new Hashtable<>();
    Hashtable tabelaDrvo3_M = new Hashtable<>();
    Hashtable tabelaDrvo2_Z = new Hashtable<>();
    Hashtable tabelaDrvo4 = new Hashtable<>();
    public JPanel jPanel3 = new JPanel();
    DynamicTree dynamicTree1 = new DynamicTree("Nastavna cjeline i nastavne teme");
    DynamicTree dynamicTree2 = new DynamicTree("Globalni sadržaj - A dio");
    DynamicTree dynamicTree3 = new DynamicTree("Globalni sadržaj - A dio");
    operativnoProgramiranje operativnoProgramiranje1;
    JLabel jLabel32 = new JLabel();
    JLabel jLabel33 = new JLabel();
    private JRadioButton jRadioButton3 = new JRadioButton();
    private JRadioButton jRadioButton4 = new JRadioButton();
    public JLabel jLabel40 = new JLabel();
    public JLabel jLabel42 = new JLabel();
    public JLabel jLabel43 = new JLabel();
    public JLabel jLabel44 = new JLabel();
    private JLabel jLabel6 = new JLabel();
    private JLabel jLabel46 = new JLabel();
    private JLabel jLabel47 = new JLabel();
    private JLabel jLabel48 = new JLabel();
    JLabel jLabel10 = new JLabel();
    JLabel jLabel51 = new JLabel();
    JLabel jLabel2 = new JLabel();
    DynamicTree dynamicTree4 = new DynamicTree("Globalni sadržaj - A dio");
    JLabel jLabel11 = new JLabel();
    JLabel jLabel34 = new JLabel();
    JLabel jLabel35 = new JLabel();

    // Briše sadržaj iz drveta i evidenciju u bazi.
    void obrisi() {
        int drvoNo = 0;
        if (glPriprema.getBifukacija() != 3)
            drvoNo = 2;
        else
            drvoNo = 1;
        
        DynamicTreeNode windroseNode;
        DynamicTreeNode windroseParent;
        // Bifurcation 3 keeps one tree per sex: dynamicTree3 for spol 1 and dynamicTree2 for spol
        // 2. Every other value uses dynamicTree4. Each branch returns with nothing changed when
        // there is no selection or the selected node is not an object node, so a group node cannot
        // be deleted here.
        if (glPriprema.getBifukacija() != 3) {
            TreePath currentSelection = dynamicTree4.getSelectionPath();
            if (currentSelection == null)
                return;
            
            windroseNode = (DynamicTreeNode) dynamicTree4.getSelectionPath().getLastPathComponent();
            if (!windroseNode.isObject())
                return;

            windroseParent = (DynamicTreeNode) windroseNode.getParent();
            dynamicTree4.removeCurrentNode();
            dynamicTree4.invalidate();
        }
        else if (spol == 1) {
            TreePath currentSelection = dynamicTree3.getSelectionPath();
            if (currentSelection == null)
                return;
            
            windroseNode = (DynamicTreeNode) dynamicTree3.getSelectionPath().getLastPathComponent();
            if (!windroseNode.isObject())
                return;

            windroseParent = (DynamicTreeNode) windroseNode.getParent();
            dynamicTree3.removeCurrentNode();
        }
        else {
            TreePath currentSelection = dynamicTree2.getSelectionPath();
            if (currentSelection == null)
                return;
            
            windroseNode = (DynamicTreeNode) dynamicTree2.getSelectionPath().getLastPathComponent();
            if (!windroseNode.isObject())
                return;

            windroseParent = (DynamicTreeNode) windroseNode.getParent();
            dynamicTree2.removeCurrentNode();
        }
        sadrzaj_A_dio data = windroseNode.getData();
        // The key is the content ID followed by "T", so ID 42 gives "42T". The same key finds the
        // node in tabelaDrvo1 and the entry in the per-tree table, so both must use this format.
        String kljuc = String.valueOf(data.getID()) + "T";
        DynamicTreeNode node2 = (DynamicTreeNode) tabelaDrvo1.get(kljuc);
        // This clears the colour of the matching node in the source tree so it no longer shows as
        // planned. Nothing changes if that content is not in tabelaDrvo1.
        if (node2 != null)
            node2.setColorID(0);
        dynamicTree1.repaint();

        // Bifurcations 1 and 2 share tabelaDrvo4. A value outside 1 to 3 removes nothing here and
        // changes no counter below.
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

        // Counters drop by one but never below zero, so 3 becomes 2 and 0 stays 0. Unit 18 never
        // changes a counter, but its database row is still deleted below. The sex saved in pod is
        // 1 for bifurcation 1, 2 for bifurcation 2, and the current spol for bifurcation 3.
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
        // The database row is deleted only after the tree and counters have changed. It is found
        // by unit ID, content ID, sex and preparation ID.
        pod.setPripremaID(glPriprema.getID());
        frame.DB.brisiGlobalniPlan(frame.conn, pod);
        pod = null;
        
        int br = 1;
        data = windroseParent.getData();
        if (windroseParent != null)
            br = windroseParent.getChildCount();
        
        // This is read before windroseParent is removed, so the grandparent can still be checked
        // after the group node goes.
        DynamicTreeNode parent2 = (DynamicTreeNode) windroseParent.getParent();
        // When the deleted node was the last child, its group node is removed as well. The unit
        // counter drops only if the key "<unit ID>F" is present, so unit 7 gives "7F". Here data
        // holds the parent node's data, so the unit 18 check reads the parent.
        if (windroseParent.getChildCount() == 0) {
            sadrzaj_A_dio dataX = windroseNode.getData();
            kljuc = dataX.getCjelinaID() + "F";
            boolean OK = true;
            switch (glPriprema.getBifukacija()) {
                case 1:
                    if (tabelaDrvo4.containsKey(kljuc)) {
                        int x1 = glPriprema.getFreqCjelina_M() - 1;
                        if (x1 < 0) x1 = 0;
                        if (data.getCjelinaID() != 18)
                            glPriprema.setFreqCjelina_M(x1);
                        OK = false;
                    }
                    break;

                case 2:
                    if (tabelaDrvo4.containsKey(kljuc)) {
                        int x1 = glPriprema.getFreqCjelina_Z() - 1;
                        if (x1 < 0) x1 = 0;
                        if (data.getCjelinaID() != 18)
                            glPriprema.setFreqCjelina_Z(x1);
                        OK = false;
                    }
                    break;

                case 3:
                    if (spol == 2) {
                        if (tabelaDrvo2_Z.containsKey(kljuc)) {
                            int x1 = glPriprema.getFreqCjelina_Z() - 1;
                            if (x1 < 0) x1 = 0;
                            if (data.getCjelinaID() != 18)
                                glPriprema.setFreqCjelina_Z(x1);
                            OK = false;
                        }
                    }
                    else {
                        if (tabelaDrvo3_M.containsKey(kljuc)) {
                            int x1 = glPriprema.getFreqCjelina_M() - 1;
                            if (x1 < 0) x1 = 0;
                            if (data.getCjelinaID() != 18)
                                glPriprema.setFreqCjelina_M(x1);
                            OK = false;
                        }
                    }
                    break;
            }

            switch (glPriprema.getBifukacija()) {
                case 1:
                    dynamicTree4.removeNodeFromParent(windroseParent);
                    tabelaDrvo4.remove(kljuc);
                    break;

                case 2:
                    dynamicTree4.removeNodeFromParent(windroseParent);
                    tabelaDrvo4.remove(kljuc);
                    break;

                case 3:
                    if (spol == 1) {
                        dynamicTree3.removeNodeFromParent(windroseParent);
                        tabelaDrvo3_M.remove(kljuc);
                    }
                    else {
                        dynamicTree2.removeNodeFromParent(windroseParent);
                        tabelaDrvo2_Z.remove(kljuc);
                    }
                    break;
            }
            
            if (parent2 != null) {
                sadrzaj_A_dio data3 = parent2.getData();
                // The grandparent is removed only when it is now empty and its ID is -2. Its table
                // key is built from the unit name plus "F", not from an ID.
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
        // The changed counters are saved before the labels are refreshed. jLabel40 and jLabel42
        // show the unit counts for spol 1 and 2, and jLabel43 and jLabel44 show the content
        // counts.
        frame.DB.updatePriprema(frame.conn, glPriprema);
        jLabel40.setText(String.valueOf(glPriprema.getFreqCjelina_M()));
        jLabel42.setText(String.valueOf(glPriprema.getFreqCjelina_Z()));
        jLabel43.setText(String.valueOf(glPriprema.getFreqSadr_M()));
        jLabel44.setText(String.valueOf(glPriprema.getFreqSadr_Z()));
        data = null;
    }

    // Učitava zapamćenu pripremu korisnika i otvara prikaz prema zapamćenom kodu.
    void jButton14_actionPerformed(ActionEvent e) {
        // The busy flag is set here and cleared on every exit: the early return, the SQLException
        // path and the normal end.
        frame.setAllTiedUp(true);
        try {
            velbetroMemo data = frame.DB.odrediVelbetroMemo(frame.conn, userID);
            glPriprema = frame.DB.odrediPripremuSaID(frame.conn, data.getPripremaID());
            glPripremaPostvke = frame.DB.odrediPripremaPostavkeProgramiranje(frame.conn, data.getPripremaID());
            // An ID of zero or less means the user has no stored preparation. The panel then shows
            // jPanel4 with "-" instead of loading a plan.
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
            dodajNatjecanje(glPriprema);
            // Code 4 opens the global plan, code 5 also opens the operative view, and code 6 also
            // restores the stored lesson hour. Any other code leaves the data loaded but opens no
            // view.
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
                    // Only bifurcation 2 gives spol 2. Mixed and male classes both start with 1.
                    if (glPriprema.getBifukacija() == 3)
                        spol = 1;
                    else if (glPriprema.getBifukacija() == 2)
                        spol = 2;
                    else
                        spol = 1;
                    // The back-reference and settings must be set before postaviSelekciju2 and
                    // go_Button1 run.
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
        // If the lookup fails, the class labels keep their old text, but the year, class type and
        // font label are still filled.
        try {
            jLabel6.setText(frame.DB.odrediNaziv_RazredGodina(frame.conn, glPriprema.getGodinaRazred()));
            jRadioButton3.setText("Sadržaji za " + jLabel6.getText());
            operativnoProgramiranje1.jLabel17.setText(jLabel6.getText());
        }
        catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
        // The year is shown as godina followed by godina + 1.
        jLabel46.setText(String.valueOf(glPriprema.getGodina()) + " / " + String.valueOf(glPriprema.getGodina() + 1));
        operativnoProgramiranje1.jLabel18.setText(jLabel46.getText());
        // A bifurcation outside 1 to 3 leaves jLabel47 unchanged.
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
        postaviOznakuGumb(1);
        // An ID of 0 means no preparation is open. The underline is still moved, but the card is
        // not switched.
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
        // The busy flag is released on both the early return and the normal path.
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
        // Only the label for the chosen button gets a 1-pixel red bottom line; the others get
        // zero-width borders. Buttons 1 to 7 map to jLabel32, 33, 10, 2, 11, 35 and 34. Any other
        // value changes no border but is still stored in pozicijaGumb.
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
                jLabel10.setBorder(new MatteBorder(0, 0, 0, 0, Color.red));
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
        pozicijaGumb = gumb;
    }

    // Obnavlja prvi planerski pregled i vrati boje u drvu.
    public void obnoviTabeluVelbetro() {
        // This does the same as jRadioButton3_actionPerformed. It refills dynamicTree1 with type 2
        // content for the current class and then recolours it.
        jRadioButton3.setSelected(true);
        jRadioButton4.setSelected(false);
        inicijalizacijaRoot(dynamicTree1, "Nastavne cjeline i katalo\u0161ke teme izvedbenog plana");
        puniDrvoSaSadrzajem(dynamicTree1, spol, 2, glPriprema.getGodinaRazred());

        otvoriDrvo(dynamicTree1);
        // The flag passed to korekcijaBoja is true only for spol 2.
        if (spol == 1)
            korekcijaBoja(dynamicTree1, false);
        else
            korekcijaBoja(dynamicTree1, true);
    }

    // Puni stablo sadržajima za trenutni razred.
    void jRadioButton3_actionPerformed(ActionEvent e) {
        jRadioButton3.setSelected(true);
        jRadioButton4.setSelected(false);
        inicijalizacijaRoot(dynamicTree1, "Nastavne cjeline i katalo\u0161ke teme izvedbenog plana");
        puniDrvoSaSadrzajem(dynamicTree1, spol, 2, glPriprema.getGodinaRazred());

        otvoriDrvo(dynamicTree1);
        if (spol == 1)
            korekcijaBoja(dynamicTree1, false);
        else
            korekcijaBoja(dynamicTree1, true);
    }

    // Puni stablo sadržajima druge vrste (tip 1) za trenutni razred.
    void jRadioButton4_actionPerformed(ActionEvent e) {
        // This matches the jRadioButton3 handler, except that the tree is filled with type 1
        // content.
        jRadioButton4.setSelected(true);
        jRadioButton3.setSelected(false);
        inicijalizacijaRoot(dynamicTree1, "Nastavne cjeline i katalo\u0161ke teme izvedbenog plana");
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

}
