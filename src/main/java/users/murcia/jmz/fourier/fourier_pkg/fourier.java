package users.murcia.jmz.fourier.fourier_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * fourier is a model
 */
public class fourier extends Model {
  /**
   * Also set by the fourierSimulation constructor before it returns, so code running inside that
   * constructor already sees it.
   */
  public fourierSimulation _simulation = null;
  public fourierView _view   = null;
  public fourier _model = this;
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  static {
    __translatorUtil = new TranslatorUtil();
  }

//-------------------------------------------------------------------------------------------------
// Common methods
//-------------------------------------------------------------------------------------------------

  @SuppressWarnings ("all") 
  public static void _addHtmlPageInfo(String pageId, String localeCode, String url, String tipTitle) {
    // An unknown pageId gets an empty set even when the locale code is then rejected.
    Set<HtmlPageInfo> infos = __htmlPagesMap.get(pageId);
    if (infos == null)  __htmlPagesMap.put(pageId,infos = new HashSet<HtmlPageInfo>());
    LocaleItem item = LocaleItem.getLocaleItem(localeCode);
    // Entries with a locale code that LocaleItem cannot resolve are dropped.
    if (item!=null) infos.add(new HtmlPageInfo(item,url,tipTitle));
  }

  /**
   * An exact locale match wins at once; otherwise the default-locale entry is returned, or null if
   * the page is unknown or has no default entry.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageId, LocaleItem locale) {
    Set<HtmlPageInfo> infos = __htmlPagesMap.get(pageId);
    if (infos==null) return null;
    HtmlPageInfo htmlClassInfo = null;
    for (HtmlPageInfo info : infos) {
      if (info.getLocaleItem().isDefaultItem()) htmlClassInfo = info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
    return htmlClassInfo;
  }
  
  public HtmlPageInfo _getHtmlPageInfo(String pageId, LocaleItem locale) {
    return _getHtmlPageClassInfo(pageId,locale);
  }

  public static String _getEjsModel() { 
    return "/users/murcia/jmz/fourier/fourier.ejs"; 
  }
  
  public static String _getModelDirectory() { 
    return "users/murcia/jmz/fourier/"; 
  }
  
  public static Dimension _getEjsAppletDimension() { 
    return new Dimension(600,423); 
  }

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }
  
  /**
   * Returns true on every path.
   */
  public static boolean _common_initialization(String[] args) {
	String lookAndFeel = null;
	// If it has to decorate the windows or not
	boolean decorate = true;
	if (args!=null) {
		for (int i=0;i<args.length;i++) {
			// The value is taken from the following argument, which the loop then skips.
			if (args[i].equals("-_lookAndFeel")) 				lookAndFeel = args[++i];
			else if (args[i].equals("-_decorateWindows")) 		decorate = true;
			else if (args[i].equals("-_doNotDecorateWindows"))	decorate = false;
		}
	}
	// The decorate flag only takes effect together with a look-and-feel argument.
	if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorate, lookAndFeel);

	// Sets search path
	ResourceLoader.addSearchPath("users/murcia/jmz/fourier/");
	
    // Sets all resources under EJS
    boolean underEjs = false;

    // A SecurityException from reading the property leaves underEjs false, so the library path is
    // still set below.
    try {
        if (System.getProperty("osp_ejs")!=null) {
       		Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/");
       		underEjs = true;
        }
    }
    catch (Exception exc){ underEjs=false; }
    
    // Sets screen to appear on
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc){}
    
    if (!underEjs) Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/");
    
		return true;
  }

//-------------------------------------------------------------------------------------------------
// Main entry point (Java)
//-------------------------------------------------------------------------------------------------


 /** 
  * Entry point for Java model or application
  */
  public static void main(final String[] args) {
		// Runs the simulation
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new fourier(args);
  }

	/** 
	 * Entry point for desktop/launcher
	 */
	public static JComponent getModelPane(final String[] args, final JFrame jFrame) {
		if (!_common_initialization(args)) return null;
		// "ventana" must match the window name used by fourierSimulation and fourierApplet.
		fourier model = new fourier("ventana",jFrame, null, null, args, true);
		return (JComponent) model._getView().getComponent("ventana");
	}
  
//-------------------------------------------------------------------------------------------------
// Constructor
//-------------------------------------------------------------------------------------------------

  public fourier() {
  	this(null, null, null, null, null, false);
  }

  public fourier(final String[] _args) {
  	this(null, null, null, null, _args, true);
  }

  public fourier(final String simName, final Frame _mainFrame, final URL codeBase,  final LauncherApplet applet, final String[] _args, final boolean autoStart) {
    __theArguments = _args;
    __theApplet = applet;
    if (NumberFormat.getInstance() instanceof DecimalFormat) {
      ((DecimalFormat) NumberFormat.getInstance()).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // The simulation resets the model during construction, so the model's fields must already be
    // initialised here.
    _simulation  = new fourierSimulation(this, simName, _mainFrame, codeBase, autoStart);  
    // The cast holds because fourierSimulation always installs a fourierView.
    _view        = (fourierView) _simulation.getView();
    // Command-line arguments are applied only after the simulation and view exist.
    _simulation.processArguments(_args);
  }

//-------------------------------------------------------------------------------------------------
// Methods to communicate with the lower levels
//-------------------------------------------------------------------------------------------------

public Set<String> _getClassEjsResources(){
	return _getEjsResources(); 
}

public String _getClassEjsModel(){
	return _getEjsModel(); 
}

public String _getClassModelDirectory(){
	return _getModelDirectory(); 
}

public View _getView()            { return _view; }
public Simulation _getSimulation(){ return _simulation; }

//-------------------------------------------------------------------------------------------------
// Methods for Ejs animation sequence
//-------------------------------------------------------------------------------------------------

public int _getPreferredStepsPerDisplay() { return 1; }

  // Reset variables and re-initialize
public void _resetModel() {
  // These values repeat the field initialisers below, and the two must be kept in step. funcion is
  // not reset here; _initialization1 rebuilds it.
  _isEnabled_initialization1 = true;
  d = 1.0;
  A = 5.0;
  PI = Math.PI;
  A0 = 1.0;
  w0 = 1.0;
  funcion_0 = "A0*A*Math.cos(w0*PI*t/2.0)/PI";
  A1 = 1.0;
  w1 = 3.0;
  funcion_1 = "A1*A*Math.cos(w1*PI*t/2.0)/PI/w1";
  A2 = 1.0;
  w2 = 5.0;
  funcion_2 = "A2*A*Math.cos(w2*PI*t/2.0)/PI/w2";
  A3 = 1.0;
  w3 = 7.0;
  funcion_3 = "A3*A*Math.cos(w3*PI*t/2.0)/PI/w3";
  xmax = 3.0;
  // The axes are symmetric: xmax = 3 gives every range as -3..3.
  xmin = -xmax;
  ymax = xmax;
  ymin = xmin;
  zmax = xmax;
  zmin = xmin;
  ver_fourier = true;
  ver_cuadrada = true;
  ver_w0 = true;
  activa_w0 = true;
  ver_w1 = true;
  activa_w1 = true;
  ver_w2 = true;
  activa_w2 = true;
  ver_w3 = true;
  activa_w3 = true;
}

  // Initialize solvers (public)
  public void _initializeSolvers() {
  }

  // Initialize the Ejs model elements (public)
  public void _initializeModel() {
    // If the start page is disabled, funcion keeps its previous value, which is "" on a new
    // instance.
    if (_isEnabled_initialization1) {
      _initialization1();
    }
    _initializeSolvers();
  }

  // Reset the solvers (public)
  public void _resetSolvers() {
    _external.resetIC();
  }

  // Step method (public)
  public void _stepModel() {
  }

  // Update method: updates all variables (public)
  public void _updateModel() {
  }

  // Free memory
  public void _freeMemory() {
    System.gc();
  }

//-------------------------------------------------------------------------------------------------
// The pages
//-------------------------------------------------------------------------------------------------
  public void _setPageEnabled(String pageId, boolean enabled) {
    boolean found = false;
    // The page id must match exactly, including the accented character.
    if ("P\u00e1gina Inicio".equals(pageId)) {
      found = true;
      _isEnabled_initialization1 = enabled;
    }
    if (!found) {
      System.out.println("_setPageEnabled() warning. Page not found: "+pageId);
    }
  }
  private boolean _isEnabled_initialization1 = true;
  public double d = 1.0;
  public double A = 5.0;
  public double PI = Math.PI;
  public double A0 = 1.0;
  public double w0 = 1.0;
  public String funcion_0 = "A0*A*Math.cos(w0*PI*t/2.0)/PI";
  public double A1 = 1.0;
  public double w1 = 3.0;
  public String funcion_1 = "A1*A*Math.cos(w1*PI*t/2.0)/PI/w1";
  public double A2 = 1.0;
  public double w2 = 5.0;
  public String funcion_2 = "A2*A*Math.cos(w2*PI*t/2.0)/PI/w2";
  public double A3 = 1.0;
  public double w3 = 7.0;
  public String funcion_3 = "A3*A*Math.cos(w3*PI*t/2.0)/PI/w3";
  public String funcion = "";
  public double xmax = 3.0;
  public double xmin = -xmax;
  public double ymax = xmax;
  public double ymin = xmin;
  public double zmax = xmax;
  public double zmin = xmin;
  public boolean ver_fourier = true;
  public boolean ver_cuadrada = true;
  public boolean ver_w0 = true;
  public boolean activa_w0 = true;
  public boolean ver_w1 = true;
  public boolean activa_w1 = true;
  public boolean ver_w2 = true;
  public boolean activa_w2 = true;
  public boolean ver_w3 = true;
  public boolean activa_w3 = true;

  public void _initialization1() {
		// Each term is a product or quotient, so joining them with bare "-" and "+" needs no
		// parentheses. With A = 5, every A_i = 1 and t = 0 the sum is 5/π·(1 - 1/3 + 1/5 - 1/7) ≈
		// 1.152.
		funcion = funcion_0 + "-" + funcion_1 + "+" + funcion_2 + "-" + funcion_3;
		
  }

  // Rebuilds the expressions of the harmonics and of their alternating sum
  public void fourier() {
	// This adds /w0 to the reset form; with w0 = 1 the value is unchanged.
	funcion_0="A0*A*Math.cos(w0*PI*t/2.0)/PI/w0";
	funcion_1="A1*A*Math.cos(w1*PI*t/2.0)/PI/w1";
	funcion_2="A2*A*Math.cos(w2*PI*t/2.0)/PI/w2";
	funcion_3="A3*A*Math.cos(w3*PI*t/2.0)/PI/w3";
	funcion=funcion_0 + "-" + funcion_1 + "+" + funcion_2 + "-" + funcion_3;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_bajo_z() {
    // The segment methods outline the square wave. With xmax = 3 the low level is z = -3/2.4 =
    // -1.25 and the high level is +1.25. Jumps are at y = ±1, and segment length is 2.
    return zmin/2.4;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_bajo_sizeY() {
    return xmax*2/3.;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_alto_y() {
    return ymin/3.0;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_alto_z() {
    return zmax/2.4;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_alto_sizeY() {
    return xmax*2/3.;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_vertical_y() {
    return ymin/3.0;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_vertical_z() {
    return zmin/2.4;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_vertical_sizeZ() {
    // 3·2/2.4 = 2.5 spans -1.25 to +1.25, so each vertical edge meets both the low and high
    // segments.
    return ymax*2/2.4;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_vertical2_y() {
    return ymax/3.0;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_vertical2_z() {
    return zmin/2.4;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_vertical2_sizeZ() {
    return ymax*2/2.4;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_bajo2_y() {
    return ymax/3.0;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_bajo2_z() {
    return zmin/2.4;
  }

  // Method used to parse element property
  public double _method_for_segmento3D_bajo2_sizeY() {
    return xmax*2/3.;
  }

  // Method used to parse action properties
  public void _method_for_selector_w0_action() {
		// The expression strings name A0 rather than embed its value, so this call does not alter
		// their text.
		fourier();
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w0_actionon() {
		// Setting the amplitude to 1 or 0 is what adds a term to the sum or removes it; the
		// visibility flags only hide the term's own curve.
		A0=1.0;
		ver_w0=true;
		activa_w0=true;
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w0_actionoff() {
		A0=0.0;
		ver_w0=false;
		activa_w0=false;
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w1_action() {
		fourier();
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w1_actionon() {
		A1=1.0;
		ver_w1=true;
		activa_w1=true;
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w1_actionoff() {
		A1=0.0;
		ver_w1=false;
		activa_w1=false;
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w2_action() {
		fourier();
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w2_actionon() {
		A2=1.0;
		ver_w2=true;
		activa_w2=true;
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w2_actionoff() {
		A2=0.0;
		ver_w2=false;
		activa_w2=false;
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w3_action() {
		fourier();
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w3_actionon() {
		A3=1.0;
		ver_w3=true;
		activa_w3=true;
		
  }

  // Method used to parse action properties
  public void _method_for_selector_w3_actionoff() {
		A3=0.0;
		ver_w3=false;
		activa_w3=false;
		
  }

  /**
   * Method to run the model externally.
   */
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  public String _externalInitCommand(String appName) { return null; } // Method not used

  public void _externalSetValues(boolean isOffline, ExternalApp app) { } // Method not used

  public void _externalGetValues(boolean isOffline, ExternalApp app) { } // Method not used

}
