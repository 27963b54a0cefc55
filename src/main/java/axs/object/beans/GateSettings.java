/*
 * Holds the settings of one gate, a typology plus fourteen integer fields, and reads or writes
 * them as a fixed 32-byte record through ByteStore. Every named getter and setter goes through
 * get(i) and set(i, v), keyed by the index constants of GateSettingsValidator. Each write is
 * therefore checked by the validator that the current typology selects from the validator array.
 * Changing the typology re-runs every setter, so values the new validator rejects fall back to its
 * defaults. getString builds an underscore-separated summary and appends output3 only when the
 * flags ask for it.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * GateSettings is a bean defining the settings of a Gate
 * 
 */
public class GateSettings extends ExternalizableDbType 
{
	static final long serialVersionUID = 8440890200015356136L;

	/**
	 * Index into the validator array. 0 selects the first entry and makes isEnabled return false.
	 */
	private int typology = 0;
	private int openTimeout = 0;
	private int closeTimeout = 0;
	private int output1 = 0;
	private int output2 = 0;
	private int output3 = 0;
	/**
	 * input1 starts at 1 and every other field at 0. These initial values are assigned directly
	 * and never pass through a validator.
	 */
	private int input1 = 1;
	private int input2 = 0;
	private int input3 = 0;
	private int input4 = 0;
	private int outTime1 = 0;
	private int outTime2 = 0;
	private int outTime3 = 0;
	private int openTimeExt = 0;
	private int closeTimeExt = 0;
	
	public static final int MODALITY_BASE	= 0x00000000;
	/**
	 * Sets bit 1 through TextUtils.setBit. getString(int) tests the same bit with TextUtils.getBit
	 * to decide whether output3 is appended.
	 */
	public static final int MODALITY_OUT3	= (int) TextUtils.setBit(MODALITY_BASE, 1, true);
	
	/**
	 * Record length in bytes, and copyTo and set must each move exactly this many: 15 base bytes,
	 * 7 extended bytes and 10 skipped bytes make 32.
	 */
	public int getSize() 
	{
		return 32;
	}

	public byte getUID()
	{
		return 34;
	}
	
	/**
	 * Fields are written in a fixed order that set(ByteStore) must read back identically.
	 * Typology, outputs and inputs take one byte each, and timeouts and outTimes take two-byte
	 * shorts.
	 */
	public void copyTo(ByteStore dest)
	{				
		dest.putByte(MathUtils.getByte(this.getTypology()));

		dest.putShort(MathUtils.getShort(this.getOpenTimeout()));
		dest.putShort(MathUtils.getShort(this.getCloseTimeout()));
		dest.putByte(MathUtils.getByte(this.getOutput1()));
		dest.putByte(MathUtils.getByte(this.getOutput2()));
		dest.putByte(MathUtils.getByte(this.getInput1()));	
		dest.putByte(MathUtils.getByte(this.getInput2()));
		dest.putByte(MathUtils.getByte(this.getInput3()));
		dest.putByte(MathUtils.getByte(this.getInput4()));	
		dest.putShort(MathUtils.getShort(this.getOutTime1()));
		dest.putShort(MathUtils.getShort(this.getOutTime2()));
		
		// "extended" part of Gate
		dest.putShort(MathUtils.getShort(this.getOpenTimeExt()));
		dest.putShort(MathUtils.getShort(this.getCloseTimeExt()));
		dest.putByte(MathUtils.getByte(this.getOutput3()));
		dest.putShort(MathUtils.getShort(this.getOutTime3()));
		
		// unused bytes up to 32
		dest.move(10);
	}

	/**
	 * Typology is read first, so the validator for the incoming typology is active when the other
	 * fields pass through their setters. Values are read unsigned (0..255 for bytes, 0..65535 for
	 * shorts). A value the validator rejects is dropped, and the previous value stays if it is
	 * still valid, otherwise the default is stored. An out-of-range typology byte is ignored and
	 * the old typology stays.
	 */
	public void set(ByteStore source) 
	{
		this.setTypology(MathUtils.getUnsignedByte(source.getByte()));

		this.setOpenTimeout(MathUtils.getUnsignedShort(source.getShort()));
		this.setCloseTimeout(MathUtils.getUnsignedShort(source.getShort()));
		this.setOutput1(MathUtils.getUnsignedByte(source.getByte()));
		this.setOutput2(MathUtils.getUnsignedByte(source.getByte()));
		this.setInput1(MathUtils.getUnsignedByte(source.getByte()));
		this.setInput2(MathUtils.getUnsignedByte(source.getByte()));
		this.setInput3(MathUtils.getUnsignedByte(source.getByte()));
		this.setInput4(MathUtils.getUnsignedByte(source.getByte()));
		this.setOutTime1(MathUtils.getUnsignedShort(source.getShort()));
		this.setOutTime2(MathUtils.getUnsignedShort(source.getShort()));
		
		// "extended" settings of Gate
		this.setOpenTimeExt(MathUtils.getUnsignedShort(source.getShort()));
		this.setCloseTimeExt(MathUtils.getUnsignedShort(source.getShort()));
		this.setOutput3(MathUtils.getUnsignedByte(source.getByte()));
		this.setOutTime3(MathUtils.getUnsignedShort(source.getShort()));
		
		// unused bytes up to 32
		source.move(10);				
	}
	
	public int getTypology() {
		return typology;
	}

	/**
	 * Returns early for a negative index, an index past the end of the validator array (above 3
	 * with the four validators) or the current typology, so nothing is revalidated in those cases.
	 */
	public void setTypology(int typology) 
	{
		if (typology < 0) return;
		if (typology >= getValidators().length) return;
		if (typology == this.typology) return;

		// set typology
		this.typology = typology;

		// uses GateSettingsValidator to set defaults etc 
		setOpenTimeout(getOpenTimeout());
		setCloseTimeout(getCloseTimeout());
		setOutput1(getOutput1());
		setOutput2(getOutput2());
		setOutput3(getOutput3());
		setInput1(getInput1());
		setInput2(getInput2());
		setInput3(getInput3());
		setInput4(getInput4());
		setOutTime1(getOutTime1());
		setOutTime2(getOutTime2());
		setOutTime3(getOutTime3());
		setOpenTimeExt(getOpenTimeExt());
		setCloseTimeExt(getCloseTimeExt());
	}
	
	/**
	 * Always indexes in range, because typology starts at 0 and setTypology only stores values
	 * that pass its bounds check against the same array.
	 */
	private GateSettingsValidator getValidator()
	{
		return getValidators()[getTypology()];
	}
	
	/**
	 * setTypology's range check and getValidator both read this array, so they stay consistent if
	 * it is overridden.
	 */
	public GateSettingsValidator[] getValidators()
	{
		return GateSettingsValidator.VALIDATORS;		
	}
	
	public boolean isEnabled()
	{
		return 0 != getTypology();
	}
	
	/**
	 * Delegates to the validator of the current typology; the meaning of index is defined there.
	 */
	public BaseIdItem[] getItems(int index)
	{
		return getValidator().getItems(index);
	}
	
	//
	// setting 
	public final void set(int i, int v) 
	{
		GateSettingsValidator gsv = this.getValidator();		
		if ((v != this.get(i)) && gsv.isValidValue(i, v)) this.setInternal(i, v);
		if (!gsv.isValidValue(i, this.get(i))) setInternal(i, gsv.getDefaultValue(i));
	}
	
	/**
	 * Writes the default for each index from MIN_INDEX to MAX_INDEX straight through setInternal,
	 * bypassing the validity check in set.
	 */
	public final void setGateDefaultValues()
	{
		GateSettingsValidator gsv = this.getValidator();
		for (int i=GateSettingsValidator.MIN_INDEX; i<=GateSettingsValidator.MAX_INDEX; i++)
		{
			setInternal(i, gsv.getDefaultValue(i));
		}
	}
	
	/**
	 * An index outside the fourteen cases changes nothing.
	 */
	private void setInternal(int i, int v)
	{		
		switch (i)
		{
		case GateSettingsValidator.OPEN:
			openTimeout = v;
			break;
		case GateSettingsValidator.CLOSE:
			closeTimeout = v;
			break;
		case GateSettingsValidator.OUT1:
			output1 = v;
			break;
		case GateSettingsValidator.OUT2:
			output2 = v;
			break;
		case GateSettingsValidator.OUT3:
			output3 = v;
			break;
		case GateSettingsValidator.INP1:
			input1 = v;
			break;
		case GateSettingsValidator.INP2:
			input2 = v;
			break;
		case GateSettingsValidator.INP3:
			input3 = v;
			break;
		case GateSettingsValidator.INP4:
			input4 = v;
			break;
		case GateSettingsValidator.OTM1:
			outTime1 = v;
			break;
		case GateSettingsValidator.OTM2:
			outTime2 = v;
			break;
		case GateSettingsValidator.OTM3:
			outTime3 = v;
			break;
		case GateSettingsValidator.OPEXT:
			openTimeExt = v;
			break;
		case GateSettingsValidator.CLEXT:
			closeTimeExt = v;
			break;
		}
	}
	
	// getting
	public final int get(int i) 
	{
		// An unknown index returns 0 instead of failing.
		switch (i)
		{
		case GateSettingsValidator.OPEN:
			return openTimeout;
		case GateSettingsValidator.CLOSE:
			return closeTimeout;
		case GateSettingsValidator.OUT1:
			return output1;
		case GateSettingsValidator.OUT2:
			return output2;
		case GateSettingsValidator.OUT3:
			return output3;
		case GateSettingsValidator.INP1:
			return input1;
		case GateSettingsValidator.INP2:
			return input2;
		case GateSettingsValidator.INP3:
			return input3;
		case GateSettingsValidator.INP4:
			return input4;
		case GateSettingsValidator.OTM1:
			return outTime1;
		case GateSettingsValidator.OTM2:
			return outTime2;
		case GateSettingsValidator.OTM3:
			return outTime3;
		case GateSettingsValidator.OPEXT:
			return openTimeExt;
		case GateSettingsValidator.CLEXT:
			return closeTimeExt;
		}
		
		return 0;
	}
	
	// setters / getters
	public int getOpenTimeout() {
		// Each named accessor routes through get or set, so every write through them is validated.
		return this.get(GateSettingsValidator.OPEN);
	}

	public void setOpenTimeout(int openTimeout) {
		this.set(GateSettingsValidator.OPEN, openTimeout);
	}

	public int getCloseTimeout() {
		return this.get(GateSettingsValidator.CLOSE);
	}

	public void setCloseTimeout(int closeTimeout) {
		this.set(GateSettingsValidator.CLOSE, closeTimeout);
	}

	public int getOutput1() {
		return this.get(GateSettingsValidator.OUT1);
	}

	public void setOutput1(int output1) {
		this.set(GateSettingsValidator.OUT1, output1);
	}

	public int getOutput2() {
		return this.get(GateSettingsValidator.OUT2);
	}

	public void setOutput2(int output2) {
		this.set(GateSettingsValidator.OUT2, output2);
	}

	public int getOutput3() {
		return this.get(GateSettingsValidator.OUT3);
	}

	public void setOutput3(int output3) {
		this.set(GateSettingsValidator.OUT3, output3);
	}

	public int getInput1() {
		return this.get(GateSettingsValidator.INP1);
	}

	public void setInput1(int input1) {
		this.set(GateSettingsValidator.INP1, input1);
	}

	public int getInput2() {
		return this.get(GateSettingsValidator.INP2);
	}

	public void setInput2(int input2) {
		this.set(GateSettingsValidator.INP2, input2);
	}

	public int getInput3() {
		return this.get(GateSettingsValidator.INP3);
	}

	public void setInput3(int input3) {
		this.set(GateSettingsValidator.INP3, input3);
	}

	public int getInput4() {
		return this.get(GateSettingsValidator.INP4);
	}

	public void setInput4(int input4) {
		this.set(GateSettingsValidator.INP4, input4);
	}

	public int getOutTime1() {
		return this.get(GateSettingsValidator.OTM1);
	}

	public void setOutTime1(int outTime1) {
		this.set(GateSettingsValidator.OTM1, outTime1);
	}

	public int getOutTime2() {
		return this.get(GateSettingsValidator.OTM2);
	}

	public void setOutTime2(int outTime2) {
		this.set(GateSettingsValidator.OTM2, outTime2);
	}

	public int getOutTime3() {
		return this.get(GateSettingsValidator.OTM3);
	}

	public void setOutTime3(int outTime3) {
		this.set(GateSettingsValidator.OTM3, outTime3);
	}

	public int getOpenTimeExt() {
		return this.get(GateSettingsValidator.OPEXT);
	}

	public void setOpenTimeExt(int openTimeExt) {
		this.set(GateSettingsValidator.OPEXT, openTimeExt);
	}

	public int getCloseTimeExt() {
		return this.get(GateSettingsValidator.CLEXT);
	}

	public void setCloseTimeExt(int closeTimeExt) {
		this.set(GateSettingsValidator.CLEXT, closeTimeExt);
	}
	
	public String toString()
	{
		return "[typology=" + getTypology()
		+ ",openTimeout=" + this.getOpenTimeout()
		+ ",closeTimeout=" + this.getCloseTimeout()
		+ ",output1=" + this.getOutput1()
		+ ",output2=" + this.getOutput2()
		+ ",output3=" + this.getOutput3()
		+ ",input1=" + this.getInput1()
		+ ",input2=" + this.getInput2()
		+ ",input3=" + this.getInput3()
		+ ",input4=" + this.getInput4()
		+ ",outTime1=" + this.getOutTime1()
		+ ",outTime2=" + this.getOutTime2()
		+ ",outTime3=" + this.getOutTime3()
		+ ",openTimeExt=" + this.getOpenTimeExt()
		+ ",closeTimeExt=" + this.getCloseTimeExt()
		+ "]";
	}
	
	public String getString()
	{
		// MODALITY_BASE has no bits set, so output3 is left out.
		return getString(MODALITY_BASE);
	}
	
	public String getString(int flags)
	{
		// The order here differs from the byte layout: each output is followed by its outTime,
		// then come the four inputs and then the four timeouts.
		final String s = ""
			+ this.getTypology()
            + '_' + this.getOutput1()
            + '_' + getTimeout(this.getOutTime1())
            + "_" + this.getOutput2()
            + '_' + getTimeout(this.getOutTime2())
            + "_" + this.getInput1()
            + '_' + this.getInput2()
            + '_' + this.getInput3()
            + '_' + this.getInput4()
            + '_' + getTimeout(this.getOpenTimeout())
            + '_' + getTimeout(this.getCloseTimeout())
            + '_' + getTimeout(this.getOpenTimeExt())
            + '_' + getTimeout(this.getCloseTimeExt());
		// When bit 1 is set, as in MODALITY_OUT3, output3 is appended as a fourteenth
		// underscore-separated value after the thirteen above.
		if (TextUtils.getBit(flags,1)) return s + '_' + this.getOutput3();
		return s;
	}
	
	private final String getTimeout(int timeout)
	{
	 // Formats the value with TextUtils.padValue, using width 3 and fill character '0'.
	 return TextUtils.padValue(timeout,3,'0');
	}	

}
