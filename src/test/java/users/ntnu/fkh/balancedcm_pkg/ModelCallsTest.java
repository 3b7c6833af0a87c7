/*
 * Calls the model's own methods directly: play and pause, the locale switch, turning pages of
 * model code off and on, the start-up look-and-feel options, and the pane that a caller embeds in
 * its own frame. Each test starts its own program, and every frame is disposed afterwards.
 */
package users.ntnu.fkh.balancedcm_pkg;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Test;

/** The model's own calls, the look-and-feel options and the embedded pane. */
public class ModelCallsTest {
  @After public void close() { Program.closeAll(); }

  @Test public void playpauseStartsAndStopsTheTimer() throws Exception {
    balancedcm model = Program.start();
    model.playpause();
    assertTrue(model._simulation.isPlaying());
    // assertSame checks that label now holds the l_pause object itself, not just an equal string.
    assertSame(model.l_pause, model.label);
    // play and pause both call view.update, so the _isPlaying and _isPaused flags are read back
    // from the view's value table after each switch.
    assertTrue(model._view.getBoolean("_isPlaying"));
    model.playpause();
    assertTrue(model._simulation.isPaused());
    assertSame(model.l_play, model.label);
    assertTrue(model._view.getBoolean("_isPaused"));
  }

  @Test public void zhTwSwitchesTheTextsAtOnce() throws Exception {
    balancedcm model = Program.start();
    model.locale("en");
    assertEquals("reset", model._view.reset.getText());
    model.locale("zh_tw");
    assertEquals("重設", model._view.reset.getText());
    assertEquals(model.l_msg, model._view.msg.getText());
    assertTrue(model._view.msg.getText().startsWith("用滑鼠"));
    model.playpause();
    assertTrue(model._simulation.isPlaying());
    model.playpause();
  }

  @Test public void pageSwitchesStopAndResumeTheirCode() throws Exception {
    balancedcm model = Program.start();
    model._setPageEnabled("Cons Page", false);
    Program.drag(model._view.DrawingPanel, model.x1, model._method_for_handR_y(), 70, 1);
    // With the Cons Page off, the drag still moves the hand, but T1 keeps its start value of 50.
    assertEquals(50, model.T1, 0);
    model._setPageEnabled("Cons Page", true);
    // update runs _updateModel and then the view update, now with the constraint code active
    // again.
    model._simulation.update();
    assertEquals(100 * 100 / (100 + model.x1), model.T1, 1e-9);
    model._setPageEnabled("Init Page", false);
    model.x2n = -50;
    model._initialize();
    // With the Init Page off, _initialize leaves x2n at the value just set.
    assertEquals(-50, model.x2n, 0);
    model._setPageEnabled("Init Page", true);
    model._initialize();
    assertEquals(model.x2 + model.h / 4, model.x2n, 0);
  }

  @Test public void anUnknownPageOnlyWarns() throws Exception {
    balancedcm model = Program.start();
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    // System.out is captured so the warning can be read, and finally restores it even if the call
    // throws.
    try { model._setPageEnabled("No Page", false); }
    finally { System.setOut(out); }
    assertTrue(printed.toString().contains("Page not found: No Page"));
    model._setPageEnabled("Cons Page", true);
    model.x1 = 50;
    model._simulation.update();
    // Other pages still run after the warning: x1=50 gives T1 = 10000/150, about 66.67.
    assertEquals(100 * 100 / 150.0, model.T1, 1e-9);
  }

  @Test public void lookAndFeelIsSetByName() throws Exception {
    try {
      // A short name such as Nimbus selects that look and feel, and windows are decorated unless
      // -_doNotDecorateWindows is given.
      Program.start("-_lookAndFeel", "Nimbus");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      Program.start("-_doNotDecorateWindows", "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // An unknown name leaves the last look and feel, Metal, in place.
      Program.start("-_lookAndFeel", "NoSuchLook");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
    } finally {
      // Restores the global Swing defaults so that later tests in the same JVM are not affected.
      JFrame.setDefaultLookAndFeelDecorated(false);
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    }
  }

  @Test public void theModelPaneWorksInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("Caller");
    // Given a caller's frame, the model's window named Frame is not shown; its content comes back
    // as this pane.
    JComponent pane = balancedcm.getModelPane(new String[0], frame);
    frame.add(pane);
    frame.setSize(620, 342);
    frame.setVisible(true);
    Program.assertNoFrameWindow();
    // The first enabled slider is mg, because the other sliders are disabled; the first enabled
    // button found is reset.
    JSliderDouble mg = find(pane, JSliderDouble.class);
    mg.setValue(750);
    assertEquals("mg=150.0", Program.label(mg));
    find(pane, JButton.class).doClick();
    assertEquals("mg=100.0", Program.label(mg));
  }
  /** The first enabled component of that type. */
  private static <T extends Component> T find(Container container, Class<T> type) {
    // Searches depth-first in component order; a match must be enabled, a disabled match is still
    // searched inside, and the result is null when nothing matches.
    for (Component c : container.getComponents()) {
      if (type.isInstance(c) && c.isEnabled()) return type.cast(c);
      T inner = (c instanceof Container) ? find((Container) c, type) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  @Test public void sliderD1DragActionPlacesTheRightHand() throws Exception {
    balancedcm model = Program.start();
    model.d1 = 60;
    model._method_for_Sliderd1_dragaction();
    // The drag action copies d1 into both x1 and x1s.
    assertEquals(60, model.x1, 0);
    assertEquals(60, model.x1s, 0);
  }
}
