/*
 * Drives the main window through its widgets and the mouse. Before each test a fresh program
 * starts as main() starts it, drags go through Program.drag in world coordinates on the drawing
 * panel, and every frame is disposed afterwards. Results are read back from the model's fields and
 * the view's labels.
 */
package users.ntnu.fkh.balancedcm_pkg;

import static org.junit.Assert.*;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** What the main window does, through the program as main() joins it. */
public class MainWindowTest {
  private balancedcm model;
  private balancedcmView view;

  @Before public void start() throws Exception {
    model = Program.start();
    view = model._view;
  }
  @After public void close() { Program.closeAll(); }

  @Test public void windowOpensWithTheRodBalanced() {
    JFrame frame = (JFrame) view.Frame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(620, frame.getWidth());
    assertEquals(342, frame.getHeight());
    assertEquals("T1=50.0", view.TextT1.getText());
    assertEquals("T2=50.0", view.TextT2.getText());
    assertEquals("d1", view.Textd1.getText());
    assertEquals(model.l_msg, view.msg.getText());
    assertEquals("mg=100.0", Program.label(view.mg2));
    assertTrue(view.mg2.isEnabled());
    // Only the mg slider takes input; the tension and distance sliders only show values.
    assertFalse(view.T12.isEnabled() || view.T22.isEnabled() || view.Sliderd1.isEnabled() || view.Sliderd2.isEnabled());
    assertEquals("reset", view.reset.getText());
  }

  @Test public void draggingTheRightHandSlidesThenCarriesTheRod() throws Exception {
    // One move toward the centre: the hand slides under the rod, and T1 grows.
    Program.drag(view.DrawingPanel, model.x1, model._method_for_handR_y(), 70, 1);
    // Program.drag rounds to whole pixels, so x1 lands within one unit of 70.
    assertEquals(70, model.x1, 1);
    assertEquals(0, model.x, 0);
    // This is the torque balance: for x1=70, T1 = 100*100/170, about 58.82.
    assertEquals(100 * 100 / (100 + model.x1), model.T1, 1e-9);
    // dvalue truncates to one decimal, so the text reads T1=58.8.
    assertEquals("T1=" + model.dvalue(model.T1), view.TextT1.getText());
    // substring(3) drops the three-character prefix T1= from the slider title, leaving the
    // one-decimal US-format number.
    assertEquals(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(model.T1), Program.label(view.T12).substring(3));
    assertEquals(Color.black, view.getElement("baseline").color("color", null));
    // Past the switch the hand carries the rod to the right, until the rod's length from the
    // other hand stops it; that hand then lies past the rod's left end.
    Program.drag(view.DrawingPanel, model.x1, model._method_for_handR_y(), 120, 20);
    assertFalse(model.x1move);
    // Once the hand carries the rod to the right, x1 stops at the rod's length L from the left
    // hand.
    assertEquals(model.x2 + model.L, model.x1, 1e-9);
    assertTrue(model.x > 0);
    // The baseline turns red once the left hand lies past the rod's end.
    assertEquals(model.red, view.getElement("baseline").color("color", null));
  }

  @Test public void draggingTheLeftHandCarriesTheRodAndSlides() throws Exception {
    Program.drag(view.DrawingPanel, model.x2n, model._method_for_handL_y(), -40, 20);
    // The pointer x2n follows the mouse within pixel rounding, and x2, the hand itself, sits h/4
    // to its left.
    assertEquals(-40, model.x2n, 2);
    assertEquals(model.x2n - model.h / 4, model.x2, 1e-9);
    // The hand carried the rod, then slid under it.
    assertTrue(model.x > 0);
    assertTrue(model.x2s > -100);
    assertNotEquals(50, model.T2, 0.1);
    assertEquals("T2=" + model.dvalue(model.T2), view.TextT2.getText());
  }

  @Test public void theMgSliderChangesTheWeight() {
    view.mg2.setValue(750);
    assertEquals(150, model.mg, 1e-9);
    assertEquals(75, model.T1, 1e-9);
    assertEquals("T2=75.0", view.TextT2.getText());
    assertEquals("mg=150.0", Program.label(view.mg2));
    // The weight's vertical size is -mg, so it points down; here it is -150.
    assertEquals(-150, model._method_for_mg_sizey(), 1e-9);
  }

  @Test public void resetPutsEverythingBack() throws Exception {
    Program.drag(view.DrawingPanel, model.x1, model._method_for_handR_y(), 60, 20);
    view.mg2.setValue(750);
    view.reset.doClick();
    assertEquals(100, model.x1, 0);
    assertEquals(0, model.x, 0);
    // -97.5 is the pointer's start value, which _initialize sets as x2 + h/4.
    assertEquals(-97.5, model.x2n, 0);
    assertEquals(100, model.mg, 0);
    assertTrue(model.x1move);
    assertEquals("T1=50.0", view.TextT1.getText());
    assertEquals("mg=100.0", Program.label(view.mg2));
  }
}
