/*
 * Supplies alarm texts through LayoutStringPuller, sized by Alarms.MAX_ALARM_CODE, from a bundle
 * named Alarms with ALARM as the default item name.
 */
package axs.db.types;

import axs.utilities.strings.LayoutStringPuller;

import java.util.Locale;

/**
 * Should require a global properties file called 'Alarms'.
 *
 */
public class AlarmStringPuller extends LayoutStringPuller {

    public AlarmStringPuller(Locale locale) {
        super(Alarms.MAX_ALARM_CODE, locale);
    }

    @Override
    protected String getBundleName() {
        return "Alarms";
    }

    @Override
    protected String getDefaultItemName() {
        return "ALARM";
    }

    @Override
    protected String getKey(int item) {
        String key;
        // The alarm's message serves as the bundle key. An out-of-range code or a missing table
        // yields null instead of throwing.
        try {
            key = Alarms.alarms[item].getMessage();
        } catch (Throwable ex) {
            key = null; // Wrong alarm code or null alarms[]
        }
        return key;
    }


}
