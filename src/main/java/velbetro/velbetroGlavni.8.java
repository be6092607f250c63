package velbetro;
import database_class.globalniPlan;
import database_class.message;
import database_class.priprema;
import database_class.pripremaPostavke;
import frames.graphOP;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;

import pdf.ispisIshodiPanel;
import pdf.ispisPripremaSatPanel;
import pdf.pdf_ispisGlobalniPlan;
import pdf.pdf_ispisIshodiPlan;
import pdf.pdf_ispisNaslovnica;
import pdf.pdf_ispisOperativanPlan;
import pdf.pdf_ispisPostavkePlan;
import pdf.pdf_ispisProvjeraPlan;
import sportmanager.GradientPanel3;
import sportmanager.SM_Frame;

import tree.DynamicTree;

public class velbetroGlavni extends GradientPanel3 {
	public SM_Frame frame;
	ispisPripremaSatPanel ispisPripremaSatPanel;
	ispisIshodiPanel ispisIshodiPanel;
	public int spol=1;

	private graphOP a1  = new graphOP();
	int pozicijaGumbView=1;

	public priprema glPriprema = new priprema();

	public priprema glPripremaView = new priprema();
	pripremaPostavke glPripremaPostvke = new pripremaPostavke();

	JLabel jLabel25 = new JLabel();
	JLabel jLabel24 = new JLabel();
	JLabel jLabel23 = new JLabel();

	//view panel
	DynamicTree dynamicTree1 = new DynamicTree("Nastavna cjeline i nastavne teme");

	private JRadioButton jRadioButton3 = new JRadioButton();
	private JRadioButton jRadioButton4 = new JRadioButton();
	public JLabel jLabel40 = new JLabel();
	private JLabel jLabel41 = new JLabel();
	public JLabel jLabel42 = new JLabel();
	public JLabel jLabel43 = new JLabel();
	public JLabel jLabel44 = new JLabel();

	//program panel
	pregledGlobalniPlan pregledGlobalniPlan;
	pregled_PripremaSat pregled_PripremaSat;
	postavkePlan postavkePlanView;
	pregledOperativniPlan pregledOperativniPlan;
	pregledIshodiPlan pregledIshodiPlan;
	pregledSadrzajaProvjere pregledSadrzajaProvjere;

	JTabbedPane jTabbedPane1 = new JTabbedPane();

	JLabel jLabel210 = new JLabel();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel12 = new JLabel();
	JLabel jLabel13 = new JLabel();

	/**
	 * Every branch sets all twelve labels, so the result depends only on the current bifurkacija
	 * value. Values 1 and 2 each hide one group; any other value shows everything.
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
		// Each print panel is created on first use and then reused, so its wiring to this class
		// runs only once.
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
		// Mode 1 prints the title page; any other value prints the settings.
		if(mode==1){
			ispisNaslovnica(usmjerenje,program);
		}else{
			ispisPostavke();
		}
	}

	//OPERATIVNI PLAN
	void ispisOperativni() {
		frame.setAllTiedUp(true);
		pdf_ispisOperativanPlan pdf_ispisOperativanPlan1  = new pdf_ispisOperativanPlan("Ispis");

		// This takes bifurkacija from the operativni panel's own priprema, while ispisProvjera
		// reads it from glPripremaView.
		int homo = pregledOperativniPlan.glPriprema.getBifukacija();
		Vector vecData1 = new Vector();
		Vector vecData2 = new Vector();

		Vector vecHead1= new Vector();
		Vector vecHead2= new Vector();

		Vector vecPodaci=pregledOperativniPlan.puniPodaci();

		// Each early return clears the busy flag set above, keeping the set and clear calls
		// paired.
		if (glPripremaView==null){
			frame.setAllTiedUp(false);
			return;
		}
		if(pregledGlobalniPlan==null){
			// The next line dereferences pregledGlobalniPlan, so it assumes spojiPanele(5) has set
			// it.
			spojiPanele(5);
		}
		pregledGlobalniPlan.setGlPriprema(glPripremaView);
		pregledGlobalniPlan.prikaziPodatke();
		Vector vecPodaciGL=pregledGlobalniPlan.puniPodatke();

		// Only bifurkacija 3 fills both tables, from measures 2 and 3. Otherwise only the first
		// table is filled, from measure 1, and the second pair stays as empty vectors.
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

		pdf_ispisOperativanPlan1.initApp(vecHead1, vecData1, vecHead2,vecData2,vecPodaci,homo,jLabel5.getText(),skola,vecPodaciGL);

		// The busy flag is cleared before the modal warning so the frame is not left locked while
		// it shows. The second clear below is then repeated and harmless.
		if(frame.message.prikaziSadrzaj("Temp/program.pdf")==false) {
			frame.setAllTiedUp(false);
			// When an options array is passed it supplies the buttons, so only "U redu" appears
			// despite YES_NO_OPTION.
			Object[] options = {"U redu"};
			JOptionPane.showOptionDialog(this,frame.message.poruka(285),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options,options[0]);
		}
		frame.setAllTiedUp(false);
	}//ispisOperativni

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
		frame.setAllTiedUp(true);
		pdf_ispisPostavkePlan pdf_ispisPostavkePlan1  = new pdf_ispisPostavkePlan("Ispis");

		if(postavkePlanView==null){
			frame.setAllTiedUp(false);
			return;
		}
        Vector vec;
        Vector gl = new Vector();
		// The school year is built as the year, then the year plus one; 15 gives "15. / 16.".
		String akademskaGod=String.valueOf(glPripremaView.getGodina()+". / "+(glPripremaView.getGodina()+1)+".");

		// gl gets seven vectors in this fixed order with no measure 5, so positions 4 to 6 hold
		// measures 6 to 8.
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
		// Position 3 has no branch here; its output goes through jButton21 instead.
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
		// Any value other than 200 shows the message and then ends the whole process through
		// System.exit, not just this panel.
		int gr=a1.g_444_45();
		if(gr!=200){
			Object[] options2 = {"U redu"};
			JOptionPane.showOptionDialog(this,a1.mess(gr),"  - Upozorenje -  ", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options2,options2[0]);
			System.exit(0);
		}
		// Tab 0 always reloads the combo. Other tabs refresh the view for positions 1 to 4, and
		// positions 5 and 6 get no refresh.
		if(jTabbedPane1.getSelectedIndex()==0){
			go_Combo1();
		}else{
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

	void jRadioButton1_actionPerformed(ActionEvent e) {
		// Both other buttons are cleared first so only one choice appears selected before the tree
		// is rebuilt.
		jRadioButton3.setSelected(false);
		jRadioButton4.setSelected(false);
		inicijalizacijaRoot(dynamicTree1,"Nastavne cjeline i katalo\u0161ke teme izvedbenog plana");
		puniDrvoSaSadrzajem(dynamicTree1,spol,3,20);
		otvoriDrvo(dynamicTree1);
		// spol 1 passes false to the colour correction; every other value passes true.
		if (spol==1){
		 	korekcijaBoja(dynamicTree1,false);
		}else{
			korekcijaBoja(dynamicTree1,true);
		}

	}

	/**
	 * The count x starts at 1 and rises once per row, so it stores the row count plus one (4 rows
	 * give 5). cjelinaNo rises only when cjelinaID differs from the previous row, so IDs 7,7,9,7
	 * count as 3. If the query throws, nothing is updated and the error is only logged.
	 */
	void korekcijaFrekvencija(int idPriprema,int spol){
		try{
			Vector vec=frame.DB.odrediSadrzajeGlobalnogPlana(frame.conn,idPriprema,spol);
			int cjelinaNo=0;
			int cjelinaID=-1;

			globalniPlan PL;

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

	void jButton24_actionPerformed(ActionEvent e) {
		if(pozicijaGumbView==1){
			prikaziPripremu(glPripremaView.getID(),true);
		}else{
			prikaziPripremu(glPripremaView.getID(),false);
		}
	}

	void prikaziPripremu(int idPriprema,boolean mode){
		// If the first query throws, both fields keep their previous values. If only the second
		// throws, glPriprema is new but the settings are old. The method continues either way.
		try{
			glPriprema=frame.DB.odrediPripremuSaID(frame.conn, idPriprema);
			glPripremaPostvke=frame.DB.odrediPripremaPostavkeProgramiranje(frame.conn,idPriprema);
		}catch(SQLException e){
			frame.DB.logger_err.log(Level.WARNING, "SQLException: "+e.getMessage());
		}

		dodajNatjecanje(glPriprema);
		jTabbedPane1.setSelectedIndex(0);
		go_Combo10();
		// Only mode false also runs go_Button_16; jButton24 passes true only for view position 1.
		if(mode==false){
			go_Button_16();
		}
	}
}
