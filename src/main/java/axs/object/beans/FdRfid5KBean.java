package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FdRfid5KStatus;
import axs.util.ByteStore;
import axs.util.FdRfid5KeyboardConfiguration;
import axs.util.KeyboardConfiguration;

/**
 * FdRfid5KBean.java: FdRfid5K bean implementation
 *
 */
public class FdRfid5KBean extends ReaderBean
{
    /**
     * Keyboard rows, stroke timeout and functions all live in the final keyboard configuration
     * below; the bean keeps no separate copy of them.
     */
    static final long serialVersionUID = 1921104621488612663L;

    /**
     * Fd Keyboard configuration
     */
    private final FdRfid5KeyboardConfiguration keyboardConfiguration = new FdRfid5KeyboardConfiguration();
    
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
        // A null argument leaves the configuration unchanged. The field is final, so another
        // configuration's content is loaded into this instance through its byte store instead of
        // replacing it.
        if (oKeyboardConfiguration != null)  
            keyboardConfiguration.set(oKeyboardConfiguration.getByteStore());
    } // end setKeyboardConfiguration method
    

    /**
     * Defines a FdRfid5K reader bean
     * 
     */
    public FdRfid5KBean()
    {
        super(new FdRfid5KStatus());

        // Must match isValidTypology, which accepts only this value.
        setTypology((byte) 88);
    } // end constructor

    /**
     * The typology is valid if is the FdRfid5K typology
     * 
     * @see axs.object.beans.AxsBean#isValidTypology(byte)
     */    
    protected boolean isValidTypology(byte iTypology)
    {
        return (iTypology == 88);
    } // end isValidTypology method

    /**
     * Writes the first keyboard row into the extended data
     */
    protected void marshallExtended(ByteStore oStore)
    {
        // Rewinding first makes the first keyboard row start at offset zero of the extended block,
        // whatever position the store had.
        oStore.rewind();
        keyboardConfiguration.getFirstRow().copyTo(oStore);
        // Records the bytes left after the row; only toString reports it.
        setFree(oStore.available());
    } // end marshallExtended method

    /**
     * Reads the first keyboard row from the extended data
     */
    protected void unmarshallExtended(ByteStore oStore)
    {
        oStore.rewind();
        keyboardConfiguration.getFirstRow().set(oStore);
        setFree(oStore.available());
    } // end unmarshallExtended method

    /**
     * The second keyboard row travels in its own extended block from offset zero. Free is not
     * updated here, so it reflects only the first block.
     */
    protected void marshallExtendedBis(ByteStore oStore)
    {
        oStore.rewind();
        keyboardConfiguration.getSecondRow().copyTo(oStore);
    } // end marshallExtendedBis method
    
    /**
     * Mirror of marshallExtendedBis: the second row is read back from offset zero.
     */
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
    
    /**
     * Converts the Bean to a String object
     * 
     * @see axs.object.Bean#toString()
     */
    public String toString()
    {
        String sKeyboardConfiguration = getKeyboardConfiguration().toString();
        
        return "\n\t{"+FdRfid5KBean.class.getName()+
               ":[keyboardConfiguration="+sKeyboardConfiguration+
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
        FdRfid5KBean oBeanClone = (FdRfid5KBean)super.cloneTemplate();
        // The clone keeps its own final configuration instance, whose content is loaded from this
        // one's byte store.
        oBeanClone.setKeyboardConfiguration(getKeyboardConfiguration());
        
        return oBeanClone;
    } // end cloneTemplate method
    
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
    
    /**
     * Delegates to the keyboard configuration, as the stroke timeout methods do.
     */
    public void setFunctions(FunctionKey[] iFdFunctions)
    {
        getKeyboardConfiguration().setFunctions(iFdFunctions);
    } // end setFunctions method
    
    public FunctionKey[] getFunctions()
    {
        return getKeyboardConfiguration().getFunctions();
    } // end getFunctions method
    
    public void writeReferences( ReferenceWriter oWriter )
    {
        super.writeReferences(oWriter);

        // The key must match the one used in both readReferences passes.
        oWriter.setReferenceHolder("keyboardConfiguration", getKeyboardConfiguration());
    } // end writeReferences method
    
    public void readReferences1stPass( ReferenceReader oReader )
    {
        super.readReferences1stPass( oReader );    

        // Same key as in writeReferences. The holder is filled in place because the configuration
        // field is final.
        oReader.fillReferenceHolder1stPass("keyboardConfiguration", getKeyboardConfiguration());
    } // end readReferences1stPass method
    
    public void readReferences2ndPass( ReferenceReader oReader )
    {
        super.readReferences2ndPass( oReader );    

        oReader.fillReferenceHolder2ndPass("keyboardConfiguration", getKeyboardConfiguration());
    } // end readReferences2ndPass method

} // end FdRfid5KBean class
