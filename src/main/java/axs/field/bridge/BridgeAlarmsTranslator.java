package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.utilities.bundle.AlarmsForDisplay;

import java.util.StringTokenizer;

/** <p>Class BridgeAlarmsTranslator.</p>
*  <p>An utility to translate an error code into an alarm message.
* 
*/
public class BridgeAlarmsTranslator extends ProxyDebugger implements AlarmsTranslator
{				
	/** Instantiates a BridgeAlarmsTranslator. @param proxy the proxy debugger to use. */
	public BridgeAlarmsTranslator(Debugger proxy)
	{
		super(proxy);
	}

	/** Returns the string corresponding to the given alarm accounting for the settings of 
	 * the given layout bridge. @param s the layout to check settings against. @param alarm
	 * the alarm code. @return the corresponding string for display purposes. */
	public String getAlarm(LayoutSettings s, short alarm)
	{
		String alarmString = AlarmsForDisplay.getMessage(alarm);
		String resultString = "";
		if(alarmString != null && alarmString.length() > 0)		
		{
			resultString = TextUtils.cleanFromSpaces(alarmString);
			error("FULL ALARM STRING IS: [" + resultString.length() + "][" + resultString + "]");
			
			int maxLength = s.getDisplayLineSize();
			if(resultString.length() > maxLength)
			{
				if(s.isCutAlarmString())
					resultString = dot(resultString, maxLength);
				else
				{
					StringTokenizer st = new StringTokenizer(resultString);
					resultString = "";
					while(st.hasMoreTokens())
					{
						resultString += dot(st.nextToken(), maxLength);
						if(st.hasMoreTokens())
							resultString += " ";
					}
				}
			}
			
			error("RESULT AL. STRING IS: [" + resultString.length() + "][" + resultString + "]");
		}
		
		return resultString;
	}
	
	private String dot(String toCut, int maxLength)
	{
		String resultString = toCut;
		if(toCut.length() > maxLength)
		{
			boolean printable = TextUtils.isPrintable(toCut.charAt(maxLength));
			
			String toFill = toCut.substring(0, maxLength - 1);
			toFill += printable ? '.' : toCut.charAt(maxLength - 1);
			resultString = toFill;
		}
		
		return resultString;
	}
	
}
