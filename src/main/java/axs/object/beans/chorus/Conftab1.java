/*
 * Holds the single record of configuration table 1 and converts it to and from bytes.
 * prepareBuffer writes the fields into the inherited buffer, and setRecord reads them from a
 * ByteStore in the same order and widths. Those two methods and getSize must change together.
 */
package axs.object.beans.chorus;

import axs.util.ByteStore;

/**
 * General table: plant code, ticket title, reader type, entry and exit relays, display layout and
 * serial line settings, all in a single record.
 */
public class Conftab1 extends ConfTable implements ChorusConstants
{
	private String plantCode = "";
	private String ticketTitle = "";
	private byte readerType = TYPE_READER_MAG;
	private byte entryRele = RELE_1;
	private byte exitRele = RELE_2;
	private byte displayLayout = LAYOUT_DISPLAY_DX_SX;
	private byte lineSpeed = LINE_SPEED_9600;
	private byte lineParams = LINE_PAR_8NONE;

	public void prepareBuffer()
	{
		// Both strings take fixed widths, so the six one-byte fields after them always start at
		// the same offsets.
		buffer.putByteString(getPlantCode(), MAX_PLANT_CODE_LENGTH);
		buffer.putByteString(ticketTitle, MAX_TICKET_TITLE_LENGTH);
		buffer.putByte(getReaderType());
		buffer.putByte(getEntryRele());
		buffer.putByte(getExitRele());
		buffer.putByte(displayLayout);
		buffer.putByte(lineSpeed);
		buffer.putByte(lineParams);
	}

	public void setRecord(ByteStore bs)
	{
		// Same order and widths as prepareBuffer.
		setPlantCode(bs.getByteString(MAX_PLANT_CODE_LENGTH));
		// Ticket title, display layout and the two line settings have no setters here, so in this
		// class only setRecord changes them.
		ticketTitle = bs.getByteString(MAX_TICKET_TITLE_LENGTH);
		setReaderType(bs.getByte());
		setEntryRele(bs.getByte());
		setExitRele(bs.getByte());
		displayLayout = bs.getByte();
		lineSpeed = bs.getByte();
		lineParams = bs.getByte();
	}

	/**
	 * The six counts the one-byte fields written after the two strings.
	 */
	public int getSize()
	{
		// 31 bytes in total, which is under 255, so getRecord(i) returns the whole buffer.
		return MAX_PLANT_CODE_LENGTH + MAX_TICKET_TITLE_LENGTH + 6;
	}

	public byte getTableNumber()
	{
		return ConfTable.TABLE_1;
	}

	public int getRecordNumber()
	{
		return 1;
	}

	public byte getAttributes()
	{
		return 10;
	}

	public String getPlantCode()
	{
		return plantCode;
	}

	/**
	 * Null becomes an empty code.
	 */
	public void setPlantCode(String plantCode)
	{
		// Keeps plantCode non-null, so prepareBuffer always has a string to write.
		this.plantCode = plantCode == null ? "" : plantCode;
	}

	public byte getReaderType()
	{
		return readerType;
	}

	public void setReaderType(byte readerType)
	{
		this.readerType = readerType;
	}

	public byte getEntryRele()
	{
		return entryRele;
	}

	public void setEntryRele(byte entryRele)
	{
		this.entryRele = entryRele;
	}

	public byte getExitRele()
	{
		return exitRele;
	}

	public void setExitRele(byte exitRele)
	{
		this.exitRele = exitRele;
	}

	@Override
	public String toString()
	{
		return "Conftab1[plantCode=" + plantCode + ",ticketTitle=" + ticketTitle + ",readerType=" + readerType
				+ ",entryRele=" + entryRele + ",exitRele=" + exitRele + ",displayLayout=" + displayLayout
				+ ",lineSpeed=" + lineSpeed + ",lineParams=" + lineParams + "]";
	}
}
