package axs.field.bridge;

import axs.field.objects.physical.DisplayFormatter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/** <p>Class BridgeTextLayout.</p>
 *  <p>A class to convert a search string with texts, substitutions and space
 *  formatters into a ready to print string.
 */
public class BridgeTextLayout implements ITransactionLayout
{
	protected final LayoutSettings defaultSettings;
	protected final Debugger debugger;
	private final AlarmsTranslator translator;

	private static final String TAGS[] = new String[] { "NUL", "SOH", "STX", "ETX", "EOT", "ENQ", "ACK", "BEL",
		"BS", "HT", "LF", "VT", "FF", "CR", "SO", "SI", "DLE", "DC1", "DC2", "DC3", "DC4", "NAK", "SYN", "ETB",
		"CAN", "EM", "SUB", "ESC", "FS", "GS", "RS", "US" };
	
    /** Instantiates a BridgeTextLayout with no debugger and no layout settings and no AlarmsTranslator. */
	public BridgeTextLayout()
	{
		this(null);
	}

    /** Instantiates a BridgeTextLayout with no layout settings and no AlarmsTranslator. 
     * @param debugger the debugger to use traces against. */
	public BridgeTextLayout(Debugger debugger)
	{
		this(debugger, null);
	}

    /** Instantiates a BridgeTextLayout with no AlarmsTranslator. 
	 * @param layoutSettings the settings to use for the layout.
     * @param debugger the debugger to use traces against. */
	public BridgeTextLayout(Debugger debugger, LayoutSettings layoutSettings)
	{
		this(debugger, layoutSettings, null);
	}

    /** Instantiates a BridgeTextLayout.
     * @param layoutSettings the settings to use for the layout.
     * @param translator the translator to read alarm strings.
     * @param debugger the debugger to use traces against. */
	public BridgeTextLayout(Debugger debugger, LayoutSettings layoutSettings, AlarmsTranslator translator)
	{
		this.debugger = ProxyDebugger.instance(debugger);
		this.defaultSettings = layoutSettings == null ? new DefaultLayoutSettings() : layoutSettings;
		this.translator = translator == null ? new BridgeAlarmsTranslator(debugger) : translator;
	}

	/** Returns the formatted string obtained from the given layout with default
	 * settings, empty texts and no special parameters.
	 * @param layout the layout for the string.
	 * @return the formatted string obtained from the given layout.
	 */
	public String getText(String layout)
	{
		return getText(layout, defaultSettings, "", "", "", (short)0, 0, null);
	}

	/** Returns the formatted string corresponding to the given input arguments
	 * with default settings and no special parameters. The string is the text
	 * obtained from the access controller.
	 * @param text the text to print (String).
	 * @param trxDate the date of transaction (String).
	 * @param trxTime the time of transaction (String).
	 * @param alarm the error code (a number).
	 * @param reason the reason code (a number).
	 * @param granted the states of accesses.
	 * @return the formatted string corresponding to the given input arguments with
	 * default settings and no special parameters. 
	 */ 
	public String getText(String text, String trxDate, String trxTime, short alarm, int reason, boolean granted)
	{
		return getText(defaultSettings, text, trxDate, trxTime, alarm, reason, granted);
	}

	/** Returns the formatted string corresponding to the given input arguments
	 * and default settings and no special parameters. The string is the text
	 * obtained from the access controller.
	 * @param s the settings to use for the text.
	 * @param text the text to print (String).
	 * @param trxDate the date of transaction (String).
	 * @param trxTime the time of transaction (String).
	 * @param alarm the error code (a number).
	 * @param reason the reason code (a number).
	 * @param granted the states of accesses.
	 * @return the formatted string corresponding to the given input arguments
	 * and default settings and no special parameters. 
	 */ 
	public String getText(LayoutSettings s, String text, String trxDate, String trxTime, short alarm, int reason, boolean granted)
	{
		return getText(s, text, trxDate, trxTime, alarm, reason, granted, null);
	}

	/** Returns the formatted string corresponding to the given input arguments
	 * and default settings. The string is the text obtained from the access
	 * controller.
	 * @param s the settings to use for the text.
	 * @param text the text to print (String).
	 * @param trxDateArg the date of transaction (String).
	 * @param trxTimeArg the time of transaction (String).
	 * @param alarm the error code (a number).
	 * @param reason the reason code (a number).
	 * @param granted the states of accesses.
	 * @param params POS-related parameters.
	 * @return the formatted string corresponding to the given input arguments
	 * and default settings. 
	 */ 
	public String getText(LayoutSettings s, String text, String trxDateArg, String trxTimeArg, short alarm, int reason,
			boolean granted, Object[] params)
	{
		if(s == null) s = defaultSettings;
		String layout = granted ? s.getGrantedLayout() : s.getFailureLayout();
		debugger.debug("getText.Layout: [" + layout + "]");

		return getText(layout, s, text, trxDateArg, trxTimeArg, alarm, reason, params);
	}
	
	protected String other(String str)
	{
		return str;
	}
	
	/** Returns the formatted string corresponding to the given input arguments
	 * and default settings. The string is the text obtained from the access
	 * controller.
	 * @param layout the layout for the string.
	 * @param s the settings to use for the text.
	 * @param text the text to print (String).
	 * @param trxDateArg the date of transaction (String).
	 * @param trxTimeArg the time of transaction (String).
	 * @param alarm the error code (a number).
	 * @param reason the reason code (a number).
	 * @param params POS-related parameters.
	 * @return the formatted string corresponding to the given input arguments
	 * and default settings. 
	*/
	private String getText(String layout, LayoutSettings s, String text, String trxDateArg, String trxTimeArg,
			short alarm, int reason, Object[] params)
	{
		ParserStep step = this.new ParserStep(layout, s, text, trxDateArg, trxTimeArg, alarm, reason, params);
		
		try {
			if (layout != null)
			{			
				for (step.index = 0; step.index < layout.length(); step.index++)
				{
					char currChar = layout.charAt(step.index);
					if (!((currChar == '{' && parseCode(step)) || (currChar == '%' && parseHex(step))))
					{
						step.result += currChar;
					}	 
				}
			}
		} catch(Throwable e) {
			debugger.error(e);
		}
		return other(step.result);
	}

	private boolean parseCode(ParserStep step)
	{
		try {
			int end = step.layout.indexOf('}', step.index);
			if (end == -1) return false;
			
			String tag = step.layout.substring(step.index + 1, end).toUpperCase();
			if (tag.length() <= 0) return false;
			
			int tagIndex = -1;
			for (int i=0; i< TAGS.length; i++)
			{
				if (TAGS[i].equals(tag))
				{
					tagIndex = i;
					break;
				}
			}
			if (tagIndex == -1)
			{
				if (TextUtils.isDec(tag))
				{
					return add(step, (char)Integer.parseInt(tag, 10), tag);
				}
				else if (TextUtils.isHex(tag))
				{
					return add(step, (char)Integer.parseInt(tag, 16), tag);
				}
				return false;
			}
			return add(step, (char)tagIndex, TAGS[tagIndex]);
			
		} catch (Throwable t) {
			debugger.error(t);
			return false;
		}
	}
	
	private boolean add(ParserStep step, char ch, String tag)
	{
		step.result += ch;
		step.index += 1 + tag.length();
		return true;
	}
	
	private boolean parseHex(ParserStep step)
	{
		try {
			char ch = step.layout.charAt(step.index + 1);
			if(ch == 'h') 
				return step.append(getHex(step.layout, step.index + 1) + "", 3);
			if(ch == 'c') 
				return step.append(decode(step.settings, step.text), 1);
			if(ch == 'v') 
				return step.append(decode(step.settings, step.versus), 1);
			if(ch == 'd') 
				return step.append(decode(step.settings, step.trxDate), 1);
			if(ch == 'a')
				return step.append(decode(step.settings, translator.getAlarm(step.settings, step.alarm)), 1);
			if(ch == 'r') 
				return step.append(decode(step.settings, getReason(step.reason)), 1);
			if(ch == 'u')
				return step.append(decode(step.settings, getUser(step.params)), 1);
			if(ch == 'b')
				return step.append(decode(step.settings, getDob(step.params)), 1);
			if(ch == '('){
				int end = step.layout.indexOf(')', step.index + 2);
				if (end != -1)
				{
					String formatStr = step.layout.substring(step.index + 2, end);
					SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
					Date d = (Date)ArrayUtils.getFirst(step.params, Date.class);
					String time = sdf.format(d != null ? d : new Date());
					return step.append(decode(step.settings, time), 1 + formatStr.length() + 1);
				}
			}

			step.result += step.layout.charAt(step.index);
			step.result += ch;
			step.index++;
			return true;
			
		}catch(Throwable t) {
			return false;
		}
	}
	
	private char getHex(String layout, int index)
	{
		return (char)Integer.valueOf(layout.charAt(index + 1)+""+layout.charAt(index + 2),16).intValue();
	}
	
	protected String getReason(int reason)
	{
		return Integer.toString(reason);
	}
	
	protected String getUser(Object[] params)
	{
		return "";
	}

	protected String getDob(Object[] params)
	{
		return "";
	}

	/** Returns the string corresponding to the given input text decoded according to
	 * the decode algorithm used in the given layout.
	 * @param settings the layout settings to use.
	 * @param inputText the text to use.
	 * @return the string corresponding to the given input text decoded according to
	 * the decoding algorithm used in the given layout.
	 */
	private String decode(LayoutSettings settings, String inputText)
	{
		boolean decode = settings.isTextDecode();
		int modality = settings.getTextDecodeModality();
		
		String returnValue = decode ? DisplayFormatter.decode(debugger, inputText, modality) : inputText;
		if(debugger.isDeepDebug())
			debugger.debug("decode(" + decode + "," + modality + ",'" + inputText + "') = '" + returnValue + "'");
		return returnValue;
	}
	
	class ParserStep
	{
        public final String layout;
        public final LayoutSettings settings;
        public final String text;
        public final String trxDate;
        public final String versus;
        public final short alarm;
        public final int reason;
        public final Object[] params;
        public String result = "";
        public int index = 0;
        
        ParserStep(String layout, LayoutSettings settings, String text, String trxDate, String versus, short alarm, int reason, Object[] params)
        {
            this.layout = layout;
            this.settings = settings;
            this.text = text;
            this.trxDate = trxDate;
            this.versus = versus;
            this.alarm = alarm;
            this.reason = reason;
            this.params = params;
        }
        
        public boolean append(String toAppend, int howMuchToAdd)
        {
            result += toAppend;
            index += howMuchToAdd;
            return true;
        }
	}
	
}
