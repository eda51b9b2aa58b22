// Stand-in for the simulation runtime library's View, written from the calls of the fourier model.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation and the model ask of a view; EjsControl gives the common part. */
public interface View {
  ControlElement getElement(String name);
  Component getComponent(String name);
  void read();
  void read(String variable);
  void reset();
  void initialize();
  void update();
}
