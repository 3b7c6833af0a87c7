/*
 * Wires a model to its view and player settings, and lists the view's windows and the localized
 * element properties. The constructor links the model and the view before the first reset, so that
 * reset sees both.
 */
package users.ntnu.fkh.balancedcm_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

class balancedcmSimulation extends Simulation {
	public balancedcmSimulation(balancedcm model, String wndwTitle, Frame mainFrame, URL baseURL, boolean _visible) {
		videoUtil = new VideoUtil();
		// Understands EJS or not
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch (Exception exc) { setUnderEjs(false); }
		setCodebase(baseURL);
		setModel(model);
		// Assigned here, before the view is built, so the model already refers to this simulation
		// when the view's constructor reads it.
		model._simulation = this;
		setView(model._view = new balancedcmView(this,wndwTitle,mainFrame));
		// Capture main window
		if (model._isApplet()) model._getApplet().captureWindow(model,"Frame");
		// Plays at 20 frames per second with one model step per frame, as the model's
		// _getPreferredStepsPerDisplay asks.
		setFPS(20);
		setStepsPerDisplay(model._getPreferredStepsPerDisplay());

		// start vs reset parameters
		if (_visible) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		addDescriptionPage("Intro Page",647,319);
		setLocaleItem(getLocaleItem(),false); //Intialize locale items
	}
	public List<String> getWindowsList () {
		List<String> windows = new ArrayList<String>();
		windows.add("Frame");
		return windows;
	}

	public String getMainWindow() { return "Frame"; }

	protected void setViewLocale ()
	{
		// Applies per-locale properties, the main frame's title and size, the pointer images, and
		// the number formats of the sliders and force fields, before the base class applies its
		// own locale settings.
		getView().getElement("Frame").setProperty("title","Frame").setProperty("size","620,342");
		getView().getElement("DrawingPanel");
		getView().getElement("baseline");
		getView().getElement("handR").setProperty("image","./_data/pointer.gif");
		getView().getElement("handL").setProperty("image","./_data/pointer.gif");
		getView().getElement("mg");
		getView().getElement("T1");
		getView().getElement("T2");
		getView().getElement("msg");
		getView().getElement("Arrowd1");
		getView().getElement("Arrowd2");
		getView().getElement("Textd1");
		getView().getElement("Textd2");
		getView().getElement("TextT1");
		getView().getElement("TextT2");
		getView().getElement("Panel2");
		getView().getElement("T22").setProperty("format","T2=0.0");
		getView().getElement("Sliderd2").setProperty("format","d2=0.0");
		getView().getElement("mg2").setProperty("format","mg=0.0");
		getView().getElement("Sliderd1").setProperty("format","d1=0.0");
		getView().getElement("T12").setProperty("format","T1=0.0");
		getView().getElement("reset");
		super.setViewLocale();
	}
}
