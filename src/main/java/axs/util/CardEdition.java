/*
 * PackedStringType subclass with its own UID byte; clone builds a new instance sized by getChars()
 * and then copies the string into it, so the copy keeps the original capacity.
 */
package axs.util;

public class CardEdition extends PackedStringType
{
	private static final long serialVersionUID = 7486633315130260115L;

	public CardEdition(String text)
	{
        super(text);
	}

	public CardEdition()
	{
	}

	public CardEdition(int size)
	{
		super(size);
	}

    public byte getUID()
    {
        return (byte) 0x53;
    }

    public Object clone()
    {
        CardEdition obj = new CardEdition(getChars()); // correct size

        obj.setString(getString());

        return obj;
    }
}
