// Stand-in for the simulation runtime library's ControlPanel: a JPanel.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {
  public ControlPanel() { super(new JPanel()); }
}
