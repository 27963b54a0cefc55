/*
 * Meeting bean versioned through BaseVersionedBean, storing an enabled flag and start and end
 * timestamps. They are serialized as one flag byte and two longs, then padded to a fixed 512-byte
 * layout that budgets 17 bytes twice. The used space is 1 + 16 = 17, so the free space is 512 - 17
 * - 17 = 478, and getBeanSize adds 495 to the parent's size. unmarshal reads the fields in the
 * same order marshal writes them.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TextUtils;

public class MeetingBean extends BaseVersionedBean
{
	private static final long serialVersionUID = 1509118131525376301L;
	
	private boolean meetEnabled;
	private long tsStartDate;
	private long tsEndDate;
	
	
	@Override
	public short getType() 
	{
		return 134;
	}

	private int getFreeSpace()
	{
		return 512 - 17 - getUsedSpace();
	}
	
	private int getUsedSpace()
	{
		return 1 + 16;
	}
	
	@Override
	public int getBeanSize()
	{
		return super.getBeanSize() + getUsedSpace() + getFreeSpace();
	}
	
	@Override
	public void marshal(ByteStore buffer)
	{
		super.marshal(buffer);
		
		// The flag byte is built by TextUtils.setBit from 0 with the enabled state at index 0;
		// unmarshal reads it back with getBit at the same index.
		buffer.putByte((byte) TextUtils.setBit(0, 0, isMeetEnabled()));
		
		buffer.putLong(getTsStartDate());
		buffer.putLong(getTsEndDate());
		
		// Skips the 478 padding bytes so the record keeps its fixed size.
		buffer.move(getFreeSpace());
	}
	
	@Override
	public void unmarshal(ByteStore buffer)
	{
		super.unmarshal(buffer);
		setMeetEnabled(TextUtils.getBit(buffer.getByte(), 0));
		setTsStartDate(buffer.getLong());
		setTsEndDate(buffer.getLong());
		buffer.move(getFreeSpace());
	}

	public boolean isMeetEnabled() {
		return meetEnabled;
	}

	public void setMeetEnabled(boolean meetEnabled) {
		this.meetEnabled = meetEnabled;
	}

	public long getTsStartDate() {
		return tsStartDate;
	}

	public void setTsStartDate(long tsStartDate) {
		this.tsStartDate = tsStartDate;
	}

	public long getTsEndDate() {
		return tsEndDate;
	}

	public void setTsEndDate(long tsEndDate) {
		this.tsEndDate = tsEndDate;
	}
	
	@Override
	public String toString() 
	{
		return "\n\t{"+MeetingBean.class.getName()+":["
				+ "MeetEnabled=" + isMeetEnabled() + ","
				+ "tsStartDate=" + getTsStartDate() + ","
				+ "tsEndDate=" + getTsEndDate()
				+ "]}" + super.toString();
				
	}
}
