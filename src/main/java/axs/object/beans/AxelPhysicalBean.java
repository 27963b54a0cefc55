/*
 * SECBean that records which of eight models a device is, as a byte index. The same index selects
 * entries in four parallel tables: MODELS, INPUTS, OUTPUTS and ZONES. The extended byte area holds
 * only that model byte: marshallExtended writes it at position 0 and unmarshallExtended reads it
 * from there. Both then record the bytes left over in free, and setModel drops any index outside
 * the table.
 */
package axs.object.beans;

import axs.object.status.AxelPhysicalStatus;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class AxelPhysicalBean extends SECBean {
	private static final long serialVersionUID = -7654073124872839544L;

	public static final byte AXEL_MODEL_ATLANTIS__32 = 0;
	public static final byte AXEL_MODEL_ATLANTIS__64 = 1;
	public static final byte AXEL_MODEL_ATLANTIS_160 = 2;
	public static final byte AXEL_MODEL_SPARKLE_120 = 3;
	public static final byte AXEL_MODEL_SPARKLE_280 = 4;
	public static final byte AXEL_MODEL_AXTRA__808  = 5;
	public static final byte AXEL_MODEL_AXTRA_1608  = 6;
	public static final byte AXEL_MODEL_AXTRA_3208  = 7;
	
	/**
	 * All four arrays are indexed by the model byte; for example, AXTRA_1608 (6) gives
	 * "AXTRA-1608", 160 inputs, 120 outputs and 16 zones.
	 */
	public static String[] MODELS = { "ATLANTIS-32", "ATLANTIS-64", "ATLANTIS-160", "SPARKLE-120", "SPARKLE-280", "AXTRA-808", "AXTRA-1608", "AXTRA-3208" };
	public static final int[] INPUTS  = {  32,  64, 160, 120, 280,  80, 160, 320 };
	public static final int[] OUTPUTS = {  32,  64, 160, 120, 280,  80, 120, 200 };
	public static final int[]  ZONES  = {   8,   8,   8,   8,  16,   8,  16,  16 };
	
    private byte model = 0;
	private int free = 0;

	public AxelPhysicalBean() {
		// The default constructor fixes the typology at 114 and supplies a fresh
		// AxelPhysicalStatus.
		this(new AxelPhysicalStatus(), (byte) 114);
	}
	
	protected AxelPhysicalBean(Status status, byte typology) {
        super(status, typology);
    }

	// ****************************************************************************************************
	// START - IMPLEMENTATION OF METHODS NEEDED FOR MARSHALLING/UNMARSHALLING EXTERNALIZABLE FIELDS
	// ****************************************************************************************************
	
	@Override
	protected void marshallExtended(ByteStore bs) {
		// Rewinding first places the model byte at offset 0 whatever position the store was left
		// at.
		bs.rewind();

		// 1 byte
		bs.putByte(this.getModel());
		
		// free space
        this.free = bs.available();
	}

	@Override
	protected void unmarshallExtended(ByteStore bs) {
		// Rewinds for the same reason as marshallExtended, so reads line up with the written
		// layout.
		bs.rewind();

		// 1 byte
		this.setModel(bs.getByte());
		
		// free space
        this.free=bs.available();
	}

	// ****************************************************************************************************
	// END - IMPLEMENTATION OF METHODS NEEDED FOR MARSHALLING/UNMARSHALLING EXTERNALIZABLE FIELDS
	// ****************************************************************************************************

	// ****************************************************************************************************
	// START - ACCESSORS for EXTERNALIZABLE FIELDS
	// ****************************************************************************************************
	
	public byte getModel() {
		return this.model;
	}
	public void setModel(byte model) {
		// Accepts 0 up to MODELS.length - 1, which is 7. Negative bytes or values of 8 and above
		// leave the model unchanged.
		if(AXEL_MODEL_ATLANTIS__32<=model && model<MODELS.length) {
			this.model = model;
		}
	}
	
	public String getModelName() {
		// The name comes from the MODELS table, using the current model index as the position.
		return TextUtils.getString(MODELS, this.getModel(), true);
	}

	// ****************************************************************************************************
	// END - ACCESSORS for EXTERNALIZABLE FIELDS
	// ****************************************************************************************************

    @Override
    public String toString(){
        return "\n\t{"+AxelPhysicalBean.class.getName()+":[model="+this.getModelName()+",free="+this.free+"]}"+super.toString();
    }
}
