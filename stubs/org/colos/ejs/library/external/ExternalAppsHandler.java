// Stand-in for the missing runtime library: the external applications of a model; this model has none.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }
  /** Resets the initial conditions of the external applications: there are none. */
  public void resetIC() { }
}
