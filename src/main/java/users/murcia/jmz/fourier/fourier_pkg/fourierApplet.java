/*
 * Runs the fourier model as an applet. The static block turns off optional OSP tools before any
 * instance exists. init adds the resource search paths, builds the model and copies its simulation
 * and view into the inherited fields. The lifecycle methods then pass calls on to that model.
 */
package users.murcia.jmz.fourier.fourier_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class fourierApplet extends LauncherApplet{
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool      = false;
    OSPRuntime.loadDataTool       = false;
    OSPRuntime.loadFourierTool    = false;
    OSPRuntime.loadExportTool     = false;
  }
  
  public void init() {
		super.init();
    ResourceLoader.addAppletSearchPath("/users/murcia/jmz/fourier/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/murcia/jmz/fourier/");
    ResourceLoader.addSearchPath("users/murcia/jmz/fourier/");
    // With a parent frame the model is built under the window name "ventana"; without one the name
    // and frame are null.
    if (getParentFrame()!=null)  {
  		_model = new fourier("ventana",getParentFrame(), getCodeBase(), this, null, true);
   		_simulation = _model._getSimulation();
   		_view = _model._getView();

    } else {
   		_model = new fourier(null,null, getCodeBase(), this, null, true);
     	_simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() { _model._reset();}

  public void _initialize() { _model._initialize();}

  public void stop() { _model._onExit(); }
}
