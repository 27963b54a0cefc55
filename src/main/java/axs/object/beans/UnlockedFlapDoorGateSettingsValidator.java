/*
 * Gives the defaults, accepted values, choice lists and tag names of the settings numbered 1 to
 * 14, with wider choices than the dummy validator: outputs 3 to 5 take 0 to 4, status 6 takes 0 or
 * 1, inputs 8 and 9 take 0 to 5, and timeouts have non-zero defaults. Each method switches on the
 * property number on its own and keeps no state, so a change to one setting must be repeated in
 * all four methods. Each default listed falls inside the range isValidValue checks.
 */
package axs.object.beans;

/**
 * Definicion de la clase que valida los settings de un puerta uploking
 * configurable
 *
 */
public class UnlockedFlapDoorGateSettingsValidator implements GateSettingsValidator {

	public UnlockedFlapDoorGateSettingsValidator() {
	}

	public int getDefaultValue(int property) {
		// With no default branch, any property number outside 1 to 14 returns this initial 0.
		int defaultValue = 0;
		switch (property) {
		case 1: {
			// Property 1 defaults to 40 and property 2 to 80, both inside the inclusive 0 to 999
			// range that isValidValue applies.
			defaultValue = 40;
			break;
		}
		case 2: {
			defaultValue = 80;
			break;
		}
		case 3: {
			defaultValue = 4;
			break;
		}
		case 4:
		case 5: {
			defaultValue = 0;
			break;
		}
		case 6: {
			defaultValue = 1;
			break;
		}
		case 7: {
			defaultValue = 0;
			break;
		}
		case 8: {
			defaultValue = 0;
			break;
		}
		case 9: {
			defaultValue = 0;
			break;
		}
		case 10: {
			defaultValue = 4;
			break;
		}
		case 11:  
		case 12: {
			defaultValue = 0;
			break;
		}
		case 13:
		case 14: {
			// The extended timeouts 13 and 14 both default to 160, also within 0 to 999.
			defaultValue = 160;
			break;
		}
		}
		return defaultValue;
	}

	public boolean isValidValue(int property, int value) {
		boolean isValid = false;
		switch (property) {
		case 1: {
			if (value >= 0 && value <= 999)
				isValid = true;
			break;
		}
		case 2: {
			if (value >= 0 && value <= 999)
				isValid = true;
			break;
		}
		case 3: {
			// Values 0 to 4 line up one to one with the item ids returned by getItems for
			// properties 3 to 5.
			if (value == 0
					|| value == 1
					|| value == 2
					|| value == 3
					|| value == 4)
				isValid = true;
			break;
		}
		case 4: {
			if (value == 0
					|| value == 1
					|| value == 2
					|| value == 3
					|| value == 4)
				isValid = true;
			break;
		}
		case 5: {
			if (value == 0
					|| value == 1
					|| value == 2
					|| value == 3
					|| value == 4)
				isValid = true;
			break;
		}
		case 6: {
			// Both door states are accepted here, though the default stays 1.
			if (value == 0
					|| value == 1)
				isValid = true;
			break;
		}
		case 7: {
			// Property 7 accepts only 0, the id of its single NOT_USED item.
			if (value == 0)
				isValid = true;
			break;
		}
		case 8: {
			// Properties 8 and 9 accept 0 to 5, matching the six input functions listed in
			// getItems; 6 or a negative value is rejected.
			if (value == 0
					|| value == 1
					|| value == 2
					|| value == 3
					|| value == 4 
					|| value == 5)
				isValid = true;
			break;
		}
		case 9: {
			if (value == 0
					|| value == 1
					|| value == 2
					|| value == 3
					|| value == 4 
					|| value == 5)
				isValid = true;
			break;
		}
		case 10: {
			if (value >= 0 && value <= 240)
				isValid = true;
			break;
		}
		case 11:
		case 12: {
			if (value >= 0 && value <= 240)
				isValid = true;
			break;
		}
		case 13: {
			if (value >= 0 && value <= 999)
				isValid = true;
			break;
		}
		case 14: {
			if (value >= 0 && value <= 999)
				isValid = true;
			break;
		}
		}
		return isValid;
	}

	public BaseIdItem[] getItems(int property) {
		// Settings 1, 2 and 10 to 14 are free numeric values, so they fall through and return this
		// empty array.
		BaseIdItem[] items = new BaseIdItem[0];
		switch (property) {
		case 3: {
			items = new BaseIdItem[] { 
					new BaseIdItem(0,
							"NOT_USED"),
					new BaseIdItem(1,
							"SEMAPHORE_IF_AUTHORIZED"),
					new BaseIdItem(2,
							"ALARM_IF_REFUSED"),
					new BaseIdItem(3,
							"SIGNAL_BUSY"),
					new BaseIdItem(4, "DOOR_CLOSE_OFF_AND_OPEN_CHECK")
			};
			break;
		}
		case 4: {
			items = new BaseIdItem[] { 
					new BaseIdItem(0,
							"NOT_USED"),
					new BaseIdItem(1,
							"SEMAPHORE_IF_AUTHORIZED"),
					new BaseIdItem(2,
							"ALARM_IF_REFUSED"),
					new BaseIdItem(3,
							"SIGNAL_BUSY"),
					new BaseIdItem(4, "DOOR_CLOSE_OFF_AND_OPEN_CHECK")
			};
			break;
		}
		case 5: {
			items = new BaseIdItem[] {
					new BaseIdItem(0,
							"NOT_USED"),
					new BaseIdItem(1,
							"SEMAPHORE_IF_AUTHORIZED"),
					new BaseIdItem(2,
							"ALARM_IF_REFUSED"),
					new BaseIdItem(3,
							"SIGNAL_BUSY"),
					new BaseIdItem(4, "DOOR_CLOSE_OFF_AND_OPEN_CHECK")
			};
			break;
		}
		case 6: {
			// Items appear in the listed order, so here id 1 comes before id 0; the array is not
			// sorted by id.
			items = new BaseIdItem[] { 
					new BaseIdItem(
							1,
							"STATUS_DOOR_ON"),
					new BaseIdItem(
							0,
							"STATUS_DOOR_OFF")
			};
			break;
		}
		case 7: {
			items = new BaseIdItem[] { 
					new BaseIdItem(0,
							"NOT_USED")
			};
			break;
		}
		case 8: {
			items = new BaseIdItem[] { 
					new BaseIdItem(0,
							"NOT_CONNECTED"),
					new BaseIdItem(1, "OPEN_BUTTON_ENTRY"),
					new BaseIdItem(2, "OPEN_BUTTON_EXIT"),
					new BaseIdItem(3, "LOCK_SIGNAL"),
					new BaseIdItem(4, "ALARM"),
					new BaseIdItem(5, "EMERGENCY")};
			break;
		}
		case 9: {
			items = new BaseIdItem[] { 
					new BaseIdItem(0,
							"NOT_CONNECTED"),
					new BaseIdItem(1, "OPEN_BUTTON_ENTRY"),
					new BaseIdItem(2, "OPEN_BUTTON_EXIT"),
					new BaseIdItem(3, "LOCK_SIGNAL"),
					new BaseIdItem(4, "ALARM"),
					new BaseIdItem(5, "EMERGENCY") };
			break;
		}
		}
		return items;
	}

	public String getTag(int property) {
		switch (property) {
		case 1:
			return "OPEN_DOOR_TIMEOUT";

		case 2:
			return "CLOSE_DOOR_TIMEOUT";

		case 3:
			// The dummy validator names property 3 "OPEN_OUTPUT"; this class uses
			// "OPEN_DOOR_OUTPUT" for the same number.
			return "OPEN_DOOR_OUTPUT";

		case 4:
			return "OPTIONAL_OUTPUT";

		case 5:
			return "OPTIONAL_OUTPUT";

		case 6:
			return "DOOR_STATUS";

		case 7:
			return "OPTIONAL_INPUT";

		case 8:
			return "OPTIONAL_INPUT";

		case 9:
			return "OPTIONAL_INPUT";

		case 10:
			return "OUTPUT_TIME";

		case 11:
		case 12:
			return "OUTPUT_TIME";
		case 13:
			return "OPEN_DOOR_TIMEOUT_EXTENDED";

		case 14:
			return "CLOSE_DOOR_TIMEOUT_EXTENDED";
		}
		return "NO_TAG";
	}
}
