/*
 * Holds a tunnelled socket's options in an AtomicIntegerArray indexed by Option ordinal, starting
 * from each Option's default, and tells registered SettingChangeListener objects when a value
 * changes. Every setter goes through updateValue, which swaps the value atomically and then calls
 * the listeners with the old and new values, while getters read the slot directly. Booleans are
 * stored as 1 or 0, and linger uses -1 for disabled. The setters are package-private apart from
 * setOOBInline.
 */
package axs.util.net.tunnel;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class SocketSettings
{
    private final AtomicIntegerArray optionValues;

    /**
     * A copy-on-write list, so notification walks a snapshot and a listener may add or remove
     * listeners during a callback without disturbing the loop in progress.
     */
    private final CopyOnWriteArrayList<SettingChangeListener> listeners;

    SocketSettings()
    {
        Option[] options = Option.values();
        optionValues = new AtomicIntegerArray(options.length);

        for (Option option : options)
            optionValues.set(option.ordinal(), option.defaultValue);

        listeners = new CopyOnWriteArrayList<SettingChangeListener>();
    }

    public void addSettingChangeListener(SettingChangeListener listener)
    {
        listeners.add(listener);
    }

    public void removeSettingChangeListener(SettingChangeListener listener)
    {
        listeners.remove(listener);
    }

    private void updateValue(Option option, int value)
    {
        // getAndSet returns the previous value in the same atomic step, so two racing writers each
        // see a distinct old value; listeners run on the setter's thread after the new value is
        // already visible to readers.
        int oldValue = optionValues.getAndSet(option.ordinal(), value);

        // Writing an equal value notifies no one; for example setNoDelay(false) on a fresh
        // instance stores 0 over 0 silently.
        if (oldValue != value)
            for (SettingChangeListener listener : listeners)
                listener.settingChanged(option, oldValue, value);
    }

    private int getValue(Option option)
    {
        return optionValues.get(option.ordinal());
    }

    public boolean isNoDelay()
    {
        return Option.fromInt(getValue(Option.TCP_NO_DELAY));
    }

    void setNoDelay(boolean noDelay)
    {
        updateValue(Option.TCP_NO_DELAY, Option.asInt(noDelay));
    }

    public boolean isLingerEnabled()
    {
        // Both the disabled marker -1 and a time of 0 count as not enabled.
        return (getLingerTime() > 0);
    }

    public int getLingerTime()
    {
        return getValue(Option.SO_LINGER);
    }

    void setLingerTime(int timeout)
    {
        if (timeout < 0)
            throw new IllegalArgumentException("invalid value for SO_LINGER");

        // Times above 0xFFFF are capped: setLingerTime(70000) stores 65535.
        updateValue(Option.SO_LINGER, Math.min(timeout, 0xFFFF));
    }

    void disableLingerTime()
    {
        // -1 marks linger off; getLingerTime then returns -1, the same as the SO_LINGER default.
        updateValue(Option.SO_LINGER, -1);
    }

    public boolean isReuseAddress()
    {
        return Option.fromInt(getValue(Option.SO_REUSE_ADDRESS));
    }

    void setReuseAddress(boolean reuseAddress)
    {
        updateValue(Option.SO_REUSE_ADDRESS, Option.asInt(reuseAddress));
    }

    public int getSendBufferSize()
    {
        return getValue(Option.SO_SNDBUF);
    }

    void setSendBufferSize(int size)
    {
        if (size <= 0)
            throw new IllegalArgumentException("send buffer size must be positive");

        updateValue(Option.SO_SNDBUF, size);
    }

    public int getReceiveBufferSize()
    {
        return getValue(Option.SO_RCVBUF);
    }

    void setReceiveBufferSize(int size)
    {
        if (size <= 0)
            throw new IllegalArgumentException("receive buffer size must be positive");

        updateValue(Option.SO_RCVBUF, size);
    }

    public int getSocketTimeout()
    {
        return getValue(Option.SO_TIMEOUT);
    }

    void setSocketTimeout(int timeout)
    {
        if (timeout < 0)
            throw new IllegalArgumentException("socket timeout cannot be negative");

        updateValue(Option.SO_TIMEOUT, timeout);
    }

    public boolean isOOBInline()
    {
        return Option.fromInt(getValue(Option.SO_OOBINLINE));
    }

    public void setOOBInline(boolean oobInline)
    {
        updateValue(Option.SO_OOBINLINE, Option.asInt(oobInline));
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("SocketSettings[");
        sb.append("noDelay=");
        sb.append(isNoDelay());
        sb.append(",");
        sb.append("reuseAddress=");
        sb.append(isReuseAddress());
        sb.append(",");
        sb.append("lingerTime=");
        sb.append(getLingerTime());
        sb.append(",");
        sb.append("sendBufferSize=");
        sb.append(getSendBufferSize());
        sb.append(",");
        sb.append("receiveBufferSize=");
        sb.append(getReceiveBufferSize());
        sb.append(",");
        sb.append("socketTimeout=");
        sb.append(getSocketTimeout());
        sb.append(",");
        sb.append("OOBInline=");
        sb.append(isOOBInline());
        sb.append("]");
        return sb.toString();
    }

    /**
     * Public so listeners can tell which option changed; the boolean constructor stores true as 1
     * and false as 0 through asInt.
     */
    public static enum Option
    {
        TCP_NO_DELAY(false),
        SO_LINGER(-1),
        SO_REUSE_ADDRESS(true),
        SO_SNDBUF(2048),
        SO_RCVBUF(2048),
        SO_TIMEOUT(0),
        SO_OOBINLINE(false);

        private final int defaultValue;

        Option(int defaultValue)
        {
            this.defaultValue = defaultValue;
        }

        Option(boolean defaultValue)
        {
            this(asInt(defaultValue));
        }

        public static int asInt(boolean flag)
        {
            return flag ? 1 : 0;
        }

        public static boolean fromInt(int value)
        {
            return value != 0;
        }
    }
}
