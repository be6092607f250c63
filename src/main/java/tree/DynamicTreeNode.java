/*
 * Tree node that carries either a catalogue content (sadrzaj_A_dio) or a template (U_P_Z_B), plus
 * the flags the renderers read: colorID for colour and obavezno for bold. JTree shows each node
 * through toString, so the object flag switches the label between the item's own name and its unit
 * name. Only the catalogue constructor sets obavezno, so template nodes always have it false.
 */
package tree;

import database_class.U_P_Z_B;
import database_class.sadrzaj_A_dio;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Čvor stabla: sadržaj iz kataloga (data) ili predložak (universal). object je true za temu, a
 * false za cjelinu ili naslov; colorID 1 = u planu, -1 = nije sistemski.
 */
public class DynamicTreeNode extends DefaultMutableTreeNode {
  private sadrzaj_A_dio data;
  private U_P_Z_B universal;
  private int ID;
  private boolean object;
  private int colorID;
  private boolean obavezno;
  /**
   * The default is empty rather than null, so a node with no content and no name shows blank.
   */
  private String name = "";

  public DynamicTreeNode(sadrzaj_A_dio data, int ID, boolean object, int colorID, boolean obavezno) {
    this.data = data;
    this.ID = ID;
    this.object = object;
    this.colorID = colorID;
    this.obavezno = obavezno;
  }

  public DynamicTreeNode(U_P_Z_B universal, int ID, boolean object, int colorID) {
    this.universal = universal;
    this.ID = ID;
    this.object = object;
    this.colorID = colorID;
  }

  public sadrzaj_A_dio getData() {
    return data;
  }

  public void setData(sadrzaj_A_dio data) {
    this.data = data;
  }

  public U_P_Z_B getUniversal() {
    return universal;
  }

  public void setUniversal(U_P_Z_B universal) {
    this.universal = universal;
  }

  public boolean isObject() {
    return object;
  }

  /**
   * Returns the same value as isObject.
   */
  public boolean getObject() {
    return object;
  }

  public void setObject(boolean object) {
    this.object = object;
  }

  public int getColorID() {
    return colorID;
  }

  public void setColorID(int colorID) {
    this.colorID = colorID;
  }

  public boolean isObavezno() {
    return obavezno;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** Tekst čvora: naziv teme, a za cjelinu, naslov i korijen naziv cjeline. */
  public String toString() {
    // If both are set, universal takes precedence over data. name is used only when neither is
    // set, as on the tree root.
    if (universal != null) return object ? universal.getNaziv() : universal.getNazivCjeline();
    if (data != null) return object ? data.getNaziv() : data.getNazivCjeline();
    return name;
  }
}
