/*
 * Describes one siren time as it is shown: hour, minute and length copied from a SireneHourCfg,
 * plus three flags for the day types it sounds on. SirenUtils creates one per distinct time and
 * sets the flags.
 */
package axs.object.beans.chorus;

import axs.util.TextUtils;

public class Siren {
    private boolean working;
    private boolean prefestive;
    private boolean holyday;
    private byte hour;
    private byte minute;
    private byte length;

    /**
     * Copies hour, minute and length, but not the type; all three flags start false.
     */
    public Siren(SireneHourCfg cfg) {
        super();
        hour = cfg.getHour();
        minute = cfg.getMinute();
        length = cfg.getLength();
    }

    /**
     * The default SireneHourCfg is disabled with 99 in its fields, so hour, minute and length are
     * reset to zero afterwards.
     */
    public Siren() {
        this(new SireneHourCfg());
        setHour((byte) 0);
        setMinute((byte) 0);
        setLength((byte) 0);
    }

    public boolean isHolyday() {
        return holyday;
    }

    public boolean isPrefestive() {
        return prefestive;
    }

    public boolean isWorking() {
        return working;
    }

    public void setHolyday(boolean holiday) {
        holyday = holiday;
    }

    public void setPrefestive(boolean prefestive) {
        this.prefestive = prefestive;
    }

    public void setWorking(boolean working) {
        this.working = working;
    }

    public byte getLength() {
        return length;
    }

    public void setLength(byte length) {
        this.length = length;
    }

    public String getTime() {
        return TextUtils.timeToString(hour, minute);
    }

    /**
     * Parsed values are narrowed to byte without a range check.
     */
    public void setTime(String time) {
        this.hour = (byte)TextUtils.getHour(time);
        this.minute = (byte)TextUtils.getMinutes(time);
    }
    
    public byte getHour() {
        return hour;
    }

    public void setHour(byte hour) {
        this.hour = hour;
    }

    public byte getMinute() {
        return minute;
    }

    public void setMinute(byte minute) {
        this.minute = minute;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("[");
        buffer.append("time=");
        buffer.append(getTime());
        buffer.append(",");
        buffer.append("length=");
        buffer.append(getLength());
        buffer.append(",");
        buffer.append("working=");
        buffer.append(isWorking());
        buffer.append(",");
        buffer.append("prefestive=");
        buffer.append(isPrefestive());
        buffer.append(",");
        buffer.append("holyday=");
        buffer.append(isHolyday());
        buffer.append("]");
        return buffer.toString();
    }

}
