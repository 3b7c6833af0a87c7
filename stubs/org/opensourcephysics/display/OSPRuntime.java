// Stand-in for the missing runtime library: run-time options of the program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  // Which optional tools an applet loads; the stand-in has none of them.
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  /** The stand-in never runs inside a launcher that hosts several programs. */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the look and feel by the name of an installed one (such as Metal or Nimbus) or by a class
   * name, and whether it decorates the frames and dialogs made from now on.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Warning: look and feel not found: " + name); return; }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }
}
