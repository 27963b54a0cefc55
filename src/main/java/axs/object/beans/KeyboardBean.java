/*
 * Identifier bean that carries a flag byte with silent and camera bits plus an owned keyboard
 * configuration, writing them after the superclass fields in marshal and reading them in the same
 * order in unmarshal. Six reserved bytes follow the configuration and are counted in both
 * getBeanSize and getTotalFreeSpace. Stroke timeout and function-key accessors delegate to the
 * configuration, and the reference methods pass it through export and both import passes.
 */
package axs.object.beans;

import axs.interfaces.db.KeyboardKeys;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.KeyboardStatus;
import axs.object.status.Status;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;

public class KeyboardBean extends IdentifierBean implements KeyboardKeys, BeanConstants
{

    static final long serialVersionUID = 5730240698216229647L;
    public static final boolean DEFAULT_SILENT = false;
    private final BitField8 flags = new BitField8();
    /**
     * Final and never replaced; setKeyboardConfiguration copies bytes into it, so references
     * obtained from the getter stay valid.
     */
    private final KeyboardConfiguration keyboardConfiguration = new KeyboardConfiguration();
    public static final byte STROKE_TIMEOUT_LOWER_BOUND = 2;
    public static final byte STROKE_TIMEOUT_UPPER_BOUND = 60;
    public static final byte DEFAULT_STROKE_TIMEOUT = 10;


    public KeyboardBean()
    {
        this(null);
    }

    public KeyboardBean(Status status)
    {
        // A null status falls back to a new KeyboardStatus, which is how the no-argument
        // constructor gets its status object.
        super(status != null ? status : new KeyboardStatus());
        setTypology((byte) 6);
        setSilent(DEFAULT_SILENT);
    }

    @Override
	public String toString()
    {
        return "\n\t{" + KeyboardBean.class.getName() + ":[" +
                "silent=" + isSilent() + "\n" +
                "camera=" + isCamera() + "\n" +
                "configuration=" + getKeyboardConfiguration() + "]}" + super.toString();
    }

    /**
     * Fixed count of reserved bytes after the configuration; marshal and unmarshal move past them
     * without writing or reading.
     */
    private int getFreeSpace()
    {
        return 6;
    }

    @Override
	public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
	public int getBeanSize()
    {
        // Adds the configuration's own size and the reserved bytes to the superclass size.
        return super.getBeanSize() + getKeyboardConfiguration().getSize() + getFreeSpace();
    }

    @Override
	public void marshal(ByteStore out)
    {
        // Order matters: superclass fields, then the flag byte, then the configuration, then the
        // reserved gap; unmarshal reads in this same order.
        super.marshal(out);
        out.putByte(this.flags.get());
        getKeyboardConfiguration().copyTo(out);
        out.move(getFreeSpace());
    }

    @Override
	public void unmarshal(ByteStore in)
    {
        super.unmarshal(in);
        // The whole flag byte is restored, so bits other than silent and camera come back
        // unchanged too.
        this.flags.set(in.getByte());
        getKeyboardConfiguration().set(in);
        in.move(getFreeSpace());
    }

    public boolean isSilent()
    {
        return this.flags.get(0);
    }

    public void setSilent(boolean silent)
    {
        this.flags.set(0, silent);
    }

    public boolean isCamera()
    {
        return this.flags.get(1);
    }

    public void setCamera(boolean camera)
    {
        this.flags.set(1, camera);
    }

    public KeyboardConfiguration getKeyboardConfiguration()
    {
        return this.keyboardConfiguration;
    }

    public void setKeyboardConfiguration(KeyboardConfiguration keyb)
    {
        // Null is ignored; otherwise the argument's bytes are copied into the owned configuration.
        if (keyb != null)
            this.keyboardConfiguration.set(keyb.getByteStore());
    }

    @Override
	public Object cloneTemplate() throws CloneNotSupportedException
    {
        KeyboardBean obj = (KeyboardBean) super.cloneTemplate();
        obj.setKeyboardConfiguration(getKeyboardConfiguration());
        // The flag byte is copied whole so both silent and camera carry over to the clone.
        obj.flags.set(this.flags.get());
        return obj;
    }
    
    public byte getStrokeTimeout()
    {
    	return getKeyboardConfiguration().getStrokeTimeout();
    }
    
    public void setStrokeTimeout(byte strokeTimeout)
    {
    	getKeyboardConfiguration().setStrokeTimeout(strokeTimeout);
    }
    
    public void setFunctions(FunctionKey[] functions)
    {
    	getKeyboardConfiguration().setFunctions(functions);
    }
    
    public FunctionKey[] getFunctions()
    {
    	return getKeyboardConfiguration().getFunctions();
    }

    @Override
	public void writeReferences(ReferenceWriter out)
    {
        super.writeReferences(out);
        out.setReferenceHolder("keyboardConfiguration", getKeyboardConfiguration());
    }

    @Override
	public void readReferences1stPass(ReferenceReader in)
    {
        super.readReferences1stPass(in);
        in.fillReferenceHolder1stPass("keyboardConfiguration", getKeyboardConfiguration());
    }

    @Override
	public void readReferences2ndPass(ReferenceReader in)
    {
        super.readReferences2ndPass(in);
        in.fillReferenceHolder2ndPass("keyboardConfiguration", getKeyboardConfiguration());
    }
}
