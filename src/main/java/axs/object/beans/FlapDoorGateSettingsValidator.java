/*
 * Describes door gate settings by index from 1 to 14, giving for each a default, a validity check,
 * a list of selectable choices and a tag name. Callers pass the same index to all four methods.
 * Any index outside 1 to 14 gets 0, false, an empty list or NO_TAG. Each default passes its own
 * validity check, and where choices are listed their ids are exactly the values the check accepts.
 */
package axs.object.beans;

/******************************************
* CLASS TO CHECK TO GATE CONSTRAINTS IN SETTINGS
*
* 
******************************************/
public class FlapDoorGateSettingsValidator implements GateSettingsValidator {

	public FlapDoorGateSettingsValidator() {
	}

	@Override
	public int getDefaultValue(int what) {
		// Example: index 13 defaults to 160, inside its accepted range of 0 to 999.
		switch(what) {
		
			case 1: return 40;
			case 2: return 80;
			case 3: return 0;
			case 4: return 0;
			case 5: return 0;
			case 6: return 1;
			case 7: return 0;
			case 8: return 0;
			case 9: return 0;
			case 10: return 4;
			case 11: return 0;
			case 12: return 0;
			case 13: return 160;
			case 14: return 160;
			
			default: return 0;
		}
	}

	@Override
	public boolean isValidValue(int what, int newValue) {
		switch(what) {
	
			// Numeric indices take ranges (1, 2, 13 and 14 up to 999; 10 to 12 up to 240), while
			// enumerated ones accept only the ids offered by getItems.
			case 1: return ((newValue >= 0) && (newValue <= 999));
			case 2: return ((newValue >= 0) && (newValue <= 999));
			case 3: return (newValue == 0);
			case 4: return ((newValue == 0) || (newValue == 1) || (newValue == 2) || (newValue == 3));
			case 5: return (newValue == 0);
			case 6: return ((newValue == 0) || (newValue == 1));
			case 7: return (newValue == 0);
			case 8: return ((newValue == 0) || (newValue == 1) || (newValue == 2) || (newValue == 3) || (newValue == 4) || (newValue == 5));
			case 9: return ((newValue == 0) || (newValue == 1) || (newValue == 2) || (newValue == 3) || (newValue == 4) || (newValue == 5));
			case 10: return ((newValue >= 0) && (newValue <= 240));
			case 11: return ((newValue >= 0) && (newValue <= 240));
			case 12: return ((newValue >= 0) && (newValue <= 240));	
			case 13: return ((newValue >= 0) && (newValue <= 999));
			case 14: return ((newValue >= 0) && (newValue <= 999));
			
			default: return false;
		}
	}

	@Override
	public BaseIdItem[] getItems(int what) {
		// Only indices 3 through 9 have choice lists; numeric settings fall to the empty default.
		switch(what) {
		
			case 3: 
				BaseIdItem[] ret01 = new BaseIdItem[1];
			    // The id counter is declared once here and reset to 0 in later cases, since all
			    // switch cases share one scope.
			    int id = 0;
			    ret01[0] = new BaseIdItem(id++, "DOOR_CLOSE_OFF_AND_OPEN_CHECK");
				return ret01;
				
			case 4: 
				BaseIdItem[] ret02 = new BaseIdItem[4];
			    id = 0;
			    // The array index is evaluated before id++ runs, so each item lands in the slot
			    // equal to its own id: 0 through 3 here.
			    ret02[id] = new BaseIdItem(id++, "NOT_USED");
			    ret02[id] = new BaseIdItem(id++, "SEMAPHORE_IF_AUTHORIZED");
			    ret02[id] = new BaseIdItem(id++, "ALARM_IF_REFUSED");
			    ret02[id] = new BaseIdItem(id++, "SIGNAL_BUSY");
				return ret02;
				
			case 5: 
				BaseIdItem[] ret03 = new BaseIdItem[1];
			    id = 0;
			    ret03[id] = new BaseIdItem(id++, "NOT_USED");
				return ret03;
				
			case 6: 
				BaseIdItem[] ret06 = new BaseIdItem[2];
			    // Listed with ON first, so the ids are 1 then 0 rather than matching array
			    // positions.
			    ret06[0] = new BaseIdItem(1, "STATUS_DOOR_ON");
			    ret06[1] = new BaseIdItem(0, "STATUS_DOOR_OFF");
				return ret06;
				
			case 7: 
				BaseIdItem[] ret07 = new BaseIdItem[1];
			    id = 0;
			    ret07[id] = new BaseIdItem(id++, "NOT_USED");
				return ret07;
				
			case 8: 
				BaseIdItem[] ret08 = new BaseIdItem[6];
			    id = 0;
			    ret08[id] = new BaseIdItem(id++, "NOT_CONNECTED");
			    ret08[id] = new BaseIdItem(id++, "OPEN_BUTTON_ENTRY");
			    ret08[id] = new BaseIdItem(id++, "OPEN_BUTTON_EXIT");
			    ret08[id] = new BaseIdItem(id++, "LOCK_SIGNAL");
			    ret08[id] = new BaseIdItem(id++, "ALARM");
			    ret08[id] = new BaseIdItem(id++, "EMERGENCY");
				return ret08;
				
			case 9: 
				BaseIdItem[] ret09 = new BaseIdItem[6];
			    id = 0;
			    ret09[id] = new BaseIdItem(id++, "NOT_CONNECTED");
			    ret09[id] = new BaseIdItem(id++, "OPEN_BUTTON_ENTRY");
			    ret09[id] = new BaseIdItem(id++, "OPEN_BUTTON_EXIT");
			    ret09[id] = new BaseIdItem(id++, "LOCK_SIGNAL");
			    ret09[id] = new BaseIdItem(id++, "ALARM");
			    ret09[id] = new BaseIdItem(id++, "EMERGENCY");
				return ret09;

				
			default: return new BaseIdItem[0];
		}
	}

	public String getTag(int what) {
		// Several indices share a tag, e.g. 10, 11 and 12 all return OUTPUT_TIME, so a tag alone
		// does not identify a setting.
		switch(what) {
			case 1: return "OPEN_DOOR_TIMEOUT";
			case 2: return "CLOSE_DOOR_TIMEOUT";
			case 3: return "OPEN_DOOR_OUTPUT";
			case 4: return "OPTIONAL_OUTPUT";
			case 5: return "OPTIONAL_OUTPUT";
			case 6: return "DOOR_STATUS";
			case 7: return "OPTIONAL_INPUT";
			case 8: return "OPTIONAL_INPUT";		
			case 9: return "OPTIONAL_INPUT";					
			case 10: return "OUTPUT_TIME";
			case 11: return "OUTPUT_TIME";
			case 12: return "OUTPUT_TIME";
			case 13: return "OPEN_DOOR_TIMEOUT_EXTENDED";
			case 14: return "CLOSE_DOOR_TIMEOUT_EXTENDED";
			default: return "NO_TAG";
		}
	}
}
