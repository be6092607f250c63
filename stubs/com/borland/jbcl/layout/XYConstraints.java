/*
 * A small stand-in for JBuilder's XYConstraints, written for this project because no package
 * registry serves the JBuilder layouts. It holds only what this project's code uses: the
 * position and size of one component in an XYLayout. A width or height of -1 means the
 * component's preferred width or height.
 */
package com.borland.jbcl.layout;

public class XYConstraints {
    int x;
    int y;
    int width;
    int height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
