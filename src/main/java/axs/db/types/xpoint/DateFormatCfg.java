/*
 * The DF_ constants double as indexes into dateFormats: DF_INTERNATIONAL (1) picks the day-first
 * pattern and DF_ANGLO_SAXON (2) the month-first one.
 */
package axs.db.types.xpoint;

public interface DateFormatCfg {

   int
      DF_INTERNATIONAL     = 0x1,
      DF_ANGLO_SAXON       = 0x2;
   String[]
      dateFormats = {
         "",
         "HH:mm:ss  ~  E dd/MM/yyyy", // international
         "HH:mm:ss  ~  E MM-dd-yyyy"  // anglo saxon
      };

   void
      setDateFormat(final int dateFormat);

   int
      getDateFormat();

}//DateFormatCfg
