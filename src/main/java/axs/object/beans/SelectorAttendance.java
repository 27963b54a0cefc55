/*
 * Attendance setting of a selector, a timeout in minutes plus a policy, stored as one byte. 0
 * stands for DO_NOTHING; any other value is the timeout under RETROACTIVE.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.PublicCloneable;

public class SelectorAttendance implements PublicCloneable
{
    public static enum Policy
    {
        DO_NOTHING, RETROACTIVE
    }

    public static final byte NO_ATTENDANCE_MARKER = 0;
    public static final byte TO_MINUTES_DEFAULT = 5;
    public static final byte TO_MINUTES_LIMIT = 120;

    private byte timeoutMinutes = TO_MINUTES_DEFAULT;
    private Policy policy = Policy.DO_NOTHING;

    public SelectorAttendance()
    {
    }

    public SelectorAttendance(byte timeoutMinutes, Policy policy)
    {
        setTimeoutMinutes(timeoutMinutes);
        setPolicy(policy);
    }

    @Override
    public SelectorAttendance clone()
    {
        return new SelectorAttendance(timeoutMinutes, policy);
    }

    public byte getTimeoutMinutes()
    {
        return timeoutMinutes;
    }

    public void setTimeoutMinutes(byte timeoutMinutes)
    {
        // MathUtils.constraint is given the bounds 1 and TO_MINUTES_LIMIT. The lower bound of 1
        // keeps a RETROACTIVE timeout from being written as the 0 marker.
        this.timeoutMinutes = MathUtils.constraint((byte) 1, timeoutMinutes, TO_MINUTES_LIMIT);
    }

    public Policy getPolicy()
    {
        return policy;
    }

    public void setPolicy(Policy policy)
    {
        this.policy = policy != null ? policy : Policy.DO_NOTHING;
    }

    public void copyTo(ByteStore store)
    {
        // Under DO_NOTHING the timeout is not written, so a round trip loses it. For example,
        // DO_NOTHING with 45 minutes writes 0 and reads back as DO_NOTHING with 5.
        if (policy == Policy.DO_NOTHING)
        {
            store.putByte(NO_ATTENDANCE_MARKER);
        }
        else
        {
            store.putByte(timeoutMinutes);
        }
    }

    public void set(ByteStore store)
    {
        final byte time = store.getByte();
        if (time == NO_ATTENDANCE_MARKER)
        {
            this.policy = Policy.DO_NOTHING;
            this.timeoutMinutes = TO_MINUTES_DEFAULT;
        }
        else
        {
            // A nonzero byte is stored as the timeout exactly as read, without going through
            // setTimeoutMinutes.
            this.policy = Policy.RETROACTIVE;
            this.timeoutMinutes = time;
        }
    }

    @Override
    public String toString()
    {
        return policy + "[min.=" + timeoutMinutes + "]";
    }
}
