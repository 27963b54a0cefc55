/*
 * Holds the option values of a tunnelled server socket in an AtomicIntegerArray indexed by the
 * ordinals of the private Option enum, so each value is read and written atomically without locks.
 * Booleans are stored as 1 or 0 through asInt and fromInt. The constructor loads each option's
 * default, package-private setters check and overwrite single slots, and public getters read them
 * back. newAcceptedSettings starts the SocketSettings for an accepted connection from these
 * values.
 */
package axs.util.net.tunnel;

import java.util.concurrent.atomic.AtomicIntegerArray;

public final class ServerSocketSettings
{
    /**
     * One slot per Option at index ordinal(); its length follows Option.values().length, so adding
     * a constant adds a slot without other changes.
     */
    private final AtomicIntegerArray optionValues;

    ServerSocketSettings()
    {
        Option[] options = Option.values();
        optionValues = new AtomicIntegerArray(options.length);

        for (Option option : options)
            optionValues.set(option.ordinal(), option.defaultValue);
    }

    public boolean isReuseAddress()
    {
        return fromInt(optionValues.get(Option.SO_REUSE_ADDRESS.ordinal()));
    }

    void setReuseAddress(boolean reuseAddress)
    {
        optionValues.set(Option.SO_REUSE_ADDRESS.ordinal(), asInt(reuseAddress));
    }

    public int getReceiveBufferSize()
    {
        return optionValues.get(Option.SO_RCVBUF.ordinal());
    }

    void setReceiveBufferSize(int size)
    {
        // Zero is rejected along with negatives; the default is 2048.
        if (size <= 0)
            throw new IllegalArgumentException("receive buffer size must be positive");

        optionValues.set(Option.SO_RCVBUF.ordinal(), size);
    }

    public int getSocketTimeout()
    {
        return optionValues.get(Option.SO_TIMEOUT.ordinal());
    }

    void setSocketTimeout(int timeout)
    {
        // Zero is accepted and is also the default.
        if (timeout < 0)
            throw new IllegalArgumentException("timeout can't be negative");

        optionValues.set(Option.SO_TIMEOUT.ordinal(), timeout);
    }

    public SocketSettings newAcceptedSettings()
    {
        // Only the receive buffer size is copied; every other option of the new SocketSettings
        // keeps that class's defaults, and later changes made here do not reach it.
        SocketSettings settings = new SocketSettings();
        settings.setReceiveBufferSize(getReceiveBufferSize());
        return settings;
    }

    private static int asInt(boolean flag)
    {
        return flag ? 1 : 0;
    }

    private static boolean fromInt(int value)
    {
        return value != 0;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ServerSocketSettings[");
        sb.append("reuseAddress=");
        sb.append(isReuseAddress());
        sb.append(",");
        sb.append("receiveBufferSize=");
        sb.append(getReceiveBufferSize());
        sb.append(",");
        sb.append("socketTimeout=");
        sb.append(getSocketTimeout());
        sb.append("]");
        return sb.toString();
    }

    private static enum Option
    {
        SO_REUSE_ADDRESS(true),
        SO_RCVBUF(2048),
        SO_TIMEOUT(0);

        final int defaultValue;

        Option(int defaultValue)
        {
            this.defaultValue = defaultValue;
        }

        Option(boolean defaultValue)
        {
            this(asInt(defaultValue));
        }
    }
}
