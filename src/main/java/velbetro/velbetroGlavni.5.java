package velbetro;
import database_class.globalniPlan;
import database_class.priprema;
import database_class.sadrzaj_A_dio;
import java.awt.event.ActionEvent;
import java.util.Hashtable;
import javax.swing.JLabel;
import javax.swing.tree.TreePath;
import sportmanager.GradientPanel3;
import sportmanager.SM_Frame;

import tree.DynamicTree;
import tree.DynamicTreeNode;

/**
 * Planning panel. Each plan tree has a table mapping keys to its nodes: "<cjelinaID>F" for a
 * cjelina, "<group title>F" for a group header and "<content ID>T" for a topic. The keys let a
 * node be found and reused instead of added twice.
 */
public class velbetroGlavni extends GradientPanel3 {

    private DynamicTreeNode nodeParalel;
    public SM_Frame frame;
    
    /**
     * A value of 1 selects the _M table and counters. Any other value selects the _Z ones.
     */
    public int spol = 1;

    public priprema glPriprema = new priprema();
    Hashtable tabelaDrvo3_M = new Hashtable();
    Hashtable tabelaDrvo2_Z = new Hashtable();
    Hashtable tabelaDrvo4 = new Hashtable();

    DynamicTree dynamicTree1 = new DynamicTree("Nastavna cjeline i nastavne teme");
    DynamicTree dynamicTree2 = new DynamicTree("Globalni sadržaj - A dio");
    DynamicTree dynamicTree3 = new DynamicTree("Globalni sadržaj - A dio");

    public JLabel jLabel40 = new JLabel();
    public JLabel jLabel42 = new JLabel();
    public JLabel jLabel43 = new JLabel();
    public JLabel jLabel44 = new JLabel();

    DynamicTree dynamicTree4 = new DynamicTree("Globalni sadržaj - A dio");

    /**
     * Tells whether the key is already in the table of tree drvoNo. Tree 1 picks its table by
     * spol, while trees 2 and 3 share tabelaDrvo4. Any other drvoNo gives false.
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
     * dodajParalela runs even when go_Dodaj returns early without adding anything.
     */
    void jButton12_actionPerformed(ActionEvent e) {
        go_Dodaj();
        dodajParalela();
    }

    /**
     * Adds the content selected in dynamicTree1 to the plan tree, creating its group header and
     * cjelina parent when they are absent, then stores it. Does nothing if there is no selection,
     * if the node is not an object, or if the node is already marked as planned.
     */
    void go_Dodaj() {
        TreePath currentSelection = dynamicTree1.getSelectionPath();

        if (currentSelection == null) {
            return;
        }

        nodeParalel = (DynamicTreeNode) dynamicTree1.getSelectionPath().getLastPathComponent();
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

        // Every cjelina gets the key "<cjelinaID>F". Cjelinas 1–3, 12–15 and 11, 16, 17 also get a
        // group key made from the group title plus "F". For example, cjelinaID 13 gives "13F" and
        // "MOMČADSKE KINEZIOLOŠKE AKTIVNOSTIF". Other cjelinas have no group and go straight under
        // the tree root.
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

        // With bifurcation 3, each spol has its own tree: dynamicTree3 with tabelaDrvo3_M for spol
        // 1, and dynamicTree2 with tabelaDrvo2_Z otherwise. Any other value puts both into
        // dynamicTree4 and tabelaDrvo4, and drvoNo 2 or 3 only decides which counters and spol are
        // written.
        if (glPriprema.getBifukacija() == 3) {
            drvoNo = 1;
        } else if (spol == 1) {
            drvoNo = 2;
        } else {
            drvoNo = 3;
        }

        boolean OK = true, OK2 = true;

        // The cjelina counter goes up only when its "F" key is missing from the chosen table, so
        // each cjelina is counted once. Cjelina 18 is never counted, though it is still added to
        // the tree.
        switch (drvoNo) {
            case 1:
                if (spol == 2) {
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

        // Builds the nodes for a cjelina not yet in the tree. node3 is the group header with ID
        // -2, and node2 is the cjelina node with ID -1 beneath it. An ungrouped cjelina has no
        // header, and the content's own data becomes node2.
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


            // A missing header is added at the root and registered before the cjelina is attached
            // under it, so later contents of the same group find it by its group key. OK2 matters
            // only when node3 is set.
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

        // Topic keys end in "T", so keys built from a content ID never clash with the "F" keys in
        // the same table.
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
                if (!tabelaDrvo3_M.containsKey(kljuc)) {
                    OK = false;
                }
                break;
            case 3:
                if (!tabelaDrvo2_Z.containsKey(kljuc)) {
                    OK = false;
                }
                break;
        }

        // The topic is already in the tree, so nothing is added, marked or stored.
        if (OK) {
            return;
        }

        // The cjelina node looked up below always exists here: it was either present already or
        // put into the table in the block above.
        DynamicTreeNode node1 = new DynamicTreeNode(data, data.getID(), true, 0, data.isObavezno()), node2;

        switch (drvoNo) {
            case 1:
                if (spol == 1) {
                    node2 = (DynamicTreeNode) tabelaDrvo3_M.get(kljucF);
                    dynamicTree3.addObject(node2, node1);
                    kljuc = data.getID() + "T";
                    tabelaDrvo3_M.put(kljuc, node1);
                    // Expands the cjelina node so the new topic is visible.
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

        // Colour 1 marks the source node as planned, so another click on it returns at the check
        // near the top.
        nodeParalel.setColorID(1);
        dynamicTree1.repaint();

        //Update and upisi
        globalniPlan pod = new globalniPlan();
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
        // The plan row is inserted first, and then priprema is saved with the counters changed by
        // this call, cjelina and content alike.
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

    void jButton13_actionPerformed(ActionEvent e) {
        obrisi();
    }
}
