package axs.object.beans.chorus;

import axs.util.ByteStore;

/**
 * Language table: the language name and the messages the terminal shows, each MESSAGE_LENGTH
 * characters wide. It is table number 4 (TABLE_5, as numbers are zero-based), which is not a
 * conftab.
 */
public class Language extends ConfTable
{
	public static final int NAME_LENGTH = 16;
	public static final int MESSAGE_NUMBER = 32;
	public static final int MESSAGE_LENGTH = 16;

	private String language = "";
	private final String[] messages = new String[MESSAGE_NUMBER];

	public Language()
	{
		super();
		for (int i = 0; i < messages.length; i++)
			messages[i] = "";
	}

	public void prepareBuffer()
	{
		buffer.putByteString(getLanguage(), NAME_LENGTH);
		for (int i = 0; i < messages.length; i++)
			buffer.putByteString(messages[i], MESSAGE_LENGTH);
	}

	public void setRecord(ByteStore bs)
	{
		setLanguage(bs.getByteString(NAME_LENGTH));
		for (int i = 0; i < messages.length; i++)
			setMessage(i, bs.getByteString(MESSAGE_LENGTH));
	}

	public int getSize()
	{
		// 16 + 32 * 16 = 528 bytes, split into records of 255, 255 and 18 bytes.
		return NAME_LENGTH + MESSAGE_NUMBER * MESSAGE_LENGTH;
	}

	public int getRecordNumber()
	{
		return (getSize() + 254) / 255;
	}

	public byte getTableNumber()
	{
		return ConfTable.TABLE_5;
	}

	@Override
	public String getName()
	{
		return "LANGUAGE";
	}

	public byte getAttributes()
	{
		return 10;
	}

	public String getLanguage()
	{
		return language;
	}

	public void setLanguage(String language)
	{
		this.language = language == null ? "" : language;
	}

	/**
	 * Indexes outside 0..MESSAGE_NUMBER-1 give an empty message.
	 */
	public String getMessage(int index)
	{
		return (index >= 0 && index < MESSAGE_NUMBER) ? messages[index] : "";
	}

	/**
	 * Indexes outside 0..MESSAGE_NUMBER-1 are ignored; null becomes an empty message.
	 */
	public void setMessage(int index, String message)
	{
		if (index >= 0 && index < MESSAGE_NUMBER)
			messages[index] = message == null ? "" : message;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("Language[language=").append(language);
		for (int i = 0; i < messages.length; i++)
			sb.append(",").append(messages[i]);
		return sb.append("]").toString();
	}
}
