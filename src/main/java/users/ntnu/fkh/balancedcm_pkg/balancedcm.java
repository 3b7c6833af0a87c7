/*
 * Simulates a rod of weight mg resting on two draggable supports, x1 on the right and x2 on the
 * left, with the rod's centre at x and its ends at x±L/2. The field initializers and _resetModel
 * build the same start state. _initializeModel then records each support's offset from the centre.
 * Each update, _constraints1 recomputes the support forces from a torque balance and builds the
 * force labels. The view's drag callbacks move a support, clamp it to the rod and the other
 * support, and use friction thresholds to decide whether that support slides under the rod or
 * carries it along. Static members keep a registry of localized description pages and start the
 * model as an application or as an embedded pane.
 */
package users.ntnu.fkh.balancedcm_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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

public class balancedcm extends Model {
	// -------------------------------------------------------
	// Fields
	// -------------------------------------------------------

	private ExternalAppsHandler _external = new ExternalAppsHandler (this);
		// Public variable holding the Simulation
	public balancedcmSimulation _simulation = null;
		// Public variable holding the View
	public balancedcmView _view = null;
		// Public variable holding the Model
	public balancedcm _model = this;
	/**
	 * Maps a page class id to the set of localized pages registered for it; it is shared by every
	 * instance and filled only through _addHtmlPageInfo.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
	public double range = 200.0;
  public double xmin;
		{ xmin = -range; }
  public double xmax;
		{ xmax = range; }
  public double ymin;
		{ ymin = -range/2; }
  public double ymax;
		{ ymax = range/2; }
  public double t;
		{ t = 0; }
  public double dt;
		{ dt = 0.05; }
  public double size;
		{ size = range/40; }
  public String label;
		{ label = "play"; }
  public double zero;
		{ zero = 0; }
  /**
   * Instance initializers run in declaration order, so L sees xmin and xmax already set: with
   * range 200 this gives L = (200 - (-200))*0.5 = 200, the rod length.
   */
  public double L;
		{ L = (xmax - xmin)*0.5; }
  public double cta;
		{ cta = Math.PI/2; }
  public double w;
		{ w = size*4; }
  public double h;
		{ h = size*2; }
  public double f1;
		{ f1 = 0; }
  public double f2;
		{ f2 = 0; }
  /**
   * When true, the right support slides under the rod while the left one grips and carries it;
   * when false the roles swap.
   */
  public boolean x1move;
		{ x1move = true; }
  public Object red;
		{ red = new Color(255,0,0); }
  public Object black;
		{ black = new Color(0,0,0); }
  /**
   * Turned red by the drag methods when the support that is not being dragged lies past the rod's
   * end.
   */
  public Object clr;
		{ clr = black; }
  public String msgT1;
		{ msgT1 = ""; }
  public String msgT2;
		{ msgT2 = ""; }
  public double x;
		{ x = 0; }
  public double y;
		{ y = 0; }
  /**
   * Both supports start at the rod ends, x1 = 100 and x2 = -100 with the defaults.
   */
  public double x1;
		{ x1 = L/2; }
  public double x2;
		{ x2 = -L/2; }
  /**
   * These offsets from the rod centre let a gripping support drag the rod along: the rod is placed
   * at support minus offset.
   */
  public double x1s;
		{ x1s = x1 - x; }
  public double x2s;
		{ x2s = x2 - x; }
  /**
   * Drawn position of the left pointer, h/4 to the right of x2; drag2 turns it back into x2 by
   * subtracting h/4.
   */
  public double x2n;
		{ x2n = -87.5; }
  public double m;
		{ m = 10; }
  public double g;
		{ g = 10; }
  /**
   * With the centre midway between the supports, each support carries half the weight: 10*10/2 =
   * 50.
   */
  public double T1;
		{ T1 = m*g/2; }
  public double T2;
		{ T2 = m*g/2; }
  public double mu;
		{ mu = 0.3 ; }
  /**
   * Friction thresholds for switching which support slides: with mu 0.3, mu*T1 > 18 means T1 > 60,
   * and mu*T1 < 14 means T1 < 46.7.
   */
  public double fmax;
		{ fmax = m*g*0.18; }
  public double fmin;
		{ fmin = m*g*0.14; }
  public double mg;
		{ mg = m*g; }
  public double d1;
		{ d1 = x1 - x; }
  public double d2;
		{ d2 = x2 - x; }
  public String l_play;
		{ l_play = "play"; }
  public String l_pause;
		{ l_pause = "pause"; }
  public String l_reset;
		{ l_reset = "reset"; }
  public String l_init;
		{ l_init = "initialize"; }
  public String l_msg;
		{ l_msg = "Drag either pointer left or right and see what will heppen to the rod"; }
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;
  double dx;

  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

	// -------------------------------------------------------
	// Initialization
	// -------------------------------------------------------
  public static void _addHtmlPageInfo(String classId, String localeName, String title, String fileName) {
    // Creates the set the first time a class id is seen; a locale name that LocaleItem does not
    // recognise adds nothing.
    Set set;
    set = __htmlPagesMap.get(classId);
    if (set==null) { set = new HashSet(); __htmlPagesMap.put(classId, set); }
    LocaleItem item = LocaleItem.getLocaleItem(localeName);if (item!=null) set.add(new HtmlPageInfo(item,title,fileName));
  }
  /**
   * Returns the page whose locale equals localeItem, otherwise the default-locale page met during
   * the scan, otherwise null when no page is registered for classId.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String classId, LocaleItem localeItem) {
    Set set = __htmlPagesMap.get(classId);
    if (set==null) { return null; }
    HtmlPageInfo pageInfo, defaultPageInfo=null;
    Iterator it = set.iterator();
    while (it.hasNext()) {
      pageInfo = (HtmlPageInfo) it.next();
      if (pageInfo.getLocaleItem().isDefaultItem()) defaultPageInfo = pageInfo;
      if (pageInfo.getLocaleItem().equals(localeItem)) return pageInfo;
    }
    return defaultPageInfo;
  }
  public HtmlPageInfo _getHtmlPageInfo (String title, LocaleItem localeItem) { return _getHtmlPageClassInfo(title,localeItem); }
  public static String _getEjsModel () { return "/users/ntnu/fkh/balancedcm.xml"; }
  public static String _getModelDirectory () { return "users/ntnu/fkh/"; }
  public static Dimension _getEjsAppletDimension () { return new Dimension(620,367); }
  public static Set<String> _getEjsResources () {
    Set<String> resources = new HashSet<String>();
    resources.add("/users/ntnu/fkh/_data/pointer.gif");
    return resources;
  }
  public Set<String> _getClassEjsResources () { return _getEjsResources(); }
  public String _getClassEjsModel () { return _getEjsModel(); }
  public String _getClassModelDirectory () { return _getModelDirectory(); }

  /**
   * Reads launch options before any model is built; "-_lookAndFeel" consumes the argument that
   * follows it.
   */
  public static boolean _common_initialization (String[] args) {
    // Look and feel
    String lf = null;
    boolean doDecorate = true;
    if (args!=null) for (int n=0; n<args.length; n++) {
      if (args[n].equals("-_lookAndFeel")) { n++; lf = args[n]; }
      else if (args[n].equals("-_decorateWindows")) doDecorate = true;
      else if (args[n].equals("-_doNotDecorateWindows")) doDecorate = false;
    }
    if (lf!=null) OSPRuntime.setLookAndFeel(doDecorate,lf);
    // Add paths
    ResourceLoader.addSearchPath(_getModelDirectory());
    // Library path
    boolean pathSet = false;
    boolean runningUnderEJS = false;
    // The library path is set here when running under EJS; otherwise it is set after the screen
    // choice.
    try { if (System.getProperty("osp_ejs")!=null) { runningUnderEJS = true; Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/"); pathSet = true; } }
    catch (Exception ex) { pathSet = false; }
    // Size of main frame
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception ex) { }
    // Set it to default (it may not have been set by the launcher)
    if (!pathSet) Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
    _addHtmlPageInfo("Intro Page","_default_","Intro Page","./balancedcm_Intro 1.html");
    // Valid returns
    return true;
  }
	/**
	 * Main method used for running this model as an application.
	 */
	public static void main(String[] args) {
    // Initialization
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode())
          return;
      System.exit(-1);
    }
		// Start the model
		new balancedcm(args);
	}

  public static JComponent getModelPane(String[] args, JFrame parentFrame) {
    if (!_common_initialization(args)) return null;
    // The view must contain an element named "Frame", because that component is the one returned.
    balancedcm model = new balancedcm("Frame",parentFrame,null,null,args,true);
    return model._getView().getComponent("Frame");
  }
	/**
	 * Constructor balancedcm that runs as a standalone application
	 */
	public balancedcm () {
		this(null,null,null,null,null,false);
	}
	/**
	 * Constructor balancedcm that runs as an standalone application
	 * which processes input arguments
	 */
	public balancedcm (String [] args) {
		this(null,null,null,null,args,true);
	}
	/**
	 * Constructor balancedcm that runs either as an applet or an application.
	 */
	public balancedcm (String wndwTitle, Frame mainFrame, URL baseURL, LauncherApplet _applet, String [] _args, boolean visible) {
    __theArguments = _args;
    __theApplet = _applet;
		// Ensure decimal point is used for separator
		NumberFormat format =  NumberFormat.getInstance();
		if (format instanceof DecimalFormat) {
			DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) format).setDecimalFormatSymbols(symbols);
		}
		// Create the simulation
		_simulation = new balancedcmSimulation(this,wndwTitle,mainFrame,baseURL,visible);
		_view = (balancedcmView) _simulation.getView();
		// Arguments are processed only after the simulation and view exist, because processing
		// them may act on both.
		_simulation.processArguments(_args); // Process initialization arguments
	}
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }

	// -------------------------------------------------------
	// Model Description Methods
	// -------------------------------------------------------

	/**
	 * Method inherited from Model. Defines the default number of steps
	 * per display.
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }

	// -------------------------------------------------------
	// Available Methods
	// -------------------------------------------------------

	/**
	 * The reset model method.
	 */
	public void _resetModel() {
		// Both pages are re-enabled on reset, so a page turned off through _setPageEnabled runs
		// again after a reset.
		_isEnabled_initialization1 = true;
		_isEnabled_constraints1 = true;
		// Restates the initializer values in the same order, so derived values such as L, x1, T1
		// and d1 are recomputed from the reset base values.
		range = 200.0;
		xmin = -range;
		xmax = range;
		ymin = -range/2;
		ymax = range/2;
		t = 0;
		dt = 0.05;
		size = range/40;
		label = "play";
		zero = 0;
		L = (xmax - xmin)*0.5;
		cta = Math.PI/2;
		w = size*4;
		h = size*2;
		f1 = 0;
		f2 = 0;
		x1move = true;
		red = new Color(255,0,0);
		black = new Color(0,0,0);
		clr = black;
		msgT1 = "";
		msgT2 = "";
		x = 0;
		y = 0;
		x1 = L/2;
		x2 = -L/2;
		x1s = x1 - x;
		x2s = x2 - x;
		x2n = -87.5;
		m = 10;
		g = 10;
		T1 = m*g/2;
		T2 = m*g/2;
		mu = 0.3 ;
		fmax = m*g*0.18;
		fmin = m*g*0.14;
		mg = m*g;
		d1 = x1 - x;
		d2 = x2 - x;
		l_play = "play";
		l_pause = "pause";
		l_reset = "reset";
		l_init = "initialize";
		l_msg = "Drag either pointer left or right and see what will heppen to the rod";
	}
	/**
	 * The initialize method.
	 */
	public void _initializeSolvers () {
	}
	public void _initializeModel () {
		// Skipped when the "Init Page" has been turned off, in which case x1s, x2s and x2n keep
		// their previous values.
		if (_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}
	/**
	 * The reset solvers method.
	 */
	public void _resetSolvers () {
		_external.resetIC();
	}

	/**
	 * The step method.
	 */
	public void _stepModel () {

	}
	/**
	 * The update method.
	 */
	public void _updateModel () {
		// Runs every update unless "Cons Page" is turned off; without it T1, T2, d1, d2 and the
		// force labels stop following the drags.
		if (_isEnabled_constraints1) _constraints1();
	}
	/**
	 * The model cleanup method.
	 */
	public void _freeMemory() {
		System.gc();
	}
	public String _externalInitCommand (String _command)
	{
		return null;
	}
	public void _externalSetValues (boolean _isPause, ExternalApp _app)
	{ }
	public void _externalGetValues (boolean _isPause, ExternalApp _app)
	{ }
	public void _setPageEnabled(String _pageName, boolean _enabled) {
    boolean found = false;
		// Only these two page names are known; any other name changes nothing and prints a
		// warning.
		if ("Init Page".equals(_pageName)) { found = true; _isEnabled_initialization1 = _enabled; }
		if ("Cons Page".equals(_pageName)) { found = true; _isEnabled_constraints1 = _enabled; }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}
	public double _method_for_handR_y () {
		// Places both pointers below the baseline: 0 - 10 - 2 = -12 with the default h.
		return zero-h-2;
	} // method
	public void _method_for_handR_dragaction () {

		drag1();

	} // method
	public double _method_for_handL_y () {
		return zero-h-2;
	} // method
	public void _method_for_handL_dragaction () {

		drag2();

	} // method
	public double _method_for_mg_sizey () {
		// Negative so that the weight arrow at the centre points down, with a length of mg.
		return -mg;
	} // method
	public double _method_for_Textd1_x () {
		return x+d1/2;
	} // method
	public double _method_for_Textd2_x () {
		return x+d2/2;
	} // method
	public double _method_for_Sliderd2_minimum () {
		return -L/2;
	} // method
	public double _method_for_Sliderd1_maximum () {
		return L/2;
	} // method
	public void _method_for_Sliderd1_dragaction () {

		dragd1();

	} // method
	public void _method_for_reset_action () {

		_reset();

	} // method

  public void _initialization1 () { 
     // Records how far each support sits from the centre, so whichever support grips can later
     // carry the rod.
     x1s = x1-x;
     x2s = x2-x;
     x2n = x2+h/4;
     clr = black;
  } 
  public void _constraints1 () { 
     zero = 0.0;
     // Torque balance about the centre, T1(x1-x) = T2(x-x2), together with T1+T2 = mg, gives T1 =
     // mg(x-x2)/(x1-x2); for example x=0, x1=100, x2=-50 gives 100/(1+2) = 33.3 and T2 = 66.7.
     T1 = mg/(1+(x1-x)/(x-x2));
     T2 = mg - T1;
     f1 = T1*mu;
     f2 = mu*T2;
    	 
     d2 = x2-x;
     d1 = x1-x;
     // The labels show the forces truncated to one decimal by dvalue.
     msgT1 = "T1="+dvalue(T1);
     msgT2 = "T2="+dvalue(T2);
  } 
  // Truncates to one decimal place
  public double dvalue (double value) { 
     // Truncates toward zero rather than rounding: 47.56 becomes 475/10.0 = 47.5, and -3.27
     // becomes -32/10.0 = -3.2.
     return ((int) (value*10))/10.0;
	 
  } 
  public void playpause () { 
    // Compares references, which works because label is only ever assigned l_play or l_pause, and
    // the "play" literals are the same interned string.
    if (label == l_play) { 
      label = l_pause;
      _play();
    } else { 
      label = l_play;
      _pause();
    } 
  } 
  public void zh_tw () { 
     l_play="播放";
     l_reset="重設";
     l_pause="暫停";
     l_init="初始化";
     l_msg="用滑鼠水平拖拉畫面中兩個手使其靠近,觀看木棒運動狀況";
     label = l_play;
    // Re-initializes so that the view picks up the translated labels.
    _initialize();
  } 
  public void locale (String localString) { 
    if(localString.equals("zh_tw")) { 
      zh_tw();
    } 
  } 
  public void drag1 () { 
     d1 = x1-x;
    // Clamps in priority order: first a minimum gap of h from the left support, then the rod's
    // right end, then a maximum span of L.
    if ((x1-h)<x2) { 
      x1 = x2 + h;
    } else if (x1>x+L/2) { 
      x1 = x+L/2;
    } else if (x1-x2>L) { 
      x1 = x2+L;
    } 
    if (x2<x-L/2) { 
      clr = red;
    } else { 
      clr = black;
    } 
    // Hysteresis switch using T1 and T2 as last computed by _constraints1: the gripping role
    // passes to the other support only when a friction force crosses fmax or fmin, so the roles do
    // not flicker near equal loads.
    if ((x1move) && ((mu*T1>fmax) || (mu*T2<fmin))) { 
      x1move = false;
    } 
    if (!x1move && ((mu*T2>fmax) || (mu*T1<fmin))) { 
      x1move = true;
    } 
    // If the right support slides, only its offset changes; otherwise the rod follows it, keeping
    // the stored offset x1s.
    if (x1move) { 
      x1s = x1-x;
    } else { 
      x = x1-x1s;
    } 
  } 
  public void drag2 () { 
     // Recovers the left support position from the pointer the user dragged.
     x2 = x2n -h/4;
    // Mirrors the clamps of drag1: the rod's left end, a minimum gap h, then a maximum span L.
    if (x2<x-L/2) { 
      x2 = x-L/2;
    } else if (x2+h>x1) { 
      x2 = x1-h;
    } else if (x2<x1-L) { 
      x2 = x1-L;
    } 
     // Writes the clamped position back to the pointer so the drawn hand cannot leave the allowed
     // range.
     x2n = x2+h/4;
  	if (x1>x+L/2) { 
      clr = red;
    } else { 
      clr = black;
    } 
    if (x1move && ((mu*T1>fmax) || (mu*T2<fmin))) { 
      x1move = false;
    } 
    if (!x1move && ((mu*T2>fmax) || (mu*T1<fmin))) { 
      x1move = true;
    } 
    // When the right support slides, the left one grips and carries the rod; otherwise only the
    // left offset is updated.
    if (x1move) { 
      x = x2-x2s;
    } else { 
      x2s = x2-x;
    } 
  } 
  public void dragd1 () { 
     // Slider callback: places the right support at distance d1 from the centre, then applies the
     // same clamping and grip rules as a pointer drag.
     x1 = x+d1;
    drag1();
  } 
  public void dragd2 () { 
     // Places the left support at distance d2 from the centre, then applies drag2's rules; drag2
     // starts from x2n, so the new x2 is replaced by x2n - h/4.
     x2 = x+d2;
    drag2();
	 
  } 
} // End of class
