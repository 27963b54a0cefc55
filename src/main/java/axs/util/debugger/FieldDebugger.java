/*
 * A GenericDebugger for the field log channel that, unlike its base, treats a missing reporter as
 * enabled, so with no reporter every debug, report and error(String) call is written.
 */
package axs.util.debugger;

import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

public class FieldDebugger
   extends GenericDebugger
 {
  private final boolean DEBUG = BaseSettings.isFieldDebug(), DEEP_DEBUG = BaseSettings.isFieldDeepDebug();

  public FieldDebugger()
   {
    this(null);
   }

  public FieldDebugger(Reporter reporter)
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
    Logger.fieldReport(report);
   }

  @Override
  protected void innerReport(String report)
   {
    Logger.fieldReport(report);
   }

  @Override
  protected void innerError(String report)
   {
    Logger.fieldError(report);
   }

  @Override
  public final String getDebugTag()
   {
    String s = super.getDebugTag();

    return s == null ? "Field" : s;
   }

  /**
   * Overrides the base value of false, so isDebugEnabled and isDeepDebugEnabled return true
   * whenever no reporter is set.
   */
  @Override
  protected boolean onNull()
   {
    return true;
   }

 }
