/*
 * Builds and drives the Swing view of an EJS simulation, and keeps its named view variables in
 * step with the fields of the balancedcm model. The constructor links the view and the model,
 * builds every display element through createControl, and registers a listener for each variable
 * name. Values flow two ways: propagateValues pushes model fields into the view, and read(String)
 * copies one named view value back into the model. A per-variable flag controls the first
 * direction: blockVariable clears it, and read(String) or reset sets it again. reset also
 * re-applies the constant element properties before handing over to the base class.
 */
package users.ntnu.fkh.balancedcm_pkg;

import java.lang.reflect.InvocationTargetException;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * A class that represents the simulation view. 
 */
class balancedcmView extends EjsControl implements View {
  /**
   * Kept so propagateValues can query the playing and paused state on every pass.
   */
  private balancedcmSimulation _simulation;
  /**
   * The model is taken from the simulation and cast to balancedcm, so getModel must return that
   * type or construction fails with a ClassCastException.
   */
  private balancedcm _model;
  /**
   * These public fields hold the underlying components returned by getObject in createControl, and
   * each stays null until createControl has run.
   */
  public java.awt.Component Frame;
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
  public org.opensourcephysics.displayejs.InteractiveParticle baseline;
  public org.opensourcephysics.displayejs.InteractiveImage handR;
  public org.opensourcephysics.displayejs.InteractiveImage handL;
  public org.opensourcephysics.displayejs.InteractiveArrow mg;
  public org.opensourcephysics.displayejs.InteractiveArrow T1;
  public org.opensourcephysics.displayejs.InteractiveArrow T2;
  public org.opensourcephysics.displayejs.InteractiveText msg;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowd1;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowd2;
  public org.opensourcephysics.displayejs.InteractiveText Textd1;
  public org.opensourcephysics.displayejs.InteractiveText Textd2;
  public org.opensourcephysics.displayejs.InteractiveText TextT1;
  public org.opensourcephysics.displayejs.InteractiveText TextT2;
  public javax.swing.JPanel Panel2;
  public org.colos.ejs.library.control.swing.JSliderDouble T22;
  public org.colos.ejs.library.control.swing.JSliderDouble Sliderd2;
  public org.colos.ejs.library.control.swing.JSliderDouble mg2;
  public org.colos.ejs.library.control.swing.JSliderDouble Sliderd1;
  public org.colos.ejs.library.control.swing.JSliderDouble T12;
  public javax.swing.JButton reset;
  /**
   * There is one flag per model variable, all starting true; while a flag is false,
   * propagateValues will not overwrite that view variable with the model value.
   */
  private boolean __range_canBeChanged__ = true, __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __size_canBeChanged__ = true, __label_canBeChanged__ = true, __zero_canBeChanged__ = true, __L_canBeChanged__ = true, __cta_canBeChanged__ = true, __w_canBeChanged__ = true, __h_canBeChanged__ = true, __f1_canBeChanged__ = true, __f2_canBeChanged__ = true, __x1move_canBeChanged__ = true, __red_canBeChanged__ = true, __black_canBeChanged__ = true, __clr_canBeChanged__ = true, __msgT1_canBeChanged__ = true, __msgT2_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __x1_canBeChanged__ = true, __x2_canBeChanged__ = true, __x1s_canBeChanged__ = true, __x2s_canBeChanged__ = true, __x2n_canBeChanged__ = true, __m_canBeChanged__ = true, __g_canBeChanged__ = true, __T1_canBeChanged__ = true, __T2_canBeChanged__ = true, __mu_canBeChanged__ = true, __fmax_canBeChanged__ = true, __fmin_canBeChanged__ = true, __mg_canBeChanged__ = true, __d1_canBeChanged__ = true, __d2_canBeChanged__ = true, __l_play_canBeChanged__ = true, __l_pause_canBeChanged__ = true, __l_reset_canBeChanged__ = true, __l_init_canBeChanged__ = true, __l_msg_canBeChanged__ = true;

  /**
   * The order of steps here matters: the model is reset and wired to this view before any element
   * exists, and updates to the simulation stay off until the elements have been built and filled.
   */
  public balancedcmView(balancedcmSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The model field _view is set to this view before initialize or update run, so model code
    // reached during construction can already see the view.
    _model = (balancedcm) _simulation.getModel();
    _model._view = this;
    // Registers the simulation and the model under the names "_simulation" and "_model", the same
    // prefixes that the action strings such as "_model._onExit()" in createControl use.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset before initialize and the first update, so the first values copied into
    // the view are its reset values.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property; when that property is absent,
      // constructing the URL throws and the catch below leaves the codebase unset.
      setUserCodebase(new java.net.URL(System.getProperty ("jnlp.codebase")));
    } catch (Exception exc) {
      // the codebase stays unset if the property is missing or not accessible
    }
    update();
    // invokeAndWait throws if it is called on the event dispatch thread itself, so createControl
    // is called directly there and handed over to that thread otherwise.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // invokeAndWait blocks until createControl finishes, so the element fields are filled
        // before addElementsMenuEntries runs.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable () {
          public void run() { createControl(); }}
        );
      } catch (InvocationTargetException e) {
        // A failure inside createControl is only printed, and construction continues with whatever
        // elements were added.
        e.printStackTrace();
      } catch (InterruptedException e) {
        // An interrupted wait is also only printed, and the interrupt flag is not restored.
        e.printStackTrace();
      }
    }
    addElementsMenuEntries();             // Elements in the menu
    update();
    setUpdateSimulation(true);

    // Each variable name gets the action "apply(name)", and the names listed here are exactly
    // those handled by read(String), propagateValues and blockVariable.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("label","apply(\"label\")");
    addListener("zero","apply(\"zero\")");
    addListener("L","apply(\"L\")");
    addListener("cta","apply(\"cta\")");
    addListener("w","apply(\"w\")");
    addListener("h","apply(\"h\")");
    addListener("f1","apply(\"f1\")");
    addListener("f2","apply(\"f2\")");
    addListener("x1move","apply(\"x1move\")");
    addListener("red","apply(\"red\")");
    addListener("black","apply(\"black\")");
    addListener("clr","apply(\"clr\")");
    addListener("msgT1","apply(\"msgT1\")");
    addListener("msgT2","apply(\"msgT2\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("x1","apply(\"x1\")");
    addListener("x2","apply(\"x2\")");
    addListener("x1s","apply(\"x1s\")");
    addListener("x2s","apply(\"x2s\")");
    addListener("x2n","apply(\"x2n\")");
    addListener("m","apply(\"m\")");
    addListener("g","apply(\"g\")");
    addListener("T1","apply(\"T1\")");
    addListener("T2","apply(\"T2\")");
    addListener("mu","apply(\"mu\")");
    addListener("fmax","apply(\"fmax\")");
    addListener("fmin","apply(\"fmin\")");
    addListener("mg","apply(\"mg\")");
    addListener("d1","apply(\"d1\")");
    addListener("d2","apply(\"d2\")");
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("l_msg","apply(\"l_msg\")");
  }

  /**
   * The no-argument form does nothing, so values reach the model only through read(String) with a
   * variable name.
   */
  public void read () { }
  /**
   * The view value for the given name is copied into the matching model field, and that variable's
   * flag is set back to true. Every test is a separate if rather than an else-if, and exactly one
   * can match because the names differ. The match is case-sensitive, so "t" and "T1" are distinct.
   * A null or unknown name matches none of the tests and leaves the model unchanged.
   */
  public void read (String _vname) { 
    // Example: after blockVariable("range"), propagateValues skips "range"; read("range") then
    // stores getDouble("range") into _model.range and re-enables the push.
    if ("range".equals(_vname)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }

    if ("xmin".equals(_vname)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }

    if ("xmax".equals(_vname)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }

    if ("ymin".equals(_vname)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }

    if ("ymax".equals(_vname)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }

    if ("t".equals(_vname)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }

    if ("dt".equals(_vname)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }

    if ("size".equals(_vname)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }

    if ("label".equals(_vname)) {
      // label is read as a String, like msgT1, msgT2 and the l_ variables further down.
      _model.label = getString("label");
      __label_canBeChanged__ = true;
    }

    if ("zero".equals(_vname)) {
      _model.zero = getDouble("zero");
      __zero_canBeChanged__ = true;
    }

    if ("L".equals(_vname)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }

    if ("cta".equals(_vname)) {
      _model.cta = getDouble("cta");
      __cta_canBeChanged__ = true;
    }

    if ("w".equals(_vname)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }

    if ("h".equals(_vname)) {
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }

    if ("f1".equals(_vname)) {
      _model.f1 = getDouble("f1");
      __f1_canBeChanged__ = true;
    }

    if ("f2".equals(_vname)) {
      _model.f2 = getDouble("f2");
      __f2_canBeChanged__ = true;
    }

    if ("x1move".equals(_vname)) {
      // x1move is the only variable read as a boolean.
      _model.x1move = getBoolean("x1move");
      __x1move_canBeChanged__ = true;
    }

    if ("red".equals(_vname)) {
      // red, black and clr are read with getObject, so they are stored in the model without any
      // type conversion.
      _model.red = getObject("red");
      __red_canBeChanged__ = true;
    }

    if ("black".equals(_vname)) {
      _model.black = getObject("black");
      __black_canBeChanged__ = true;
    }

    if ("clr".equals(_vname)) {
      _model.clr = getObject("clr");
      __clr_canBeChanged__ = true;
    }

    if ("msgT1".equals(_vname)) {
      _model.msgT1 = getString("msgT1");
      __msgT1_canBeChanged__ = true;
    }

    if ("msgT2".equals(_vname)) {
      _model.msgT2 = getString("msgT2");
      __msgT2_canBeChanged__ = true;
    }

    if ("x".equals(_vname)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }

    if ("y".equals(_vname)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }

    if ("x1".equals(_vname)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }

    if ("x2".equals(_vname)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }

    if ("x1s".equals(_vname)) {
      _model.x1s = getDouble("x1s");
      __x1s_canBeChanged__ = true;
    }

    if ("x2s".equals(_vname)) {
      _model.x2s = getDouble("x2s");
      __x2s_canBeChanged__ = true;
    }

    if ("x2n".equals(_vname)) {
      _model.x2n = getDouble("x2n");
      __x2n_canBeChanged__ = true;
    }

    if ("m".equals(_vname)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }

    if ("g".equals(_vname)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }

    if ("T1".equals(_vname)) {
      _model.T1 = getDouble("T1");
      __T1_canBeChanged__ = true;
    }

    if ("T2".equals(_vname)) {
      _model.T2 = getDouble("T2");
      __T2_canBeChanged__ = true;
    }

    if ("mu".equals(_vname)) {
      _model.mu = getDouble("mu");
      __mu_canBeChanged__ = true;
    }

    if ("fmax".equals(_vname)) {
      _model.fmax = getDouble("fmax");
      __fmax_canBeChanged__ = true;
    }

    if ("fmin".equals(_vname)) {
      _model.fmin = getDouble("fmin");
      __fmin_canBeChanged__ = true;
    }

    if ("mg".equals(_vname)) {
      _model.mg = getDouble("mg");
      __mg_canBeChanged__ = true;
    }

    if ("d1".equals(_vname)) {
      _model.d1 = getDouble("d1");
      __d1_canBeChanged__ = true;
    }

    if ("d2".equals(_vname)) {
      _model.d2 = getDouble("d2");
      __d2_canBeChanged__ = true;
    }

    if ("l_play".equals(_vname)) {
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }

    if ("l_pause".equals(_vname)) {
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }

    if ("l_reset".equals(_vname)) {
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ = true;
    }

    if ("l_init".equals(_vname)) {
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }

    if ("l_msg".equals(_vname)) {
      _model.l_msg = getString("l_msg");
      __l_msg_canBeChanged__ = true;
    }
  }

  /**
   * Model fields are pushed into the view by name, skipping any variable whose flag blockVariable
   * has cleared, so a blocked view value is not overwritten until read or reset sets its flag
   * again.
   */
  public void propagateValues () {
    // The playing and paused states are set on every call and have no flags, so they can never be
    // blocked.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());

    // Example: if blockVariable("range") ran earlier, this test fails and the view keeps its own
    // range even when _model.range has changed.
    if (__range_canBeChanged__) {
      setValue("range",_model.range);
    }

    if (__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    }

    if (__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }

    if (__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin);
    }

    if (__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }

    if (__t_canBeChanged__) {
      setValue("t",_model.t);
    }

    if (__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }

    if (__size_canBeChanged__) {
      setValue("size",_model.size);
    }

    if (__label_canBeChanged__) {
      setValue("label",_model.label);
    }

    if (__zero_canBeChanged__) {
      setValue("zero",_model.zero);
    }

    if (__L_canBeChanged__) {
      setValue("L",_model.L);
    }

    if (__cta_canBeChanged__) {
      setValue("cta",_model.cta);
    }

    if (__w_canBeChanged__) {
      setValue("w",_model.w);
    }

    if (__h_canBeChanged__) {
      setValue("h",_model.h);
    }

    if (__f1_canBeChanged__) {
      setValue("f1",_model.f1);
    }

    if (__f2_canBeChanged__) {
      setValue("f2",_model.f2);
    }

    if (__x1move_canBeChanged__) {
      setValue("x1move",_model.x1move);
    }

    if (__red_canBeChanged__) {
      setValue("red",_model.red);
    }

    if (__black_canBeChanged__) {
      setValue("black",_model.black);
    }

    if (__clr_canBeChanged__) {
      setValue("clr",_model.clr);
    }

    if (__msgT1_canBeChanged__) {
      setValue("msgT1",_model.msgT1);
    }

    if (__msgT2_canBeChanged__) {
      setValue("msgT2",_model.msgT2);
    }

    if (__x_canBeChanged__) {
      setValue("x",_model.x);
    }

    if (__y_canBeChanged__) {
      setValue("y",_model.y);
    }

    if (__x1_canBeChanged__) {
      setValue("x1",_model.x1);
    }

    if (__x2_canBeChanged__) {
      setValue("x2",_model.x2);
    }

    if (__x1s_canBeChanged__) {
      setValue("x1s",_model.x1s);
    }

    if (__x2s_canBeChanged__) {
      setValue("x2s",_model.x2s);
    }

    if (__x2n_canBeChanged__) {
      setValue("x2n",_model.x2n);
    }

    if (__m_canBeChanged__) {
      setValue("m",_model.m);
    }

    if (__g_canBeChanged__) {
      setValue("g",_model.g);
    }

    if (__T1_canBeChanged__) {
      setValue("T1",_model.T1);
    }

    if (__T2_canBeChanged__) {
      setValue("T2",_model.T2);
    }

    if (__mu_canBeChanged__) {
      setValue("mu",_model.mu);
    }

    if (__fmax_canBeChanged__) {
      setValue("fmax",_model.fmax);
    }

    if (__fmin_canBeChanged__) {
      setValue("fmin",_model.fmin);
    }

    if (__mg_canBeChanged__) {
      setValue("mg",_model.mg);
    }

    if (__d1_canBeChanged__) {
      setValue("d1",_model.d1);
    }

    if (__d2_canBeChanged__) {
      setValue("d2",_model.d2);
    }

    if (__l_play_canBeChanged__) {
      setValue("l_play",_model.l_play);
    }

    if (__l_pause_canBeChanged__) {
      setValue("l_pause",_model.l_pause);
    }

    if (__l_reset_canBeChanged__) {
      setValue("l_reset",_model.l_reset);
    }

    if (__l_init_canBeChanged__) {
      setValue("l_init",_model.l_init);
    }

    if (__l_msg_canBeChanged__) {
      setValue("l_msg",_model.l_msg);
    }
 }

  /**
   * The flag is cleared for the named variable, so later propagateValues calls leave that view
   * value alone. A null or unknown name matches none of the tests and changes nothing, and
   * blocking an already blocked name leaves it false.
   */
  public void blockVariable (String _vname) {
    // Each test is independent, and the name list matches read(String) entry for entry, so each
    // blocked name can be unblocked there.
    if ("range".equals(_vname)) __range_canBeChanged__ = false;
    if ("xmin".equals(_vname)) __xmin_canBeChanged__ = false;
    if ("xmax".equals(_vname)) __xmax_canBeChanged__ = false;
    if ("ymin".equals(_vname)) __ymin_canBeChanged__ = false;
    if ("ymax".equals(_vname)) __ymax_canBeChanged__ = false;
    if ("t".equals(_vname)) __t_canBeChanged__ = false;
    if ("dt".equals(_vname)) __dt_canBeChanged__ = false;
    if ("size".equals(_vname)) __size_canBeChanged__ = false;
    if ("label".equals(_vname)) __label_canBeChanged__ = false;
    if ("zero".equals(_vname)) __zero_canBeChanged__ = false;
    if ("L".equals(_vname)) __L_canBeChanged__ = false;
    if ("cta".equals(_vname)) __cta_canBeChanged__ = false;
    if ("w".equals(_vname)) __w_canBeChanged__ = false;
    if ("h".equals(_vname)) __h_canBeChanged__ = false;
    if ("f1".equals(_vname)) __f1_canBeChanged__ = false;
    if ("f2".equals(_vname)) __f2_canBeChanged__ = false;
    if ("x1move".equals(_vname)) __x1move_canBeChanged__ = false;
    if ("red".equals(_vname)) __red_canBeChanged__ = false;
    if ("black".equals(_vname)) __black_canBeChanged__ = false;
    if ("clr".equals(_vname)) __clr_canBeChanged__ = false;
    if ("msgT1".equals(_vname)) __msgT1_canBeChanged__ = false;
    if ("msgT2".equals(_vname)) __msgT2_canBeChanged__ = false;
    if ("x".equals(_vname)) __x_canBeChanged__ = false;
    if ("y".equals(_vname)) __y_canBeChanged__ = false;
    if ("x1".equals(_vname)) __x1_canBeChanged__ = false;
    if ("x2".equals(_vname)) __x2_canBeChanged__ = false;
    if ("x1s".equals(_vname)) __x1s_canBeChanged__ = false;
    if ("x2s".equals(_vname)) __x2s_canBeChanged__ = false;
    if ("x2n".equals(_vname)) __x2n_canBeChanged__ = false;
    if ("m".equals(_vname)) __m_canBeChanged__ = false;
    if ("g".equals(_vname)) __g_canBeChanged__ = false;
    if ("T1".equals(_vname)) __T1_canBeChanged__ = false;
    if ("T2".equals(_vname)) __T2_canBeChanged__ = false;
    if ("mu".equals(_vname)) __mu_canBeChanged__ = false;
    if ("fmax".equals(_vname)) __fmax_canBeChanged__ = false;
    if ("fmin".equals(_vname)) __fmin_canBeChanged__ = false;
    if ("mg".equals(_vname)) __mg_canBeChanged__ = false;
    if ("d1".equals(_vname)) __d1_canBeChanged__ = false;
    if ("d2".equals(_vname)) __d2_canBeChanged__ = false;
    if ("l_play".equals(_vname)) __l_play_canBeChanged__ = false;
    if ("l_pause".equals(_vname)) __l_pause_canBeChanged__ = false;
    if ("l_reset".equals(_vname)) __l_reset_canBeChanged__ = false;
    if ("l_init".equals(_vname)) __l_init_canBeChanged__ = false;
    if ("l_msg".equals(_vname)) __l_msg_canBeChanged__ = false;
  }

  /**
   * Elements are added in order, and every child names an element added above it as its parent:
   * DrawingPanel and Panel2 go into Frame, the display elements into DrawingPanel, and the sliders
   * and the button into Panel2. Property values are either constants, names of view variables such
   * as "xmin", percent-wrapped expressions, or "_model." method calls.
   */
  private void createControl() {
    // hidden helper frame, created before the main frame
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The main frame's onExit runs _model._onExit(), and its size and location are fixed constants
    // rather than bound variables.
    Frame = (java.awt.Component) addElement(new ControlFrame(), "Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","13,-2").setProperty("size","620,342").getObject();
    // Autoscale is off on both axes, so the visible area follows only the variables xmin, xmax,
    // ymin and ymax; square is set to true for the panel.
    DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").setProperty("background","lightGray").getObject();
    // The rectangle is placed at (x, zero), with width L, height size and color clr, and it is
    // disabled.
    baseline = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "baseline").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x").setProperty("y","zero").setProperty("sizex","L").setProperty("sizey","size").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("color","clr").getObject();
    // The vertical position comes from a model method, and dragging calls
    // _model._method_for_handR_dragaction(); the image path is relative, so it depends on where
    // resources are resolved from.
    handR = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(), "handR").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","%_model._method_for_handR_y()%").setProperty("z","0.0").setProperty("sizex","w").setProperty("sizey","h").setProperty("enabled","true").setProperty("dragaction","_model._method_for_handR_dragaction()").setProperty("image","./_data/pointer.gif").setProperty("elementposition","CENTERED").setProperty("angle","cta").getObject();
    // Unlike handR, this image sits at x2n, not x2, sets no z or elementposition, and uses its own
    // y and drag methods.
    handL = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(), "handL").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2n").setProperty("y","%_model._method_for_handL_y()%").setProperty("sizex","w").setProperty("sizey","h").setProperty("enabled","true").setProperty("dragaction","_model._method_for_handL_dragaction()").setProperty("image","./_data/pointer.gif").setProperty("angle","cta").getObject();
    // This arrow is anchored at (x, zero) with zero width, so it is vertical, and its length comes
    // from a model method rather than a plain variable.
    mg = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "mg").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x").setProperty("y","zero").setProperty("sizex","zero").setProperty("sizey","%_model._method_for_mg_sizey()%").setProperty("enabled","true").setProperty("color","blue").setProperty("secondaryColor","blue").getObject();
    // The vertical arrow's length is bound to the variable T1, and the same holds for the T2 arrow
    // below, so their lengths follow the model each time values are pushed.
    T1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "T1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","zero").setProperty("sizex","zero").setProperty("sizey","T1").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","blue").getObject();
    T2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "T2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","zero").setProperty("sizex","zero").setProperty("sizey","T2").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","blue").getObject();
    // The text comes from the variable l_msg and is anchored at the top of the visible area, with
    // x at zero and y at ymax.
    msg = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(), "msg").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","zero").setProperty("y","ymax").setProperty("enabled","true").setProperty("text","%l_msg%").setProperty("elementposition","NORTH").getObject();
    // The horizontal arrows Arrowd1 and Arrowd2 start at x and have lengths d1 and d2; their
    // heights reuse the variables h and w.
    Arrowd1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "Arrowd1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x").setProperty("y","h").setProperty("sizex","d1").setProperty("sizey","zero").setProperty("enabled","true").setProperty("color","green").setProperty("secondaryColor","green").getObject();
    Arrowd2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "Arrowd2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x").setProperty("y","w").setProperty("sizex","d2").setProperty("sizey","zero").setProperty("enabled","true").setProperty("color","green").setProperty("secondaryColor","green").getObject();
    // The label's x position comes from a model method, and its y position is the same h used by
    // Arrowd1.
    Textd1 = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(), "Textd1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_Textd1_x()%").setProperty("y","h").setProperty("enabled","true").setProperty("text","d1").setProperty("elementposition","SOUTH").getObject();
    Textd2 = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(), "Textd2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_Textd2_x()%").setProperty("y","w").setProperty("enabled","false").setProperty("text","d2").setProperty("elementposition","SOUTH").getObject();
    // TextT1 and TextT2 sit at the tips of the T1 and T2 arrows, because their y positions are
    // bound to those same variables.
    TextT1 = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(), "TextT1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","T1").setProperty("enabled","false").setProperty("text","%msgT1%").setProperty("elementposition","SOUTH").getObject();
    TextT2 = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(), "TextT2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","T2").setProperty("enabled","false").setProperty("text","%msgT2%").setProperty("elementposition","SOUTH").getObject();
    // grid:1,0,0,0 lays the sliders and the button out in a single row along the bottom of Frame.
    Panel2 = (javax.swing.JPanel) addElement(new ControlPanel(), "Panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","grid:1,0,0,0").getObject();
    // The slider for T2 runs from zero to mg and is disabled, so here it only displays the value;
    // T12 does the same for T1.
    T22 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "T22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("variable","T2").setProperty("minimum","zero").setProperty("maximum","mg").setProperty("format","T2=0.0").setProperty("enabled","false").getObject();
    // The range of d2 runs from a value given by a model method up to zero.
    Sliderd2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "Sliderd2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("variable","d2").setProperty("minimum","%_model._method_for_Sliderd2_minimum()%").setProperty("maximum","zero").setProperty("format","d2=0.0").setProperty("enabled","false").getObject();
    // This slider sets no enabled property, unlike the other four sliders, and its upper bound is
    // the xmax variable rather than a force value.
    mg2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "mg2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("variable","mg").setProperty("minimum","0.0").setProperty("maximum","xmax").setProperty("format","mg=0.0").getObject();
    // Although this slider is disabled, it still names a drag action in the model.
    Sliderd1 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "Sliderd1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("variable","d1").setProperty("minimum","zero").setProperty("maximum","%_model._method_for_Sliderd1_maximum()%").setProperty("format","d1=0.0").setProperty("enabled","false").setProperty("dragaction","_model._method_for_Sliderd1_dragaction()").getObject();
    T12 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "T12").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("variable","T1").setProperty("minimum","zero").setProperty("maximum","mg").setProperty("format","T1=0.0").setProperty("enabled","false").getObject();
    // The button label is bound to l_reset, and a click runs _model._method_for_reset_action().
    reset = (javax.swing.JButton) addElement(new ControlButton(), "reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("text","%l_reset%").setProperty("action","_model._method_for_reset_action()").getObject();
  }

  /**
   * Only properties that were given constant values in createControl are set again here;
   * properties bound to variables or expressions follow the variables instead.
   */
  public void reset() {
    
    // The Frame element is reset to its constant title and visible state.
    getElement("Frame").setProperty("title","Frame").setProperty("visible","true");
    getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","lightGray");
    getElement("baseline").setProperty("enabled","false").setProperty("style","RECTANGLE");
    getElement("handR").setProperty("z","0.0").setProperty("enabled","true").setProperty("image","./_data/pointer.gif").setProperty("elementposition","CENTERED");
    getElement("handL").setProperty("enabled","true").setProperty("image","./_data/pointer.gif");
    getElement("mg").setProperty("enabled","true").setProperty("color","blue").setProperty("secondaryColor","blue");
    getElement("T1").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","blue");
    getElement("T2").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","blue");
    getElement("msg").setProperty("enabled","true").setProperty("elementposition","NORTH");
    getElement("Arrowd1").setProperty("enabled","true").setProperty("color","green").setProperty("secondaryColor","green");
    getElement("Arrowd2").setProperty("enabled","true").setProperty("color","green").setProperty("secondaryColor","green");
    getElement("Textd1").setProperty("enabled","true").setProperty("elementposition","SOUTH");
    getElement("Textd2").setProperty("enabled","false").setProperty("elementposition","SOUTH");
    getElement("TextT1").setProperty("enabled","false").setProperty("elementposition","SOUTH");
    getElement("TextT2").setProperty("enabled","false").setProperty("elementposition","SOUTH");
    getElement("Panel2");
    getElement("T22").setProperty("format","T2=0.0").setProperty("enabled","false");
    getElement("Sliderd2").setProperty("format","d2=0.0").setProperty("enabled","false");
    getElement("mg2").setProperty("minimum","0.0").setProperty("format","mg=0.0");
    getElement("Sliderd1").setProperty("format","d1=0.0").setProperty("enabled","false");
    getElement("T12").setProperty("format","T1=0.0").setProperty("enabled","false");
    getElement("reset");
    // Every flag is set back to true, so the next propagateValues pushes all model values again,
    // including any that blockVariable had held back.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __zero_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __f1_canBeChanged__ = true;
    __f2_canBeChanged__ = true;
    __x1move_canBeChanged__ = true;
    __red_canBeChanged__ = true;
    __black_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __msgT1_canBeChanged__ = true;
    __msgT2_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __x1s_canBeChanged__ = true;
    __x2s_canBeChanged__ = true;
    __x2n_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __T1_canBeChanged__ = true;
    __T2_canBeChanged__ = true;
    __mu_canBeChanged__ = true;
    __fmax_canBeChanged__ = true;
    __fmin_canBeChanged__ = true;
    __mg_canBeChanged__ = true;
    __d1_canBeChanged__ = true;
    __d2_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __l_msg_canBeChanged__ = true;
    // The base class reset runs last, after the element properties and flags have been restored.
    super.reset();
  }

}
