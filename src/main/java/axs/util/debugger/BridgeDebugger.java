/*
 * A GenericDebugger that writes debug and report text to the bridge report log and errors to the
 * bridge error log, using the tag "Bridge" when the reporter gives none.
 */
package axs.util.debugger;

import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

public class BridgeDebugger
   extends GenericDebugger
 {
  /**
   * Read once per instance from BaseSettings; when set, either flag turns output on whatever the
   * reporter says.
   */
  private final boolean DEBUG      = BaseSettings.isBridgeDebug(), DEEP_DEBUG = BaseSettings.isBridgeDeepDebug();

  public BridgeDebugger()
   {
    this(null);
   }

  public BridgeDebugger(Reporter reporter)
   {
    super(reporter);
   }

  @Override
  public boolean isDebug()
   {
    return DEBUG || isDebugEnabled();
   }


  @Override
  public boolean isDeepDebug()
   {
    return DEEP_DEBUG || isDeepDebugEnabled();
   }

  @Override
  protected void innerDebug(String report)
   {
    Logger.bridgeReport(report);
   }

  @Override
  protected void innerReport(String report)
   {
    Logger.bridgeReport(report);
   }

  @Override
  protected void innerError(String report)
   {
    Logger.bridgeError(report);
   }

  @Override
  public final String getDebugTag()
   {
    String s = super.getDebugTag();

    return s == null ? "Bridge" : s;
   }

 }
