/*
 * Abstract base for chorus configuration tables that builds each table's byte image once and
 * serves it in records. getRecord() allocates getSize() bytes, calls the subclass prepareBuffer to
 * fill them, then caches the result. Later field changes reach the image only if buffer is set
 * back to null.
 */
package axs.object.beans.chorus;

import axs.util.ByteStore;

abstract class ConfTable implements IDebugConfTable
{
	public boolean DEBUG = true;

	private long timestamp;
	protected ByteStore buffer;
	
	public ConfTable() 
	{			
	}
	
	abstract public byte getAttributes();

	public String getName()
	{
		// Table number 1 gives "CONFTAB2"; negative numbers give "UNKNOW".
		return (getTableNumber()<0) ? "UNKNOW" :"CONFTAB"+(getTableNumber()+1);
	}
	
	public long getTimestamp()
	{
		return timestamp;
	}
		
	abstract public byte getTableNumber();
	
	abstract public int getRecordNumber();
	
	abstract protected void prepareBuffer();

	abstract public int getSize();
	
	public final ByteStore getRecord()
	{
		if (buffer==null)
		{
			buffer = new ByteStore(getSize());
			prepareBuffer();
		}
		return buffer;
	}
	
	// buffers longer than 255 bytes are split into records of 255 bytes
	public final byte[] getRecord(int index)
	{
		getRecord();
		if (buffer.size()>255)
		{
			int span = 255;
			// The last record holds the remainder: for 954 bytes, index 3 gets 954%255=189 bytes.
			if (((index+1)*255)>buffer.size())
			{
				span = buffer.size()%255;
			}
			final byte[] record = new byte[span];
			System.arraycopy(buffer.array(), index*255, record, 0, record.length);
			return record;
		}else{
			// Returns buffer.array() whatever the index.
			return buffer.array();
		}
	}

	abstract public void setRecord(ByteStore bs);
	
	public final byte getSearchKeyPosition()
	{
		return 0;
	}

	public final byte getSearchKeyLength()
	{
		return 0;
	}
	
	public final byte getRelatedTable()
	{
		return RELATED_TABLE_NOT_USED;
	}
	
	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}

	public String print ()
	{
		return this.toString();
	}

	
}
