/*
 * Builds and runs the Swing window of a Fourier demo. A 3D panel shows a red curve from the
 * expression in model variable funcion, up to four term curves and five line segments, and a
 * right-hand column of checkboxes and a slider controls them. The constructor links this view to
 * the model, builds every element on the Swing event thread and registers a listener for each of
 * 32 model variables. Values move by name in both directions: propagateValues copies model fields
 * into the control, and read(String) copies one control value back into the model. A flag per
 * variable, cleared by blockVariable and set again by read or reset, decides whether
 * propagateValues may overwrite that variable.
 */
package users.murcia.jmz.fourier.fourier_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticCurve3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSeparator;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementPolygon;
import org.opensourcephysics.drawing3d.ElementSegment;

/**
 * Serves as both the element container, through EjsControl, and the View the simulation talks to.
 * Each public component field holds the object that createControl pulls out with getObject, so
 * every one of them is null until createControl has run on the event thread.
 */
class fourierView extends EjsControl implements View {

  /**
   * Set once in the constructor and read by propagateValues to push the play and pause state.
   */
  private fourierSimulation _simulation = null;
  /**
   * The model whose public fields are read and written by name in read(String) and
   * propagateValues. It comes from a cast of the simulation's model, so that model must be a
   * fourier instance or the constructor throws ClassCastException.
   */
  private fourier _model = null;
  /**
   * Typed as Component because createControl casts the ControlFrame's object only that far.
   */
  public Component ventana;
  public JPanel panel_arriba;
  public JLabel etiqueta;
  public JSeparator separador_arriba;
  public JPanel panel_centro;
  /**
   * Its axis limits are bound to the model variables xmin through zmax, so new limits reach the
   * panel whenever propagateValues pushes them.
   */
  public DrawingPanel3D panelDibujo3D;
  /**
   * The red curve drawn at x = xmax. The four numbered curves after it use the same y and z
   * pattern but sit at x positions shifted by slider d.
   */
  public ElementPolygon curvaAnalitica3D;
  public ElementPolygon curvaAnalitica3D_0;
  public ElementPolygon curvaAnalitica3D_1;
  public ElementPolygon curvaAnalitica3D_2;
  public ElementPolygon curvaAnalitica3D_3;
  /**
   * All five segments sit in the plane x = xmax, the plane of the red curve, and all are shown or
   * hidden together by ver_cuadrada.
   */
  public ElementSegment segmento3D_bajo;
  public ElementSegment segmento3D_alto;
  public ElementSegment segmento3D_vertical;
  public ElementSegment segmento3D_vertical2;
  public ElementSegment segmento3D_bajo2;
  public JPanel panel_dcha;
  /**
   * Each ver checkbox writes a model boolean that drives the visibility of one drawn element. The
   * four numbered ones can be used only while their matching activa flag is true.
   */
  public JCheckBox selector_ver_cuadrada;
  public JCheckBox selector_ver_fourier;
  public JCheckBox selector_ver_w0;
  public JCheckBox selector_ver_w1;
  public JCheckBox selector_ver_w2;
  public JCheckBox selector_ver_w3;
  public JSeparator separador;
  /**
   * Unlike the ver checkboxes, these bind no variable. They start selected and call model action
   * methods when toggled.
   */
  public JCheckBox selector_w0;
  public JCheckBox selector_w1;
  public JCheckBox selector_w2;
  public JCheckBox selector_w3;
  public JSeparator separador2;
  /**
   * Bound to model variable d, which sets how far apart the term curves are spread along x.
   */
  public JSliderDouble deslizador_d;
  public JLabel etiqueta_info;

  /**
   * One flag per variable pushed by propagateValues, and the same 32 names appear in read(String),
   * blockVariable and reset. A false flag stops propagateValues from overwriting that variable.
   * read(String) for the same name sets it true again, and reset sets all of them true. A new
   * variable needs a flag and an entry in each of these four places, plus a listener in the
   * constructor.
   */
  private boolean __d_canBeChanged__ = true,
    __A_canBeChanged__ = true,
    __PI_canBeChanged__ = true,
    __A0_canBeChanged__ = true,
    __w0_canBeChanged__ = true,
    __funcion_0_canBeChanged__ = true,
    __A1_canBeChanged__ = true,
    __w1_canBeChanged__ = true,
    __funcion_1_canBeChanged__ = true,
    __A2_canBeChanged__ = true,
    __w2_canBeChanged__ = true,
    __funcion_2_canBeChanged__ = true,
    __A3_canBeChanged__ = true,
    __w3_canBeChanged__ = true,
    __funcion_3_canBeChanged__ = true,
    __funcion_canBeChanged__ = true,
    __xmax_canBeChanged__ = true,
    __xmin_canBeChanged__ = true,
    __ymax_canBeChanged__ = true,
    __ymin_canBeChanged__ = true,
    __zmax_canBeChanged__ = true,
    __zmin_canBeChanged__ = true,
    __ver_fourier_canBeChanged__ = true,
    __ver_cuadrada_canBeChanged__ = true,
    __ver_w0_canBeChanged__ = true,
    __activa_w0_canBeChanged__ = true,
    __ver_w1_canBeChanged__ = true,
    __activa_w1_canBeChanged__ = true,
    __ver_w2_canBeChanged__ = true,
    __activa_w2_canBeChanged__ = true,
    __ver_w3_canBeChanged__ = true,
    __activa_w3_canBeChanged__ = true;

  /**
   * The order of steps matters here. The model is linked and reset first, then the elements are
   * built, and the listeners are registered only after updates are turned back on.
   */
  public fourierView(fourierSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The model is taken from the simulation rather than passed in, so view and simulation always
    // share the same model instance.
    this._model = (fourier) _simulation.getModel();
    // Gives model code a way back to this view. It is set before any element exists, so model code
    // run by _resetModel sees a view whose component fields are still null.
    _model._view = this;
    // Add the target
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Now create and initialize the class
_model._resetModel();
    initialize();
    // Held false across construction and turned back on only after the elements exist and update
    // has run a second time.
    setUpdateSimulation(false);
    // Set the codebase
    try {
      // If the jnlp.codebase property is not set, getProperty returns null and the URL constructor
      // throws MalformedURLException. The empty catch then swallows it and leaves the codebase
      // unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } 
    catch(Exception exc) {
    }
    // Now create the Control and initialize it
    update();
    // Swing components must be built on the event dispatch thread. createControl runs directly
    // when the constructor is already on it, and is handed over otherwise.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } 
    else {
      try {
        // invokeAndWait blocks until createControl finishes. That way addElementsMenuEntries and
        // the second update below find every element in place.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
          createControl();
        }
        });
      } 
      catch(InvocationTargetException exc) {
        // The trace is printed and construction goes on, so if createControl failed partway, some
        // component fields may stay null.
        exc.printStackTrace();
      } 
      catch(InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    // Needs the elements built by createControl, which is why it follows the invokeAndWait call.
    addElementsMenuEntries();
    // Runs again now that every element exists, before listeners are added.
    update();
    setUpdateSimulation(true);
    // Adds one listener per model variable, each running an apply action that names that variable.
    // They are registered after the updates above, so value changes made during setup cannot fire
    // them.
    addListener("d","apply(\"d\")");
    addListener("A","apply(\"A\")");
    addListener("PI","apply(\"PI\")");
    addListener("A0","apply(\"A0\")");
    addListener("w0","apply(\"w0\")");
    addListener("funcion_0","apply(\"funcion_0\")");
    addListener("A1","apply(\"A1\")");
    addListener("w1","apply(\"w1\")");
    addListener("funcion_1","apply(\"funcion_1\")");
    addListener("A2","apply(\"A2\")");
    addListener("w2","apply(\"w2\")");
    addListener("funcion_2","apply(\"funcion_2\")");
    addListener("A3","apply(\"A3\")");
    addListener("w3","apply(\"w3\")");
    addListener("funcion_3","apply(\"funcion_3\")");
    addListener("funcion","apply(\"funcion\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("zmax","apply(\"zmax\")");
    addListener("zmin","apply(\"zmin\")");
    addListener("ver_fourier","apply(\"ver_fourier\")");
    addListener("ver_cuadrada","apply(\"ver_cuadrada\")");
    addListener("ver_w0","apply(\"ver_w0\")");
    addListener("activa_w0","apply(\"activa_w0\")");
    addListener("ver_w1","apply(\"ver_w1\")");
    addListener("activa_w1","apply(\"activa_w1\")");
    addListener("ver_w2","apply(\"ver_w2\")");
    addListener("activa_w2","apply(\"activa_w2\")");
    addListener("ver_w3","apply(\"ver_w3\")");
    addListener("activa_w3","apply(\"activa_w3\")");
  } 

  public void read() {

  }

  /**
   * Copies one control value into the matching model field and sets that variable's flag back to
   * true, ending any block from blockVariable. Each test is a separate if, so a name matches at
   * most one branch. An unknown name, or null, changes nothing because the literal is the receiver
   * of equals. For example, with the slider at 0.3, read("d") sets _model.d to 0.3, and the next
   * propagateValues pushes d again.
   */
  public void read(String _vname) {
    if ("d".equals(_vname)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if ("A".equals(_vname)) {
      _model.A = getDouble("A");
      __A_canBeChanged__ = true;
    }
    if ("PI".equals(_vname)) {
      _model.PI = getDouble("PI");
      __PI_canBeChanged__ = true;
    }
    if ("A0".equals(_vname)) {
      _model.A0 = getDouble("A0");
      __A0_canBeChanged__ = true;
    }
    if ("w0".equals(_vname)) {
      _model.w0 = getDouble("w0");
      __w0_canBeChanged__ = true;
    }
    // The funcion strings hold expression text. The curves read it through their functionz
    // property, so changing one of these strings changes a curve's shape.
    if ("funcion_0".equals(_vname)) {
      _model.funcion_0 = getString("funcion_0");
      __funcion_0_canBeChanged__ = true;
    }
    if ("A1".equals(_vname)) {
      _model.A1 = getDouble("A1");
      __A1_canBeChanged__ = true;
    }
    if ("w1".equals(_vname)) {
      _model.w1 = getDouble("w1");
      __w1_canBeChanged__ = true;
    }
    if ("funcion_1".equals(_vname)) {
      _model.funcion_1 = getString("funcion_1");
      __funcion_1_canBeChanged__ = true;
    }
    if ("A2".equals(_vname)) {
      _model.A2 = getDouble("A2");
      __A2_canBeChanged__ = true;
    }
    if ("w2".equals(_vname)) {
      _model.w2 = getDouble("w2");
      __w2_canBeChanged__ = true;
    }
    if ("funcion_2".equals(_vname)) {
      _model.funcion_2 = getString("funcion_2");
      __funcion_2_canBeChanged__ = true;
    }
    if ("A3".equals(_vname)) {
      _model.A3 = getDouble("A3");
      __A3_canBeChanged__ = true;
    }
    if ("w3".equals(_vname)) {
      _model.w3 = getDouble("w3");
      __w3_canBeChanged__ = true;
    }
    if ("funcion_3".equals(_vname)) {
      _model.funcion_3 = getString("funcion_3");
      __funcion_3_canBeChanged__ = true;
    }
    // funcion feeds the red curve in the same way the numbered funcion_ strings feed the term
    // curves.
    if ("funcion".equals(_vname)) {
      _model.funcion = getString("funcion");
      __funcion_canBeChanged__ = true;
    }
    // The axis limits read back here are the same variables the drawing panel and the curves'
    // parameter range are bound to.
    if ("xmax".equals(_vname)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("xmin".equals(_vname)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("ymax".equals(_vname)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("ymin".equals(_vname)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("zmax".equals(_vname)) {
      _model.zmax = getDouble("zmax");
      __zmax_canBeChanged__ = true;
    }
    if ("zmin".equals(_vname)) {
      _model.zmin = getDouble("zmin");
      __zmin_canBeChanged__ = true;
    }
    // The booleans are read with getBoolean. The ver ones control element visibility and the
    // activa ones control whether checkboxes are enabled.
    if ("ver_fourier".equals(_vname)) {
      _model.ver_fourier = getBoolean("ver_fourier");
      __ver_fourier_canBeChanged__ = true;
    }
    if ("ver_cuadrada".equals(_vname)) {
      _model.ver_cuadrada = getBoolean("ver_cuadrada");
      __ver_cuadrada_canBeChanged__ = true;
    }
    if ("ver_w0".equals(_vname)) {
      _model.ver_w0 = getBoolean("ver_w0");
      __ver_w0_canBeChanged__ = true;
    }
    if ("activa_w0".equals(_vname)) {
      _model.activa_w0 = getBoolean("activa_w0");
      __activa_w0_canBeChanged__ = true;
    }
    if ("ver_w1".equals(_vname)) {
      _model.ver_w1 = getBoolean("ver_w1");
      __ver_w1_canBeChanged__ = true;
    }
    if ("activa_w1".equals(_vname)) {
      _model.activa_w1 = getBoolean("activa_w1");
      __activa_w1_canBeChanged__ = true;
    }
    if ("ver_w2".equals(_vname)) {
      _model.ver_w2 = getBoolean("ver_w2");
      __ver_w2_canBeChanged__ = true;
    }
    if ("activa_w2".equals(_vname)) {
      _model.activa_w2 = getBoolean("activa_w2");
      __activa_w2_canBeChanged__ = true;
    }
    if ("ver_w3".equals(_vname)) {
      _model.ver_w3 = getBoolean("ver_w3");
      __ver_w3_canBeChanged__ = true;
    }
    if ("activa_w3".equals(_vname)) {
      _model.activa_w3 = getBoolean("activa_w3");
      __activa_w3_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the control. The play and pause state is always sent, while each of
   * the 32 variables is sent only if its flag is true. A variable blocked with blockVariable keeps
   * whatever the control holds until read(String) or reset clears the block.
   */
  public void propagateValues() {
    // These two names have no flag and no listener, so they are refreshed on every call.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__d_canBeChanged__) setValue("d",_model.d);
    if(__A_canBeChanged__) setValue("A",_model.A);
    if(__PI_canBeChanged__) setValue("PI",_model.PI);
    if(__A0_canBeChanged__) setValue("A0",_model.A0);
    if(__w0_canBeChanged__) setValue("w0",_model.w0);
    if(__funcion_0_canBeChanged__) setValue("funcion_0",_model.funcion_0);
    if(__A1_canBeChanged__) setValue("A1",_model.A1);
    if(__w1_canBeChanged__) setValue("w1",_model.w1);
    if(__funcion_1_canBeChanged__) setValue("funcion_1",_model.funcion_1);
    if(__A2_canBeChanged__) setValue("A2",_model.A2);
    if(__w2_canBeChanged__) setValue("w2",_model.w2);
    if(__funcion_2_canBeChanged__) setValue("funcion_2",_model.funcion_2);
    if(__A3_canBeChanged__) setValue("A3",_model.A3);
    if(__w3_canBeChanged__) setValue("w3",_model.w3);
    if(__funcion_3_canBeChanged__) setValue("funcion_3",_model.funcion_3);
    // Sending funcion re-sends the red curve's expression, so a model change to that string shows
    // up the next time this method runs.
    if(__funcion_canBeChanged__) setValue("funcion",_model.funcion);
    if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
    if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
    if(__zmax_canBeChanged__) setValue("zmax",_model.zmax);
    if(__zmin_canBeChanged__) setValue("zmin",_model.zmin);
    if(__ver_fourier_canBeChanged__) setValue("ver_fourier",_model.ver_fourier);
    if(__ver_cuadrada_canBeChanged__) setValue("ver_cuadrada",_model.ver_cuadrada);
    if(__ver_w0_canBeChanged__) setValue("ver_w0",_model.ver_w0);
    if(__activa_w0_canBeChanged__) setValue("activa_w0",_model.activa_w0);
    if(__ver_w1_canBeChanged__) setValue("ver_w1",_model.ver_w1);
    if(__activa_w1_canBeChanged__) setValue("activa_w1",_model.activa_w1);
    if(__ver_w2_canBeChanged__) setValue("ver_w2",_model.ver_w2);
    if(__activa_w2_canBeChanged__) setValue("activa_w2",_model.activa_w2);
    if(__ver_w3_canBeChanged__) setValue("ver_w3",_model.ver_w3);
    if(__activa_w3_canBeChanged__) setValue("activa_w3",_model.activa_w3);
  }

  /**
   * Stops propagateValues from overwriting one variable by clearing its flag. Names that do not
   * match do nothing. Calling it twice for the same name has the same effect as calling it once,
   * and the block lasts until read(String) for that name or reset.
   */
  public void blockVariable(String _vname) {
    if ("d".equals(_vname)) {
      __d_canBeChanged__ = false;
    }
    if ("A".equals(_vname)) {
      __A_canBeChanged__ = false;
    }
    if ("PI".equals(_vname)) {
      __PI_canBeChanged__ = false;
    }
    if ("A0".equals(_vname)) {
      __A0_canBeChanged__ = false;
    }
    if ("w0".equals(_vname)) {
      __w0_canBeChanged__ = false;
    }
    if ("funcion_0".equals(_vname)) {
      __funcion_0_canBeChanged__ = false;
    }
    if ("A1".equals(_vname)) {
      __A1_canBeChanged__ = false;
    }
    if ("w1".equals(_vname)) {
      __w1_canBeChanged__ = false;
    }
    if ("funcion_1".equals(_vname)) {
      __funcion_1_canBeChanged__ = false;
    }
    if ("A2".equals(_vname)) {
      __A2_canBeChanged__ = false;
    }
    if ("w2".equals(_vname)) {
      __w2_canBeChanged__ = false;
    }
    if ("funcion_2".equals(_vname)) {
      __funcion_2_canBeChanged__ = false;
    }
    if ("A3".equals(_vname)) {
      __A3_canBeChanged__ = false;
    }
    if ("w3".equals(_vname)) {
      __w3_canBeChanged__ = false;
    }
    if ("funcion_3".equals(_vname)) {
      __funcion_3_canBeChanged__ = false;
    }
    if ("funcion".equals(_vname)) {
      __funcion_canBeChanged__ = false;
    }
    if ("xmax".equals(_vname)) {
      __xmax_canBeChanged__ = false;
    }
    if ("xmin".equals(_vname)) {
      __xmin_canBeChanged__ = false;
    }
    if ("ymax".equals(_vname)) {
      __ymax_canBeChanged__ = false;
    }
    if ("ymin".equals(_vname)) {
      __ymin_canBeChanged__ = false;
    }
    if ("zmax".equals(_vname)) {
      __zmax_canBeChanged__ = false;
    }
    if ("zmin".equals(_vname)) {
      __zmin_canBeChanged__ = false;
    }
    if ("ver_fourier".equals(_vname)) {
      __ver_fourier_canBeChanged__ = false;
    }
    if ("ver_cuadrada".equals(_vname)) {
      __ver_cuadrada_canBeChanged__ = false;
    }
    if ("ver_w0".equals(_vname)) {
      __ver_w0_canBeChanged__ = false;
    }
    if ("activa_w0".equals(_vname)) {
      __activa_w0_canBeChanged__ = false;
    }
    if ("ver_w1".equals(_vname)) {
      __ver_w1_canBeChanged__ = false;
    }
    if ("activa_w1".equals(_vname)) {
      __activa_w1_canBeChanged__ = false;
    }
    if ("ver_w2".equals(_vname)) {
      __ver_w2_canBeChanged__ = false;
    }
    if ("activa_w2".equals(_vname)) {
      __activa_w2_canBeChanged__ = false;
    }
    if ("ver_w3".equals(_vname)) {
      __ver_w3_canBeChanged__ = false;
    }
    if ("activa_w3".equals(_vname)) {
      __activa_w3_canBeChanged__ = false;
    }
  }

  /**
   * Builds the element tree in parent-before-child order, because each element names its parent by
   * a name that must already be registered. A property given as a variable name, such as "xmin",
   * is bound to that model variable. A property wrapped in percent signs is bound to a string
   * variable's value or to a model method's result. Each element also gets updateAfterModelAction
   * as its second action.
   */
  private void createControl() {
    // This frame is never made visible and only sets waitForReset at 100x100. No element is added
    // to it.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame ends the program and calls _model._onExit(). With border layout, its
    // three panels fill the north, center and east of a 600 by 400 window.
    ventana = (Component) addElement(new ControlFrame(), "ventana")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Fourier")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,-1")
      .setProperty("size","600,400")
      .getObject();
    // The top strip, holding the title label and a separator below it.
    panel_arriba = (JPanel) addElement(new ControlPanel(), "panel_arriba")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","ventana")
      .setProperty("layout","VBOX")
      .getObject();
    etiqueta = (JLabel) addElement(new ControlLabel(), "etiqueta")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel_arriba")
      .setProperty("text","    FOURIER: ONDA CUADRADA COMO SUMA DE FUNDAMENTAL MÁS TRES ARMÓNICOS")
      .setProperty("alignment","CENTER")
      .setProperty("background","240,255,255,255")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,14")
      .getObject();
    separador_arriba = (JSeparator) addElement(new ControlSeparator(), "separador_arriba")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","panel_arriba")
      .getObject();
    // The center region, which holds only the 3D drawing panel and so gives it all the space that
    // the north and east panels leave.
    panel_centro = (JPanel) addElement(new ControlPanel(), "panel_centro")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","ventana")
      .setProperty("layout","border")
      .getObject();
    // The axis limits are bound to xmin through zmax, and the camera starts at azimuth 0, altitude
    // 0 and screen distance 15, with perspective on. reset restores these camera values but not
    // the bound limits.
    panelDibujo3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "panelDibujo3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel_centro")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("minimumZ","zmin")
      .setProperty("maximumZ","zmax")
      .setProperty("projectionMode","PERSPECTIVE_ON")
      .setProperty("cameraAzimuth","0.0")
      .setProperty("cameraAltitude","0.0")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","15.0")
      .setProperty("background","WHITE")
      .getObject();
    // Traced over 300 points as t runs from ymin to ymax. Each point is (xmax, t, value of the
    // funcion expression at t), so the curve lies in the plane x = xmax. It is shown only while
    // ver_fourier is true.
    curvaAnalitica3D = (ElementPolygon) addElement(new ControlAnalyticCurve3D(), "curvaAnalitica3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo3D")
      .setProperty("points","300")
      .setProperty("min","ymin")
      .setProperty("max","ymax")
      .setProperty("variable","t")
      .setProperty("functionx","xmax")
      .setProperty("functiony","t")
      .setProperty("functionz","%funcion%")
      .setProperty("javaSyntax","true")
      .setProperty("visible","ver_fourier")
      .setProperty("lineColor","RED")
      .setProperty("lineWidth","2")
      .getObject();
    // Term curves k = 1 to 4 sit at x = xmax*(1 - d*k/2), with this one at k = 1. With d = 0.5 and
    // xmax = 2, they land at x = 1.5, 1.0, 0.5 and 0. With d = 1, they land at 1, 0, -1 and -2, so
    // the last curves go past xmax on the low side. With d = 0, all four overlap the red curve's
    // plane.
    curvaAnalitica3D_0 = (ElementPolygon) addElement(new ControlAnalyticCurve3D(), "curvaAnalitica3D_0")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo3D")
      .setProperty("points","300")
      .setProperty("min","ymin")
      .setProperty("max","ymax")
      .setProperty("variable","t")
      .setProperty("functionx","xmax*(1-d*1.0/2.0)")
      .setProperty("functiony","t")
      .setProperty("functionz","%funcion_0%")
      .setProperty("javaSyntax","true")
      .setProperty("visible","ver_w0")
      .setProperty("lineColor","0,150,0,255")
      .getObject();
    // At d = 1, this k = 2 curve sits at x = 0, halfway between the red curve's plane and the
    // point where k = 4 lands.
    curvaAnalitica3D_1 = (ElementPolygon) addElement(new ControlAnalyticCurve3D(), "curvaAnalitica3D_1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo3D")
      .setProperty("points","300")
      .setProperty("min","ymin")
      .setProperty("max","ymax")
      .setProperty("variable","t")
      .setProperty("functionx","xmax*(1-d*2.0/2.0)")
      .setProperty("functiony","t")
      .setProperty("functionz","%funcion_1%")
      .setProperty("javaSyntax","true")
      .setProperty("visible","ver_w1")
      .setProperty("lineColor","0,0,100,255")
      .getObject();
    // At d = 0.5 and xmax = 2, this k = 3 curve sits at x = 0.5.
    curvaAnalitica3D_2 = (ElementPolygon) addElement(new ControlAnalyticCurve3D(), "curvaAnalitica3D_2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo3D")
      .setProperty("points","300")
      .setProperty("min","ymin")
      .setProperty("max","ymax")
      .setProperty("variable","t")
      .setProperty("functionx","xmax*(1-d*3.0/2.0)")
      .setProperty("functiony","t")
      .setProperty("functionz","%funcion_2%")
      .setProperty("javaSyntax","true")
      .setProperty("visible","ver_w2")
      .setProperty("lineColor","255,64,0")
      .getObject();
    // This k = 4 curve moves farthest with d, from x = xmax at d = 0 to x = -xmax at d = 1.
    curvaAnalitica3D_3 = (ElementPolygon) addElement(new ControlAnalyticCurve3D(), "curvaAnalitica3D_3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo3D")
      .setProperty("points","300")
      .setProperty("min","ymin")
      .setProperty("max","ymax")
      .setProperty("variable","t")
      .setProperty("functionx","xmax*(1-d*4.0/2.0)")
      .setProperty("functiony","t")
      .setProperty("functionz","%funcion_3%")
      .setProperty("javaSyntax","true")
      .setProperty("visible","ver_w3")
      .setProperty("lineColor","100,100,0,255")
      .setProperty("lineWidth","1.5")
      .getObject();
    // Horizontal segment starting at y = ymin in the x = xmax plane. Its height and length come
    // from model methods, and sizeX and sizeZ of 0 keep it parallel to the y axis.
    segmento3D_bajo = (ElementSegment) addElement(new ControlSegment3D(), "segmento3D_bajo")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo3D")
      .setProperty("x","xmax")
      .setProperty("y","ymin")
      .setProperty("z","%_model._method_for_segmento3D_bajo_z()%")
      .setProperty("sizeX","0.0")
      .setProperty("sizeY","%_model._method_for_segmento3D_bajo_sizeY()%")
      .setProperty("sizeZ","0.0")
      .setProperty("visible","ver_cuadrada")
      .getObject();
    // Horizontal segment whose start point and length all come from model methods. Zero sizeX and
    // sizeZ keep it parallel to the y axis.
    segmento3D_alto = (ElementSegment) addElement(new ControlSegment3D(), "segmento3D_alto")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo3D")
      .setProperty("x","xmax")
      .setProperty("y","%_model._method_for_segmento3D_alto_y()%")
      .setProperty("z","%_model._method_for_segmento3D_alto_z()%")
      .setProperty("sizeX","0.0")
      .setProperty("sizeY","%_model._method_for_segmento3D_alto_sizeY()%")
      .setProperty("sizeZ","0.0")
      .setProperty("visible","ver_cuadrada")
      .getObject();
    // Vertical segment. sizeX and sizeY of 0 keep it parallel to the z axis, and its position and
    // length come from model methods.
    segmento3D_vertical = (ElementSegment) addElement(new ControlSegment3D(), "segmento3D_vertical")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo3D")
      .setProperty("x","xmax")
      .setProperty("y","%_model._method_for_segmento3D_vertical_y()%")
      .setProperty("z","%_model._method_for_segmento3D_vertical_z()%")
      .setProperty("sizeX","0.0")
      .setProperty("sizeY","0.0")
      .setProperty("sizeZ","%_model._method_for_segmento3D_vertical_sizeZ()%")
      .setProperty("visible","ver_cuadrada")
      .getObject();
    // A second vertical segment built the same way, with its own model methods for position and
    // length.
    segmento3D_vertical2 = (ElementSegment) addElement(new ControlSegment3D(), "segmento3D_vertical2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo3D")
      .setProperty("x","xmax")
      .setProperty("y","%_model._method_for_segmento3D_vertical2_y()%")
      .setProperty("z","%_model._method_for_segmento3D_vertical2_z()%")
      .setProperty("sizeX","0.0")
      .setProperty("sizeY","0.0")
      .setProperty("sizeZ","%_model._method_for_segmento3D_vertical2_sizeZ()%")
      .setProperty("visible","ver_cuadrada")
      .getObject();
    // Horizontal segment like the first one, but with its start y also taken from the model rather
    // than from ymin.
    segmento3D_bajo2 = (ElementSegment) addElement(new ControlSegment3D(), "segmento3D_bajo2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo3D")
      .setProperty("x","xmax")
      .setProperty("y","%_model._method_for_segmento3D_bajo2_y()%")
      .setProperty("z","%_model._method_for_segmento3D_bajo2_z()%")
      .setProperty("sizeX","0.0")
      .setProperty("sizeY","%_model._method_for_segmento3D_bajo2_sizeY()%")
      .setProperty("sizeZ","0.0")
      .setProperty("visible","ver_cuadrada")
      .getObject();
    // The east column. Its VBOX layout stacks the controls in the order they are added below, and
    // it asks for 200 of the window's 600 pixel width.
    panel_dcha = (JPanel) addElement(new ControlPanel(), "panel_dcha")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","ventana")
      .setProperty("layout","VBOX")
      .setProperty("size","200,400")
      .setProperty("background","190,250,250,255")
      .getObject();
    // Bound to ver_cuadrada, so ticking it shows or hides all five segments together.
    selector_ver_cuadrada = (JCheckBox) addElement(new ControlCheckBox(), "selector_ver_cuadrada")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("variable","ver_cuadrada")
      .setProperty("text","ver cuadrada")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();
    selector_ver_fourier = (JCheckBox) addElement(new ControlCheckBox(), "selector_ver_fourier")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("variable","ver_fourier")
      .setProperty("text"," ver fourier")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();
    // Enabled only while activa_w0 is true. When it is disabled, the user cannot change ver_w0
    // from here, though the model still can.
    selector_ver_w0 = (JCheckBox) addElement(new ControlCheckBox(), "selector_ver_w0")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("variable","ver_w0")
      .setProperty("text"," ver fundamental")
      .setProperty("enabled","activa_w0")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();
    selector_ver_w1 = (JCheckBox) addElement(new ControlCheckBox(), "selector_ver_w1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("variable","ver_w1")
      .setProperty("text"," ver armónico 3")
      .setProperty("enabled","activa_w1")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();
    selector_ver_w2 = (JCheckBox) addElement(new ControlCheckBox(), "selector_ver_w2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("variable","ver_w2")
      .setProperty("text"," ver armónico 5")
      .setProperty("enabled","activa_w2")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();
    selector_ver_w3 = (JCheckBox) addElement(new ControlCheckBox(), "selector_ver_w3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("variable","ver_w3")
      .setProperty("text"," ver armónico 7")
      .setProperty("enabled","activa_w3")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();
    separador = (JSeparator) addElement(new ControlSeparator(), "separador")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .getObject();
    // Starts selected. The model's action method runs on every toggle, and the actionon and
    // actionoff methods run depending on the new state. reset selects it again, but that does not
    // set any model variable.
    selector_w0 = (JCheckBox) addElement(new ControlCheckBox(), "selector_w0")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("selected","true")
      .setProperty("text","fundamental")
      .setProperty("action","_model._method_for_selector_w0_action()")
      .setProperty("actionon","_model._method_for_selector_w0_actionon()")
      .setProperty("actionoff","_model._method_for_selector_w0_actionoff()")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();
    selector_w1 = (JCheckBox) addElement(new ControlCheckBox(), "selector_w1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("selected","true")
      .setProperty("text","armónico 3")
      .setProperty("action","_model._method_for_selector_w1_action()")
      .setProperty("actionon","_model._method_for_selector_w1_actionon()")
      .setProperty("actionoff","_model._method_for_selector_w1_actionoff()")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();
    selector_w2 = (JCheckBox) addElement(new ControlCheckBox(), "selector_w2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("selected","true")
      .setProperty("text","armónico 5")
      .setProperty("action","_model._method_for_selector_w2_action()")
      .setProperty("actionon","_model._method_for_selector_w2_actionon()")
      .setProperty("actionoff","_model._method_for_selector_w2_actionoff()")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();
    selector_w3 = (JCheckBox) addElement(new ControlCheckBox(), "selector_w3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("selected","true")
      .setProperty("text","armónico 7")
      .setProperty("action","_model._method_for_selector_w3_action()")
      .setProperty("actionon","_model._method_for_selector_w3_actionon()")
      .setProperty("actionoff","_model._method_for_selector_w3_actionoff()")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();
    separador2 = (JSeparator) addElement(new ControlSeparator(), "separador2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .getObject();
    // Writes d into the model as the user drags. The range 0 to 1 keeps the term curves between x
    // = xmax and x = -xmax.
    deslizador_d = (JSliderDouble) addElement(new ControlSlider(), "deslizador_d")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel_dcha")
      .setProperty("variable","d")
      .setProperty("minimum","0.")
      .setProperty("maximum","1.0")
      .getObject();
    etiqueta_info = (JLabel) addElement(new ControlLabel(), "etiqueta_info")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_dcha")
      .setProperty("text","Autor Ejemplo. Universidad Ejemplo")
      .setProperty("font","Arial,ITALIC,8")
      .getObject();
  }

  /**
   * Restores the fixed appearance properties of each element, then clears every block and lets the
   * superclass finish the reset. Properties bound to model variables, such as limits, visibility
   * and curve expressions, are not set here; they come back through propagateValues.
   */
  public void reset() {
    getElement("ventana")
      .setProperty("title","Fourier")
      .setProperty("visible","true");
    getElement("panel_arriba");
    getElement("etiqueta")
      .setProperty("text","    FOURIER: ONDA CUADRADA COMO SUMA DE FUNDAMENTAL MÁS TRES ARMÓNICOS")
      .setProperty("alignment","CENTER")
      .setProperty("background","240,255,255,255")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,14");
    getElement("separador_arriba");
    getElement("panel_centro");
    getElement("panelDibujo3D")
      .setProperty("projectionMode","PERSPECTIVE_ON")
      .setProperty("cameraAzimuth","0.0")
      .setProperty("cameraAltitude","0.0")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","15.0")
      .setProperty("background","WHITE");
    // functionz, min, max and visible are left out here because they are bound to model variables
    // and would be overwritten by the next push anyway.
    getElement("curvaAnalitica3D")
      .setProperty("points","300")
      .setProperty("variable","t")
      .setProperty("functionx","xmax")
      .setProperty("functiony","t")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","RED")
      .setProperty("lineWidth","2");
    getElement("curvaAnalitica3D_0")
      .setProperty("points","300")
      .setProperty("variable","t")
      .setProperty("functionx","xmax*(1-d*1.0/2.0)")
      .setProperty("functiony","t")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","0,150,0,255");
    getElement("curvaAnalitica3D_1")
      .setProperty("points","300")
      .setProperty("variable","t")
      .setProperty("functionx","xmax*(1-d*2.0/2.0)")
      .setProperty("functiony","t")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","0,0,100,255");
    getElement("curvaAnalitica3D_2")
      .setProperty("points","300")
      .setProperty("variable","t")
      .setProperty("functionx","xmax*(1-d*3.0/2.0)")
      .setProperty("functiony","t")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","255,64,0");
    getElement("curvaAnalitica3D_3")
      .setProperty("points","300")
      .setProperty("variable","t")
      .setProperty("functionx","xmax*(1-d*4.0/2.0)")
      .setProperty("functiony","t")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","100,100,0,255")
      .setProperty("lineWidth","1.5");
    // Only the zero sizes are restored. The start points and remaining lengths are bound to model
    // methods and get recomputed from the model.
    getElement("segmento3D_bajo")
      .setProperty("sizeX","0.0")
      .setProperty("sizeZ","0.0");
    getElement("segmento3D_alto")
      .setProperty("sizeX","0.0")
      .setProperty("sizeZ","0.0");
    getElement("segmento3D_vertical")
      .setProperty("sizeX","0.0")
      .setProperty("sizeY","0.0");
    getElement("segmento3D_vertical2")
      .setProperty("sizeX","0.0")
      .setProperty("sizeY","0.0");
    getElement("segmento3D_bajo2")
      .setProperty("sizeX","0.0")
      .setProperty("sizeZ","0.0");
    getElement("panel_dcha")
      .setProperty("size","200,400")
      .setProperty("background","190,250,250,255");
    getElement("selector_ver_cuadrada")
      .setProperty("text","ver cuadrada")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("selector_ver_fourier")
      .setProperty("text"," ver fourier")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("selector_ver_w0")
      .setProperty("text"," ver fundamental")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("selector_ver_w1")
      .setProperty("text"," ver armónico 3")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("selector_ver_w2")
      .setProperty("text"," ver armónico 5")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("selector_ver_w3")
      .setProperty("text"," ver armónico 7")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("separador");
    // Puts the selection back to its start state, matching the selected value given in
    // createControl.
    getElement("selector_w0")
      .setProperty("selected","true")
      .setProperty("text","fundamental")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("selector_w1")
      .setProperty("selected","true")
      .setProperty("text","armónico 3")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("selector_w2")
      .setProperty("selected","true")
      .setProperty("text","armónico 5")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("selector_w3")
      .setProperty("selected","true")
      .setProperty("text","armónico 7")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("separador2");
    // Restores the slider range, but not d itself, which is a model variable.
    getElement("deslizador_d")
      .setProperty("minimum","0.")
      .setProperty("maximum","1.0");
    getElement("etiqueta_info")
      .setProperty("text","Autor Ejemplo. Universidad Ejemplo")
      .setProperty("font","Arial,ITALIC,8");
    // Clears every block from blockVariable, so that after reset, propagateValues pushes all 32
    // model values again.
    __d_canBeChanged__ = true;
    __A_canBeChanged__ = true;
    __PI_canBeChanged__ = true;
    __A0_canBeChanged__ = true;
    __w0_canBeChanged__ = true;
    __funcion_0_canBeChanged__ = true;
    __A1_canBeChanged__ = true;
    __w1_canBeChanged__ = true;
    __funcion_1_canBeChanged__ = true;
    __A2_canBeChanged__ = true;
    __w2_canBeChanged__ = true;
    __funcion_2_canBeChanged__ = true;
    __A3_canBeChanged__ = true;
    __w3_canBeChanged__ = true;
    __funcion_3_canBeChanged__ = true;
    __funcion_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __zmax_canBeChanged__ = true;
    __zmin_canBeChanged__ = true;
    __ver_fourier_canBeChanged__ = true;
    __ver_cuadrada_canBeChanged__ = true;
    __ver_w0_canBeChanged__ = true;
    __activa_w0_canBeChanged__ = true;
    __ver_w1_canBeChanged__ = true;
    __activa_w1_canBeChanged__ = true;
    __ver_w2_canBeChanged__ = true;
    __activa_w2_canBeChanged__ = true;
    __ver_w3_canBeChanged__ = true;
    __activa_w3_canBeChanged__ = true;
    // Called last, so the superclass's reset runs with every element restored and every flag
    // already true.
    super.reset();
  }

} // End of class fourierView
