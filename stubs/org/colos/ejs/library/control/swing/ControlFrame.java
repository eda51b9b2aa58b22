// Stand-in for the simulation runtime library's ControlFrame: a JFrame.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window whose content holds the children. With exit set, closing it runs its onExit action and
 * then ends the program, except when the model runs in an applet. waitForReset changes nothing.
 */
public class ControlFrame extends ControlSwingElement {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    super(new JPanel());
    frame.setContentPane(component);
    frame.addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent event) {
      if (!exit) return;
      runAction("onExit");
      Object simulation = control.getSimulation();
      if (!(simulation instanceof Simulation && ((Simulation) simulation).getModel()._isApplet())) {
        System.exit(0);
      }
    }});
  }

  /** Leaves the content for the caller to place: the frame opens no window of its own. */
  public void embed() { frame.setContentPane(new JPanel()); }

  /** The frame while it holds the content; else the content, placed elsewhere. */
  public Object getObject() { return frame.getContentPane() == component ? frame : component; }

  protected void set(String property, Object value) {
    if ("title".equals(property)) frame.setTitle(String.valueOf(value));
    else if ("visible".equals(property)) ((Component) getObject()).setVisible(toBoolean(value));
    else if ("exit".equals(property)) exit = toBoolean(value);
    else if ("location".equals(property)) {
      int[] location = toInts(value);
      Rectangle screen = EjsControl.getScreenBounds();
      frame.setLocation(screen.x + location[0], screen.y + location[1]);
    }
    else {
      super.set(property, value);
      if ("size".equals(property)) frame.setSize(component.getPreferredSize());
    }
  }
}
