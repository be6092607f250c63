/*
 * List renderer that lets the default renderer format the cell, then replaces the text with the
 * priprema name. Other values keep the text the default renderer gave them.
 */
package velbetro;

import database_class.priprema;
import java.awt.Component;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Prikazuje naziv programa u popisu. */
public class ComboRendererPriprema extends DefaultListCellRenderer {
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                boolean cellHasFocus) {
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    if (value instanceof priprema) setText(((priprema) value).getNaziv());
    return this;
  }
}
