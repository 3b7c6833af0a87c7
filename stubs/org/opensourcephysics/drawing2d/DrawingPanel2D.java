// Stand-in for the missing runtime library: a panel that shows a world box, keeps one unit the
// same length on both axes when square, draws its elements, and lets a press on an enabled
// element drag it.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  private final List<InteractiveElement> drawables = new ArrayList<InteractiveElement>();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private boolean square;
  private InteractiveElement dragged;
  private double offsetX, offsetY;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        dragged = null;
        if (!SwingUtilities.isLeftMouseButton(e)) return;
        for (int i = drawables.size() - 1; i >= 0; i--) {
          InteractiveElement element = drawables.get(i);
          if (element.isEnabled() && element.getShape(DrawingPanel2D.this).contains(e.getPoint())) {
            dragged = element;
            offsetX = element.getX() - toWorldX(e.getX());
            offsetY = element.getY() - toWorldY(e.getY());
            return;
          }
        }
      }
      public void mouseDragged(MouseEvent e) {
        if (dragged == null) return;
        dragged.moveTo(toWorldX(e.getX()) + offsetX, toWorldY(e.getY()) + offsetY);
        repaint();
      }
      public void mouseReleased(MouseEvent e) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void setWorld(double xmin, double xmax, double ymin, double ymax, boolean square) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
    this.square = square;
  }
  public void addDrawable(InteractiveElement element) { if (!drawables.contains(element)) drawables.add(element); }

  /** Pixels per world unit along x and y. */
  public double scaleX() { double s = getWidth() / (xmax - xmin); return square ? Math.min(s, getHeight() / (ymax - ymin)) : s; }
  public double scaleY() { double s = getHeight() / (ymax - ymin); return square ? Math.min(s, scaleX()) : s; }
  public double toPixX(double x) { return getWidth() / 2.0 + (x - (xmin + xmax) / 2) * scaleX(); }
  public double toPixY(double y) { return getHeight() / 2.0 - (y - (ymin + ymax) / 2) * scaleY(); }
  public double toWorldX(double px) { return (xmin + xmax) / 2 + (px - getWidth() / 2.0) / scaleX(); }
  public double toWorldY(double py) { return (ymin + ymax) / 2 - (py - getHeight() / 2.0) / scaleY(); }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : drawables) element.draw(g2, this);
  }
}
