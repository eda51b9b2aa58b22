// Stand-in for the runtime library's launcher, which is not served: it opens a frame and places in
// it the pane that a model's getModelPane(String[] args, JFrame frame) returns.
package org.opensourcephysics.tools;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.JFrame;

import org.opensourcephysics.display.OSPRuntime;

public class Launcher {
  /** Arguments: the model's class name, then the model's own arguments. */
  public static void main(String[] args) throws Exception {
    OSPRuntime.launcherMode = true;
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    Object pane = Class.forName(args[0]).getMethod("getModelPane", String[].class, JFrame.class)
      .invoke(null, Arrays.copyOfRange(args, 1, args.length), frame);
    frame.getContentPane().add((Component) pane);
    frame.pack();
    frame.setVisible(true);
  }
}
