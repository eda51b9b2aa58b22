// Stand-in for the simulation runtime library's Simulation, written from the calls of the fourier
// model. The model has no evolution, so nothing here plays it.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/** Joins a model and its view and runs the reset, initialize and update sequences over both. */
public abstract class Simulation {
  private static String pathToLibrary;
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int fps, stepsPerDisplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return true; }

  /** The names of the view's windows. */
  public abstract List<String> getWindowsList();

  public void reset() {
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._resetSolvers();
    model._updateModel();
    view.update();
  }

  public void initialize() {
    view.read();
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  /** Runs after every action of a view element. */
  public void updateAfterModelAction() { update(); }

  /** Copies one variable from the view into the model, then updates. */
  public void apply(String variable) {
    view.read(variable);
    update();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean notify) {
    localeItem = item;
    setViewLocale();
  }

  /** Subclasses set the view's texts for the locale first; this shows them. */
  protected void setViewLocale() { view.update(); }

  /** The stand-in reads no saved state and acts on no argument. */
  public void processArguments(String[] args) { }

  /** Refreshes the view, so that a window captured by an applet shows the model's values. */
  public void initEmersion() { view.update(); }
}
