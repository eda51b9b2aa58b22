// Stand-in for the simulation runtime library's ControlSeparator: a JSeparator.
package org.colos.ejs.library.control.swing;

import javax.swing.JSeparator;

public class ControlSeparator extends ControlSwingElement {
  public ControlSeparator() { super(new JSeparator()); }
}
