// Stand-in for the simulation runtime library's LauncherApplet, written from the calls of the
// fourier model.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/** An applet that shows a model's window inside itself. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that contains this applet, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Puts the view's component of that name into this applet; a window gives up its content. */
  public void captureWindow(Model model, String name) {
    Component component = model._getView().getComponent(name);
    if (component instanceof Window && component instanceof RootPaneContainer) {
      RootPaneContainer window = (RootPaneContainer) component;
      Container content = window.getContentPane();
      window.setContentPane(new JPanel());
      component.setVisible(false);
      component = content;
    }
    if (component == null) return;
    getContentPane().add(component, BorderLayout.CENTER);
    validate();
  }
}
