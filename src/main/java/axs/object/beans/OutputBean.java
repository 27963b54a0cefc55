/*
 * Extends an input bean with the settings of a physical output: normality, modality, initial state
 * and pulse time. marshal and unmarshal append a block after the superclass record: four skipped
 * bytes, one byte packing normality and modality as two nibbles, the initial value, the pulse
 * time, then four reserved bytes. getBeanSize counts the same bytes. The setters for the
 * nibble-packed and coded values mask their input to four bits before checking it, and rejected
 * input leaves the previous value in place.
 */
package axs.object.beans;

import axs.object.status.OutputStatus;
import axs.util.ByteStore;

public class OutputBean extends InputBean {

	static final long serialVersionUID = -6570588672064098922L;

	/**
	 * While false, the constructor clears the send flag at index 15 of the event configuration for
	 * every new output.
	 */
	private static final boolean SEND_OUTPUT_EVENTS = false;

	public static final byte STD_PULSE 			= 5;
	public static final byte MIN_PULSE_TIME 	= 0;
	public static final byte MAX_PULSE_TIME 	= 99;

	public final static byte INITIAL_ON	          = 1 ;	// acceso
	public final static byte INITIAL_OFF	      = 2 ; // spento
	public final static byte INITIAL_BLINKING	  = 3 ;	// lampeggiante

	public static final byte OUTPUT_ONLY = 1;
	public static final byte INPUT_ONLY = 2;
	public static final byte INPUT_OUTPUT = 3;

	private byte initialValue 		= INITIAL_OFF;
	private byte modality 			= OUTPUT_ONLY;

	private byte pulseTime 			= STD_PULSE;
	private byte outputNormality 	= 2;

	public OutputBean() {
		this(null);
	}

	public OutputBean(OutputStatus status) {

		// A null status is replaced by a fresh OutputStatus before it reaches the superclass.
		super(status==null?new OutputStatus():status);

		if (!SEND_OUTPUT_EVENTS) this.getEventCfg().getSend()[15] = false;
	}

	private int getFreeSpace() {
		return 4;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getBeanSize() {

		// Four skipped bytes, the packed normality/modality byte, initial value and pulse time
		// (each Byte.SIZE/Byte.SIZE, i.e. 1), plus the reserved tail from getFreeSpace.
		return super.getBeanSize()

				+ 4
				+ (Byte.SIZE/Byte.SIZE)

				+ (Byte.SIZE/Byte.SIZE)
				+ (Byte.SIZE/Byte.SIZE)

				+ getFreeSpace() ;
	}

	@Override
	public void marshal(ByteStore bytes) {
		super.marshal(bytes);

		// Four bytes are stepped over without writing; unmarshal skips the same four so the
		// following fields line up.
		bytes.move(4);
		// Normality and modality share one byte: unmarshal takes normality from the left nibble
		// and modality from the right, and each setter therefore keeps only four bits.
		bytes.putByte(ByteStore.pack(getOutputNormality(), getModality()));
		bytes.putByte(getInitialValue());
		bytes.putByte(getPulseTime());

		bytes.move(this.getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bytes) {
		super.unmarshal(bytes);

		bytes.move(4);
		final byte twoFields = bytes.getByte();
		setOutputNormality(ByteStore.getLeftNibble(twoFields));
		setModality(ByteStore.getRightNibble(twoFields));

		setInitialValue(bytes.getByte());
		setPulseTime(bytes.getByte());

		bytes.move(this.getFreeSpace());
	}

	public byte getInitialValue() {
		return initialValue;
	}

	public byte getPulseTime() {
		return pulseTime;
	}

	public static boolean isValidInitialValue(byte initialValue) {

		switch (initialValue) {
			case INITIAL_ON:
			case INITIAL_OFF:
			case INITIAL_BLINKING:
				return true;
			default:
				return false;
		}
	}

	public void setInitialValue(byte initialValue) {
		/* valido con 4 bit a meno di cambiare la struttura */
		initialValue = (byte) (initialValue & 0xF);
		if (isValidInitialValue(initialValue))
			this.initialValue = initialValue;
	}

	public static boolean isValidPulseTime(byte pulseTime) {
		// Range 0 to 99 inclusive; negative bytes are rejected.
		return MIN_PULSE_TIME <= pulseTime && pulseTime <= MAX_PULSE_TIME;
	}

	public void setPulseTime(byte pulseTime) {
		if (isValidPulseTime(pulseTime))
			this.pulseTime = pulseTime;
	}

	@Override
	public String getClassName() {
		return "axs.field.objects.physical.FieldOutput";
	}

	@Override
	public String toString() {

		return	    "\n\t{" + OutputBean.class.getName() +":[" +
					"outputNormality" 	+ "=" + getOutputNormality() +
					",initialValue" 	+ "=" + getInitialValue() +
					",modality" 		+ "=" + getModality() +
					",pulseTime" 		+ "=" + getPulseTime() +
					"]"+"}" + super.toString();

	}

	public boolean isInitialOn() {
		return getInitialValue() == INITIAL_ON;
	}

	public boolean isInitialOff() {
		return getInitialValue() == INITIAL_OFF;
	}

	public byte getModality() {
		return modality;
	}

	public static boolean isValidModality(byte modality) {

		switch (modality) {
			case OUTPUT_ONLY:
			case INPUT_ONLY:
			case INPUT_OUTPUT:
				return true;
			default:
				return false;
		}
	}

	public void setModality(byte modality) {
		/* valido con 4 bit a meno di cambiare la struttura */
		modality = (byte) (modality & 0xF);
		if (isValidModality(modality))
			this.modality = modality;
	}

	/**
	 * Normality code 1 means normally closed and 2 means normally open; the field starts at 2.
	 */
	public boolean isOutputNormallyClose() {
		return getOutputNormality() == 1;
	}

	public boolean isOutputNormallyOpen() {
		return getOutputNormality() == 2;
	}

	@Override
	public boolean isLinkOutputAsInput() {
		return super.isLinkOutputAsInputImpl();
	}

	@Override
	public void setLinkOutputAsInput(boolean enable) {
		super.setLinkOutputAsInputImpl(enable);
	}

	public byte getOutputNormality() {
		return outputNormality;
	}

	public void setOutputNormality(byte outputNormality) {
		/* valido con 4 bit a meno di cambiare la struttura */
		outputNormality = (byte) (outputNormality & 0xF);
		if (isValidNormality(outputNormality))
			this.outputNormality = outputNormality;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {

		OutputBean bean = (OutputBean) super.cloneTemplate();

		// Copied through the setters, so the clone gets the same masking and validation as fresh
		// input.
		bean.setInitialValue(this.getInitialValue());
		bean.setModality(this.getModality());
		bean.setOutputNormality(this.getOutputNormality());
		bean.setPulseTime(this.getPulseTime());

		return bean;
	}

	public boolean isOutputOnly() {
		return this.getModality() == OUTPUT_ONLY;
	}

	public boolean isInputOnly() {
		return this.getModality() == INPUT_ONLY;
	}
}
