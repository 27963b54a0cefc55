package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FdRfid4KStatus;
import axs.util.ByteStore;
import axs.util.FdRfid4KeyboardConfiguration;
import axs.util.KeyboardConfiguration;

/**
 * FdRfid4KBean tailors the model of ReaderBean for supporting a numeric-keyboard.
 * */
public class FdRfid4KBean extends ReaderBean {
	static final long serialVersionUID = -8554448354650387880L;
	/**
	 * Final field. The first row travels in the extended area and the second in the extended-bis
	 * area.
	 */
	private final FdRfid4KeyboardConfiguration keyboardConfiguration = new FdRfid4KeyboardConfiguration();
	private int free = 0;

	// status ed extlength sono
	// impostati dal costruttore della superclasse
	public FdRfid4KBean() {
		super(new FdRfid4KStatus());
		setTypology((byte) 73);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==73;
	}
	
	 /** Writes the first row of the keyboard configuration */
    @Override
    protected void marshallExtended(ByteStore toStore)
	{
        toStore.rewind();
        // The first row is written from position 0; free counts the bytes left after it.
        keyboardConfiguration.getFirstRow().copyTo(toStore);
		this.setFree(toStore.available());
	}

	/**
	 * Reads the first row of the keyboard configuration
	 */
    @Override
	protected void unmarshallExtended(ByteStore aPayload)
	{
        aPayload.rewind();
        // Must mirror marshallExtended by reading the first row from position 0, then recording
        // the remaining bytes.
        keyboardConfiguration.getFirstRow().set(aPayload);
		this.setFree(aPayload.available());
	}
    
    /** 
     * Writes the second row of the keyboard configuration
     */
    @Override
    protected void marshallExtendedBis(ByteStore toStore) {
        // The second row uses the separate bis store, which is rewound on its own.
        toStore.rewind();
        keyboardConfiguration.getSecondRow().copyTo(toStore);
    }

    @Override
    protected void unmarshallExtendedBis(ByteStore aPayload) {
        aPayload.rewind();
        keyboardConfiguration.getSecondRow().set(aPayload);
    }

    
    private int getFree() {
		return free;
	}

	private void setFree(int free) {
		this.free = free;
	}
    
	/**
	 * Override to provide more readable bean description.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb
			.append("\n\t")
			.append("{" + FdRfid4KBean.class.getName())
			.append(":[")	
			.append("keyboardConfiguration=").append(this.getKeyboardConfiguration())
			.append("\n").append("free=").append(this.getFree())
			.append("]}")
			.append(super.toString());
		return sb.toString();
	}

	public KeyboardConfiguration getKeyboardConfiguration() {
		return keyboardConfiguration;
	}

	/** 
	 * Copies the given keyboard configuration, if any */
	public void setKeyboardConfiguration(
			KeyboardConfiguration source) {
		// Null keeps the current configuration. The field is final, so the source's bytes are set
		// into the existing object.
		if (source != null)
			keyboardConfiguration.set(source.getByteStore());
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		FdRfid4KBean bean = (FdRfid4KBean) super.cloneTemplate();
		// The keyboard configuration reaches the clone through the setter.
		bean.setKeyboardConfiguration(this.getKeyboardConfiguration());
		return bean;
	}

	// setter/getter per i parametri configurabili
	// di FdRfid4KBean

	/**
	 * Gets the timeout [100ms] to separate to consecutive pressures. It will be
	 * used in the lectures that require PIN
	 * 
	 * @return byte (*100 ms)
	 * */
	public byte getStrokeTimeout() {
		// Units of 100 ms; for example, 5 means 500 ms.
		return getKeyboardConfiguration().getStrokeTimeout();
	}

	/**
	 * Sets the timeout [100ms] to separate to consecutive pressures. It will be
	 * used in the lectures that require PIN
	 * */
	public void setStrokeTimeout(byte strokeTimeout) {
		getKeyboardConfiguration().setStrokeTimeout(strokeTimeout);
	}

	/**
	 * Sets the configuration of the functional keys. Configurable keys are:
	 * ENTER FUNC ABORT
	 * */
	public void setFunctions(FunctionKey[] keys) {
		this.getKeyboardConfiguration().setFunctions(keys);
	}

	/**
	 * Gets the configuration of the functional keys. Configurable keys are:
	 * ENTER FUNC ABORT
	 * */
	public FunctionKey[] getFunctions() {
		return this.getKeyboardConfiguration().getFunctions();
	}

	public void writeReferences(ReferenceWriter writer) {
		super.writeReferences(writer);
		// Stored under the key "keyboardConfiguration", and both read passes use the same key, so
		// the key must stay identical in all three methods.
		writer.setReferenceHolder("keyboardConfiguration",
				this.getKeyboardConfiguration());
	}

	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		// The first pass fills the holder; the second pass (readReferences2ndPass) completes it
		// after the superclass's own pass.
		reader.fillReferenceHolder1stPass("keyboardConfiguration",
				this.getKeyboardConfiguration());
	}

	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);
		reader.fillReferenceHolder2ndPass("keyboardConfiguration",
				this.getKeyboardConfiguration());
	}
}
