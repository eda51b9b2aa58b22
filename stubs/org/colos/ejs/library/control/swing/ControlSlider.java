// Stand-in for the simulation runtime library's ControlSlider: a JSliderDouble.
package org.colos.ejs.library.control.swing;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Its "variable" is bound both ways: a user's move sets it, and it follows the variable. */
public class ControlSlider extends ControlSwingElement {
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
      else if ("minimum".equals(property)) slider.setDoubleMinimum(toDouble(value));
      else if ("maximum".equals(property)) slider.setDoubleMaximum(toDouble(value));
      else super.set(property, value);
    }
    finally {
      setting = false;
    }
  }
}
