/*
 * Groups the transit-message, date-format and idle-image settings under one interface.
 */
package axs.db.types.xpoint;

public interface XPointConfig
   extends TransitMessageCfg, DateFormatCfg, ShowcaseCfg {

}//XPointConfig
