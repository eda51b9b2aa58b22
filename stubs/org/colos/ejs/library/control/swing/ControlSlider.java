// Stand-in for the simulation runtime library's ControlSlider: a JSliderDouble.
package org.colos.ejs.library.control.swing;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Its "variable" is bound both ways: a user's move sets it, and it follows the variable. */
public class ControlSlider extends ControlSwingElement {
  private double minimum = 0.0, maximum = 1.0;
  private boolean setting;

  public ControlSlider() {
    super(new JSliderDouble());
    final JSliderDouble slider = (JSliderDouble) component;
    slider.addChangeListener(new ChangeListener() { public void stateChanged(ChangeEvent event) {
      if (!setting) userChanged(slider.getDoubleValue());
    }});
  }

  protected void set(String property, Object value) {
    JSliderDouble slider = (JSliderDouble) component;
    setting = true;
    try {
      if ("variable".equals(property)) slider.setDoubleValue(toDouble(value));
      else if ("minimum".equals(property)) slider.setDoubleRange(minimum = toDouble(value), maximum);
      else if ("maximum".equals(property)) slider.setDoubleRange(minimum, maximum = toDouble(value));
      else super.set(property, value);
    }
    finally {
      setting = false;
    }
  }
}
