// Stand-in for the simulation runtime library's Model, written from the calls of the fourier model.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * The base of a model: it knows how it was started (arguments, applet) and runs reset, initialize
 * and exit through its simulation.
 */
public abstract class Model {
  static protected TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  /** Frees the model's memory and disposes the view's windows; it never ends the JVM itself. */
  public void _onExit() {
    _freeMemory();
    for (String name : _getSimulation().getWindowsList()) {
      Component window = _getView().getComponent(name);
      if (window instanceof Window) ((Window) window).dispose();
    }
  }
}
