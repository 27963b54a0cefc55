/*
 * Template conversion progress, holding the total number of templates and how many have been
 * converted. copyTo writes them as two 4-byte ints, total first, set reads them back in that
 * order, and getSize reports the matching 8 bytes.
 */
package axs.util;

public class ConvertTemplateDbType extends ExternalizableDbType
{
    private int numberOfTemplates;
    private int convertedTemples;

    /**
     * Both counts start at zero until set fills them from a store.
     */
    public ConvertTemplateDbType()
    {
    }

    public ConvertTemplateDbType(int number, int converted)
    {
        this.numberOfTemplates = number;
        this.convertedTemples = converted;
    }

    public byte getUID()
    {
        return (byte) 0x5E;
    }

    public void copyTo(ByteStore store)
    {
        store.putInt(numberOfTemplates);
        store.putInt(convertedTemples);
    }

    public void set(ByteStore store)
    {
        // The read order has to mirror copyTo, or the two counts come back swapped.
        this.numberOfTemplates = store.getInt();
        this.convertedTemples = store.getInt();
    }

    public int getSize()
    {
        return 4 + 4;
    }

    public int getNumberOfTemplates()
    {
        return numberOfTemplates;
    }

    public void setNumberOfTemplates(int numberOfTemplates)
    {
        this.numberOfTemplates = numberOfTemplates;
    }

    public int getConvertedTemples()
    {
        return convertedTemples;
    }

    public void setConvertedTemples(int convertedTemples)
    {
        this.convertedTemples = convertedTemples;
    }
}
