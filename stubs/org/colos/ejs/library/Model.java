// Stand-in for the missing runtime library: the base of a model. The model's own calls
// (_reset, _initialize, _play, _pause, _onExit) reach its simulation.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * An abstract model base whose subclasses supply the view, simulation and model steps; _reset,
 * _initialize, _play, _pause and _onExit each forward to _getSimulation(), and _isApplet is true
 * exactly when __theApplet is set.
 */
public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _resetModel();
  public abstract void _resetSolvers();
  public abstract void _initializeModel();
  public abstract void _updateModel();
  public abstract void _stepModel();
  public abstract void _freeMemory();
  public abstract HtmlPageInfo _getHtmlPageInfo(String title, LocaleItem localeItem);

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }
  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public void _onExit() { _getSimulation().onExit(); }
}
