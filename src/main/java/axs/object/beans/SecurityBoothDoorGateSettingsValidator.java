/*
 * Describes fourteen gate parameters, indexes 1 to 14, through four parallel switches: a default
 * value, an acceptance test, an optional list of labelled choices and a text tag. Callers use the
 * same index across all four methods. Any index outside 1..14 falls to each default branch, giving
 * 0, rejection, an empty choice list and NO_TAG. Every default passes isValidValue for its own
 * index, so a freshly defaulted parameter set validates; for example, index 13 defaults to 160,
 * inside 0..999.
 */
package axs.object.beans;

public class SecurityBoothDoorGateSettingsValidator implements GateSettingsValidator
{
    /**
     * A changed default must stay inside the range isValidValue accepts for that index, or a
     * freshly defaulted set would fail its own check.
     */
    @Override
    public int getDefaultValue(int index)
    {
        switch (index)
        {
            case 1:
                return 40;
            case 2:
                return 80;
            case 3:
                return 0;
            case 4:
                return 0;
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
            // Unknown indexes, including 0 and negatives, default to 0 even though isValidValue
            // rejects every value for them.
            default:
                return 0;
        }
    }

    /**
     * Each case is a closed range or an explicit set. Indexes 3 to 9 accept exactly the ids that
     * getItems lists for the same index, so a choice picked from getItems always validates.
     */
    @Override
    public boolean isValidValue(int index, int value)
    {
        switch (index)
        {
            case 1:
                return value >= 0 && value <= 999;
            case 2:
                return value >= 0 && value <= 999;
            // Indexes 3 to 5 accept only 0, the single id getItems offers, so these parameters
            // cannot be changed.
            case 3:
                return value == 0;
            case 4:
                return value == 0;
            case 5:
                return value == 0;
            case 6:
                return value == 0 || value == 1;
            case 7:
                return value == 0 || value == 1;
            case 8:
                // The explicit list equals the range 0 to 7 inclusive and mirrors the eight items
                // of case 8 in getItems.
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5 || value == 6 || value == 7;
            case 9:
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5 || value == 6 || value == 7;
            case 10:
                return value >= 0 && value <= 240;
            case 11:
                return value >= 0 && value <= 240;
            case 12:
                return value >= 0 && value <= 240;
            case 13:
                return value >= 0 && value <= 999;
            case 14:
                return value >= 0 && value <= 999;
            // Unknown indexes reject every value, so nothing can be stored for them.
            default:
                return false;

        }
    }

    /**
     * Builds a new array on every call. Only indexes 3 to 9 have choices; the numeric parameters
     * get an empty array.
     */
    @Override
    public BaseIdItem[] getItems(int index)
    {
        switch (index)
        {
            case 3:
                return new BaseIdItem[]{new BaseIdItem(0, "DOOR1_CLOSE_OFF_AND_OPEN_CHECK")};
            case 4:
                return new BaseIdItem[]{new BaseIdItem(0, "DOOR2_CLOSE_OFF_AND_OPEN_CHECK")};
            case 5:
                return new BaseIdItem[]{new BaseIdItem(0, "NOT_USED")};
            case 6:
                // Id 1 is listed before id 0, so a position in the array is not the id; match on
                // the id.
                return new BaseIdItem[]{new BaseIdItem(1, "STATUS_DOOR1_ON"),
                                        new BaseIdItem(0, "STATUS_DOOR1_OFF")};
            case 7:
                return new BaseIdItem[]{new BaseIdItem(1, "STATUS_DOOR2_ON"),
                                        new BaseIdItem(0, "STATUS_DOOR2_OFF")};
            case 8:
                return new BaseIdItem[]{new BaseIdItem(0, "NOT_CONNECTED"),
                                        new BaseIdItem(1, "OPEN_BUTTON_ENTRY"),
                                        new BaseIdItem(2, "OPEN_BUTTON_EXIT"),
                                        new BaseIdItem(3, "LOCK_SIGNAL"),
                                        new BaseIdItem(4, "ALARM"),
                                        new BaseIdItem(5, "EMERGENCY"),
                                        new BaseIdItem(6, "GRANT_DOOR_ON"),
                                        new BaseIdItem(7, "GRANT_DOOR_OFF")};
            case 9:
                return new BaseIdItem[]{new BaseIdItem(0, "NOT_CONNECTED"),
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

    /**
     * Indexes 10, 11 and 12 share the tag OUTPUT_TIME, so a tag alone cannot recover its index.
     */
    public String getTag(int index)
    {
        switch (index)
        {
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
