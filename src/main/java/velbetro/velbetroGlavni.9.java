package velbetro;
import database_class.globalniPlan;
import database_class.priprema;
import database_class.sadrzaj_A_dio;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.logging.Level;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.tree.TreePath;
import sportmanager.GradientPanel3;
import sportmanager.SM_Frame;

import tree.DynamicTree;
import tree.DynamicTreeNode;

@SuppressWarnings("serial")

public class velbetroGlavni
		extends GradientPanel3 {
	/**
	 * Replaced by jPanel3's own layout before each card switch.
	 */
	public CardLayout cl = new CardLayout();

	// pomocna varijabla
	private DynamicTreeNode nodeParalel;
	public SM_Frame frame;
	public int spol = 1;
	/**
	 * Mirrors the mode passed to puniDrvoSaSadrzajemPlan (1, 2 or 3), so jButton27 describes the
	 * set currently shown.
	 */
	int modeIshod = 1;
	boolean gumb = false;
	public priprema glPriprema = new priprema();

	//promjenljive za drvo
	Hashtable tabelaDrvo3_M = new Hashtable<>();
	/**
	 * tabelaDrvo2_Z maps keys to nodes of dynamicTree2, and tabelaDrvo3_M above does the same for
	 * dynamicTree3.
	 */
	Hashtable tabelaDrvo2_Z = new Hashtable<>();
	/**
	 * Used for dynamicTree4 when both spol share one tree.
	 */
	Hashtable tabelaDrvo4 = new Hashtable<>();

	public JPanel jPanel3 = new JPanel();

	//drveca
	DynamicTree dynamicTree1 = new DynamicTree("Nastavna cjeline i nastavne teme");
	DynamicTree dynamicTree2 = new DynamicTree("Globalni sadržaj - A dio");
	DynamicTree dynamicTree3 = new DynamicTree("Globalni sadržaj - A dio");
	public JLabel jLabel40 = new JLabel();
	public JLabel jLabel42 = new JLabel();
	public JLabel jLabel43 = new JLabel();
	public JLabel jLabel44 = new JLabel();
	DynamicTree dynamicTree4 = new DynamicTree("Globalni sadržaj - A dio");
	DynamicTree dynamicTree5 = new DynamicTree("Cilj odgojno-obrazovnog procesa - predlošci");




















	/**
	 * Adds one content item to the plan tree for the given spol, creating its cjelina node (and
	 * group node) on first use. It then writes the plan row and the updated counters to the
	 * database.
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
			// Cjelina outside the three groups has no group node, so kljucFF stays empty and node3
			// stays null below.
			kljucF = String.valueOf(data.getCjelinaID()) + "F";
		}

		// With bifukacija 3, each spol has its own tree (drvoNo 1). Otherwise dynamicTree4 is
		// shared, and drvoNo only records which spol the counters belong to (2 for spol 1, 3
		// otherwise).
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
		switch (drvoNo) {
			case 1:
				if (tempSpol == 2) {
					if (!tabelaDrvo2_Z.containsKey(kljucF)) {
						int x = glPriprema.getFreqCjelina_Z() + 1;
						// Cjelina 18 still gets a tree node but is never counted in the cjelina
						// frequencies.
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

		// A cjelina node is built only when its "F" key is absent. A group node already in the
		// table (OK2) is reused instead of being added twice.
		if (!OK) {
			sadrzaj_A_dio data3, data3b;
			DynamicTreeNode node3 = null;

			if (data.getCjelinaID() >= 1 && data.getCjelinaID() <= 3) {
				data3 = new sadrzaj_A_dio();
				data3.setNaziv("OPĆI PROGRAMSKI SADRŽAJI");
				data3.setNazivCjeline("OPĆI PROGRAMSKI SADRŽAJI");
				// Group node uses ID -2 and the cjelina wrapper -1, so neither can match a real
				// content ID.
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

		// Content already in this tree: return before anything is written, so counters and the
		// database stay unchanged on a duplicate.
		if (OK) {
			return;
		}

		DynamicTreeNode nodeT = new DynamicTreeNode(data, data.getID(), true, 0, data.isObavezno());

		switch (drvoNo) {
			case 1:
				if (tempSpol == 1) {
					// The cjelina key is always present here, either found earlier or inserted
					// above, so node2X is not null.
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

		dynamicTree1.repaint();

		//upis u globalni plan
		globalniPlan pod = new globalniPlan();
		pod.setCjelinaID(data.getCjelinaID());
		pod.setSadrzajID(data.getID());

		// In cases 2 and 3 the stored spol follows bifukacija == 2 rather than tempSpol.
		switch (drvoNo) {
			case 1:
				if (tempSpol == 1) {
					pod.setSpol(1);
					int x = glPriprema.getFreqSadr_M() + 1;
					// As with cjeline, content under cjelina 18 is added to the plan but not
					// counted.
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
		// The plan row is written first, then priprema, which persists the frequency counters
		// changed above.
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
	 * Only with bifukacija 3, where each spol has its own tree. Copies the selected content to the
	 * opposite spol by looking up an item with the same name.
	 */
	void dodajParalela() {
		if (glPriprema.getBifukacija() != 3) {
			return;
		}

		// The opposite spol: 1 becomes 2, and anything else becomes 1.
		int tempSpol = 1;
		if (spol == 1) {
			tempSpol = 2;
		}

		int ID = 0;
		TreePath currentSelection = dynamicTree1.getSelectionPath();
		if (currentSelection == null) {
			return;
		}
		// Only content nodes are copied; cjelina and group nodes are ignored.
		if (!nodeParalel.isObject()) {
			return;
		}

		sadrzaj_A_dio data = nodeParalel.getData();
		try {
			ID = frame.DB.odrediIstiSadrzaj(frame.conn, data.getNaziv(), tempSpol); //traži istoimeni
			// ID 0 means no item with this name exists for the other spol, so nothing is added.
			if (ID != 0) { //vec postoji
				data = frame.DB.odrediSadrzaje_A_id(frame.conn, ID);
				go_DodajParalelno(data, tempSpol); //dodaj u plan
			}
		}
		catch (SQLException err) {
			// On a database error the failure is only logged and the plan is left as it was before
			// the lookup.
			frame.DB.logger_err.log(Level.WARNING, "SQLException: " + err.getMessage());
		}
	}

















	void jButton25_actionPerformed(ActionEvent e) {
		go_Button_25();
	}

	void go_Button_25() { //postavka
		// The frame stays tied up while the settings load. Every return path must set it back to
		// false.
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

	void go_Button_26() {
		// The button marker is set even when there is no plan to show.
		postaviOznakuGumb(6);
		if (glPriprema == null || glPriprema.getID() == 0) { //nema plana
			return;
		}
		// gumb stays false for the whole refill of dynamicTree5 and is set back to true only after
		// the fill returns.
		gumb = false;
		modeIshod = 1;
		puniDrvoSaSadrzajemPlan(dynamicTree5, spol, 1, "Cilj odgojno-obrazovnog procesa - predlošci");
		gumb = true;
		cl = (CardLayout)jPanel3.getLayout();
		cl.show(jPanel3, "jPanel24");
	}

























	void jButton27_actionPerformed(ActionEvent e) {
		prikaziOpisIshoda(modeIshod);
	}

	void jButton28_actionPerformed(ActionEvent e) {
		gumb = false;
		modeIshod = 1;
		puniDrvoSaSadrzajemPlan(dynamicTree5, spol, 1, "Cilj odgojno-obrazovnog procesa - predlošci");
		gumb = true;
	}

	void jButton29_actionPerformed(ActionEvent e) {
		gumb = false;
		modeIshod = 2;
		puniDrvoSaSadrzajemPlan(dynamicTree5, spol, 2, "Ishodi odgojno-obrazovnoga procesa – predlošci");
		gumb = true;
	}

	void jButton30_actionPerformed(ActionEvent e) {
		gumb = false;
		modeIshod = 3;
		puniDrvoSaSadrzajemPlan(dynamicTree5, spol, 3, "Programska usmjerenost odgojno-obrazovnog procesa");
		gumb = true;
	}
}
