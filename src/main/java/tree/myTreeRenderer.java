/*
 * Cell renderer that lets DefaultTreeCellRenderer prepare the label for the selection and focus
 * state, then overrides its colour, font and tooltip from the DynamicTreeNode fields.
 */
package tree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/** Boja čvora: zeleno = u planu, sivo = nije sistemski; obavezni sadržaji podebljano. */
public class myTreeRenderer extends DefaultTreeCellRenderer {
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                                                boolean leaf, int row, boolean hasFocus) {
    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    // Every node in the tree must be a DynamicTreeNode, otherwise this cast throws
    // ClassCastException.
    DynamicTreeNode node = (DynamicTreeNode) value;
    // Any other colorID, such as 0, keeps the colour the superclass chose for the selection state.
    if (node.getColorID() == 1) setForeground(new Color(0, 128, 0));
    else if (node.getColorID() == -1) setForeground(Color.gray);
    // Deriving from the tree's font keeps its face and size and changes only the style.
    setFont(tree.getFont().deriveFont(node.isObavezno() ? Font.BOLD : Font.PLAIN));
    setToolTipText(node.toString());
    return this;
  }
}
