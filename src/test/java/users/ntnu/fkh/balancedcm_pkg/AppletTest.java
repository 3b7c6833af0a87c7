/*
 * Runs the balancedcm applet the way an applet host does: each test gives it a stub from
 * AppletHost, calls init and sometimes start, then checks that the model's drawing panel sits
 * inside the applet and that no window titled Frame is showing.
 */
package users.ntnu.fkh.balancedcm_pkg;

import static org.junit.Assert.*;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import applethost.AppletHost;

/** The applet, started and stopped through the applet host's steps. */
@SuppressWarnings("removal")
public class AppletTest {
  @After public void close() { Program.closeAll(); }

  private static balancedcmApplet applet() {
    balancedcmApplet applet = new balancedcmApplet();
    // The stub reports the location of these classes as both the code base and the document base,
    // with no parameters and no applet context.
    applet.setStub(AppletHost.stub(balancedcmApplet.class.getProtectionDomain().getCodeSource().getLocation()));
    return applet;
  }

  @Test public void theHostRunsTheSimulationInsideTheAppletAndStopPausesIt() throws Exception {
    balancedcmApplet applet = applet();
    JFrame host = new JFrame("host");
    host.add(applet);
    applet.init();
    applet.start();
    host.pack();
    host.setVisible(true);
    balancedcm model = (balancedcm) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.DrawingPanel, applet));
    Program.assertNoFrameWindow();
    model._view.mg2.setValue(750);
    // A slider value of 750 sets mg to 150, and with the hands still symmetric each hand carries
    // half of it, 75.
    assertEquals(75, model.T1, 1e-9);
    model.playpause();
    assertTrue(model._simulation.isPlaying());
    applet.stop();
    assertTrue(model._simulation.isPaused());
  }

  @Test public void initWithoutAParentFrameCapturesTheWindow() throws Exception {
    balancedcmApplet applet = applet();
    applet.init();
    balancedcm model = (balancedcm) applet._model;
    // Waits for work that init queued on the event thread, so the captured window is in place
    // before the checks run.
    SwingUtilities.invokeAndWait(() -> { });
    assertTrue(SwingUtilities.isDescendingFrom(model._view.DrawingPanel, applet));
    Program.assertNoFrameWindow();
    model.x1 = 60;
    applet._reset();
    assertEquals(100, model.x1, 0);
  }
}
