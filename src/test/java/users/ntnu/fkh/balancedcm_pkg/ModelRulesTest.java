package users.ntnu.fkh.balancedcm_pkg;

import static org.junit.Assert.*;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules that the window rests on: the torque balance, the clamps, the grip switch, truncation, pages. */
public class ModelRulesTest {
  private static balancedcm model;

  @BeforeClass public static void start() throws Exception { model = Program.start(); }
  @AfterClass public static void close() { Program.closeAll(); }
  @Before public void resetModel() { model._resetModel(); }

  @Test public void torqueBalanceSharesTheWeight() {
    model.x1 = 50;
    model._constraints1();
    assertEquals(100 * 100 / 150.0, model.T1, 1e-9);
    assertEquals(model.mg, model.T1 + model.T2, 1e-9);
    assertEquals(model.T1 * model.d1, -model.T2 * model.d2, 1e-9);
    assertEquals("T1=66.6", model.msgT1);
    // A hand right under the centre carries all the weight.
    model.x2 = model.x;
    model._constraints1();
    assertEquals(0, model.T1, 0);
    assertEquals(model.mg, model.T2, 0);
  }

  @Test public void drag1ClampsTheRightHand() {
    model.x1 = model.x2 + 5;
    model.drag1();
    assertEquals(model.x2 + model.h, model.x1, 1e-9);
    assertEquals(model.black, model.clr);
    model.x1 = 150;
    model.drag1();
    assertEquals(model.x + model.L / 2, model.x1, 1e-9);
    model.x = 50;
    model.x1 = 120;
    model.drag1();
    assertEquals(model.x2 + model.L, model.x1, 1e-9);
    // The left hand lies past the rod's left end.
    assertEquals(model.red, model.clr);
  }

  @Test public void drag2ClampsTheLeftHandAndSnapsThePointer() {
    model.x2n = -150;
    model.drag2();
    assertEquals(model.x - model.L / 2, model.x2, 1e-9);
    assertEquals(model.x2 + model.h / 4, model.x2n, 1e-9);
    model.x2n = model.x1;
    model.drag2();
    assertEquals(model.x1 - model.h, model.x2, 1e-9);
    model.x = -50;
    model.x2n = -100;
    model.drag2();
    assertEquals(model.x1 - model.L, model.x2, 1e-9);
    assertEquals(model.red, model.clr);
  }

  @Test public void theGripSwitchesWithHysteresis() {
    // mu*T1 between fmin and fmax: no switch either way.
    model.T1 = 52; model.T2 = 48;
    model.drag1();
    assertTrue(model.x1move);
    model.x1move = false;
    model.drag1();
    assertFalse(model.x1move);
    // Past fmax the right hand grips and carries the rod at its offset.
    model.x1move = true; model.T1 = 61; model.T2 = 39;
    model.drag1();
    assertFalse(model.x1move);
    model.x1 = 90;
    model.drag1();
    assertEquals(90 - model.x1s, model.x, 1e-9);
    // Below fmin it lets go and slides again; the left hand then carries the rod.
    model.T1 = 46; model.T2 = 54;
    model.drag2();
    assertTrue(model.x1move);
    model.x2n = -80;
    model.drag2();
    assertEquals(model.x2 - model.x2s, model.x, 1e-9);
  }

  @Test public void dvalueTruncatesToOneDecimal() {
    assertEquals(49.9, model.dvalue(49.99), 0);
    assertEquals(-1.2, model.dvalue(-1.25), 0);
  }

  @Test public void htmlPagesPreferTheExactLocaleThenTheDefault() {
    balancedcm._addHtmlPageInfo("Test Page", "_default_", "Default", "default.html");
    balancedcm._addHtmlPageInfo("Test Page", "zh_TW", "Chinese", "zh.html");
    balancedcm._addHtmlPageInfo("Test Page", "no such locale", "None", "none.html");
    assertEquals("zh.html", balancedcm._getHtmlPageClassInfo("Test Page", LocaleItem.getLocaleItem("zh_TW")).getLink());
    assertEquals("default.html", balancedcm._getHtmlPageClassInfo("Test Page", LocaleItem.getLocaleItem("fr")).getLink());
    balancedcm._addHtmlPageInfo("Other Page", "fr", "French", "fr.html");
    assertNull(balancedcm._getHtmlPageClassInfo("Other Page", LocaleItem.getLocaleItem("zh_TW")));
    assertNull(balancedcm._getHtmlPageClassInfo("No Page", LocaleItem.getLocaleItem("fr")));
  }
}
