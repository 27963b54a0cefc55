package axs.util;

/**
 * <H1>TrapReceivedInfo</H1>
 */
public class TrapReceivedInfo extends ExternalizableDbType {
	
	/**
	 * The serialVersionUID field
	 */
	static final long serialVersionUID = -2115099505542496175L;
	
	/**
	 * 32 / 8 = 4 bytes, one int.
	 */
	public static final int SIZE = Integer.SIZE / Byte.SIZE;
	private int id;
	
	public TrapReceivedInfo(int sessionID){
		id = sessionID;
	}
	public TrapReceivedInfo(){
		id = 0;
	}
	
	public final int getId() {
		return id;
	}

	public final void setId(int sessionId) {
		this.id = sessionId;
	}

	public byte getUID() {
		return (byte)56;
	}

	/**
	 * Writes exactly the one int that set reads back, so both must change together.
	 */
	public void copyTo(ByteStore ds) {
		ds.putInt(id);
	}

	public Object clone() {
		return new TrapReceivedInfo(id);
	}

	public void set(ByteStore ds) {
		id = ds.getInt();
	}

	public int getSize() {
		return SIZE;
	}
	public String toString(){
		return TrapReceivedInfo.class.getName() + "[ID =" + id + "]";
	}
}
