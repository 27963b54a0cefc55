/*
 * Describes, for each gate setting numbered 1 to 14, its default value, which values are accepted,
 * the fixed choices offered for selection settings and a tag name. Every method is a stateless
 * switch on the property number, so the four answers for one number must be kept consistent by
 * hand: each default shown passes isValidValue, and for properties 3 to 9 the ids in getItems are
 * exactly the values isValidValue accepts. Numbers outside 1 to 14 fall through to 0, false, an
 * empty array and "NO_TAG".
 */
package axs.object.beans;

public class UnlockedDummyGateSettingsValidator implements GateSettingsValidator {

    public UnlockedDummyGateSettingsValidator() {
    }

    public int getDefaultValue(int property) {
        // Zero is also the result for any property number outside 1 to 14, since the default
        // branch leaves it unchanged.
        int defaultValue = 0;
        switch (property) {
            case 1:
            case 2:
                defaultValue = 0;
                break;
            case 3:
                // Property 3 defaults to 4, one of the only two values (0 and 4) that isValidValue
                // accepts for it.
                defaultValue = 4;
                break;
            case 4:
            case 5:
                defaultValue = 0;
                break;
            case 6:
                defaultValue = 1;
                break;
            case 7:
            case 8:
            case 9:
                defaultValue = 0;
                break;
            case 10:
                // 4 lies inside the 0 to 240 range checked for property 10.
                defaultValue = 4;
                break;
            case 11:
            case 12:
                defaultValue = 0;
                break;
            case 13:
            case 14:
                defaultValue = 0;
                break;
            default:
                break;
        }
        return defaultValue;
    }

    public boolean isValidValue(int property, int value) {
        boolean isValid = false;
        switch (property) {
            case 1:
            case 2:
                // Bounds are inclusive: 999 passes, while 1000 and any negative value fail.
                if (value >= 0 && value <= 999) isValid = true;
                break;
            case 3:
            case 4:
            case 5:
                if (value == 0 || value == 4) isValid = true;
                break;
            case 6:
                // Property 6 accepts just 1, matching its default and its single item.
                if (value == 1) isValid = true;
                break;
            case 7:
                if (value == 0) isValid = true;
                break;
            case 8:
                if (value == 0) isValid = true;
                break;
            case 9:
                if (value == 0) isValid = true;
                break;
            case 10:
            case 11:
            case 12:
                // Properties 10 to 12 share the 0 to 240 range; for example 240 passes and 241
                // fails.
                if (value >= 0 && value <= 240) isValid = true;
                break;
            case 13:
            case 14:
                if (value >= 0 && value <= 999) isValid = true;
                break;
            default:
                break;
        }
        return isValid;
    }

    public BaseIdItem[] getItems(int property) {
        // Properties without a fixed choice list (1, 2 and 10 to 14, plus unknown numbers) get a
        // zero-length array, not null.
        BaseIdItem[] items = new BaseIdItem[0];
        switch (property) {
            case 3:
                items = new BaseIdItem[] {
                        new BaseIdItem(0, "NOT_USED"),
                        new BaseIdItem(4, "DOOR_CLOSE_OFF_AND_OPEN_CHECK")
                };
                break;
            case 4:
                items = new BaseIdItem[] {
                        new BaseIdItem(0, "NOT_USED"),
                        new BaseIdItem(4, "DOOR_CLOSE_OFF_AND_OPEN_CHECK")
                };
                break;
            case 5:
                items = new BaseIdItem[] {
                        new BaseIdItem(0, "NOT_USED"),
                        new BaseIdItem(4, "DOOR_CLOSE_OFF_AND_OPEN_CHECK")
                };
                break;
            case 6:
                items = new BaseIdItem[] {
                        new BaseIdItem(1, "STATUS_DOOR_ON")
                };
                break;
            case 7:
                items = new BaseIdItem[] {
                        new BaseIdItem(0, "NOT_USED")
                };
                break;
            case 8:
                items = new BaseIdItem[] {
                        new BaseIdItem(0, "NOT_CONNECTED")
                };
                break;
            case 9:
                items = new BaseIdItem[] {
                        new BaseIdItem(0, "NOT_CONNECTED")
                };
                break;
            default:
                break;
        }
        return items;
    }

    public String getTag(int property) {
        // Several numbers share a tag (4 and 5, 7 to 9, 10 to 12), so a tag does not identify a
        // property on its own.
        switch (property) {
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
        }
        return "NO_TAG";
    }

}
