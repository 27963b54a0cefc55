package axs.object.beans.chorus;

import axs.util.TextUtils;

import java.util.Map;
import java.util.TreeMap;

public class SirenUtils {

    /**
     * A null map is replaced by a TreeMap, which keeps the keys sorted by time text. Enabled
     * entries that share a time string update one Siren. For example, a working entry and a
     * holiday entry at 08:00 give one Siren with both flags set. The length of the first entry
     * seen for that time is kept.
     */
    public static Map mapSirens(SireneCfg sireneCfg, Map sirens) {
        if (sirens == null) {
            sirens = new TreeMap();
        }
        if (sireneCfg != null) {
            for (int type = 0; type < SireneCfg.SIRENE_TYPE_NUMBER; type++) {
                for (int index = 0; index < SireneCfg.SIRENE_HOUR_NUMBER; index++) {
                    if (sireneCfg.isEnabled((byte) type, (byte) index)) {
                        SireneHourCfg hourCfg = sireneCfg.getCfg((byte) type, (byte) index);
                        String time = TextUtils.timeToString(hourCfg.getHour(), hourCfg.getMinute());
                        if (sirens.containsKey(time)) {
                            Siren siren = (Siren)sirens.get(time);
                            setType(siren, hourCfg);
                        } else {
                            final Siren siren = new Siren(hourCfg);
                            setType(siren, hourCfg);
                            sirens.put(time, siren);
                        }
                    }
                }
            }
        }
        return sirens;
    }

    /**
     * Only sets flags and never clears one, so flags from earlier entries at the same time
     * accumulate; other type values change nothing.
     */
    private static void setType(Siren siren, SireneHourCfg hourCfg) {
        if (hourCfg.getType() == SireneHourCfg.TYPE_WORKING) {
            siren.setWorking(true);
        } else if (hourCfg.getType() == SireneHourCfg.TYPE_PREFESTIVE) {
            siren.setPrefestive(true);
        } else if (hourCfg.getType() == SireneHourCfg.TYPE_HOLYDAY) {
            siren.setHolyday(true);
        }
    }

}
