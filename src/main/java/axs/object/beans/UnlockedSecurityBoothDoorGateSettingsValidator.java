/*
 * Describes fourteen configuration positions, numbered 1 to 14, of an unlocked security booth door
 * gate: getTag gives each position's label key, getDefaultValue its starting value, isValidValue
 * its allowed values and getItems its selectable choices. Positions 1, 2 and 10 to 14 are numeric
 * ranges with no item list. Positions 3 to 9 are choice lists whose item ids are exactly the
 * values isValidValue accepts. A position outside 1 to 14 gets default 0, no items and tag NO_TAG,
 * and no value is valid for it.
 */
package axs.object.beans;

public class UnlockedSecurityBoothDoorGateSettingsValidator implements GateSettingsValidator {

	@Override
	public int getDefaultValue(int pos) {
		// Each default passes isValidValue for its position. For example, position 13 gives 160,
		// inside 0 to 999, and position 3 gives 4, one of its two allowed values. The 0 returned
		// for an unknown position fails validation.
		switch (pos) {
			case 1:
				return 40;
			case 2:
				return 80;
			case 3:
				return 4;
			case 4:
				return 4;
			case 5:
				return 0;
			case 6:
				return 1;
			case 7:
				return 1;
			case 8:
				return 0;
			case 9:
				return 0;
			case 10:
				return 4;
			case 11:
				return 4;
			case 12:
				return 4;
			case 13:
				return 160;
			case 14:
				return 160;
			default:
				return 0;
		}
	}

	@Override
	public boolean isValidValue(int pos, int value) {
		switch (pos) {
			case 1:
				return value >= 0 && value <= 999;
			case 2:
				return value >= 0 && value <= 999;
			case 3:
				return value == 0 || value == 4;
			case 4:
				return value == 0 || value == 4;
			case 5:
				return value == 0 || value == 4;
			case 6:
				return value == 0 || value == 1;
			case 7:
				return value == 0 || value == 1;
			case 8:
				// Accepts exactly 0 to 7, the ids getItems lists for this position.
				return value == 0 || value == 1 || value == 2 || value == 3 ||
						value == 4 || value == 5 || value == 6 || value == 7;
			case 9:
				return value == 0 || value == 1 || value == 2 || value == 3 ||
						value == 4 || value == 5 || value == 6 || value == 7;
			case 10:
				// Positions 10 to 12 are capped at 240, while positions 1, 2, 13 and 14 allow up
				// to 999.
				return value >= 0 && value <= 240;
			case 11:
				return value >= 0 && value <= 240;
			case 12:
				return value >= 0 && value <= 240;
			case 13:
				return value >= 0 && value <= 999;
			case 14:
				return value >= 0 && value <= 999;
			default:
				return false;
		}
	}

	@Override
	public BaseIdItem[] getItems(int pos) {
		switch (pos) {
			// Each call builds a new array. The ids offered here must stay in step with
			// isValidValue, which accepts only these values.
			case 3:
				return new BaseIdItem[]{
						new BaseIdItem(0, "NOT_USED"),
						new BaseIdItem(4, "DOOR1_CLOSE_OFF_AND_OPEN_CHECK")};
			case 4:
				return new BaseIdItem[]{
						new BaseIdItem(0, "NOT_USED"),
						new BaseIdItem(4, "DOOR2_CLOSE_OFF_AND_OPEN_CHECK")};
			case 5:
				return new BaseIdItem[]{
						new BaseIdItem(0, "NOT_USED"),
						new BaseIdItem(4, "DOOR1_CLOSE_OFF_AND_OPEN_CHECK")};
			case 6:
				return new BaseIdItem[]{
						new BaseIdItem(1, "STATUS_DOOR1_ON"),
						new BaseIdItem(0, "STATUS_DOOR1_OFF")};
			case 7:
				return new BaseIdItem[]{
						new BaseIdItem(1, "STATUS_DOOR2_ON"),
						new BaseIdItem(0, "STATUS_DOOR2_OFF")};
			case 8:
				return new BaseIdItem[]{
						new BaseIdItem(0, "NOT_CONNECTED"),
						new BaseIdItem(1, "OPEN_BUTTON_ENTRY"),
						new BaseIdItem(2, "OPEN_BUTTON_EXIT"),
						new BaseIdItem(3, "LOCK_SIGNAL"),
						new BaseIdItem(4, "ALARM"),
						new BaseIdItem(5, "EMERGENCY"),
						new BaseIdItem(6, "GRANT_DOOR_ON"),
						new BaseIdItem(7, "GRANT_DOOR_OFF")};
			case 9:
				return new BaseIdItem[]{
						new BaseIdItem(0, "NOT_CONNECTED"),
						new BaseIdItem(1, "OPEN_BUTTON_ENTRY"),
						new BaseIdItem(2, "OPEN_BUTTON_EXIT"),
						new BaseIdItem(3, "LOCK_SIGNAL"),
						new BaseIdItem(4, "ALARM"),
						new BaseIdItem(5, "EMERGENCY"),
						new BaseIdItem(6, "GRANT_DOOR_ON"),
						new BaseIdItem(7, "GRANT_DOOR_OFF")};
			default:
				return new BaseIdItem[0];
		}
	}

	public String getTag(int pos) {
		switch (pos) {
			case 1:
				return "OPEN_DOOR_TIMEOUT";
			case 2:
				return "CLOSE_DOOR_TIMEOUT";
			case 3:
				return "OPEN_DOOR1_ENTRY";
			case 4:
				return "OPEN_DOOR2_EXIT";
			case 5:
				return "OPTIONAL_OUTPUT";
			case 6:
				return "DOOR1_STATUS";
			case 7:
				return "DOOR2_STATUS";
			case 8:
				return "DOOR2_OPEN_GRANTED";
			case 9:
				return "DOOR1_OPEN_GRANTED";
			// Positions 10, 11 and 12 share one tag, so a label lookup cannot tell them apart.
			case 10:
				return "OUTPUT_TIME";
			case 11:
				return "OUTPUT_TIME";
			case 12:
				return "OUTPUT_TIME";
			case 13:
				return "OPEN_DOOR_TIMEOUT_EXTENDED";
			case 14:
				return "CLOSE_DOOR_TIMEOUT_EXTENDED";
			default:
				return "NO_TAG";
		}
	}

}
