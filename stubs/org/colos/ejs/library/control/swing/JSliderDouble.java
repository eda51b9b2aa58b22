// Stand-in for the simulation runtime library's JSliderDouble: a JSlider over a double value.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A JSlider whose value runs from a double minimum to a double maximum. */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0.0, maximum = 1.0;

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
  }

  /** Sets the minimum, keeping the value. */
  public void setDoubleMinimum(double minimum) {
    double value = getDoubleValue();
    this.minimum = minimum;
    setDoubleValue(value);
  }

  /** Sets the maximum, keeping the value. */
  public void setDoubleMaximum(double maximum) {
    double value = getDoubleValue();
    this.maximum = maximum;
    setDoubleValue(value);
  }
}
