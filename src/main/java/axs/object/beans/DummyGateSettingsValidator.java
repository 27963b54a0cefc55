/*
 * Answers fixed questions about gate settings with ids 1 to 14: the default value, whether a value
 * is accepted, which items can be chosen, and a tag string. Each method is a switch on the id with
 * no shared state, so the methods can be called in any order. For ids 1 to 9, 13 and 14 the only
 * accepted value is the default. Ids 10 to 12 accept any value from 0 to 240. An id outside 1 to
 * 14 gets default 0, is rejected for every value, has no items and gets the tag "NO_TAG".
 */
package axs.object.beans;

public class DummyGateSettingsValidator implements GateSettingsValidator {
	/**
	 * For every id from 1 to 14, the value returned here passes isValidValue. For example, id 10
	 * returns 4, which lies inside 0..240, and id 6 returns 1, the only value it accepts.
	 */
	public int getDefaultValue(int id) {
		switch (id) {
		case 1:
			return 0;
		case 2:
			return 0;
		case 3:
			return 0;
		case 4:
			return 0;
		case 5:
			return 0;
		case 6:
			return 1;
		case 7:
			return 0;
		case 8:
			return 0;
		case 9:
			return 0;
		case 10:
			return 4;
		case 11:
			return 0;
		case 12:
			return 0;
		case 13:
			return 0;
		case 14:
			return 0;
		default:
			return 0;
		}
	}

	public boolean isValidValue(int gateSettingId, int value) {

		switch (gateSettingId) {
		case 1:
			return (value == 0);
		case 2:
			return (value == 0);
		case 3:
			return (value == 0);
		case 4:
			return (value == 0);
		case 5:
			return (value == 0);
		case 6:
			return (value == 1);
		case 7:
			return (value == 0);
		case 8:
			return (value == 0);
		case 9:
			return (value == 0);
		case 10:
			// Both bounds are inclusive, so 0 and 240 pass while -1 and 241 fail.
			return (( value >= 0)&&(value <= 240));
		case 11:
			return (( value >= 0)&&(value <= 240));
		case 12:
			return (( value >= 0)&&(value <= 240));
		case 13:
			return (value == 0);
		case 14:
			return (value == 0);
		// Any unknown id rejects every value, including the 0 that getDefaultValue returns for it.
		default:
			return false;
		}
	}

	/**
	 * Each item id matches the single value that isValidValue accepts for that setting, for
	 * example item 1 for id 6.
	 */
	public BaseIdItem[] getItems(int gateSettingId) {
		switch (gateSettingId) {
		case 3:
			return new BaseIdItem[] { new BaseIdItem(0, "DOOR_CLOSE_OFF_AND_OPEN_CHECK") };
		case 4:
			return new BaseIdItem[] { new BaseIdItem(0, "NOT_USED") };
		case 5:
			return new BaseIdItem[] { new BaseIdItem(0, "NOT_USED") };
		case 6:
			return new BaseIdItem[] { new BaseIdItem(1, "STATUS_DOOR_ON") };
		case 7:
			return new BaseIdItem[] { new BaseIdItem(0, "NOT_USED") };
		case 8:
			return new BaseIdItem[] { new BaseIdItem(0, "NOT_CONNECTED") };
		case 9:
			return new BaseIdItem[] { new BaseIdItem(0, "NOT_CONNECTED") };
		// Ids 1, 2 and 10 to 14 fall through to here, as do unknown ids. They get an empty array,
		// never null.
		default:
			return new BaseIdItem[] {};
		}
	}

	public String getTag(int gateSettingId) {
		switch (gateSettingId) {
		case 1:
			return "OPEN_DOOR_TIMEOUT";
		case 2:
			return "CLOSE_DOOR_TIMEOUT";
		case 3:
			return "OPEN_OUTPUT";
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
