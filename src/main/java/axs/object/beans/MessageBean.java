/*
 * Message bean that stores one text in a fixed 256-byte field after the base versioned fields. Its
 * own free space is 0, so getTotalFreeSpace and getBeanSize add nothing beyond the message field,
 * and the moves after marshal and unmarshal advance zero bytes. setMessage turns null into an
 * empty string.
 */
package axs.object.beans;

import axs.util.ByteStore;

public class MessageBean extends BaseVersionedBean
{
	static final long serialVersionUID = -5808260513925767724L;
	
	public static final int MAX_MESSAGE_BYTES = 256;
	
	private String message;

	
	private int getFreeSpace()
	{
		return 0;
	}
		
	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}
	
	@Override
	public int getBeanSize()
	{
		return super.getBeanSize() + MAX_MESSAGE_BYTES + getFreeSpace();
	}
	
	@Override
	public short getType()
	{
		return 66;
	}

	@Override
	public void marshal(ByteStore buffer)
	{
		super.marshal(buffer);
		// Always takes MAX_MESSAGE_BYTES, 256 bytes, in the buffer, whatever the message length.
		buffer.putByteString(getMessage(), MAX_MESSAGE_BYTES);
		buffer.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore buffer)
	{
		super.unmarshal(buffer);
		setMessage(buffer.getByteString(MAX_MESSAGE_BYTES));
		buffer.move(getFreeSpace());
	}
	
	@Override
	public String getInternalString()
	{
		return super.getInternalString() + ",message=" + getMessage();
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message_)
	{
		message = message_ != null ? message_ : "";
	}

}
