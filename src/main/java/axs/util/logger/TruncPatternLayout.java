package axs.util.logger;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

/**
 * PatternLayout that adds %Z (first letter of the level) and %Y (class name with shortened package
 * segments) to the log4j conversion characters.
 */
public class TruncPatternLayout extends PatternLayout  {

    /**
     * Creates a parser that understands the special format characters in
     * addition to the normal Log4J set; defaults to "%m%n".
     * @param pattern formatting pattern
     */
    protected PatternParser createPatternParser(String pattern) {
        return new SpecialPatternParser((pattern == null) ? "%m%n" : pattern);
    }

    class SpecialPatternConverter extends PatternConverter {
        /**
         * Identifies the special format to use.
         */
        int type = 0;

        /**
         * Custom pattern converter.
         * @param fi formatting info
         * @param _type identifies the special format
         */
        public SpecialPatternConverter(FormattingInfo fi, int _type) {
            super(fi);
            type = _type;
        }

        public String convert(LoggingEvent event) {
            // returned to be printed with the various formatting info
            String ret = null;

            switch (type) {
                // 'Z' is log level trunc
                case 0: {
                    // For example, WARN prints as "W".
                    ret = event.getLevel().toString().substring(0, 1);
                    break;
                }
                // 'Y' is class name trunc
                case 1: {
                    // Location information is built from a stack trace for each event, so %Y costs
                    // more than plain %c.
                    String clsName = event.getLocationInformation().getClassName();
                    StringBuffer buff = new StringBuffer(clsName.length());

                    // walk through each package segment
                    while (clsName.indexOf('.') != -1) {
                        // trunc pkg to first 3 chars
                        String s1 = clsName.substring(0, clsName.indexOf('.'));
                        // Segments longer than 3 chars keep 3 chars and '~' replaces the dot;
                        // shorter ones stay whole. For example, "org.apache.log4j.Foo" becomes
                        // "org.apa~log~Foo".
                        buff.append((s1.length() > 3) ? (s1.substring(0, 3) + "~") : (s1 + "."));
                        clsName = clsName.substring(clsName.indexOf('.') + 1);
                    }

                    ret = buff.append(clsName).toString();
                    break;
                }
                // Returns null for any other type; the parser only creates types 0 and 1.
                default:
                    break;
            }

            return ret;
        }
    }

    /**
     * Overrides the finalizer hook to scan for our special format characters.
     * We just wrap and chain.
     */
    class SpecialPatternParser extends PatternParser {
        public SpecialPatternParser(String pattern) {
            super(pattern);
        }

        /**
         * Called for each conversion character. The pending formatting info is passed along, so
         * width and alignment such as %-5Y still apply.
         */
        protected void finalizeConverter(char c) {
            PatternConverter catchAll = null;

            //  Add the approp converter
            switch (c) {
                case 'Z': {
                    // log level trunc
                    catchAll = new SpecialPatternConverter(formattingInfo, 0);
                    break;
                }
                case 'Y': {
                    // class name trunc
                    catchAll = new SpecialPatternConverter(formattingInfo, 1);
                    break;
                }
                default:
                    super.finalizeConverter(c);
                    break;
            }

            // Only the custom converters are added here; the default branch has already added its
            // own through the superclass.
            if (catchAll != null) {
                addConverter(catchAll);
            }
        }
    }
}
