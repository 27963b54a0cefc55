/*
 * Describes the configurable settings of a turnstile gate, each keyed by an integer setting ID
 * from 1 to 14, through four lookups that share no state: a default value, a validity check on a
 * proposed value, a list of labelled choices, and a text tag. All four switch on the same IDs, so
 * adding or renumbering a setting means editing every switch in step. Each default returned for
 * IDs 1 to 14 passes isValidValue for the same ID. For IDs 3 to 9, the item IDs offered by
 * getItems are exactly the values isValidValue accepts.
 */
package axs.object.beans;

public class UnlockedTurnstileGateSettingsValidator implements GateSettingsValidator
{
    @Override
    public int getDefaultValue(int nSettingID)
    {
        int nDefaultVal = 0;

        switch (nSettingID)
        {

            case 1: // OPEN_TURNSTILE_TIMEOUT
                nDefaultVal = 40;
                break;

            case 2: // CLOSE_TURNSTILE_TIMEOUT
                nDefaultVal = 80;
                break;

            case 3: // OPEN_TURNSTILE_ENTRY
                nDefaultVal = 4;
                break;

            case 4: // OPEN_TURNSTILE_EXIT
                nDefaultVal = 4;
                break;

            case 5: // OPTIONAL_OUTPUT
                nDefaultVal = 0;
                break;

            case 6: // TURNSTILE_END_OF_ROTATION
                nDefaultVal = 1;
                break;

            case 7: // OPTIONAL_INPUT 1
                nDefaultVal = 0;
                break;

            case 8: // OPTIONAL_INPUT 2
                nDefaultVal = 0;
                break;

            case 9: // OPTIONAL_INPUT 3
                nDefaultVal = 0;
                break;

            case 10: // OUTPUT_TIME 1
                nDefaultVal = 4;
                break;

            case 11: // OUTPUT_TIME 2
                nDefaultVal = 4;
                break;

            case 12: // OUTPUT_TIME 3
                nDefaultVal = 4;
                break;

            case 13: // OPEN_TURNSTILE_TIMEOUT_EXTENDED
                // The extended timeouts both default to 160, which is within the 0 to 999 range
                // that isValidValue allows for IDs 13 and 14.
                nDefaultVal = 160;
                break;

            case 14: // CLOSE_TURNSTILE_TIMEOUT_EXTENDED
                nDefaultVal = 160;
                break;
        }

        return nDefaultVal;
    }

    @Override
    public boolean isValidValue(int nSettingID, int nSettingVal)
    {
        boolean bValid = false;

        switch (nSettingID)
        {

            case 1:
                bValid = ((nSettingVal >= 0) && (nSettingVal <= 999));
                break;

            case 2:
                bValid = ((nSettingVal >= 0) && (nSettingVal <= 999));
                break;

            case 3:
                // IDs 3, 4 and 5 share the same two-value set, which matches the two items
                // getItems offers for each of them.
                bValid = ((nSettingVal == 0) || (nSettingVal == 4));
                break;

            case 4:
                bValid = ((nSettingVal == 0) || (nSettingVal == 4));
                break;

            case 5:
                bValid = ((nSettingVal == 0) || (nSettingVal == 4));
                break;

            case 6:
                bValid = ((nSettingVal == 0) || (nSettingVal == 1));
                break;

            case 7:
                bValid = ((nSettingVal == 0) ||
                        (nSettingVal == 1) ||
                        (nSettingVal == 2) ||
                        (nSettingVal == 3));
                break;

            case 8:
                // IDs 8 and 9 accept one more code than ID 7 (0 to 5 rather than 0 to 3), matching
                // their longer item lists.
                bValid = ((nSettingVal == 0) || (nSettingVal == 1) || (nSettingVal == 2) || (nSettingVal == 3) || (nSettingVal == 4) || (nSettingVal == 5));
                break;

            case 9:
                bValid = ((nSettingVal == 0) || (nSettingVal == 1) || (nSettingVal == 2) || (nSettingVal == 3) || (nSettingVal == 4) || (nSettingVal == 5));
                break;

            case 10:
                bValid = ((nSettingVal >= 0) && (nSettingVal <= 240));
                break;

            case 11:
                bValid = ((nSettingVal >= 0) && (nSettingVal <= 240));
                break;

            case 12:
                bValid = ((nSettingVal >= 0) && (nSettingVal <= 240));
                break;

            case 13:
                bValid = ((nSettingVal >= 0) && (nSettingVal <= 999));
                break;

            case 14:
                bValid = (nSettingVal >= 0) && (nSettingVal <= 999);
                break;

            default:
                bValid = false;
                break;
        }

        return bValid;
    }

    @Override
    public BaseIdItem[] getItems(int nSettingID)
    {
        BaseIdItem[] items;

        switch (nSettingID)
        {

            case 3:
                items = new BaseIdItem[]
                        {
                                new BaseIdItem(0, "NOT_USED"),
                                new BaseIdItem(4, "TURNSTILE_CLOSE_OFF_AND_OPEN_CHECK")
                        };
                break;

            case 4:
                items = new BaseIdItem[]
                        {
                                new BaseIdItem(0, "NOT_USED"),
                                new BaseIdItem(4, "TURNSTILE_CLOSE_OFF_AND_OPEN_CHECK")
                        };
                break;

            case 5:
                items = new BaseIdItem[]
                        {
                                new BaseIdItem(0, "NOT_USED"),
                                new BaseIdItem(4, "TURNSTILE_CLOSE_OFF_AND_OPEN_CHECK")
                        };
                break;

            case 6:
                // Unlike the other lists, this one puts 1 before 0, so a caller that shows the
                // array in order presents 1 first.
                items = new BaseIdItem[]
                        {
                                new BaseIdItem(1, "STATUS_OPEN_ON"),
                                new BaseIdItem(0, "STATUS_OPEN_OFF")
                        };
                break;

            case 7:
                items = new BaseIdItem[]
                        {
                                new BaseIdItem(0, "NOT_USED"),
                                new BaseIdItem(1, "TRANSIT_NOT_HAPPENED"),
                                new BaseIdItem(2, "SIGNAL_EFFRACTION_WITH_NORMAL_ON"),
                                new BaseIdItem(3, "OPEN_BUTTON")
                        };
                break;

            case 8:
                items = new BaseIdItem[]
                        {
                                new BaseIdItem(0, "NOT_CONNECTED"),
                                new BaseIdItem(1, "OPEN_BUTTON_ENTRY"),
                                new BaseIdItem(2, "OPEN_BUTTON_EXIT"),
                                new BaseIdItem(3, "LOCK_SIGNAL"),
                                new BaseIdItem(4, "ALARM"),
                                new BaseIdItem(5, "EMERGENCY")
                        };
                break;

            case 9:
                items = new BaseIdItem[]
                        {
                                new BaseIdItem(0, "NOT_CONNECTED"),
                                new BaseIdItem(1, "OPEN_BUTTON_ENTRY"),
                                new BaseIdItem(2, "OPEN_BUTTON_EXIT"),
                                new BaseIdItem(3, "LOCK_SIGNAL"),
                                new BaseIdItem(4, "ALARM"),
                                new BaseIdItem(5, "EMERGENCY")
                        };
                break;

            default:
                items = new BaseIdItem[0];
                break;

        }

        return items;
    }

    /**
     * IDs 7 to 9 all map to one tag, as do IDs 10 to 12, so the tag alone does not identify a
     * single setting; the numeric ID is needed to tell them apart. Unknown IDs get NO_TAG rather
     * than null.
     */
    public String getTag(int settingID)
    {
        switch (settingID)
        {
            case 1:
                return "OPEN_TURNSTILE_TIMEOUT";

            case 2:
                return "CLOSE_TURNSTILE_TIMEOUT";

            case 3:
                return "OPEN_TURNSTILE_ENTRY";

            case 4:
                return "OPEN_TURNSTILE_EXIT";

            case 5:
                return "OPTIONAL_OUTPUT";

            case 6:
                return "TURNSTILE_END_OF_ROTATION";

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
                return "OPEN_TURNSTILE_TIMEOUT_EXTENDED";

            case 14:
                return "CLOSE_TURNSTILE_TIMEOUT_EXTENDED";
            default:
                return "NO_TAG";
        }
    }
}
