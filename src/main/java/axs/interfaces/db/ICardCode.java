package axs.interfaces.db;

/**
 * Card code details
 */
public interface ICardCode extends ICardAuthorization
{
    // Card code
    public String getCardCode();
    /**
     * A card is identified by the text code together with its format id and edition.
     */
    public void   setCardCode(String code);
    // Format id
    public byte getCardFormatId();
    public void setCardFormatId(byte id);
    // Card edition
    public byte getCardEdition();
    public void setCardEdition(byte edition);
    // User id
    int  getUserId();     // User's logical data
    /**
     * Links this card code to the user record holding the person's data.
     */
    void setUserId(int id);
    // Behaviour modifiers
    boolean isEscortRequired();
    void setEscortRequired(boolean isRequired);
    boolean isEscortCapable();
    void setEscortCapable(boolean isCapable);
    // Location
    int  getOperativeLocationId();
    void setOperativeLocationId(int id);
    // Join dynamic
    int  getMeeting();
    void setMeeting(int section);
    // Path
    int  getPathControlId();
    void setPathControlId(int id);
    // Selector types
    boolean isSelectorControl();
    /**
     * These flags are per card; ISystemUser declares the same pair per user.
     */
    void    setSelectorControl(boolean is_selector);
    boolean isSelectorOperator();
    void    setSelectorOperator(boolean is_selector);
}
