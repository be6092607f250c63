/*
 * Panel that paints its own background as a vertical gradient, pale blue at the top to deeper blue
 * at the bottom, behind its child components.
 */
package sportmanager;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import javax.swing.JPanel;

public class GradientPanel extends JPanel {
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The gradient is painted on a copy of g that is then disposed, so the paint setting does
        // not carry over to the borders and children drawn with g afterwards.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setPaint(new GradientPaint(0, 0, new Color(235, 245, 255), 0, getHeight(),
                new Color(190, 215, 240)));
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.dispose();
    }
}
