package axs.util;

import axs.object.beans.BeanConstants;

/**
 * Which program runs this library: the WSM and the FMC register their IMain in MainLib with
 * their bean type; the GUI is the program that brings the axs.gui classes.
 */
public class AxsModule {

  private static final String GUI_CLASS = "axs.gui.util.GuiProperties";

  private AxsModule() {
  }

  public static boolean isGui() {
    try {
      Class.forName(GUI_CLASS, false, AxsModule.class.getClassLoader());
      return true;
    } catch (Throwable t) {
      return false;
    }
  }

  public static boolean isWsm() {
    return isType(BeanConstants.TYPE_WSM);
  }

  public static boolean isFmc() {
    return isType(BeanConstants.TYPE_FM);
  }

  private static boolean isType(short type) {
    IMain main = MainLib.getMain();
    return main != null && main.getType() == type;
  }
}
