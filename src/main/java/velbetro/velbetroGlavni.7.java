package velbetro;

import com.borland.jbcl.layout.XYConstraints;
import database_class.password;
import database_class.priprema;
import database_class.pripremaPostavke;

import frames.carobnjakSadrzaji;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import sportmanager.GradientPanel3;
import sportmanager.SM_Frame;

import tree.DynamicTree;

/**
 * Planning panel with two plan lists. jComboBox10 holds the plans open for editing (current one in
 * glPriprema); jComboBox1 holds the plans open for viewing (current one in glPripremaView). Item 0
 * of each list is kept as a placeholder with ID 0, meaning no plan is selected.
 */
public class velbetroGlavni extends GradientPanel3 {

    public CardLayout cl = new CardLayout();
    public SM_Frame frame;

    public int spol = 1;
    /**
     * While false, the two combo action handlers return at once. Every method that adds, removes
     * or selects combo items clears it first so that its own changes do not reopen a plan, then
     * sets it back to true.
     */
    boolean combo_OK = true;
    int pozicijaGumb = 1;
    int pozicijaGumbView = 1;
    public priprema glPriprema = new priprema();
    public priprema glPripremaView = new priprema();
    pripremaPostavke glPripremaPostvke = new pripremaPostavke();
    pripremaPostavke glPripremaPostvkeView = new pripremaPostavke();
    /**
     * Gates jTabbedPane2_stateChanged, so tab changes are ignored until this is set to true.
     */
    boolean mozeUpis=false;

    public JPanel jPanel3 = new JPanel();

    DynamicTree dynamicTree1 = new DynamicTree("Nastavna cjeline i nastavne teme");

    operativnoProgramiranje operativnoProgramiranje1;
    
    private JRadioButton jRadioButton3 = new JRadioButton();
    
    public operativniPlanPregled operativniPlanPregled1;
    pregledGlobalniPlan pregledGlobalniPlan;
    pregled_PripremaSat pregled_PripremaSat;
    promjenaLogin promjenaLogin1;
    postavkePlan postavkePlan;
    pregledOperativniPlan pregledOperativniPlan;
    pregledIshodiPlan pregledIshodiPlan;
    azuriranjeDodanihSadrzaja azuriranjeDodanihSadrzaja;

    JTabbedPane jTabbedPane1 = new JTabbedPane();
    
    public JComboBox jComboBox10 = new JComboBox();
    JLabel jLabel51 = new JLabel();
    JLabel jLabel52 = new JLabel();
    JLabel jLabel53 = new JLabel();
    JTabbedPane jTabbedPane2 = new JTabbedPane();
    JComboBox jComboBox1 = new JComboBox();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JPanel jPanel13 = new JPanel();

    carobnjakSadrzaji carobnjakSadrzaji;

    /**
     * A double click first adds the clicked content, then runs dodajParalela on it.
     */
    void dynamicTree1_mouseClicked(MouseEvent e) {

        if (e.getClickCount() == 2) {
            go_Dodaj();
            dodajParalela();
        }
    }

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
     * Builds one sub-panel and attaches it. The names passed to add are the card names that
     * cl.show uses later, so they must match. Case 4 is added hidden to this panel itself, not to
     * a card panel. Values other than 1 and 4 to 9 do nothing.
     */
    void spojiPanele(int panel) {
        switch (panel) {
            case 1:
                operativnoProgramiranje1 = new operativnoProgramiranje();
                if (operativnoProgramiranje1 != null) {
                    jPanel3.add(operativnoProgramiranje1, "operativnoProgramiranje1");
                }
                break;
            case 4:
                operativniPlanPregled1 = new operativniPlanPregled();
                operativniPlanPregled1.frame=frame;
                if (operativniPlanPregled1 != null) {
                    operativniPlanPregled1.setVisible(false);
                    add(operativniPlanPregled1, new XYConstraints(000, 000, -1, -1));

                }
                break;

            case 5:
                pregledGlobalniPlan = new pregledGlobalniPlan();
                pregledGlobalniPlan.frame = frame;
                pregledGlobalniPlan.glPriprema=glPripremaView;
                if (pregledGlobalniPlan != null) {
                    jPanel13.add(pregledGlobalniPlan, "pregledGlobalniPlan");
                }
                break;
            case 6:
                pregled_PripremaSat = new pregled_PripremaSat();
                pregled_PripremaSat.frame = frame;
                pregled_PripremaSat.pripremaPotpunaPanel1.setPregled_PripremaSat(pregled_PripremaSat);
                // Copies the user name from jLabel5 at creation time. setJLabel53 also updates it
                // if the panel already exists, so the order of the two calls does not matter.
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
     * Closes the selected edit plan. The placeholder (ID 0) is never removed. After removal, the
     * combo's new selection is opened only if it is a real plan and more than the placeholder
     * remains; otherwise the empty "jPanel4" card is shown.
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
     * Closes every plan in both lists, keeps only the placeholder, and shows the empty card in
     * both card panels.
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
     * The wizard is created once and reused. It is reset before each show, and it runs in planning
     * mode only when pozicijaGumb is 1 and the first tab is selected.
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

    void jButton19_actionPerformed(ActionEvent e) {
        if (promjenaLogin1 == null) {
            promjenaLogin1 = new promjenaLogin(frame);
        }
        promjenaLogin1.postavi(this);       
        promjenaLogin1.show();
    }

    void jTabbedPane2_stateChanged(ChangeEvent e) {
if (!mozeUpis)
    return;       
        promjena();
    }
    
    /**
     * Rebuilds dynamicTree1 for the current edit plan. With no plan (null or ID 0) the tree is
     * left as it is. spol becomes 2 when the second tab is selected or the plan has bifurcation 2,
     * otherwise 1. svi becomes 2 only when jRadioButton3 is selected.
     */
    void promjena() {            
            if (glPriprema == null || glPriprema.getID() == 0) {
                return;
            } else {
                if (jTabbedPane2.getSelectedIndex() == 1) {
                    spol = 2;
                } else if (glPriprema.getBifukacija() == 2) {
                    spol = 2;
                } else {
                    spol = 1;
                }
                inicijalizacijaRoot(dynamicTree1, "Nastavne cjeline i katalo\u0161ke teme izvedbenog plana");
                int svi=1;
                if (jRadioButton3.isSelected())
                    svi=2;
                puniDrvoSaSadrzajem(dynamicTree1, spol, svi, glPriprema.getGodinaRazred());
                otvoriDrvo(dynamicTree1);
            }
    }

    /**
     * Adds a plan to the edit list unless one with the same ID is already there; in that case the
     * existing entry is selected instead. If the settings query fails, the error is only logged
     * and glPripremaPostvke keeps its previous value.
     */
    public void dodajNatjecanje(priprema data) {
        combo_OK=false;
        boolean OK = false;
        priprema item;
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
        try {
            glPripremaPostvke = frame.DB.odrediPripremaPostavkeProgramiranje(frame.conn, data.getID());
        } catch (SQLException err) {
            frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
        }
        jComboBox10.setSelectedItem(data);
        combo_OK=true;
        
    }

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
     * Merges a vector of plans into the view list, deduplicated by ID. Null entries are skipped in
     * the comparison. Only an existing match is selected, so the selection ends on the last
     * duplicate found. New entries are appended without being selected.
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
     * Same as dodajNatjecanjeVectorPogled but for the edit list. It has no null checks, so a null
     * item or element throws here.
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

    void jComboBox10_actionPerformed(ActionEvent e) {
        if (!combo_OK)
            return;       
        go_Combo10();
    }

    /**
     * A real plan is opened only when its ID is not 0 and the list holds more than the
     * placeholder. Any other selection shows the empty "jPanel4" card and sets glPriprema to that
     * item.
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

    void jButton17_actionPerformed(ActionEvent e) {
        pozicijaGumbView = 2;
        go_OperativniView();

    }

    void jButton22_actionPerformed(ActionEvent e) {
        if (promjenaLogin1 == null) {
            promjenaLogin1 = new promjenaLogin(frame);
        }
        promjenaLogin1.postavi(this);       
        promjenaLogin1.show();

    }

    /**
     * getRowCount is read on every pass, so rows revealed by an earlier expansion are expanded
     * too. An out-of-bounds error ends the loop silently, leaving the tree expanded as far as it
     * got.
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
     * The frame is marked busy for the duration. It is cleared on both the early return and the
     * normal path.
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
    
    public void go_Button18() {
        pozicijaGumbView = 3;
        go_PripremaSatView();

    }

    /**
     * Redraws the view list's current plan in the last view chosen: pozicijaGumbView 1 to 6. Any
     * other value shows nothing.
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
     * Reloads both lists from the database, one after the other. Each list must hold at least the
     * placeholder and have a selection. Entries whose lookup returns ID 0 are dropped, and the
     * previously selected ID is reselected by its new index. Example: list [placeholder, 5, 7, 9]
     * with 7 selected, and plan 5 is gone; the result is [placeholder, 7, 9], row is 1 and plan 7
     * is reopened.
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
        item = (priprema) vec.elementAt(0);
        jComboBox10.addItem(item);
        int row = 0;
        for (int x = 1; x < vec.size(); x++) {
            item = (priprema) vec.elementAt(x);
            priprema data = (priprema) frame.DB.odrediPripremuSaID(frame.conn, item.getID());
            if (data.getID() == 0) {
                continue;
            }
            jComboBox10.addItem(data);
            if (ID == data.getID()) {
                pronaden = true;
                row = jComboBox10.getItemCount() - 1;
            }
        }

        if (!pronaden) {
            jComboBox10.setSelectedIndex(0);
            glPriprema = new priprema();
            cl = (CardLayout) (jPanel3.getLayout());
            cl.show(jPanel3, "jPanel4");
            jLabel51.setText("-");
        } else {
            // The action handler is muted at this point, so the plan has to be opened with a
            // direct call.
            jComboBox10.setSelectedIndex(row);
            go_Combo10();
        }
            combo_OK=true;
        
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
            priprema data = (priprema) frame.DB.odrediPripremuSaID(frame.conn, item.getID());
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
     * Reloads only the view list, the same way as the method above. A plan that is still present
     * is redrawn through prikaziViewGL; glPripremaView is not reloaded here.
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
            priprema data = (priprema) frame.DB.odrediPripremuSaID(frame.conn, item.getID());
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
     * Unlike go_Combo10, this reloads the selected plan from the database before showing it. If a
     * query fails, the error is logged and the remaining steps are skipped.
     */
    void go_Combo1() {
        priprema item = (priprema) jComboBox1.getSelectedItem();
        if (item == null) {
            return;
        }
        try {
            if (item.getID() != 0 && jComboBox1.getItemCount() > 1) {

                item = (priprema) frame.DB.odrediPripremuSaID(frame.conn, item.getID());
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

    void dynamicTree5_mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            obrisi();
        }
    }

    /**
     * Expands path and then recurses into every child, so the whole subtree under node ends up
     * open. The recursion depth equals the subtree depth.
     */
    static public void expandNode(JTree tree, TreeNode node, TreePath path) {
        tree.expandPath(path);
        int i = node.getChildCount();
        for (int j = 0; j < i; j++) {
            TreeNode child = node.getChildAt(j);
            expandNode(tree, child, path.pathByAddingChild(child));
        }
    }

    void jButton23_actionPerformed(ActionEvent e) {
        frame.Frame1.show();
    }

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

}
