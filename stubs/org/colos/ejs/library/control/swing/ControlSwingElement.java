// Part of the stand-in for the simulation runtime library's Swing elements: the properties that
// all of them share.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
  protected final JComponent component;

  protected ControlSwingElement(JComponent component) { this.component = component; }

  public Object getObject() { return component; }

  protected void set(String property, Object value) {
    if ("size".equals(property)) {
      int[] size = toInts(value);
      component.setPreferredSize(new Dimension(size[0], size[1]));
    }
    else if ("background".equals(property)) {
      component.setBackground(toColor(value));
      component.setOpaque(true);
    }
    else if ("foreground".equals(property)) component.setForeground(toColor(value));
    else if ("font".equals(property)) component.setFont(toFont(value));
    else if ("enabled".equals(property)) component.setEnabled(toBoolean(value));
    else if ("visible".equals(property)) component.setVisible(toBoolean(value));
    else if ("layout".equals(property)) {
      component.setLayout("VBOX".equals(value)
        ? new BoxLayout(component, BoxLayout.Y_AXIS) : new BorderLayout());
    }
  }

  protected void addChild(ControlElement child) {
    component.add((Component) child.getObject(), child.getPosition());
    component.revalidate();
  }
}
