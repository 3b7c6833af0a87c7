// Stand-in for the missing runtime library: a window of a view. With exit="true", closing it runs
// onExit and ends the program. A window whose content is taken elsewhere is not shown on its own.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean captured;

  public ControlFrame() {
    object = frame;
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        if (!flag("exit", false)) { frame.setVisible(false); return; }
        control.invoke(text("onExit"));
        System.exit(0);
      }
    });
  }

  /** Takes the window's content out for another container; the window stays hidden from then on. */
  protected JComponent getComponent() {
    captured = true;
    frame.setVisible(false);
    return (JComponent) frame.getContentPane();
  }

  protected void propertyChanged(String property) {
    if (property.equals("title")) frame.setTitle(text("title"));
    else if (property.equals("size")) { int[] s = numbers("size"); frame.setSize(s[0], s[1]); }
    else if (property.equals("location")) { int[] l = numbers("location"); frame.setLocation(l[0], l[1]); }
    else if (property.equals("layout")) setLayout(frame.getContentPane());
    else if (property.equals("background")) frame.getContentPane().setBackground(color("background", null));
    else if (property.equals("visible")) frame.setVisible(flag("visible", true) && !captured && !control.isEmbedded(name));
  }

  protected void addChild(ControlElement child, String position) { add(frame.getContentPane(), child, position); }
}
