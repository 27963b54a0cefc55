package axs.object.beans;

import axs.interfaces.db.KeyboardCardFormat;
import axs.interfaces.db.KeyboardKeys;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FdX1Status;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.FdX1KeyboardConfiguration;
import axs.util.KeyboardConfiguration;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * FdX1Bean.java: FdX1 bean implementation
 *
 */
public class FdX1Bean extends DisplayReaderBean implements KeyboardKeys, KeyboardCardFormat
{
    private static final long serialVersionUID = 1151120419863459531L;
    
    /**
     * These are the only two values setDisplayType accepts.
     */
    public static final byte DISPLAY_TYPE_AC = (byte)0;
    public static final byte DISPLAY_TYPE_TA = (byte)1;
    
    /**
     * Fd Keyboard configuration
     */
    private final FdX1KeyboardConfiguration keyboardConfiguration = new FdX1KeyboardConfiguration();
    
    /**
     * The current reader keyboard configuration.
     * @return the keyboardConfiguration.
     */
    public KeyboardConfiguration getKeyboardConfiguration()
    {
        return keyboardConfiguration;
    } // end getKeyboardConfiguration method
    
    /**
     * Sets the current keyboard configuration.
     * 
     * @param oKeyboardConfiguration The keyboardConfiguration to set.
     */
    public void setKeyboardConfiguration(KeyboardConfiguration oKeyboardConfiguration)
    {
        // A null argument is ignored. The final field's content is loaded from the other
        // configuration's byte store.
        if (oKeyboardConfiguration != null)  
            keyboardConfiguration.set(oKeyboardConfiguration.getByteStore());
    } // end setKeyboardConfiguration method
    
    /**
     * Gestisce la modalità dei filtri
     */
    private final FilterModality modality = new FilterModality();
    
    /**
     * Defines a FDX1 reader bean with default status.
     * 
     */
    public FdX1Bean()
    {
        super( new FdX1Status() );

        // The default bean shows the date with a four-digit year. The constructor taking a status
        // calls neither setTypology nor these layout setters.
        setTypology((byte) 45);       
        
        getLayoutDisplay().setShowDate(true);        
        getLayoutDisplay().setShowYear(true);        
        getLayoutDisplay().setYearFour(true);        
    } // end constructor
    
    /**
     * Defines a FDX1 reader bean.
     * 
     */
    public FdX1Bean(FdX1Status iStatus)
    {
        // A null status is replaced by a fresh FdX1Status.
        super( iStatus == null ? new FdX1Status() : iStatus );
    } // end constructor
    
    /**
     * Writes format ids, pin code, first keyboard row, display type and filter modality
     */
    protected void marshallExtended( ByteStore oStore )
    {
    	// Extended block layout from offset zero: third format id (1 byte), third card format id
    	// (int), one skipped byte, pin, first keyboard row, display type byte, filter modality
    	// byte. unmarshallExtended reads in the same order, so any change must be made in both.
    	oStore.rewind();
    	
        oStore.putByte(getThirdFormatId());
        oStore.putInt(getThirdCardFormatId());
        
        // Skips one byte; unmarshallExtended skips the same byte.
        oStore.move(1);
    	// unmarshallExtended reads exactly PIN_SIZE_IN_CHARS bytes back here, so this write must
    	// produce that many. setPinCode keeps the pin at that length.
    	oStore.write(TextUtils.decToBytes(getPinCode()));
        
    	keyboardConfiguration.getFirstRow().copyTo(oStore);
        // The reader keeps only the right nibble of this byte, so the display types 0 and 1
        // survive a round trip.
        oStore.putByte(MathUtils.getByte((byte)0, getDisplayType()));
        
        oStore.putByte(getFilterModality());
        // Bytes left after the layout; only toString reports it.
        setFree(oStore.available());
    } // end marshallExtended method

    protected void unmarshallExtended( ByteStore oStore )
    {
    	oStore.rewind();
    	
        setThirdFormatId(oStore.getByte());
        setThirdCardFormatId(oStore.getInt());
        
        oStore.move(1);
        // The pin field has a fixed length of PIN_SIZE_IN_CHARS bytes.
        byte[] oPinCode = new byte[PIN_SIZE_IN_CHARS];
        oStore.read(oPinCode);
        setPinCode(TextUtils.decToChars(oPinCode));

        keyboardConfiguration.getFirstRow().set(oStore);
        
        // Only the right nibble holds the display type. Any value other than DISPLAY_TYPE_AC or
        // DISPLAY_TYPE_TA is ignored by setDisplayType, which keeps the previous value.
        setDisplayType(MathUtils.getRightNibble(oStore.getByte()));

        setFilterModality(oStore.getByte());

        setFree(oStore.available());
    } // end unmarshallExtended method
    
    /**
     * The second keyboard row goes in its own extended block from offset zero. Free is not updated
     * here.
     */
    protected void marshallExtendedBis(ByteStore oStore)
    {
        oStore.rewind();
        keyboardConfiguration.getSecondRow().copyTo(oStore);
    } // end marshallExtendedBis method
    
    protected void unmarshallExtendedBis(ByteStore oStore)
    {
        oStore.rewind();
        keyboardConfiguration.getSecondRow().set(oStore);
    } // end unmarshallExtendedBis method
    
    /**
     * The free bytes in the protocol data.
     * @return the free.
     */
    private int getFree()
    {
        return this.free;
    } // end getFree method

    /**
     * Sets the free bytes in the protocol data.
     * @param iFree The free to set.
     */
    private void setFree(int iFree)
    {
        this.free = iFree;
    } // end setFree method

    private int free = 0;

    public String toString()
    {
        String sKeyboardConfiguration = getKeyboardConfiguration().toString();
        
        return "\n\t{"+FdX1Bean.class.getName()+
               ":[keyboardConfiguration="+sKeyboardConfiguration+
               "\nfilterModality="+getFilterModality()+
               ",thirdFormatId="+getThirdFormatId()+
               ",thirdCardFormatId="+getThirdCardFormatId()+
               "\nfree="+getFree()+
               "]}"+super.toString();
    } // end toString method
    
    /**
     * The Template clone. Objects are unclonabled.
     * 
     * @see axs.object.Bean#cloneTemplate()
     */
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        FdX1Bean oBeanClone = (FdX1Bean)super.cloneTemplate();
        // Copies every field that marshallExtended writes, so the clone marshals the same extended
        // block.
        oBeanClone.setKeyboardConfiguration(getKeyboardConfiguration());
        oBeanClone.setFilterModality(getFilterModality());
        oBeanClone.setDisplayType(getDisplayType());
        oBeanClone.setThirdFormatId(getThirdFormatId());
        oBeanClone.setThirdCardFormatId(getThirdCardFormatId());
        oBeanClone.setPinCode(getPinCode());
        
        return oBeanClone;
    } // end cloneTemplate method
    
    public void setSwipeConversion(byte iSwipeConversion)
    {
    	super.setSwipeConversion(iSwipeConversion);

    } // end setSwipeConversion method
    
    /**
     * Gets the stroke timeout.
     * 
     * @return The stroke timeout
     */
    public byte getStrokeTimeout()
    {
        return getKeyboardConfiguration().getStrokeTimeout();
    } // end getStrokeTimeout method
    
    
    /**
     * Sets the stroke timeout.
     * 
     * @param strokeTimeout the stroke timeout
     */
    public void setStrokeTimeout(byte strokeTimeout)
    {
        getKeyboardConfiguration().setStrokeTimeout(strokeTimeout);
    } // end setStrokeTimeout method   
    
    public void setFunctions(FunctionKey[] iFdFunctions)
    {
        getKeyboardConfiguration().setFunctions(iFdFunctions);
    } // end setFunctions method
    
    public FunctionKey[] getFunctions()
    {
        return getKeyboardConfiguration().getFunctions();
    } // end getFunctions method
    
    public byte getDisplayType()
    {
        return (displayType);
    } // end getDisplayType method

    public void setDisplayType(byte iDisplayType)
    {
        // Other values are dropped without error, and the current display type stays.
        if ( iDisplayType == DISPLAY_TYPE_AC || iDisplayType == DISPLAY_TYPE_TA )
            displayType = iDisplayType;
    } // end setDisplayType method

    protected byte displayType = (byte)0;
    
    /**
     * The filter modality
     * 
     * @return the filter modality
     */
    public byte getFilterModality()
    {
        return modality.getFilterModality();
    } // end getFilterModality method
    
    /**
     * Sets the filter modality.
     * 
     * @param iModality the filter modality
     */
    public void setFilterModality(byte iModality)
    {
        modality.setFilterModality(iModality);
    }
    
    public boolean isBiometric()
    {
        // True only for typology 49 or 112. The default constructor sets 45, so this is false
        // unless the typology is changed.
        return getTypology() == 49 || getTypology() == 112;
    } // end isBiometric method

    /**
     * The keyboard uses the third format id.
     */
    public byte getKeyboardFormatId()
    {
        return getThirdFormatId();
    } // end getKeyboardFormatId method
    
    private byte thirdFormatId = 0;

	public byte getThirdFormatId()
    {
        return (thirdFormatId);
    } // end getThirdFormatId method
	
    public void setThirdFormatId(byte iThirdFormatId)
    {
        thirdFormatId = iThirdFormatId;
    } // end setThirdFormatId method

    private int thirdCardFormatId = 0;

    public int getThirdCardFormatId()
    {
    	return (thirdCardFormatId);
    } // end getThirdCardFormatId method
    
    public void setThirdCardFormatId(int iThirdCardFormatId)	
    {
    	thirdCardFormatId = iThirdCardFormatId;
    } // end setThirdCardFormatId method
    
    /**
     * All card format ids, including the third one when set.
     */
    public int[] getAllCardFormatIds()
    {
    	// A third card format id of 0 means unset and is left out. Otherwise it is merged with the
    	// inherited ids: for example, inherited {5, 9} with a third id of 7 yields an array that
    	// also holds 7.
    	int[] oAllCardFormatIds = super.getAllCardFormatIds();
    	
    	int iThirdCardFormatId = getThirdCardFormatId();
    	if (iThirdCardFormatId != 0)
    		oAllCardFormatIds = (int[])ArrayUtils.merge(oAllCardFormatIds, new int[] { iThirdCardFormatId });
    	
    	return (oAllCardFormatIds);
    } // end getAllCardFormatIds method
    
    public void writeReferences( ReferenceWriter oWriter )
    {
        super.writeReferences(oWriter);
        // These keys must match the ones read back in readReferences1stPass.
        oWriter.set1stPassBean("thirdCardFormatId", getThirdCardFormatId(), (short) 14);
        oWriter.set1stPassByteId("thirdFormatId", getThirdFormatId(), (short) 14);

        oWriter.setReferenceHolder("keyboardConfiguration", getKeyboardConfiguration());
    } // end writeReferences method
    
    public void readReferences1stPass( ReferenceReader oReader )
    {
        super.readReferences1stPass( oReader );    

        // Both ids are restored in the first pass, after the inherited references.
        setThirdCardFormatId(oReader.getBeanId("thirdCardFormatId"));
        setThirdFormatId(oReader.getByteId("thirdFormatId"));

        oReader.fillReferenceHolder1stPass("keyboardConfiguration", getKeyboardConfiguration());
    } // end readReferences1stPass method
    
    public void readReferences2ndPass( ReferenceReader oReader )
    {
        super.readReferences2ndPass( oReader );    

        oReader.fillReferenceHolder2ndPass("keyboardConfiguration", getKeyboardConfiguration());
    } // end readReferences2ndPass method
    
    // Gestione del pin
    public static final String EMPTY_PIN       = "00000";
    /**
     * Sets both the stored pin length and the number of bytes unmarshallExtended reads for it.
     * EMPTY_PIN has this length.
     */
    public static final int    PIN_SIZE_IN_CHARS = 5;
    
    public String getPinCode()
    {
        return (pinCode);
    } // end getPinCode method

    /**
     * Sets the pin code, truncated or padded with '0' to PIN_SIZE_IN_CHARS.
     */
    public void setPinCode(String iPinCode)
    {
        pinCode = TextUtils.trunc(iPinCode, PIN_SIZE_IN_CHARS, true, '0');
    } // end setPinCode method
    
    // The active pin code.
    private String pinCode = EMPTY_PIN;
    
} // end class FdX1Bean
