/*
 * Applet entry point that disables several optional OSP tools before loading, adds resource search
 * paths, and builds the model inside the browser's parent frame when one exists. It forwards
 * reset, initialize and stop to the model.
 */
package users.ntnu.fkh.balancedcm_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class balancedcmApplet extends LauncherApplet {
  static {
  	// Set in a static block so that these tools are already disabled before the applet and its
  	// runtime load.
  	OSPRuntime.loadTranslatorTool = false;
  	OSPRuntime.loadVideoTool = false;
  	OSPRuntime.loadDataTool = false;
  	OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }
  public void init() {
    super.init();
    
    // Add paths
    ResourceLoader.addAppletSearchPath("/"+balancedcm._getModelDirectory());
    ResourceLoader.addSearchPath(getCodeBase()+balancedcm._getModelDirectory());
    ResourceLoader.addSearchPath(balancedcm._getModelDirectory());
  
    balancedcm._addHtmlPageInfo("Intro Page","_default_","Intro Page","./balancedcm_Intro 1.html");


    // With a parent frame, the view's main window is titled "Frame"; otherwise it gets no title or
    // frame.
    if (getParentFrame()!=null) {
      _model = new balancedcm("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new balancedcm(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  public void _reset () { _model._reset(); }
  public void _initialize () { _model._initialize(); }
  /**
   * Stopping the applet runs the model's exit handling.
   */
  public void stop() { _model._onExit(); }
}
