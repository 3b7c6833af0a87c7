// Stand-in for the missing runtime library: the simulation that joins a model and its view,
// runs the model on a timer and keeps its description pages.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(50, e -> step());
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String,Dimension> descriptionPages = new LinkedHashMap<String,Dimension>();

  /** The stand-in reads no library folder. */
  public static void setPathToLibrary(String path) { }
  /** The stand-in behaves the same inside and outside the authoring tool. */
  public void setUnderEjs(boolean underEjs) { }
  /** Resources are found through ResourceLoader's search paths. */
  public void setCodebase(URL codebase) { }
  /** The stand-in knows no start-up arguments for the model. */
  public void processArguments(String[] args) { }
  public void initEmersion() { }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000/fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void reset() {
    model._resetModel();
    model._resetSolvers();
    view.reset();
    initialize();
    if (autoplay) play();
  }
  public void initialize() {
    model._initializeModel();
    update();
  }
  public void update() {
    model._updateModel();
    view.update();
  }
  /** Run by the view after an interaction changed the model. */
  public void updateAfterModelAction() { update(); }
  /** Run by the view's listeners: reads a variable the view changed into the model. */
  public void apply(String variable) { view.read(variable); }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    update();
  }
  public void play() { timer.start(); view.update(); }
  public void pause() { timer.stop(); view.update(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void onExit() {
    pause();
    model._freeMemory();
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  public void setLocaleItem(LocaleItem item, boolean inform) {
    localeItem = item;
    setViewLocale();
  }
  protected void setViewLocale() { }

  public void addDescriptionPage(String name, int width, int height) {
    descriptionPages.put(name, new Dimension(width, height));
  }
  public Set<String> getDescriptionPages() { return descriptionPages.keySet(); }
  /** Opens a window of the page's size showing the model's HTML page of that name. */
  public void showDescriptionPage(String name) {
    HtmlPageInfo info = model._getHtmlPageInfo(name, localeItem);
    URL url = (info == null) ? null : ResourceLoader.getResource(info.getLink());
    if (url == null) { System.err.println("Description page not found: " + name); return; }
    JEditorPane page = new JEditorPane();
    page.setEditable(false);
    try { page.setPage(url); }
    catch (IOException exc) { exc.printStackTrace(); return; }
    JFrame frame = new JFrame(info.getTitle());
    frame.add(new JScrollPane(page));
    frame.setSize(descriptionPages.get(name));
    frame.setVisible(true);
  }
}
