/*
 * Holds five one-byte decoding parameters followed by an embedded serial port configuration, and
 * reads or writes them as one binary record. copyTo/set and marshal/unmarshal handle the same five
 * bytes first, then pass the store to the matching serialPort method. readExternal and
 * initFromByteArray both make sure at least SIZE bytes are present before parsing, and
 * readExternal also reads any extra length that the serial part reports.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;

import java.io.IOException;
import java.io.ObjectInput;

public class DecodingReaderConfiguration
	extends ExternalizableDbType
{
	static final long	serialVersionUID = 4571405248776348088L;
	/**
	 * The number of bytes readExternal reads before asking for more, and the length
	 * initFromByteArray pads shorter arrays to.
	 */
	public final static int SIZE = 266;

	private int	primaryDecoding;
	private int	customDecoding;
	private int	startCode;
	private int	lengthCode;
	private int	startFacilityCode;
	private SerialPortReaderConfigurator serialPort = new SerialPortReaderConfigurator();

	public DecodingReaderConfiguration()
	{
		super();
	}

	public DecodingReaderConfiguration(byte[] array)
	{
		this();
		// A null array leaves the five fields at 0 and keeps the freshly created serialPort.
		if(array != null)
		{
			initFromByteArray(array);
		}
	}

	public void initFromByteArray(byte[] array)
	{
		ByteStore store;
		// Arrays shorter than SIZE are copied into a SIZE-byte store so that set has SIZE bytes to
		// read. A 100-byte array yields a 266-byte store, while a 300-byte array is wrapped
		// directly.
		int len = Math.max(array.length, SIZE);
		if(len != array.length)
		{
			store = new ByteStore(len);
			store.writeToCapacity(array);
			store.rewind();
		}
		else
		{
			store = new ByteStore(array);
		}
		set(store);
	}

	@Override
	public byte getUID()
	{
		return 46;
	}

	int findExtraLength(ByteStore store)
	{
		// Skips the five single-byte fields so that the serial part is examined at its own offset.
		// This moves the store's position, so the caller must rewind before parsing.
		store.move(5);
		return serialPort.findExtraLength(store);
	}

	@Override
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
	{
		ByteStore store = new ByteStore(SIZE);
		// Reads the fixed part first, then asks how many bytes follow. For example, an extra of 10
		// grows the store to 276 bytes and reads those bytes into offsets 266 to 275.
		input.readFully(store.array(), 0, SIZE);
		int extra = findExtraLength(store);
		if(extra > 0)
		{
			store.resize(SIZE + extra);
			input.readFully(store.array(), SIZE, extra);
		}
		// findExtraLength advanced the position, so it is reset before set parses from the start.
		store.rewind();
		set(store);
	}

	@Override
	public void copyTo(ByteStore store)
	{
		store.putByte(getPrimaryDecoding());
		store.putByte(getCustomDecoding());
		store.putByte(getStartCode());
		store.putByte(getLengthCode());
		store.putByte(getStartFacilityCode());
		serialPort.copyTo(store);
	}

	@Override
	public void set(ByteStore data)
	{
		setPrimaryDecoding(data.getByte());
		setCustomDecoding(data.getByte());
		setStartCode(data.getByte());
		setLengthCode(data.getByte());
		setStartFacilityCode(data.getByte());
		serialPort.set(data);
	}

	/**
	 * Writes the same five leading bytes as copyTo; only the serial part uses its marshal form.
	 */
	public void marshal(ByteStore store)
	{
		store.putByte(getPrimaryDecoding());
		store.putByte(getCustomDecoding());
		store.putByte(getStartCode());
		store.putByte(getLengthCode());
		store.putByte(getStartFacilityCode());
		serialPort.marshal(store);
	}

	public void unmarshal(ByteStore store)
	{
		setPrimaryDecoding(store.getByte());
		setCustomDecoding(store.getByte());
		setStartCode(store.getByte());
		setLengthCode(store.getByte());
		setStartFacilityCode(store.getByte());
		serialPort.unmarshal(store);
	}

	@Override
	public int getSize()
	{
		return 5 + serialPort.getSize();
	}

	@Override
	public String toString()
	{
		return super.toString() + '\n' + "\t{" + DecodingReaderConfiguration.class.getName() + ":[" +
				"primaryDecoding=" + primaryDecoding +
				",customDecoding=" + customDecoding +
				",startCode=" + startCode +
				",lengthCode=" + lengthCode +
				",startFacilityCode=" + startFacilityCode +
				",serialPort=" + serialPort +
				']' + '}';
	}

	public void setPrimaryDecoding(byte primaryDecoding)
	{
		// Stored as an unsigned int from 0 to 255. For example, (byte)0xF0, which is -16, is kept
		// as 240, and getPrimaryDecoding casts it back to -16.
		this.primaryDecoding = MathUtils.getUnsignedByte(primaryDecoding);
	}

	public byte getPrimaryDecoding()
	{
		return (byte)(0xff & primaryDecoding);
	}

	public void setPrimaryDecodingValueInt(int primaryDecoding)
	{
		// Masks to the low 8 bits, so 300 is stored as 44 and -1 as 255.
		this.primaryDecoding = 0xff & primaryDecoding;
	}

	public int getPrimaryDecodingValueInt()
	{
		return primaryDecoding;
	}

	public byte getCustomDecoding()
	{
		return (byte)(0xff & customDecoding);
	}

	public void setCustomDecoding(byte customDecoding)
	{
		this.customDecoding = MathUtils.getUnsignedByte(customDecoding);
	}

	public int getCustomDecodingValueInt()
	{
		return customDecoding;
	}

	public void setCustomDecodingValueInt(int customDecoding)
	{
		this.customDecoding = 0xff & customDecoding;
	}

	public byte getStartCode()
	{
		return (byte) (0xff & startCode);
	}

	public void setStartCode(byte startCode)
	{
		this.startCode = MathUtils.getUnsignedByte(startCode);
	}

	public int getStartCodeValueInt()
	{
		return startCode;
	}

	public void setStartCodeValueInt(int startCode)
	{
		this.startCode = 0xff & startCode;
	}

	public byte getLengthCode()
	{
		return (byte) (0xff & lengthCode);
	}

	public void setLengthCode(byte lengthCode)
	{
		this.lengthCode = MathUtils.getUnsignedByte(lengthCode);
	}

	public int getLengthCodeValueInt()
	{
		return lengthCode;
	}

	public void setLengthCodeValueInt(int lengthCode)
	{
		this.lengthCode = 0xff & lengthCode;
	}

	public byte getStartFacilityCode()
	{
		return (byte)(0xff & startFacilityCode);
	}

	public void setStartFacilityCode(byte startFacilityCode)
	{
		this.startFacilityCode = MathUtils.getUnsignedByte(startFacilityCode);
	}

	public int getStartFacilityCodeValueInt()
	{
		return startFacilityCode;
	}

	public void setStartFacilityCodeValueInt(int startFacilityCode)
	{
		this.startFacilityCode = 0xff & startFacilityCode;
	}

	public SerialPortReaderConfigurator getSerialPort()
	{
		// Returns the held instance itself, so changes made to it also change what copyTo writes.
		return serialPort;
	}

	public void setSerialPort(SerialPortReaderConfigurator serialPort)
	{
		this.serialPort = serialPort;
	}
}
