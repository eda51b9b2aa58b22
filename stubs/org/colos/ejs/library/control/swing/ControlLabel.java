// Stand-in for the simulation runtime library's ControlLabel: a JLabel.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ControlLabel extends ControlSwingElement {
  public ControlLabel() { super(new JLabel()); }

  protected void set(String property, Object value) {
    JLabel label = (JLabel) component;
    if ("text".equals(property)) label.setText(String.valueOf(value));
    else if ("alignment".equals(property)) {
      label.setHorizontalAlignment((Integer) constant(SwingConstants.class, value));
    }
    else super.set(property, value);
  }
}
