/*
 * A small stand-in for JBuilder's XYLayout, written for this project because no package registry
 * serves the JBuilder layouts. It places each component at the x, y, width and height of its
 * XYConstraints (a width or height of -1 takes the component's preferred size); a component
 * added without constraints goes at 0, 0 with its preferred size. The preferred size of the
 * container is the bounding box of its visible components.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2 {
    private final Map<Component, XYConstraints> constraints = new HashMap<>();

    public XYLayout() {
    }

    public void addLayoutComponent(Component comp, Object constr) {
        if (constr instanceof XYConstraints) {
            constraints.put(comp, (XYConstraints) constr);
        } else {
            constraints.remove(comp);
        }
    }

    public void addLayoutComponent(String name, Component comp) {
        constraints.remove(comp);
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    private Rectangle bounds(Component comp) {
        XYConstraints c = constraints.get(comp);
        Dimension pref = comp.getPreferredSize();
        if (c == null) {
            return new Rectangle(0, 0, pref.width, pref.height);
        }
        return new Rectangle(c.x, c.y, c.width < 0 ? pref.width : c.width,
                c.height < 0 ? pref.height : c.height);
    }

    public Dimension preferredLayoutSize(Container parent) {
        synchronized (parent.getTreeLock()) {
            int w = 0;
            int h = 0;
            for (Component comp : parent.getComponents()) {
                if (comp.isVisible()) {
                    Rectangle r = bounds(comp);
                    w = Math.max(w, r.x + r.width);
                    h = Math.max(h, r.y + r.height);
                }
            }
            Insets in = parent.getInsets();
            return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
        }
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    public void invalidateLayout(Container parent) {
    }

    public void layoutContainer(Container parent) {
        synchronized (parent.getTreeLock()) {
            Insets in = parent.getInsets();
            for (Component comp : parent.getComponents()) {
                Rectangle r = bounds(comp);
                comp.setBounds(in.left + r.x, in.top + r.y, r.width, r.height);
            }
        }
    }
}
