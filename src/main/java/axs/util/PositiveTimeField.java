/*
 * A time field built from an hour and minute whose byte setter ignores a zero value, leaving the
 * previous time in place.
 */
package axs.util;

public class PositiveTimeField extends TimeField {

    public PositiveTimeField(int hour, int minute) {
        set(hour, minute);
    }

    @Override public void set(byte time) {
        if ( time != 0 )
            super.set(time);
    }

}
