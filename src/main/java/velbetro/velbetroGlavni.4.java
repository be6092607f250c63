package velbetro;

import database_class.globalniPlan;
import database_class.priprema;
import database_class.sadrzaj_A_dio;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreePath;
import sportmanager.GradientPanel3;
import sportmanager.SM_Frame;

import tree.DynamicTree;
import tree.DynamicTreeNode;

/**
 * Planning panel with four content trees, each paired with a Hashtable of its nodes. dynamicTree1
 * holds the catalogue. dynamicTree3 and dynamicTree2 hold the boys' and girls' plan when both are
 * planned; otherwise dynamicTree4 holds a single plan.
 */
public class velbetroGlavni extends GradientPanel3 {
    public SM_Frame frame;       // referenca na bazu
    
    public int spol=1;         // 1->M, 2->Z
    public priprema glPriprema = new priprema();
    
    // tabele raspršenog pretraživanja čvorova pojedinih drva
    Hashtable  tabelaDrvo1   =  new Hashtable();     
    Hashtable  tabelaDrvo3_M =  new Hashtable();
    Hashtable  tabelaDrvo2_Z =  new Hashtable();      
    Hashtable  tabelaDrvo4  =   new Hashtable();
      
    
    JScrollPane          jScrollPane1 = new JScrollPane();  
    DynamicTree          dynamicTree1 = new DynamicTree("Nastavna cjeline i nastavne teme");
    JScrollPane          jScrollPane2 = new JScrollPane();
    DynamicTree          dynamicTree2 = new DynamicTree("Globalni sadržaj - A dio");
    DynamicTree          dynamicTree3 = new DynamicTree("Globalni sadržaj - A dio");
    public JLabel          jLabel40 = new JLabel();
    public JLabel          jLabel42 = new JLabel();
    public JLabel          jLabel43 = new JLabel();
    public JLabel          jLabel44 = new JLabel();
    DynamicTree          dynamicTree4 = new DynamicTree("Globalni sadržaj - A dio");
    
   
    /** puni prvo drvo sa odgovarajućim sadržajem */
    void puniDrvoSaSadrzajem(DynamicTree Tree, int spol, int tip, int razredID){
        Vector vec=new Vector();
        // Clearing first lets the method be called again for a new selection without keeping old
        // nodes.
        Tree.clear();                   // očisti, može postojati od prije ako je došlo do ponovnog poziva procedure
      
        inicijalizacijaRoot(Tree,"Nastavna cjeline i nastavne teme");
        
        // čitaj podatke iz baze
        if (tip==1){        // svi sadržaji osim razrednog
           // tip 1 loads all content except class content, 2 loads content for razredID, and any
           // other value loads class 20. razredID is read only when tip is 2.
           vec=frame.DB.odrediSadrzaje_A_Svi_Osim_Razredna(frame.conn,spol);
        }else if (tip==2){  vec=frame.DB.odrediSadrzaje_A_Razred(frame.conn,razredID,spol);    // 2 razred
        }else{              // tip==3, respektivno 20
             vec=frame.DB.odrediSadrzaje_A_Razred(frame.conn,20,spol);                        // razredne sadržaje
        }
        // sada treba u drvo ubacit sadržaj
        tabelaDrvo1=null;
        // The lookup table is rebuilt with the tree, so keys from an earlier load cannot survive
        // into the new one.
        tabelaDrvo1=new Hashtable();
        dynamicTree1.removeAll();
        
        String kljuc="", testKljuc;
        // Group keys end in "F" like cjelina keys but start with text, so they never collide with
        // the numeric "<cjelinaID>F" keys. dodajStarisadržaj builds the same strings, and the two
        // must stay identical.
        String kljucIgre="MOMČADSKE KINEZIOLOŠKE AKTIVNOSTIF";
        String kljucOpci="OPĆI PROGRAMSKI SADRŽAJIF";
        String kljucPojedinacne="POJEDINAČNE KINEZIOLOŠKE AKTIVNOSTIF";           
        
        for (int x=0;x<vec.size();x++){
            sadrzaj_A_dio data=(sadrzaj_A_dio)vec.elementAt(x);
            testKljuc=String.valueOf(data.getID())+"T";
            // Themes are keyed "<ID>T" and cjeline "<cjelinaID>F", so both share one table without
            // clashing. A theme ID already seen is skipped entirely, so only its first occurrence
            // in vec is shown.
            if (!tabelaDrvo1.containsKey(testKljuc)){     // ako ne postoji napravi node
                // provjeri da li postoji cjelina sa datim ID-om, ako postoji onda samo pridruži novi čvor
                kljuc=String.valueOf(data.getCjelinaID())+"F";
                if (!tabelaDrvo1.containsKey(kljuc)){    // cvor za datu cjelinu nije inicijliziran
                     DynamicTreeNode node =  new DynamicTreeNode(data,data.getCjelinaID(),false,0,false);   // glavni čvor za cjelinu
                     
                     try {
                        // Cjeline not marked as system get colour -1. If the query fails, the node
                        // keeps its default colour and only a warning is logged.
                        if (!frame.DB.odrediCjelina_Sistem(frame.conn,data.getCjelinaID(),4)) node.setColorID(-1);
                     }catch (SQLException err1){
                        frame.DB.logger_err.log(Level.WARNING,"SQLException: "+err1.getMessage());   // upiši u log file 
                     }
                     
                     // Cjeline 11, 16 and 17 hang under one shared individual-activities header,
                     // 12 to 15 under the team header, and 1 to 3 under the general header. Every
                     // other cjelina goes directly under the root. Each header is created on first
                     // use with ID -1. dodajStarisadržaj applies the same grouping.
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
                // Maps the plan's bifurcation to the tree number used by dodajStarisadržaj: 1
                // gives 2, 2 gives 3, 3 gives 1, and any other value keeps 3.
                switch (glPriprema.getBifukacija()){
                    case 1: drvoNo=2;break;         // samo dječaci
                    case 2: drvoNo=3;break;
                    case 3: drvoNo=1;break;
                }
                
                // sada za dati subnode node2 pridruži čvor koji predstavlja konkretnu temu
                int boja=0;
                String kljuc3=String.valueOf(data.getID())+"T";
                if (!data.isSistem()) boja=-1;               // nije sistemska nastavna tema
                // Runs after the system check, so a theme already in the plan gets colour 1 even
                // when it is not a system theme.
                if (postojiCvor(kljuc3,drvoNo,spol)) boja=1;  // tema već postoji u planu            
                    
                
                DynamicTreeNode node1 = new DynamicTreeNode(data,data.getID(),true,boja,data.isObavezno());
                dynamicTree1.addObject(node2,node1);
                 
                kljuc=String.valueOf(data.getID())+"T";
                tabelaDrvo1.put(kljuc,node1);                // dodaj i tabeli  
            }          
        }    
    }
    
    // ova procedura raširi svježe napunjeno drvo
    void rasiriDrvo(DynamicTree tree1){            
            int laf=tree1.getRowCount();
            TreePath path;

            for (int x=0;x<laf;x++){  
                tree1.expandRow(x);                     // raširi korak po korak
                // Expanding a row adds its children as visible rows below it, so the count is
                // re-read on every pass. This lets the loop reach nested rows that a count taken
                // once would miss.
                laf=tree1.getRowCount();                // updateaj
                path=tree1.getPathForRow(x);  
                tree1.setSelectionPath(path);           // označi red koji se upravo otvara
                tree1.setSelectionRow(x);
            }   
            // Each opened row is selected in turn, and the selection ends on row 0.
            tree1.setSelectionRow(0);                // selektuj root
    }
    
    /** dodaj stari sadržaj iz baze */
    void puniStariSadrzajDrvo(){
        Vector vec=new Vector();
        try {
            // Bifurcation 3 loads boys' (1) and girls' (2) content with tree number 1, which
            // routes each item by its own spol into dynamicTree3 or dynamicTree2. Otherwise only
            // the current spol is loaded, into dynamicTree4: tree number 2 for spol 1, and 3 for
            // any other spol.
            if (glPriprema.getBifukacija()!=3){      // ako nije sva djeca
            vec=frame.DB.odrediSadrzajeGlobalnogPlana(frame.conn,glPriprema.getID(),spol);
            if (spol==1)   prikazPuni(vec,2,spol);   //djecaci
            else           prikazPuni(vec,3,spol);    // djevojcice
            
          }else{                      // sva djeca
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
             sadrzaj_A_dio sadrzaj=new sadrzaj_A_dio();       // privremeni sadrzaj da bi ga koristio za dodavanje
             // konvertuj globalni plan u sadrzaj_A_dio
             sadrzaj.setCjelinaID(data.getCjelinaID());
             sadrzaj.setID(data.getSadrzajID());
             sadrzaj.setNaziv(data.getNazivSadrzaja());
             sadrzaj.setNazivCjeline(data.getNazivCjeline());
             sadrzaj.setSpol(data.getSpol());
             try {
                  sadrzaj.setObavezno(frame.DB.obavezanSadržaj(frame.conn,data.getSadrzajID()));  // indikator obaveznosti
             }catch (SQLException err){
                   // A failed lookup treats the theme as not obligatory instead of dropping it.
                   sadrzaj.setObavezno(false);
                   frame.DB.logger_err.log(Level.WARNING,"SQLException: "+err.getMessage());   // upiši u log file 
             }
                                                              
             // With tree number 1 the item's own spol picks the boys' or girls' tree, not the spol
             // argument of this method.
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
           
           // OK becomes false when the "<cjelinaID>F" node is missing from the target table, and
           // OK2 when the group header is missing. For cjeline outside the three groups node3
           // stays null below, so OK2 is never read.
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
          
          // Builds the missing cjelina node and, for grouped cjeline, a header node. The header is
          // added only when OK2 reports it absent; otherwise the new cjelina node goes under the
          // existing header. Header data gets ID -2 and cjelina data -1, while the cjelina node
          // itself carries the real cjelinaID.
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
                 
                 // Tree number 1 writes to dynamicTree3/tabelaDrvo3_M for spol 1 and to
                 // dynamicTree2/tabelaDrvo2_Z for any other spol. Numbers 2 and 3 both write to
                 // dynamicTree4/tabelaDrvo4. Each tree must stay paired with its table, or the get
                 // calls below return null.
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
         DynamicTreeNode node2;
            
           // After the block above, the "<cjelinaID>F" node exists in the target table for tree
           // numbers 1 to 3. No check is made for an existing "<ID>T" key, so a repeated theme
           // adds a second node and the table keeps the last one.
           switch (drvoNo){  
                 case 1:    // oba modela
                            if (spol==1){   // dječaci
                                node2=(DynamicTreeNode)tabelaDrvo3_M.get(kljucF);
                                dynamicTree3.addObject(node2,node1);
                            }else{         // djevojčice
                                node2=(DynamicTreeNode)tabelaDrvo2_Z.get(kljucF);
                                dynamicTree2.addObject(node2,node1);
                                }
                            // The cjelina key is overwritten with the theme key "<ID>T" here and
                            // in case 2/3. The lookup in tabelaDrvo1 below depends on this
                            // reassignment to find the theme, not its cjelina.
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
           
           if (node4!=null){
                 node4.setColorID(1);                             // podesi zeleno  
           }
                
            // podesi labele o frekvencijama
            
            
            globalniPlan pod=new globalniPlan();
            pod.setCjelinaID(data.getCjelinaID());
            pod.setSadrzajID(data.getID());
            
            
            // Tree number 1 stores spol 2 only when bifurcation is 2, and 1 otherwise. Numbers 2
            // and 3 store 1 and 2.
            switch (drvoNo){
                 case 1:  if  (glPriprema.getBifukacija()==2) pod.setSpol(2);
                         else
                            pod.setSpol(1);
                          break;
                 case 2: pod.setSpol(1);break;  // dječački
                 case 3: pod.setSpol(2); break;// djevojački
            }
                       
            pod.setPripremaID(glPriprema.getID());
           
            // Labels show the frequencies already held by glPriprema. Nothing in this method
            // changes them.
            jLabel40.setText(String.valueOf(glPriprema.getFreqCjelina_M()));
            jLabel42.setText(String.valueOf(glPriprema.getFreqCjelina_Z()));
            jLabel43.setText(String.valueOf(glPriprema.getFreqSadr_M()));
            jLabel44.setText(String.valueOf(glPriprema.getFreqSadr_Z()));
                        
            pod=null;
            data=null;
            
            switch (drvoNo){
                  case 1:  otvoriDrvo(dynamicTree4);break;
                  case 2:  otvoriDrvo(dynamicTree3);break;
                  case 3:  otvoriDrvo(dynamicTree2);break;
            }    
                  
            
      }

    }
