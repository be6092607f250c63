/*
 * Single-selection JTree over a DefaultTreeModel whose root is a DynamicTreeNode with no content,
 * labelled with naslov. Every insertion and removal goes through treeModel, so the view receives
 * model events and repaints. Changing the nodes directly would leave the display stale.
 */
package tree;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/** Stablo čiji se čvorovi dodaju i brišu za vrijeme rada. */
public class DynamicTree extends JTree {
  public DynamicTreeNode rootNode;
  protected DefaultTreeModel treeModel;

  public DynamicTree(String naslov) {
    // The root carries no content, so its toString falls back to the name set on the next line.
    rootNode = new DynamicTreeNode(null, 0, false, 0, false);
    rootNode.setName(naslov);
    treeModel = new DefaultTreeModel(rootNode);
    setModel(treeModel);
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  }

  /** Briše sve čvorove osim korijena. */
  public void clear() {
    rootNode.removeAllChildren();
    // removeAllChildren on the node fires no events, so the model is reloaded to redraw the tree.
    treeModel.reload();
  }

  /** Dodaje čvor korijenu i prikazuje ga. */
  public DynamicTreeNode addObject(DynamicTreeNode child) {
    addObject(rootNode, child);
    // Only root-level additions scroll into view. The two-argument overload leaves scrolling to
    // the caller.
    scrollPathToVisible(new TreePath(child.getPath()));
    return child;
  }

  public DynamicTreeNode addObject(DynamicTreeNode parent, DynamicTreeNode child) {
    // Inserting at the current child count appends the node as the last child.
    treeModel.insertNodeInto(child, parent, parent.getChildCount());
    return child;
  }

  /** Briše odabrani čvor. */
  public void removeCurrentNode() {
    TreePath currentSelection = getSelectionPath();
    if (currentSelection != null) {
      DynamicTreeNode node = (DynamicTreeNode) currentSelection.getLastPathComponent();
      // The root has no parent, so selecting it and removing does nothing.
      if (node.getParent() != null) treeModel.removeNodeFromParent(node);
    }
  }

  /**
   * Unlike removeCurrentNode, this does no root or null check, so the caller must pass a node that
   * has a parent.
   */
  public void removeNodeFromParent(DynamicTreeNode node) {
    treeModel.removeNodeFromParent(node);
  }
}
