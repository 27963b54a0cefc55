/*
 * Extends LegacyDeviceBean with a fixed-width company name, six on/off options packed in one flag
 * byte, several small enumerated modes, a card reader code, and a user id and PIN.
 * marshallExtended writes these in a fixed order into the inherited extended store and
 * unmarshallExtended reads them back in the same order, so both must change together. Every
 * enumerated or ranged setter silently keeps the old value when given something out of range, and
 * unmarshalling goes through those setters, so a bad stored byte leaves the earlier value in
 * place. cloneTemplate copies each setting explicitly onto the superclass clone.
 */
package axs.object.beans;

import axs.db.types.TerminalBehavior;
import axs.object.status.KeyWatcherStatus;
import axs.util.BitField8;
import axs.util.TextUtils;

public class KeyWatcherDeviceBean extends LegacyDeviceBean
{
        
    private static final long serialVersionUID = 956446235285981741L;
	/**
	 * The company name field is 2 rows of 16 columns, so COMPANY_LEN_MAX is 32, and that width is
	 * used both when storing and when marshalling the name.
	 */
	static public final int COMPANY_ROWS = 2;
    static public final int COMPANY_COLS = 16;
    static public final int COMPANY_LEN_MAX = COMPANY_ROWS * COMPANY_COLS;
    static public final byte KEY_MODE_NUMBER = 0;
    static public final byte KEY_MODE_NAME = 1;
    static public final byte RET_MODE_AUTO = 0;
    static public final byte RET_MODE_MANUAL = 1;
    static public final byte SECURE_KEY_MIN = 0;
    static public final byte SECURE_KEY_MAX = 6;
    static final public byte GROUP_RELEASE_ALL = 0;
    static final public byte GROUP_RELEASE_NXT = 1;
    static final public byte CARD_READER_WEIGAND = 0;
    static final public byte CARD_READER_TRACK1 = 1;
    static final public byte CARD_READER_TRACK2 = 2;
    static final public byte CARD_READER_CUSTOM = 3;
    /**
     * setCardReader accepts exactly the eight codes 0 to 7 declared here.
     */
    static final public byte CARD_READER_KWII_TRACK2 = 4;
    static final public byte CARD_READER_KWII_WEIGAND_STRIPPED_PARITY = 5;
    static final public byte CARD_READER_KWII_WEIGAND_ALL_DATA = 6;
    static final public byte CARD_READER_KWII_TRACK1 = 7;
    /**
     * User ids run from 0 to MAX_USERS - 1, that is 0 to 1999; the PIN bounds run from 0 to
     * 0x270F, which is 9999.
     */
    static final public int MAX_USERS = 2000;
    static public final short USER_ID_MIN = 0x0000;
    static public final short USER_ID_MAX = MAX_USERS - 1;
    static public final short USER_PIN_MIN = 0x0000;
    static public final short USER_PIN_MAX = 0x270F;
    
    private String companyName = "";
    /**
     * Bit layout used by the boolean accessors: 0 access enable, 1 alarms, 2 door sensor, 3 sound,
     * 4 alarm on not taken, 5 send key user info.
     */
    private final BitField8 flags = new BitField8();
    private byte keyRemovedMode = KEY_MODE_NUMBER;
    private byte returnMode = RET_MODE_AUTO;
    private byte secureKeyRet = SECURE_KEY_MIN;
    private byte groupReleaseType = GROUP_RELEASE_ALL;
    private byte cardReader = CARD_READER_WEIGAND;
    private short userId = 0;
    private short userPin = 0;
    /**
     * Bytes left in the extended store after the last field, recomputed on each marshall and
     * unmarshall and shown only by toString.
     */
    private int free;

    public KeyWatcherDeviceBean()
    {
        super(new KeyWatcherStatus());
        // Defaults applied on construction: link type 1, address 1 and the behavior's
        // setApbZoneDrop flag turned on.
        getLinkSettings().setLinkType((byte) 1);
        setAddress((byte) 1);
        getBehavior().setApbZoneDrop(true);
    }

    @Override
	protected void marshallExtended()
    {
        // Rewinding first makes the layout absolute from offset 0: company name in a
        // COMPANY_LEN_MAX field, the flag byte, key removed mode, return mode, secure key return,
        // group release type and card reader as one byte each, then user id and PIN as shorts.
        extended.rewind();
        extended.putString(getCompanyName(), COMPANY_LEN_MAX);
        extended.putByte(flags.get());
        extended.putByte(getKeyRemovedMode());
        extended.putByte(getReturnMode());
        extended.putByte(getSecureKeyRet());
        extended.putByte(getGroupReleaseType());
        extended.putByte(getCardReader());
        extended.putShort(getUserId());
        extended.putShort(getUserPin());
        // Whatever the store can still hold after the PIN is recorded as free space.
        setFree(extended.available());
    }

    @Override
	protected void unmarshallExtended()
    {
        extended.rewind();
        // Reads must follow the exact order of marshallExtended; the name is passed through
        // setCompanyName so it is reshaped to the fixed width again.
        setCompanyName(extended.getString(COMPANY_LEN_MAX));
        // The flag byte is restored whole, without per-bit checks, so all eight bits come back as
        // stored.
        flags.set(extended.getByte());
        setKeyRemovedMode(extended.getByte());
        setReturnMode(extended.getByte());
        setSecureKeyRet(extended.getByte());
        setGroupReleaseType(extended.getByte());
        setCardReader(extended.getByte());
        setUserId(extended.getShort());
        setUserPin(extended.getShort());
        setFree(extended.available());
    }

    public TerminalBehavior getBehavior()
    {
    	return getBehaviorEntry();
    }
    
    @Override
	public String toString()
    {
        return "\n\t{" + KeyWatcherDeviceBean.class.getName() + ":[" +
                "companyName=[" + getCompanyName() + "]," +
                "accessEnable=" + isAccessEnable() + "," +
                "alarms=" + isAlarms() + "," +
                "doorSensor=" + isDoorSensor() + "," +
                "sound=" + isSound() + "," +
                "keyRemovedMode=" + getKeyRemovedMode() + "," +
                "returnMode=" + getReturnMode() + "," +
                "secureKeyRet=" + getSecureKeyRet() + "," +
                "groupReleaseType=" + getGroupReleaseType() + "," +
                "cardReader=" + getCardReader() + "," +
                "userId=" + getUserId() + "," +
                "userPin=" + getUserPin() + "," +
                "sendDoubleUserInfo=" + isSendKeyUserInfo() + "," +
                "free=" + getFree() +
                "]}" + super.toString();
    }

    @Override
	public Object cloneTemplate() throws CloneNotSupportedException
    {
        // Each setting is copied through its setter and the flag byte as a whole; free is not
        // copied because it is recomputed the next time the extended store is marshalled or
        // unmarshalled.
        KeyWatcherDeviceBean clone = (KeyWatcherDeviceBean) super.cloneTemplate();
        clone.setCompanyName(getCompanyName());
        clone.flags.set(this.flags.get());
        clone.setKeyRemovedMode(getKeyRemovedMode());
        clone.setReturnMode(getReturnMode());
        clone.setSecureKeyRet(getSecureKeyRet());
        clone.setGroupReleaseType(getGroupReleaseType());
        clone.setCardReader(getCardReader());
        clone.setUserId(getUserId());
        clone.setUserPin(getUserPin());
        return clone;
    }

    private int getFree()
    {
        return free;
    }

    private void setFree(int free)
    {
        this.free = free;
    }

    public String getCompanyName()
    {
        return companyName;
    }

    public void setCompanyName(String str)
    {
        // The name goes to TextUtils.getString with COMPANY_LEN_MAX as both length arguments and a
        // space fill character, so the stored value is shaped to the same width marshallExtended
        // writes.
        this.companyName = TextUtils.getString(str, COMPANY_LEN_MAX, COMPANY_LEN_MAX, ' ');
    }

    public boolean isAccessEnable()
    {
        return flags.get(0);
    }

    public void setAccessEnable(boolean enable)
    {
        flags.set(0, enable);
    }

    public boolean isAlarms()
    {
        return flags.get(1);
    }

    public void setAlarms(boolean enable)
    {
        flags.set(1, enable);
    }

    public boolean isDoorSensor()
    {
        return flags.get(2);
    }

    public void setDoorSensor(boolean enable)
    {
        flags.set(2, enable);
    }

    public boolean isSound()
    {
        return flags.get(3);
    }

    public void setSound(boolean enable)
    {
        flags.set(3, enable);
    }

    public boolean isAlarmOnNotTaken()
    {
        return flags.get(4);
    }

    public void setAlarmOnNotTaken(boolean enable)
    {
        flags.set(4, enable);
    }
    
    public boolean isSendKeyUserInfo()
    {
        return flags.get(5);
    }
    
    public void setSendKeyUserInfo(boolean enable)
    {
        flags.set(5, enable);
    }
    
    public byte getGroupReleaseType()
    {
        return groupReleaseType;
    }

    public byte getKeyRemovedMode()
    {
        return keyRemovedMode;
    }

    public byte getReturnMode()
    {
        return returnMode;
    }

    public byte getSecureKeyRet()
    {
        return secureKeyRet;
    }

    public void setGroupReleaseType(byte groupReleaseType)
    {
        if (groupReleaseType == GROUP_RELEASE_ALL || groupReleaseType == GROUP_RELEASE_NXT)
            this.groupReleaseType = groupReleaseType;
    }

    public void setKeyRemovedMode(byte keyRemovedMode)
    {
        if (keyRemovedMode == KEY_MODE_NUMBER || keyRemovedMode == KEY_MODE_NAME)
            this.keyRemovedMode = keyRemovedMode;
    }

    public void setReturnMode(byte returnMode)
    {
        if (returnMode == RET_MODE_AUTO || returnMode == RET_MODE_MANUAL)
            this.returnMode = returnMode;
    }

    public void setSecureKeyRet(byte secureKeyRet)
    {
        // Accepts 0 to 6 inclusive; for example 7 is ignored and the previous value stays.
        if (secureKeyRet >= SECURE_KEY_MIN && secureKeyRet <= SECURE_KEY_MAX)
            this.secureKeyRet = secureKeyRet;
    }

    public byte getCardReader()
    {
        return cardReader;
    }

    public void setCardReader(byte cardReader)
    {
    	if (cardReader == CARD_READER_WEIGAND ||
    		cardReader == CARD_READER_TRACK1 ||
    		cardReader == CARD_READER_TRACK2 ||
    		cardReader == CARD_READER_CUSTOM ||
    		cardReader == CARD_READER_KWII_TRACK2 ||
    		cardReader == CARD_READER_KWII_WEIGAND_STRIPPED_PARITY ||
    		cardReader == CARD_READER_KWII_WEIGAND_ALL_DATA ||
    		cardReader == CARD_READER_KWII_TRACK1)
            this.cardReader = cardReader;
    }

    public short getUserId()
    {
        return userId;
    }

    public void setUserId(short userId)
    {
        // Both bounds are checked on the signed short, so negative values and anything above 1999
        // are ignored.
        if (userId >= USER_ID_MIN && userId <= USER_ID_MAX)
            this.userId = userId;
    }

    public short getUserPin()
    {
        return userPin;
    }

    public void setUserPin(short userPin)
    {
        // Accepts 0 to 9999; a short can hold up to 32767, so values from 10000 upward are
        // dropped, as are negatives.
        if (userPin >= USER_PIN_MIN && userPin <= USER_PIN_MAX)
            this.userPin = userPin;
    }
}
