// Stand-in for the simulation runtime library's ExternalAppsHandler: it links no external
// application, so it has no initial conditions to reset.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
