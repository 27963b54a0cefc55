/*
 * Serializable holder for a single short, identified by UID 68, that occupies two bytes in a
 * ByteStore. The no-argument constructor starts it at 1.
 */
package axs.util;

public class OriginalControlsResult extends ExternalizableDbType { 
	/**
	 * Matches the one short that copyTo writes and set reads.
	 */
	private static final int SIZE=2;
	private short value;
	public OriginalControlsResult(short value){
		setValue(value);
	}
	public OriginalControlsResult(){
		this((short)1);
	}
	
	@Override
	public byte getUID() {		
		return 68;
	}

	@Override
	public void copyTo(ByteStore store) {		
		store.putShort(getValue());		
	}

	@Override
	public void set(ByteStore store) {
		setValue(store.getShort());		
	}

	@Override
	public int getSize() {		
		return SIZE;
	}
	public short getValue() {
		return value;
	}
	public void setValue(short value) {
		this.value = value;
	}
	public String toString(){
		return TextUtils.getName(this)+"[value="+value+"]";
	}
	
}
