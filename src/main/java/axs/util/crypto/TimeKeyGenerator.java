/*
 * Appends a timestamp, cut down to the chosen granularity, to a key, so the resulting string stays
 * the same within one day, hour or minute.
 */
package axs.util.crypto;

import axs.util.BaseDateTime;
import axs.util.DateTime;

public class TimeKeyGenerator
{
    public static String getInitKey(Modality modality, String key)
    {
        BaseDateTime dateTime = date(modality);
        return key + dateTime.toString();
    }

    private static BaseDateTime date(Modality modality)
    {
        switch(modality)
        {
            // MIDNIGHT uses today's date at 00:00, so the string changes once per calendar day.
            case MIDNIGHT: return DateTime.getTodayAt(0, 0);
            case EVERY_HOUR:
            {
                DateTime now = new DateTime();
                return now.setTime(now.getHour(), 0, 0);
            }
            case EVERY_MINUTE:
            {
                DateTime now = new DateTime();
                return now.setTime(now.getHour(), now.getMinute(), 0);
            }
            default:
            {
                DateTime now = new DateTime();
                return now.setTime(now.getHour(), now.getMinute(), now.getSecond());
            }
        }
    }

    public enum Modality {MIDNIGHT, EVERY_HOUR, EVERY_MINUTE}
}
