package users.ntnu.fkh.balancedcm_pkg;

import static org.junit.Assert.assertFalse;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Starts the program as main() does and works it with the mouse, as a user would. */
class Program {
  static balancedcm start(String... args) throws Exception {
    balancedcm._common_initialization(args);
    balancedcm model = new balancedcm(args);
    SwingUtilities.invokeAndWait(() -> { });
    return model;
  }

  /** Presses at world point (x,y) and drags across in steps to toX. */
  static void drag(DrawingPanel2D panel, double x, double y, double toX, int steps) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      int px = (int) Math.round(panel.toPixX(x)), py = (int) Math.round(panel.toPixY(y));
      mouse(panel, MouseEvent.MOUSE_PRESSED, px, py);
      for (int i = 1; i <= steps; i++) mouse(panel, MouseEvent.MOUSE_DRAGGED, (int) Math.round(panel.toPixX(x + (toX - x) * i / steps)), py);
      mouse(panel, MouseEvent.MOUSE_RELEASED, (int) Math.round(panel.toPixX(toX)), py);
    });
  }
  private static void mouse(DrawingPanel2D panel, int id, int x, int y) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
  }

  static String label(javax.swing.JComponent slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  /** The program's own window "Frame" is not shown: its content is held elsewhere. */
  static void assertNoFrameWindow() {
    for (Frame frame : Frame.getFrames()) assertFalse("Frame".equals(frame.getTitle()) && frame.isShowing());
  }

  static void closeAll() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }
}
