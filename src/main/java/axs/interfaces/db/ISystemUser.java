package axs.interfaces.db;

import axs.object.beans.IEnable;

/**
 * Defines details associated with card code
 */
public interface ISystemUser extends IMapRecord, IEnable
{
    /**
     * The 4 PIN characters pack into 2 bytes, that is, two characters per byte.
     */
    int COMPRESSED_PIN_SIZE = 2;
    int PIN_SIZE_IN_CHARS = 4;

    /**
     * Indexed by the user type byte: index 0, "INVALID", matches UNKNOWN_TYPE, and 1 to 5 match
     * the constants below. A new type needs its name added at the same index.
     */
    static final String TYPES[] = {
         "INVALID"
        ,"EMPLOYEE"
        ,"VISITOR"
        ,"VEHICLE"
        ,"EXTERNAL_REGULAR"
        ,"PARTICIPANT"
    };

    static final byte UNKNOWN_TYPE      = 0;

    static final byte EMPLOYEE          = 1;
    static final byte VISITOR           = 2;
    static final byte VEHICLE           = 3;
    static final byte EXTERNAL_REGULAR  = 4;
    static final byte PARTICIPANT       = 5;

    /**
     * Valid user types are 1 to 5. UNKNOWN_TYPE, 0, lies outside this range.
     */
    static final byte MIN_USER_TYPE     = EMPLOYEE;
    static final byte MAX_USER_TYPE     = PARTICIPANT;

    // identifier structure
    static final int IDSUBCOMP_SIZE=6;
    static final int IDSUBJECT_SIZE=16;        // fixed length
    // size of id company
    static final int IDCOMPANY_SIZE=6;
    static final int IDEMPLOY_SIZE=7;

    // Max plain pin code
    static final int MAX_PIN_CODE_XL_SIZE = 10;

    // Used even for storage in DB (do not change, until a version change)
    static final int TOTP_KEY_SIZE = 20;

    // APB controls
    boolean isApbLunchControl();
    /**
     * A separate flag from the lunch APB control above, with its own setter.
     */
    boolean getApbControl();

    // Image link
    int getImageId();

    // shift worker flag
    boolean getIsShiftWorker();

    // user has high rights
    boolean getHaveHighRights();

    // short name
    String getShortName();

    // person compelled to exit once site was entered (in some sites he can re-enter, but not regulars)
    boolean getOneInOneOut();

    // person allowed to be IN site once per day (only IN disabled, because out OUT is always allowed)
    boolean getOneShot();

    // path control
    boolean getPathControl();

    // plain pincode must be 0 for assign the Key's value
    String getPinCode();

    // newerr read the same card twice
    boolean getSecondCardRead();

    // what the ocr should say when he lost his card
    int getSpontaneousMessageId();

    // time control
    boolean getTimeControl();

    // expiration time of this user
    long getTsExpiration();

    // start time of this user
    long getTsStart();

    // user control
    boolean getUserControl();

    // type, numeric, see TYPES for interpretation
    byte getUserType();

    // idTyped user type (AKA business function)
    int getConfigurableUserTypeId();

    // Field fields profile
    int getFieldProfileId();

    // Location
    int  getOperativeLocationId();

    // Selector types
    boolean isSelectorControl();
    boolean isSelectorOperator();

    // identifier
    String getIdentifier();
    void   setIdentifier(String identifier);

    // Company
    int    getCompany();
    void   setCompany(int company);

    // Pools (int)
    int    getPool1();
    int    getPool2();
    int    getPool3();
    int    getPool4();
    int    getPool5();

    // Default transit time
    boolean isDefaultTransitTime();

    boolean isTrailer();


    // SETTERS
    void setApbLunchControl(boolean isApbLunchControl);
    void setApbControl(boolean apbControl);

    /**
     * Enabled is declared here; the getter comes from IEnable.
     */
    void setEnabled(boolean enabled);
    void setImageId(int imageId);
    void setIsShiftWorker(boolean isShiftWorker);
    void setShortName(String sn);
    void setOneInOneOut(boolean oneInOneOut);
    void setOneShot(boolean oneShot);
    void setPathControl(boolean pathControl);
    void setPinCode(String pinCode);
    void setSecondCardRead(boolean secondCardRead);
    void setSpontaneousMessageId(int i);
    void setTimeControl(boolean timeControl);
    void setTsExpiration(long timeInHalfMilis);
    void setTsStart(long timeInHalfMilis);
    void setUserControl(boolean userControl);
    void setUserType(byte userType);
    void setConfigurableUserTypeId(int id);

    void setDefaultTransitTime(boolean defaultTransitTime);

    // SETTER PAX
    void setKey(int key);

    // Fields profile
    void setFieldProfileId(int profile_id);

    // Some characteristics
    void setHaveHighRights(boolean have);

    // Location
    void  setOperativeLocationId(int id);

    // Selector types
    void setSelectorControl(boolean is_selector);
    void setSelectorOperator(boolean is_selector);

    // Person is subjcet to GDPR on renewal
    void setSensitive(boolean is_sensitive);

    // Person is trailer/vehicle
    void setTrailer(boolean is_trailer);

    // Pools (int)
    void    setPool1(int person);
    void    setPool2(int person);
    void    setPool3(int person);
    void    setPool4(int person);
    void    setPool5(int person);

    void    setAssemblyPointId(int id);

    // Identifier parts
    void setIdSubComp(String identifier_sub_component);
    void setIdSubject(String identifier_subject);
    void setIdCompany(String identifier_company);
    void setIdEmploy(String identifier_employ_number);
}
