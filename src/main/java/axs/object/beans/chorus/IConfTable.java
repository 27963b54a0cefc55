/*
 * Contract that each chorus configuration table exposes: identity, timestamp, record count and
 * record bytes by index.
 */
package axs.object.beans.chorus;

public interface IConfTable
{
	/**
	 * Codes 0 to 4 are the type codes ConfTableFactory accepts, and table number 0 is named
	 * CONFTAB1.
	 */
	public final static byte TABLE_1 = 0;
	public final static byte TABLE_2 = 1;
	public final static byte TABLE_3 = 2;
	public final static byte TABLE_4 = 3;
	public final static byte TABLE_5 = 4;
	/**
	 * Length of the BCD year, month, day, hour and minute stamp built by ConfTableUtils.
	 */
	public static final byte DATETIME_STRING_LENGTH = 5;
	public static final byte RELATED_TABLE_NOT_USED = -1;

	abstract public byte getAttributes();

	abstract public byte getSearchKeyPosition();

	abstract public byte getSearchKeyLength();

	abstract public byte getTableNumber();

	abstract public long getTimestamp();

	abstract public byte getRelatedTable();

	abstract public String getName();

	abstract public int getRecordNumber();

	abstract public byte[] getRecord(int id);
	
	abstract public void setTimestamp(long timestamp);

}
