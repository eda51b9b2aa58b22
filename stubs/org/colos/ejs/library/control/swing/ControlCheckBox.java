// Stand-in for the simulation runtime library's ControlCheckBox: a JCheckBox.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * A user's click sets the bound variable, then runs actionon or actionoff, then action, then the
 * second action. A value set by the program runs no action.
 */
public class ControlCheckBox extends ControlSwingElement {
  public ControlCheckBox() {
    super(new JCheckBox());
    final JCheckBox box = (JCheckBox) component;
    box.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent event) {
      userChanged(box.isSelected());
      runAction(box.isSelected() ? "actionon" : "actionoff");
      runAction("action");
      runAction("_ejs_SecondAction_");
    }});
  }

  protected void set(String property, Object value) {
    JCheckBox box = (JCheckBox) component;
    if ("text".equals(property)) box.setText(String.valueOf(value));
    else if ("variable".equals(property) || "selected".equals(property)) box.setSelected(toBoolean(value));
    else super.set(property, value);
  }
}
