/*
 * Checks that the Intro Page link the model gives for the simulation's current locale resolves,
 * through ResourceLoader's search paths, to the rod page.
 */
package users.ntnu.fkh.balancedcm_pkg;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.tools.ResourceLoader;

public class IntroPageTest {
  @After public void close() { Program.closeAll(); }

  @Test public void theIntroPageIsFoundThroughTheSearchPaths() throws Exception {
    balancedcm model = Program.start();
    String file = model._getHtmlPageInfo("Intro Page", model._simulation.getLocaleItem()).getLink();
    URL url = ResourceLoader.getResource(file);
    try (InputStream in = url.openStream()) {
      // The page is read whole as UTF-8, and try-with-resources closes the stream.
      assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>A rod balanced on two hands</title>"));
    }
  }
}
