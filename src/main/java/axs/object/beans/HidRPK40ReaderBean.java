package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.HidRPK40ReaderStatus;
import axs.util.ByteStore;
import axs.util.HidRPK40ReaderKeyboardConfiguration;
import axs.util.KeyboardConfiguration;

/********************************************************************************************************
 * The HidRPK40ReaderBean represents the settings of an HID RPK40 reader.
 *
 * Subclass of {@link ReaderBean}.
 */

public class HidRPK40ReaderBean extends ReaderBean
{
	static final long serialVersionUID = -3060128063984268713L;

	/**
	 * Final: setKeyboardConfiguration copies bytes into this object rather than replacing it.
	 */
	private final HidRPK40ReaderKeyboardConfiguration keyboardConfiguration = new HidRPK40ReaderKeyboardConfiguration();

	/**
	 * Bytes left in the extended store after the first keyboard row. Only toString reads it.
	 */
	private int free = 0;

	public HidRPK40ReaderBean()
	{
		this(null);
	}

	public HidRPK40ReaderBean(HidRPK40ReaderStatus status)
	{
		// A null status is replaced by a fresh HidRPK40ReaderStatus. The typology code is fixed by
		// this constructor.
		super(status != null ? status : new HidRPK40ReaderStatus());
		setTypology((byte) 86);
	}

	/**
	 * Creates a multi-line representation of the bean.
	 *
	 * @return a multi-line representation of the bean.
	 */
	public String toString()
	{
		return
		"\n\t{" + HidRPK40ReaderBean.class.getName() + ":[" +
			"keyboardConfiguration=" + getKeyboardConfiguration() + "\n" +
			"free=" + getFree() +
		"]}" +
		 super.toString();
	}

	/**
	 * Saves to a byte store.
	 *
	 * @param buf byte store used for save.
	 */
	protected void marshallExtended(ByteStore buf)
	{
		// Writing starts from the beginning but skips byte 0, which is left untouched. The first
		// keyboard row follows, and free counts what remains.
		buf.rewind();
		buf.move(1);
		keyboardConfiguration.getFirstRow().copyTo(buf);
		setFree(buf.available());
	}

	/**
	 * Loads from a byte store.
	 *
	 * @param buf byte store used for load.
	 */
	protected void unmarshallExtended(ByteStore buf)
	{
		// Must mirror marshallExtended: skip byte 0, then read the first row from the same offset.
		buf.rewind();
		buf.move(1);
		keyboardConfiguration.getFirstRow().set(buf);
		setFree(buf.available());
	}

	/**
	 * Saves to a byte store.
	 *
	 * @param bs byte store used for save.
	 */
	protected void marshallExtendedBis(ByteStore bs)
	{
		// The second row starts at offset 0 of this store, with no skipped byte.
		bs.rewind();
		keyboardConfiguration.getSecondRow().copyTo(bs);
	}

	/**
	 * Loads from a byte store.
	 *
	 * @param bs byte store used for load.
	 */
	protected void unmarshallExtendedBis(ByteStore bs)
	{
		bs.rewind();
		keyboardConfiguration.getSecondRow().set(bs);
	}

	/**
	 * Used to collect number of unused bytes.
	 *
	 * @return number of unused bytes.
	 */
	private int getFree()
	{
		return free;
	}

	/**
	 * Used to calculate the number of unused bytes.
	 *
	 * @param free number of unused bytes.
	 */
	private void setFree( int free )
	{
		this.free = free;
	}

	/**
	 * Returns the value of the Keyboard Configuration field.
	 *
	 * @return KeyboardConfiguration object.
	 */
	public KeyboardConfiguration getKeyboardConfiguration()
	{
		return keyboardConfiguration;
	}

	/**
	 * Sets the value of the Keyboard Configuration field.
	 *
	 * @param configuration KeyboardConfiguration object.
	 */
 	public void setKeyboardConfiguration( KeyboardConfiguration configuration )
	{
		// Null is ignored. Otherwise the configuration's byte store is copied into the existing
		// object.
		if ( configuration != null )
			keyboardConfiguration.set( configuration.getByteStore() );
	}

 	/**
 	 * Provides a copy of an existent HidRPK40ReaderBean.
 	 *
 	 * @return a copy of an existent HidRPK40ReaderBean.
 	 */
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		HidRPK40ReaderBean clone = (HidRPK40ReaderBean)super.cloneTemplate();
		// Copies this bean's keyboard bytes into the clone's configuration.
		clone.setKeyboardConfiguration( getKeyboardConfiguration() );
		return clone;
	}

	/**
	 * Returns the value of the Stroke Timeout field.
	 *
	 * @return stroke timeout value.
	 */
	public byte getStrokeTimeout( )
	{
		return getKeyboardConfiguration().getStrokeTimeout();
	}

	/**
	 * Sets the value of the Stroke Timeout field.
	 *
	 * @param strokeTimeout byte representing the stroke timeout to be set.
	 */
	public void setStrokeTimeout(byte strokeTimeout)
	{
		getKeyboardConfiguration( ).setStrokeTimeout(strokeTimeout);
	}

	/**
	 * Sets the functions for this bean.
	 *
	 * @param functions to be set.
	 */
	public void setFunctions(FunctionKey[] functions)
	{
		getKeyboardConfiguration( ).setFunctions(functions);
	}

	/**
	 * Returns the functions related to this bean.
	 *
	 * @return functions related to this bean.
	 */
	public FunctionKey[] getFunctions( )
	{
		return getKeyboardConfiguration( ).getFunctions( );
	}

	/**
	 * Provides a configuration writer used to collect data of this object.
	 *
	 * @param configurationWriter used to collect data of this object.
	 */
	public void writeReferences(ReferenceWriter configurationWriter)
	{
		super.writeReferences(configurationWriter);
		// The key "keyboardConfiguration" must match the one used in both read passes.
		configurationWriter.setReferenceHolder("keyboardConfiguration", getKeyboardConfiguration());
	}

	/**
	 * First step used to read data of this object.
	 *
	 * @param configurationReader used to read data of this object.
	 */
	public void readReferences1stPass(ReferenceReader configurationReader)
	{
		super.readReferences1stPass(configurationReader);
		configurationReader.fillReferenceHolder1stPass("keyboardConfiguration", getKeyboardConfiguration());
	}

	/**
	 * Second step used to read data of this object.
	 *
	 * @param configurationReader used to read data of this object.
	 */
	public void readReferences2ndPass(ReferenceReader configurationReader)
	{
		super.readReferences2ndPass(configurationReader);
		configurationReader.fillReferenceHolder2ndPass("keyboardConfiguration", getKeyboardConfiguration());
	}
}
