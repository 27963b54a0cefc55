/*
 * Holds a card encoding id and its decoding reader configuration under record type 211. After the
 * BaseVersionedBean part, it serializes them as one id byte followed by the configuration's own
 * encoding, which getBeanSize counts as 266 bytes. A serial port configuration too long for that
 * fixed block travels in an extended payload section, and unmarshalExtended puts it back after the
 * fixed part is read. getConfiguration and setConfiguration move the whole configuration as a byte
 * array, which cloneTemplate uses to give the clone its own copy.
 */
package axs.object.beans;

import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.util.ByteStore;

public class CardEncodingBean extends BaseVersionedBean {
	
	private static final long serialVersionUID = 1L;
	
	private int getFreeSpace(){
		return 0;
	}
	
	private byte cardEncodingId;
	private DecodingReaderConfiguration decodingReaderConfiguration = new DecodingReaderConfiguration();

	@Override
	public short getType() {
		return 211;
	}

	@Override
	public int getBeanSize() {
		// 1 byte for the id and 266 for the configuration; getFreeSpace is 0, so there are no
		// spare bytes.
		return super.getBeanSize() + 1 + 266 + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore buffer) {
		super.marshal(buffer);
		buffer.putByte(getCardEncodingId());
		getDecodingReaderConfiguration().marshal(buffer);
		buffer.move(getFreeSpace());
	}
	
	public static byte getCardEncodingIdFromByteStore(ByteStore buffer) {
		// Reads absolute index 25 of the backing array and ignores the current position. The
		// result is the id only when the record starts at index 0 and the fields before it take 25
		// bytes.
		return buffer.array()[25];
	}

	@Override
	public void unmarshal(ByteStore buffer) {
		super.unmarshal(buffer);
		setCardEncodingId(buffer.getByte());
		getDecodingReaderConfiguration().unmarshal(buffer);
		buffer.move(getFreeSpace());
	}

	@Override
	public String toString() {
		return "\n\t{" + CardEncodingBean.class.getName() + ":["
				+ "cardEncodingId=" + getCardEncodingId() 
				+ ",decodingReaderConfiguration=" + getDecodingReaderConfiguration().toString() 
				+ "]}" 
				+ super.toString();
	}

	public byte getCardEncodingId() {
		return cardEncodingId;
	}

	public void setCardEncodingId(byte cardEncodingId) {
		this.cardEncodingId = cardEncodingId;
	}

	public DecodingReaderConfiguration getDecodingReaderConfiguration() {
		return decodingReaderConfiguration;
	}

	public void setDecodingReaderConfiguration(DecodingReaderConfiguration decodingReaderConfiguration) {
		// A null argument is ignored and the current configuration stays, which keeps the field
		// non-null.
		if (decodingReaderConfiguration != null) {
			this.decodingReaderConfiguration = decodingReaderConfiguration;
		} 
	} 
	
	public byte[] getConfiguration(){
		// The store is sized from getSize, so the returned array holds just the bytes copyTo
		// writes.
		ByteStore store = new ByteStore(decodingReaderConfiguration.getSize());
		decodingReaderConfiguration.copyTo(store);
		return store.array();
	} 
	
	public void setConfiguration(byte[] configuration){
		this.decodingReaderConfiguration = new DecodingReaderConfiguration(configuration);
	} 
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		CardEncodingBean cloned  = (CardEncodingBean) super.cloneTemplate();
		// This call shares this bean's configuration object, and the next line replaces it with a
		// new one built from a byte copy, so the clone does not alias the original.
		cloned.setDecodingReaderConfiguration(getDecodingReaderConfiguration());
		cloned.setConfiguration(getConfiguration());
		return cloned;
	}
	
	/**
	 * A serial port configuration longer than the maximum configuration length
	 * is stored in the extended payload.
	 */
	@Override
	protected void marshalExtended(ExtendedPayload.Marshaller marshaller) {
		super.marshalExtended(marshaller);

		SerialPortReaderConfigurator serialPort = decodingReaderConfiguration.getSerialPort();
		// When the serial configuration array is longer than getMaxLengthConfiguration, the whole
		// array goes into the section; otherwise nothing is added.
		if( serialPort.getConfiguration().length > SerialPortReaderConfigurator.getMaxLengthConfiguration() ){
			byte value[] = serialPort.getConfiguration();
			marshaller.putSection(ExtendedPayload.MagicNumber.CARD_FORMAT_CONFIGURATION, value);
		}
	}

	@Override
	protected void unmarshalExtended(ExtendedPayload.Unmarshaller unmarshaller) {
		super.unmarshalExtended(unmarshaller);

		// Runs after the fixed part, so a present section overrides the serial configuration
		// unmarshal read; without the section that value stays.
		if( unmarshaller.hasSection(ExtendedPayload.MagicNumber.CARD_FORMAT_CONFIGURATION) ){
			ByteStore dataId = unmarshaller.getSection(ExtendedPayload.MagicNumber.CARD_FORMAT_CONFIGURATION);
			// Uses the section store's whole backing array as the configuration.
			decodingReaderConfiguration.getSerialPort().setConfiguration(dataId.array());
		}
	}

}
