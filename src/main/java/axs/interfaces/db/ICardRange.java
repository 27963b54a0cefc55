package axs.interfaces.db;

/**
 * Card range
 */
public interface ICardRange extends ICardAuthorization
{
    // Codes range
    // Range id
    int  getRangeId();
    /**
     * A range is given by its start and end codes, each with its own format id.
     */
    void setRangeId(int range);
    // Start card code
    public String getStartCardCode();
    public void   setStartCardCode(String code);
    // Start format id
    public byte getStartCardFormatId();
    public void setStartCardFormatId(byte id);
    // End card code
    public String getEndCardCode();
    public void   setEndCardCode(String code);
    // End format id
    public byte getEndCardFormatId();
    public void setEndCardFormatId(byte id);
}
