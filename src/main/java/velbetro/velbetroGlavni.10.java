package velbetro;

import database_class.U_P_Z_B;
import database_class.ishodiPlan;
import database_class.message;
import database_class.priprema;
import database_class.pripremaPostavke;
import frames.opisMjere3;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.tree.TreePath;
import sportmanager.GradientPanel3;
import sportmanager.SM_Frame;

import tree.DynamicTree;
import tree.DynamicTreeNode;

public class velbetroGlavni extends GradientPanel3 {

    public CardLayout cl = new CardLayout();

    public message message = new message();
    public SM_Frame frame;

	int modeIshod = 1;			//1 cilj programa, inace ishodi
	int pozicija = 0;
	int pozicijaGumbView = 1;	//4 ishodi, 5 postavke, 6 sadrzaji provjere
	boolean gumb = false;
    public priprema glPriprema = new priprema();
    public priprema glPripremaView = new priprema();
    ishodiPlan ishodiPlanGL = new ishodiPlan();
    
	Hashtable tabelaDrvo5 = new Hashtable();

	public JPanel jPanel3 = new JPanel();
	postavkePlan postavkePlan;
	postavkePlan postavkePlanView;
	pregledOperativniPlan pregledOperativniPlan;
	pregledSadrzajaProvjere pregledSadrzajaProvjere;
	JPanel jPanel13 = new JPanel();
	JPanel jPanel17 = new JPanel();
	
	JTextArea jTextArea1 = new JTextArea();
	JTextArea jTextArea2 = new JTextArea();
	JTextArea jTextArea3 = new JTextArea();
	JTextArea jTextArea4 = new JTextArea();
	DynamicTree dynamicTree5 = new DynamicTree("Cilj odgojno-obrazovnog procesa - predlošci");
	
/////////////////////////////////////////////////////////////////////////
//uzmi cjeline i upisi u drvo
/////////////////////////////////////////////////////////////////////////	
void puniDrvoSaSadrzajemPlan(DynamicTree Tree, int spol, int mode, String naziv){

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
				if (glPriprema.getGodinaRazred() == 11) vec = frame.DB.odrediUmjerenostPlana2(frame.conn, glPriprema.getGodinaRazred());
				else{
					vecGim = frame.DB.odrediUmjerenostPlana2(frame.conn, 12);
					vecStruka = frame.DB.odrediUmjerenostPlana2(frame.conn, 13);					
				}
				break;
			}		

			// The table is rebuilt on every fill so parent nodes from an earlier fill are never
			// looked up again.
			tabelaDrvo5 = null; tabelaDrvo5 = new Hashtable();
			
			dynamicTree5.removeAll();
			String kljuc = "";
			DynamicTreeNode node = null;
			DynamicTreeNode node2 = null;
			DynamicTreeNode node1 = null;
			
			// Only grade 11 falls through to the flat list below; every other grade in mode 3 is
			// shown as two fixed roots, gymnasium then vocational, each fed by its own query.
			if (mode == 3 && (mode == 3 && glPriprema.getGodinaRazred() != 11)){								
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
					
					// The "F" suffix keys a cjelina parent node and the "T" suffix keys a theme
					// leaf, so a cjelina ID and a theme ID with the same number never collide in
					// the one table.
					kljuc = String.valueOf(data.getCjelinaID()) + "F";

					// The parent node is created only for the first row of each cjelina; later
					// rows with the same cjelina ID reuse it, so each row becomes one leaf under a
					// single shared parent.
					if (!tabelaDrvo5.containsKey(kljuc)) {
						//ako je sistemsko to je siva boja
						//false oznacava da nije tema vec cjelina i tipka, true je za temu
						node = new DynamicTreeNode(data, data.getID(), false, 0);
						
						// If the system check fails, the error is only logged; the node keeps
						// colour 0 and is still added to the tree.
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
				
				// The lookup table is emptied again before the vocational group, so a cjelina ID
				// that also appeared under the gymnasium group gets its own parent node here
				// instead of reusing the node under the gymnasium root.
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
			frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage() );
		}
}
	
	
/////////////////////////////////////////////////////
//dodaj odabranu temu u pripadno polje i spremi
/////////////////////////////////////////////////////
void dynamicTree5_valueChanged(TreeSelectionEvent e) {
 
	// Selections are ignored while gumb is false, so filling or clearing the tree does not append
	// text.
	if (gumb == false)return;
		
	TreePath currentSelection = dynamicTree5.getSelectionPath();
	if (currentSelection == null)return;
 	
     DynamicTreeNode node = (DynamicTreeNode) dynamicTree5.getSelectionPath()
             .getLastPathComponent();
     
     // Only theme leaves (created with true) are copied into a text area; clicking a cjelina
     // parent does nothing.
     if (node.getObject() == false) return;
     
     U_P_Z_B data = node.getUniversal();

     if (modeIshod == 1){
    	 
    	 String red = "";
    	 // A newline goes in only when the area already has text, so the first pick is "A" and the
    	 // second becomes "A\nB", with no leading blank line.
    	 if (jTextArea1.getText().length() != 0)red = "\n";
    	 
    	 jTextArea1.append(red + data.getNaziv());
    	 
    	 // The whole area text is saved each time, not just the appended line.
    	 frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 1, jTextArea1.getText());
     }
     else{
         
    	 String red = "";
	     // In outcome mode the cjelina ID picks the target: 1 goes to field 2, 2 to field 3, and
	     // any other value to field 4.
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
		// The busy state is released here because the error leaves the screen without data.
		frame.setAllTiedUp(false);
	}
}

	
//////////////////////////////////////////////////////////////
//prikazi opis cilja, ishoda ili usmjerenosti
//////////////////////////////////////////////////////////////
void prikaziOpisIshoda(int modeInfo) {
    	
	try{
		opisMjere3 opisMjere2 = new opisMjere3(frame);
		
		message.initStylesForTextPane(opisMjere2.jTextPane1);
		Document doc = opisMjere2.jTextPane1.getDocument();
	    String opis = new String("");
		int idFoto = 0; 
		String naslov = "";
		
		switch (modeInfo) {
		case 1:	//ciljevi
			naslov = "CILJ PROGRAMA";
			// The pane is emptied before the new description is written; a modeInfo outside 1 to 3
			// opens the dialog with whatever the pane held after the style setup.
			doc.remove(0, doc.getLength());
			opis = frame.DB.odrediInfoPlan(frame.conn, 1);
			message.prikaziOpisa("CILJ PROGRAMA", opis, opisMjere2.jTextPane1);
		    opisMjere2.setIdTest(-1);
			break;
		case 2:	//ishodi
			naslov = "ISHODI ODGOJNO-OBRAZOVNOGA PROCESA";
			doc.remove(0, doc.getLength());
			opis = frame.DB.odrediInfoPlan(frame.conn, 2);
			message.prikaziOpisa("ISHODI ODGOJNO-OBRAZOVNOGA PROCESA", opis, opisMjere2.jTextPane1);
		    opisMjere2.setIdTest(-2);
			break;
		case 3:	//programska usmjerenost						
			naslov = "PROGRAMSKA USMJERENOST NASTAVNOGA PROCESA";
			doc.remove(0, doc.getLength());
			opis = frame.DB.odrediInfoPlan(frame.conn, modeInfo);
			message.prikaziOpisa("PROGRAMSKA USMJERENOST NASTAVNOGA PROCESA", opis, opisMjere2.jTextPane1);
		    opisMjere2.setIdTest(-3);
			break;
		}
		
		//prikazi dijalog od vrha teksta
		opisMjere2.repaint();
		// The scroll bar is reset so the dialog opens at the top of the text.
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
	// Every key release writes the full text of the area as field 1; fields 2 to 4 below follow
	// the same numbering used when a tree theme is added.
	frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 1, jTextArea1.getText());
}

//////////////////////////////////////////////////////////////////////////
//pritisnuta tipka u textarea2
/////////////////////////////////////////////////////////////////////////
void jTextArea2_keyReleased(KeyEvent e) {
	frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 2, jTextArea2.getText());
}

//////////////////////////////////////////////////////////////////////////
//pritisnuta tipka u textarea3
/////////////////////////////////////////////////////////////////////////
void jTextArea3_keyReleased(KeyEvent e) {
	frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 3, jTextArea3.getText());
}

//////////////////////////////////////////////////////////////////////////
//pritisnuta tipka u textarea4
/////////////////////////////////////////////////////////////////////////
void jTextArea4_keyReleased(KeyEvent e) {
	frame.DB.updateIshodiPlan(frame.conn, glPriprema.getID(), 4, jTextArea4.getText());
}

////////////////////////////////////////////////////////////////
//prikazi ishode
///////////////////////////////////////////////////////////////
void jButton31_actionPerformed(ActionEvent e) {
	
	pozicijaGumbView = 4;
	go_IshodiView();

}

void go_IshodiView(){
	// The busy flag is set first and released on both paths; an ID of 0 means no plan is selected,
	// so nothing is shown.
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


void go_Button_32(){

	// The view position is stored before the check, so it is remembered even when no plan is
	// selected.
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

    if (glPripremaView == null) return;
    
	// The panel is built once and registered under the card name used by show below; the two names
	// must match or the card is not shown.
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
	
	if (glPriprema == null)return;

	//prikazi panel sa vrijednostima
	pozicija = 3;
	
	// The panel is created through spojiPanele(9) only on first use; later calls reuse it.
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
 * For every plan and every value y from 1 to getGodFont, counts of kind 1 and kind 2 are written
 * into one settings object, which is saved once per plan.
 */
void automatskaKorekcijaPlanPostavke(){
	
	try {
		Vector vvv = frame.DB.odrediSvePripremeSVE(frame.conn);
		for (int x = 0; x < vvv.size(); x++) {
			priprema data2 = (priprema) vvv.elementAt(x);
			pripremaPostavke postavke = new pripremaPostavke();
			postavke.setPripremaID(data2.getID());
			// When getGodFont is 0 or less the loop does not run and the settings are saved with
			// only the plan ID.
			for (int y = 1; y <= data2.getGodFont(); y++) {
				int broj = frame.DB.odrediBrojSadrzajaSatPriprema(frame.conn, data2.getID(), y, 1);
				frame.message.azurirajPostavke(postavke, y, 1, broj);
				broj = frame.DB.odrediBrojSadrzajaSatPriprema(frame.conn, data2.getID(), y, 2);
				frame.message.azurirajPostavke(postavke, y, 2, broj);
			}
			frame.DB.updatePripremaPostavkeProgramiranje(frame.conn, postavke);
		}
	} catch (SQLException e) {
		e.printStackTrace();
	}
	
}	

	

	
}
