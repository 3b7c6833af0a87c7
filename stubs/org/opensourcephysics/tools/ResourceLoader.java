// Stand-in for the missing runtime library: finds resources against search paths, which are
// folders on the class path (such as "users/ntnu/fkh/") or URLs (such as a codebase).
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<String>();

  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The first of the search paths against which the name, such as "./_data/pointer.gif", is found; or null. */
  public static URL getResource(String name) {
    String relative = name.startsWith("./") ? name.substring(2) : name;
    for (String path : searchPaths) {
      String full = path.endsWith("/") ? path + relative : path + "/" + relative;
      if (full.matches("[a-z]+:.*")) {
        try {
          URL url = new URL(full.replace(" ", "%20"));
          try (InputStream in = url.openStream()) { return url; }
        } catch (IOException exc) { continue; }
      }
      URL url = ResourceLoader.class.getClassLoader().getResource(full.startsWith("/") ? full.substring(1) : full);
      if (url != null) return url;
    }
    return null;
  }
  public static Image getImage(String name) {
    URL url = getResource(name);
    return (url == null) ? null : new ImageIcon(url).getImage();
  }
}
