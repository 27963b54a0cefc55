/*
 * Connection logic settings: flag bits (enable, event, alarm and transaction checks, waiting for
 * data send to complete) kept in one BitField8, plus two data timeouts held in milliseconds. The
 * serialized form is 3 bytes: the flags byte, then each timeout as a one-byte TimeField. The
 * constructor sets FLAG_VERIFY, which set() uses to recognise this layout; a flags byte without
 * that bit is treated as the old layout, and its remaining bytes are skipped while the current
 * values are kept.
 */
package axs.util;

public class ConnectionLogicSettings extends ExternalizableDbType
{
	static final long serialVersionUID = 5546759815097890015L;

	public static final int SIZE = 3;

	private final BitField8 flags = new BitField8();

	public final static int TF_DATA_TO_ON_CONNECTED     = 0;
	public final static int TF_DATA_TO_ON_UNCONNECTED   = 1;

	public final static int FLAG_ENABLE                 = 0;
	public final static int FLAG_EVENT                  = 1;
	public final static int FLAG_ALARM                  = 2;
	public final static int FLAG_TRANSACTION            = 3;
	public final static int FLAG_COMPLETE               = 4;

	/**
	 * Bit 5 marks the serialized form as the current layout; it is not exposed as a public flag
	 * constant.
	 */
	private static final int FLAG_VERIFY = 5;

	/**
	 * Defaults are 10 seconds while connected and 10 minutes while unconnected.
	 */
	private long dataTimeoutOnConnected = 10000L;
	private long dataTimeoutOnUnconnected = 600000L;

    public ConnectionLogicSettings()
	{
		// Defaults: disabled, alarms, transactions and send-complete checks on, event checks off.
		setEnabled(false);
		setCheckAlarms(true);
		setCheckEvents(false);
		setCheckTransactions(true);
		setWaitForDataSendComplete(true);

		flags.set(FLAG_VERIFY, true);
	}

    public String toString()
    {
    	return super.toString()+
    	"[enabled = "+isEnabled()+
    	",alarm="+isCheckAlarms()+
    	",event="+isCheckEvents()+
    	",transaction="+isCheckTransactions()+
    	",complete="+isWaitForDataSendComplete()+
    	",dataToOnConnected="+getDataTimeoutOnConnected()+
    	",dataToUnconnected="+getDataTimeoutOnUnconnected()+
    	"]";
    }

    public byte getUID()
    {
          return (byte) (0x2B);
    }

    public void copyTo(ByteStore store)
    {
          store.putByte(flags.get());
          // Each timeout is converted to a TimeField, and only its single byte is written.
          store.putByte(getDataTimeoutOnConnected().get());
          store.putByte(getDataTimeoutOnUnconnected().get());
    }

    public void set(ByteStore store)
    {
          byte flagByte =store.getByte();

          // Only a flags byte carrying FLAG_VERIFY is trusted as the current layout.
          if (TextUtils.getBit(flagByte,FLAG_VERIFY)){

        	  // The whole byte replaces the flags, FLAG_VERIFY included.
        	  flags.set(flagByte);

        	  //TimeField -> 1b
        	  TimeField tf = new TimeField();

        	  // Reusing one TimeField works because each setter reads toMillis() at once and keeps
        	  // no reference to it.
        	  tf.set(store.getByte());
        	  setDataTimeoutOnConnected(tf);

        	  tf.set(store.getByte());
        	  setDataTimeoutOnUnconnected(tf);

          }else{
    		  // Discard any data from an old version....
    		  // 1b Flags | 1b DataToOnConnected | 1b DataToOnUnconnected
    		  store.move(2);
          }
    }

	public int getSize()
	{
		// Must equal what copyTo writes: 1 flags byte plus 2 timeout bytes.
		return SIZE;
	}

	public boolean isEnabled()
	{
		return flags.get(FLAG_ENABLE);
	}

	public void setTimeField(TimeField timefield, int field)
	{
		// An unknown field index is ignored here, and getTimeField returns null for it.
		switch(field)
		{
			case TF_DATA_TO_ON_CONNECTED:
				this.setDataTimeoutOnConnected(timefield);
				break;
			case TF_DATA_TO_ON_UNCONNECTED:
				this.setDataTimeoutOnUnconnected(timefield);
				break;
		}
	}

	public TimeField getTimeField(int field)
	{
		switch(field)
		{
			case TF_DATA_TO_ON_CONNECTED:
				return this.getDataTimeoutOnConnected();
			case TF_DATA_TO_ON_UNCONNECTED:
				return this.getDataTimeoutOnUnconnected();
		}
		return null;
	}

	public void setEnabled(boolean enabled)
	{
		flags.set(FLAG_ENABLE, enabled);
	}

	public int getDataTimeoutOnConnectedMillis()
	{
		// The long millis value is narrowed to int.
		return (int) dataTimeoutOnConnected;
	}

	public int getDataTimeoutOnUnconnectedMillis()
	{
		return (int) dataTimeoutOnUnconnected;
	}

	public void setFlag(boolean value, int field)
	{
		// Any bit index is accepted, including FLAG_VERIFY (5); clearing that bit makes a later
		// set() of the serialized bytes take the old-layout branch.
		flags.set(field, value);
	}

	public boolean getFlag(int field)
	{
		return flags.get(field);
	}

	public TimeField getDataTimeoutOnConnected()
	{
		// A new TimeField is built on each call, so changing it does not change these settings.
		return new TimeField(getDataTimeoutOnConnectedMillis());
	}

	public TimeField getDataTimeoutOnUnconnected()
	{
		return new TimeField(getDataTimeoutOnUnconnectedMillis());
	}
	
	public void setDataTimeoutOnConnected(TimeField tf)
	{
	    // A null TimeField leaves the current timeout unchanged.
	    if (tf != null)
	        this.dataTimeoutOnConnected = tf.toMillis();
	}

	public void setDataTimeoutOnUnconnected(TimeField tf)
	{
	    if (tf != null)
	        this.dataTimeoutOnUnconnected = tf.toMillis();
	}

    public boolean isCheckStatus()
    {
        // True when either alarms or events are checked.
        return isCheckAlarms() || isCheckEvents();
    }

    public boolean isCheckAlarms()
    {
        return flags.get(FLAG_ALARM);
    }

    public void setCheckAlarms(boolean checkAlarms)
    {
        flags.set(FLAG_ALARM, checkAlarms);
    }

    public boolean isCheckEvents()
    {
        return flags.get(FLAG_EVENT);
    }

    public void setCheckEvents(boolean checkEvents)
	{
        flags.set(FLAG_EVENT, checkEvents);
	}

    public boolean isCheckTransactions()
    {
        return flags.get(FLAG_TRANSACTION);
    }

    public void setCheckTransactions(boolean checkTransactions)
    {
        flags.set(FLAG_TRANSACTION, checkTransactions);
    }

    public boolean isWaitForDataSendComplete()
    {
        return flags.get(FLAG_COMPLETE);
    }

    public void setWaitForDataSendComplete(boolean waitForDataSendComplete)
    {
        flags.set(FLAG_COMPLETE, waitForDataSendComplete);
    }
}
