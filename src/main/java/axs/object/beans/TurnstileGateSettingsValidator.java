/*
 * Describes fourteen turnstile gate settings by numeric id: a default for each, the values each
 * accepts, the named choices for the enumerated ones and a display tag. The four methods are
 * parallel switches over the same ids, so adding a setting means adding a case to each. Every
 * default lies inside its own valid range, and for ids 3 to 9 the items are exactly the values
 * isValidValue accepts. Ids outside 1 to 14 get default 0, are never valid, have no items and get
 * tag NO_TAG.
 */
package axs.object.beans;

/**
 * Setting ids handled here, as named by getTag: 1/2 open/close timeout,
 * 3/4 open entry/exit, 5 optional output, 6 end of rotation,
 * 7-9 optional inputs, 10-12 output times, 13/14 extended timeouts.
 */
public class TurnstileGateSettingsValidator implements GateSettingsValidator
{
	/**
	 * Timeouts default to 40 and 80, extended timeouts to 160, output times to 4 and end of
	 * rotation to 1; all other ids default to 0.
	 */
	public int getDefaultValue(final int id)
	{
		switch(id)
		{
		case 1:return  40;
		case 2:return 80;
		case 3:return    0;
		case 4:return     0;
		case 5:return         0;
		case 6:return 1;
		case 7:return        0;
		case 8:return        0;
		case 9:return        0;
		case 10:return            4;
		case 11:return          4;
		case 12:return          4;
		case 13:return 160;
		case 14:return 160;
		default:return 0;
		}
	}
	
	/**
	 * Returns false for any id outside 1 to 14, so an unknown setting is never accepted.
	 */
	public boolean isValidValue(final int id,final int value)
	{
		switch(id)
		{
		// Timeout ranges are 0 to 999 inclusive, so 1000 is rejected.
		case 1:return value >= 0 && value <= 999;
		case 2:return value >= 0 && value <= 999;
		// Ids 3 to 5 accept only 0, their single listed choice.
		case 3:return value == 0;
		case 4:return value == 0;
		case 5:return      value == 0;
		case 6:return value == 0
		                                                             || value == 1;
		// Input 7 accepts 0 to 3 while 8 and 9 accept 0 to 5, matching the lengths of their item
		// lists.
		case 7:return        value == 0
		                                                             || value == 1
		                                                             || value == 2
		                                                             || value == 3;
		                                                             
		case 8:return        value == 0
		                                                             || value == 1
		                                                             || value == 2
		                                                             || value == 3
		                                                             || value == 4
		                                                             || value == 5;
		                                                             
		case 9:return        value == 0
		                                                             || value == 1
		                                                             || value == 2
		                                                             || value == 3
		                                                             || value == 4
		                                                             || value == 5;
		                                                             
		// Output times range from 0 to 240; the default 4 lies inside.
		case 10:return value >= 0 && value <= 240;
		case 11:return value >= 0 && value <= 240;
		case 12:return value >= 0 && value <= 240;
		case 13:return value >= 0 && value <= 999;
		case 14:return value >= 0 && value <= 999;
		default:return false;
		}
	}
	
	/**
	 * Only ids 3 to 9 have named choices; the numeric-range settings fall through to an empty
	 * array.
	 */
	public BaseIdItem[] getItems(final int id)
	{
		switch(id)
		{
		case 3:
			return new BaseIdItem[] { new BaseIdItem(0,"TURNSTILE_CLOSE_OFF_AND_OPEN_CHECK") };
			
		case 4:
			return new BaseIdItem[] { new BaseIdItem(0,"TURNSTILE_CLOSE_OFF_AND_OPEN_CHECK") };
			
		case 5:
			return new BaseIdItem[] { new BaseIdItem(0,"NOT_USED") };
			
		case 6:
			// Value 1 is listed before 0, so callers showing items in array order see
			// STATUS_OPEN_ON first.
			return new BaseIdItem[] { new BaseIdItem(1,"STATUS_OPEN_ON"),
									  new BaseIdItem(0,"STATUS_OPEN_OFF") };
			
		case 7:
			return new BaseIdItem[] { new BaseIdItem(0,"NOT_USED"),
									  new BaseIdItem(1,"TRANSIT_NOT_HAPPENED"),
									  new BaseIdItem(2,"SIGNAL_EFFRACTION_WITH_NORMAL_ON"),
									  new BaseIdItem(3,"OPEN_BUTTON") };
			
		case 8:
			return new BaseIdItem[] { new BaseIdItem(0,"NOT_CONNECTED"),
									  new BaseIdItem(1,"OPEN_BUTTON_ENTRY"),
									  new BaseIdItem(2,"OPEN_BUTTON_EXIT"),
									  new BaseIdItem(3,"LOCK_SIGNAL"),
									  new BaseIdItem(4,"ALARM"),
									  new BaseIdItem(5,"EMERGENCY") };
			
		case 9:
			return new BaseIdItem[] { new BaseIdItem(0,"NOT_CONNECTED"),
									  new BaseIdItem(1,"OPEN_BUTTON_ENTRY"),
									  new BaseIdItem(2,"OPEN_BUTTON_EXIT"),
									  new BaseIdItem(3,"LOCK_SIGNAL"),
									  new BaseIdItem(4,"ALARM"),
									  new BaseIdItem(5,"EMERGENCY") };
		}
		
		// A new empty array rather than null, so callers can loop over the result without a null
		// check.
		return new BaseIdItem[0];
	}
	
	public String getTag(int id)
	{
		switch(id)
		{
		case 1:return "OPEN_TURNSTILE_TIMEOUT";
		case 2:return "CLOSE_TURNSTILE_TIMEOUT";
		
		case 3:return "OPEN_TURNSTILE_ENTRY";
		case 4:return "OPEN_TURNSTILE_EXIT";
		case 5:return "OPTIONAL_OUTPUT";
		case 6:return "TURNSTILE_END_OF_ROTATION";
		case 7:return "OPTIONAL_INPUT";
		// Ids 7 to 9 share one tag, as do 10 to 12, so a tag alone does not identify a setting.
		case 8:return "OPTIONAL_INPUT";
		case 9:return "OPTIONAL_INPUT";
		case 10:return "OUTPUT_TIME";
		case 11:return "OUTPUT_TIME";
		case 12:return "OUTPUT_TIME";
		case 13:return "OPEN_TURNSTILE_TIMEOUT_EXTENDED";
		case 14:return "CLOSE_TURNSTILE_TIMEOUT_EXTENDED";
		default:return "NO_TAG";
		}
	}
}
