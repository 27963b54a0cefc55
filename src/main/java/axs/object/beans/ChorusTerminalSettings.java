/*
 * Packs a terminal's transaction, ring, sound and on-line output options into exactly three bytes.
 * copyTo writes them in a fixed bit layout, and set reads them back from the same positions. Byte
 * one holds eight booleans, byte two packs the three ring counts and the KO default-sound flag,
 * and byte three is a CounterFlag8 whose flag carries the NB default-sound setting. The static
 * clone methods copy every setting through the public setters.
 */
package axs.object.beans;

import axs.db.util.CounterFlag8;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class ChorusTerminalSettings extends ExternalizableDbType {

	static final long serialVersionUID = 8817028439925936397L;
	/**
	 * Must equal the number of bytes copyTo writes and set reads.
	 */
	public static final int SIZE = 3;

	private boolean remoteEnquiry = false;
	private boolean batchTransaction = true;
	private boolean realTimeTransaction = false;
	private boolean tableDisabled = false;
	private byte onLineRingsOk = 0;
	private byte onLineRingsNb = 0;
	private byte onLineRingsKo = 0;
	// the flag holds the "use default sound" setting for the NB rings
	private final CounterFlag8 onLineDisplayTime = new CounterFlag8((byte) 5, false);
	private boolean onLineGate = false;
	private boolean onLineDisplay = true;
	private boolean onLinePrinter = false;
	//... Total 3 bytes
	private boolean useDefaultSoundOk = false;
	private boolean useDefaultSoundKo = false;

	@Override
	public int getSize(){
		return SIZE;
	}

	@Override
	public byte getUID(){
		return 21;
	}
	
	@Override
	public void copyTo(ByteStore destination){
		// Byte one, bit 0 to 7: remote enquiry, batch, real time, gate, display, printer, table
		// disabled, and OK default sound. set() reads them back in the same order.
		destination.putByte(
				TextUtils.setBit(
						TextUtils.setBit(
								TextUtils.setBit(
										TextUtils.setBit(
												TextUtils.setBit(
														TextUtils.setBit(
																TextUtils.setBit((byte)
																		TextUtils.setBit(0, 0, isRemoteEnquiry()), 1,isBatchTransaction()), 2,isRealTimeTransaction()), 3,isOnLineGate()), 4,isOnLineDisplay()), 5,isOnLinePrinter()), 6, isTableDisabled()), 7, isUseDefaultSoundOk()
										));
		// Byte two is built from two nibbles. The left nibble holds the OK rings in bits 0-1 and
		// the NB rings in bits 2-3. The right nibble holds the KO rings in bits 0-2 and the KO
		// default-sound flag in bit 3. For example, OK=2, NB=1, KO=5 with the KO default set gives
		// left 6 and right 13.
		destination.putByte(MathUtils.getByte(
				TextUtils.setBit(TextUtils.setBit( 
						(byte) (getOnLineRingsOk() & 0x03), 2,TextUtils.getBit(getOnLineRingsNb(), 0)), 3,TextUtils.getBit(getOnLineRingsNb(), 1)),
				TextUtils.setBit(getOnLineRingsKo(), 3, isUseDefaultSoundKo())) 
				);
		// Byte three is the display time and the NB default-sound flag together.
		destination.putByte(
				onLineDisplayTime.get()
		);
	}

	@Override
	public void set(ByteStore origin){
		byte b = origin.getByte();
		setRemoteEnquiry(TextUtils.getBit(b, 0));
		setBatchTransaction(TextUtils.getBit(b, 1));
		setRealTimeTransaction(TextUtils.getBit(b, 2));
		setOnLineGate(TextUtils.getBit(b, 3));
		setOnLineDisplay(TextUtils.getBit(b, 4));
		setOnLinePrinter(TextUtils.getBit(b, 5));
		setTableDisabled(TextUtils.getBit(b, 6));
		setUseDefaultSoundOk(TextUtils.getBit(b, 7));
		b = origin.getByte();
		// Each part is masked to its width before it reaches the setter, so the ring values always
		// fall within the setters' ranges.
		byte left = MathUtils.getLeftNibble(b);
		setOnLineRingsNb((byte) ((left >>> 2) &0x03));
		setOnLineRingsOk((byte) (left & 0x03));
		byte right =  MathUtils.getRightNibble(b);
		setOnLineRingsKo(MathUtils.getByte((byte) (right & 0x07)));
		setUseDefaultSoundKo(TextUtils.getBit(right, 3));
		// Restores the display time and NB flag as one raw byte, without the 1..99 check that
		// setOnLineDisplayTime applies.
		onLineDisplayTime.set(origin.getByte());
	}
	
	public boolean isTableDisabled() {
		return tableDisabled;
	}
	
	public void setTableDisabled(boolean tableDisabled) {
		this.tableDisabled = tableDisabled;
	}
	
	public boolean isBatchTransaction() {
		return batchTransaction;
	}

	public boolean isRealTimeTransaction() {
		return realTimeTransaction;
	}

	public boolean isRemoteEnquiry() {
		return remoteEnquiry;
	}

	public void setBatchTransaction(boolean batchTransaction) {
		this.batchTransaction = batchTransaction;
	}

	public void setRealTimeTransaction(boolean realTimeTransaction) {
		this.realTimeTransaction = realTimeTransaction;
	}
	
	public void setRemoteEnquiry(boolean remoteEnquiry) {
		this.remoteEnquiry = remoteEnquiry;
	}

	public boolean isOnLineDisplay() {
		return onLineDisplay;
	}

	public void setOnLineDisplay(boolean onLineDisplay) {
		this.onLineDisplay = onLineDisplay;
	}

	public byte getOnLineDisplayTime() {
		return onLineDisplayTime.getValue();
	}

	public final static byte MIN_ONLINE_RINGS = 0x00;
	public final static byte MAX_ONLINE_RINGS_OK = 0x03;
	public final static byte MAX_ONLINE_RINGS_NB = 0x03;
	public final static byte MAX_ONLINE_RINGS_KO = 0x07;

	public final static byte MIN_ONLINE_DISPLAY = 0x01;
	/**
	 * Display time range 1..99. Values outside it are ignored by the setter.
	 */
	public final static byte MAX_ONLINE_DISPLAY = 0x63;
	
	public void setOnLineDisplayTime(byte onLineDisplayTime) {
		// Leaves the NB default-sound flag untouched, because only the counter value is replaced.
		if(MIN_ONLINE_DISPLAY <= onLineDisplayTime && onLineDisplayTime <= MAX_ONLINE_DISPLAY) this.onLineDisplayTime.setValue(onLineDisplayTime);
	}

	public boolean isOnLineGate() {
		return onLineGate;
	}

	public void setOnLineGate(boolean onLineGate) {
		this.onLineGate = onLineGate;
	}

	public boolean isOnLinePrinter() {
		return onLinePrinter;
	}

	public void setOnLinePrinter(boolean onLinePrinter) {
		this.onLinePrinter = onLinePrinter;
	}

	public byte getOnLineRingsOk() {
		return onLineRingsOk;
	}

	public void setOnLineRingsOk(byte onLineRingsOk) {
		// OK and NB rings take 0..3 (two bits each) and KO rings 0..7 (three bits). Larger values
		// are ignored.
		if(MIN_ONLINE_RINGS <= onLineRingsOk && onLineRingsOk <= MAX_ONLINE_RINGS_OK) this.onLineRingsOk = onLineRingsOk;
	}

	public byte getOnLineRingsNb() {
		return onLineRingsNb;
	}

	public void setOnLineRingsNb(byte onLineRingsNb) {
		if(MIN_ONLINE_RINGS <= onLineRingsNb && onLineRingsNb <= MAX_ONLINE_RINGS_NB) this.onLineRingsNb = onLineRingsNb;
	}

	public byte getOnLineRingsKo() {
		return onLineRingsKo;
	}

	public void setOnLineRingsKo(byte onLineRingsKo) {
		if(MIN_ONLINE_RINGS <= onLineRingsKo && onLineRingsKo <= MAX_ONLINE_RINGS_KO) this.onLineRingsKo = onLineRingsKo;
	}
	
	public boolean isUseDefaultSoundOk() {
		return useDefaultSoundOk;
	}

	public void setUseDefaultSoundOk(boolean useDefaultSoundOk) {
		this.useDefaultSoundOk = useDefaultSoundOk;
	}

	public boolean isUseDefaultSoundNb() {
		// Stored as the flag of onLineDisplayTime rather than as a field of its own.
		return onLineDisplayTime.getFlag();
	}

	public void setUseDefaultSoundNb(boolean useDefaultSoundNb) {
		onLineDisplayTime.setFlag(useDefaultSoundNb);
	}

	public boolean isUseDefaultSoundKo() {
		return useDefaultSoundKo;
	}

	public void setUseDefaultSoundKo(boolean useDefaultSoundKo) {
		this.useDefaultSoundKo = useDefaultSoundKo;
	}
	
	public static ChorusTerminalSettings clone(ChorusTerminalSettings source) {
		// Returns null for a null source. Otherwise it fills a fresh instance.
		return source == null ? null : clone(new ChorusTerminalSettings(), source);
	}
		
	public static ChorusTerminalSettings clone(ChorusTerminalSettings clone, ChorusTerminalSettings source) {
		// A null source returns null and leaves the target unchanged. Otherwise it copies into the
		// given target and returns it.
		if(source == null) return null;
		clone.setRemoteEnquiry(source.isRemoteEnquiry());
		clone.setBatchTransaction(source.isBatchTransaction());
		clone.setRealTimeTransaction(source.isRealTimeTransaction());
		clone.setTableDisabled(source.isTableDisabled());
		clone.setOnLineRingsOk(source.getOnLineRingsOk());
		clone.setOnLineRingsNb(source.getOnLineRingsNb());
		clone.setOnLineRingsKo(source.getOnLineRingsKo());
		// Copied through the range-checked setter, so a source value outside 1..99 leaves the
		// target's display time as it was.
		clone.setOnLineDisplayTime(source.getOnLineDisplayTime());
		clone.setOnLineDisplay(source.isOnLineDisplay());
		clone.setOnLineGate(source.isOnLineGate());
		clone.setOnLinePrinter(source.isOnLinePrinter());
		clone.setUseDefaultSoundOk(source.isUseDefaultSoundOk());
		clone.setUseDefaultSoundNb(source.isUseDefaultSoundNb());
		clone.setUseDefaultSoundKo(source.isUseDefaultSoundKo());
		return clone;
	}
	
	private String getTransactionType(){
		// Maps the two transaction flags to one of four labels. For example, batch on with real
		// time off gives BATCH_ONLY.
		if(isBatchTransaction()){
			return isRealTimeTransaction() ? "BATCH_AND_REALTIME" : "BATCH_ONLY";
		}else{
			return isRealTimeTransaction() ? "REALTIME_ONLY" : "NO_TRANSACTIONS";
		}
	}
	
	@Override
	public String toString() {
		// Each RINGS entry shows DEFAULT instead of the count when its default-sound flag is set.
		return  "[" +
				(isTableDisabled() ? "TABLES_DISABLED" : "SEND_TABLES")
				+ "," +
				(isRemoteEnquiry() ? "REMOTE_ENQUIRY" : "NO_REMOTE_ENQUIRY")
				+ "," + 
				getTransactionType()
				+ "," +
				"RINGS_OK=" + (isUseDefaultSoundOk() ? "DEFAULT" : Byte.toString(getOnLineRingsOk()))
				+ "," +
				"RINGS_NB=" + (isUseDefaultSoundNb() ? "DEFAULT" : Byte.toString(getOnLineRingsNb()))
				+ "," +
				"RINGS_KO=" + (isUseDefaultSoundKo() ? "DEFAULT" : Byte.toString(getOnLineRingsKo()))
				+ "," +
				"DISPLAY=" + getOnLineDisplayTime()
				+ "," +
				(isOnLineGate() ? "GATE" : "NO_GATE")
				+ "," +
				
				(isOnLinePrinter() ? "PRINTER" : "NO_PRINTER")
				+ "," +
				(isOnLineDisplay() ? "DISPLAY" : "NO_DISPLAY")
				+ 
				"]"
				;
	}
}
