/*
 * Holds three transaction-based control flags and two timeouts, and packs them into SIZE bytes for
 * a ByteStore: a flag byte using bits 0 to 2, one byte per timeout and one reserved byte. Flags
 * and timeouts live in fixed arrays indexed by the TBC_ and TF_ constants. Setters copy values
 * into these existing objects rather than replacing them, so references obtained from the getters
 * stay live.
 */
package axs.object.beans;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;
import axs.util.TimeField;

public class TransactionBasedControlSettings extends ExternalizableDbType
{
	private static final long serialVersionUID = -3511677885144795804L;
	public static final int SIZE = 4;
	
	public static final int TBC_ENABLED = 0;
	public static final int TBC_ALLOW_NULL_USERS = 1;
	public static final int TBC_IMPOSSIBLE_TA_CONTROL = 2;
	
	private final boolean[] transactionBasedControl = new boolean[3];
	
	public static final int TF_VERSUS_CHECK_TIMEOUT = 0;
	public static final int TF_REPEATED_TRA_TIMEOUT = 1;
	
	private final TimeField[] timeouts = { new TimeField(), new TimeField() };
	
	@Override
	public int getSize()
	{
		return SIZE;
	}
	
	@Override
	public final byte getUID()
	{
		return 33;
	}

	public boolean[] getTransactionBasedControl()
	{
		// Returns the internal array itself, so writes to it change these settings.
		return transactionBasedControl;
	}
	
	public void setTransactionBasedControl( boolean[] _transactionBasedControl )
	{
		// Only an array of exactly three flags is copied; null or any other length is ignored
		// without error.
		if((_transactionBasedControl != null) && (this.transactionBasedControl.length == _transactionBasedControl.length))
		{
			System.arraycopy(_transactionBasedControl, 0, this.transactionBasedControl, 0, this.transactionBasedControl.length);
		}
	}
	
	public void setTimeField(TimeField value, int index)
	{
		// Copies the value rather than storing the reference; an index other than 0 or 1 throws
		// ArrayIndexOutOfBoundsException.
		getTimeField(index).set(value.get());
	}
	
	public TimeField getTimeField(int index)
	{
		return timeouts[index];
	}
	
	
	public TimeField getVersusCheckTimeout()
	{
		return timeouts[TF_VERSUS_CHECK_TIMEOUT];
	}
	
	public void setVersusCheckTimeout(TimeField value)
	{
		// Null leaves the current timeout unchanged.
		if( value != null )
		{
			getVersusCheckTimeout().set( value.get() );
		}
	}

	public TimeField getRepeatedTransactionTimeout()
	{
		return timeouts[TF_REPEATED_TRA_TIMEOUT];
	}
	
	public void setRepeatedTransactionTimeout(TimeField value)
	{
		if( value != null )
		{
			getRepeatedTransactionTimeout().set( value.get() );
		}
	}
	
	public boolean isAllowNullUsers()
	{
		return getTransactionBasedControl(TBC_ALLOW_NULL_USERS);
	}

	public boolean isEnabled()
	{
		return getTransactionBasedControl(TBC_ENABLED);
	}
	
	public boolean isImpossibileTaControlEnabled() 
	{
		return getTransactionBasedControl(TBC_IMPOSSIBLE_TA_CONTROL);
	}
	
	public boolean getTransactionBasedControl(int id)
	{
		return ArrayUtils.getValue(getTransactionBasedControl(), id);
	}
	
	public void setTransactionBasedControl(boolean value, int id)
	{
		ArrayUtils.setValue(getTransactionBasedControl(), id, value);
	}
	
	
	@Override
	public String toString()
	{
		return "[" +
				"enabled=" + isEnabled() +
				",allowNullUsers=" + isAllowNullUsers() +
				",impossibleTaControl=" + isImpossibileTaControlEnabled() +
				",versusCheckTimeout=" + getVersusCheckTimeout() + 
				",repeatedTransactionTimeout=" + getRepeatedTransactionTimeout() +
				"]";
	}

	@Override
	public void copyTo(ByteStore store)
	{
		byte tbc = 0;
		// Bit positions equal the TBC_ indexes; for example, enabled plus null users allowed gives
		// 0b011, that is 3.
		tbc=TextUtils.setBit(tbc, 0, getTransactionBasedControl(TBC_ENABLED));
		tbc=TextUtils.setBit(tbc, 1, getTransactionBasedControl(TBC_ALLOW_NULL_USERS));
		tbc=TextUtils.setBit(tbc, 2, getTransactionBasedControl(TBC_IMPOSSIBLE_TA_CONTROL));
		
		store.putByte( tbc );
		store.putByte( getVersusCheckTimeout().get());
		store.putByte( getRepeatedTransactionTimeout().get());

		// Skipping the reserved byte keeps the written length at SIZE = 4; set skips it too, so
		// reads stay aligned.
		store.move(1); //reserved byte

	}

	@Override
	public void set(ByteStore store)
	{
		// Bits 0 to 2 map back to the same indexes that copyTo used; higher bits are ignored.
		byte tbcByte  = store.getByte();
		setTransactionBasedControl(TextUtils.getBit(tbcByte, 0), TBC_ENABLED);
		setTransactionBasedControl(TextUtils.getBit(tbcByte, 1), TBC_ALLOW_NULL_USERS);
		setTransactionBasedControl(TextUtils.getBit(tbcByte, 2), TBC_IMPOSSIBLE_TA_CONTROL);
		
		getVersusCheckTimeout().set(store.getByte());
		getRepeatedTransactionTimeout().set(store.getByte());

		store.move(1); //reserved byte

	}
	
}
