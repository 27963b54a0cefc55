/*
 * Holds two on/off options for an HTTP request reader and packs them into a single byte for
 * storage. copyTo writes that byte and set reads it back with the same bit positions, so getSize
 * stays at 1 and the two methods must change together.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class HttpRequestReaderSettings extends ExternalizableDbType
{
    static final long serialVersionUID = 7895856123367280138L;


    /**
     * Defaults to false, like the other flag, and is kept in bit 0 of the packed byte.
     */
    private boolean saveTransactionServerEnabled;

    private boolean externalServerEnabled = false;

    
    public HttpRequestReaderSettings()
    { 
    }

    public void copyTo(ByteStore store)
    {
        // Starting from 0 leaves bits 2 to 7 clear, because only bits 0 and 1 are set below.
        byte settings = 0;
        
        settings = TextUtils.setBit(settings, 0, isSaveTransactionServerEnabled());
        settings = TextUtils.setBit(settings, 1, isExternalServerEnabled());
        
        store.putByte(settings);        
    }

    public void set(ByteStore store)
    {
        // Consumes the one byte that copyTo writes, and maps bits 0 and 1 to the same flags as
        // there.
        byte settings = store.getByte();
        
        setSaveTransactionServerEnabled(TextUtils.getBit(settings, 0));
        setExternalServerEnabled(TextUtils.getBit(settings, 1));
    }

    @Override
    public int getSize()
    {
        return 1;
    }

    @Override
    public byte getUID()
    {
        return (byte) 42;
    }

    @Override
    public String toString()
    {
        // Produces the form Name:[externalServerEnabled=...,saveTransactionServerEnabled=...].
        StringBuilder sb = new StringBuilder();

        sb.append(TextUtils.getName(this));
        sb.append(":");
        sb.append("[");
        sb.append("externalServerEnabled=");
        sb.append(isExternalServerEnabled());
        sb.append(",");            
        sb.append("saveTransactionServerEnabled=");
        sb.append(isSaveTransactionServerEnabled());
        sb.append("]");
        
        return sb.toString();
    }

    public void setExternalServerEnabled(boolean externalServerEnabled)
    {
        this.externalServerEnabled = externalServerEnabled;
    }

    public boolean isExternalServerEnabled()
    {
        return externalServerEnabled;
    }

    public void setSaveTransactionServerEnabled(
            boolean saveTransactionServerEnabled)
    {
        this.saveTransactionServerEnabled = saveTransactionServerEnabled;
    }

    public boolean isSaveTransactionServerEnabled()
    {
        return saveTransactionServerEnabled;
    }


}
