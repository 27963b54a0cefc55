/*
 * Models a bean that holds an owned keyboard configuration, a port index, a display type and a
 * referenced bean id, and maps them to and from fixed byte offsets in the extended data store.
 * marshallExtended and unmarshallExtended walk the same layout, so any offset change must be made
 * in both. Stroke timeout and function-key accessors delegate to the configuration object. The
 * reference methods carry fdLonId and the configuration through export and through the two import
 * passes.
 */
package axs.object.beans;

import axs.interfaces.db.KeyboardKeys;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.KReaderStatus;
import axs.util.ByteStore;
import axs.util.KReaderKeyboardConfiguration;
import axs.util.KeyboardConfiguration;
import axs.util.MathUtils;

public class KReaderBean extends DisplayReaderBean implements KeyboardKeys
{
    private static final long serialVersionUID = 4395244668352372894L;
	/**
	 * Display type codes; setDisplayType accepts only these two values and ignores anything else.
	 */
	public static final byte DISPLAY_TYPE_AC = 0;
    public static final byte DISPLAY_TYPE_TA = 1;
    /**
     * Final and never replaced: setKeyboardConfiguration copies bytes into it, so a reference
     * obtained from getKeyboardConfiguration stays in step with the bean.
     */
    private final KReaderKeyboardConfiguration keyboardConfiguration = new KReaderKeyboardConfiguration();
    private byte displayType = DISPLAY_TYPE_AC;
    private byte portIndex = 0;
    private int fdLonId = 0;

    public KReaderBean()
    {
        super(new KReaderStatus());
        setTypology((byte) 26);
    }

    @Override
	protected void marshallExtended(ByteStore out)
    {
        // Layout counted from the start of the store: 11 skipped bytes, the keyboard
        // configuration, 5 skipped bytes, fdLonId as an int, then one byte packing port index and
        // display type. The skipped ranges are not written here.
        out.rewind();      
        out.move(11);
        getKeyboardConfiguration().copyTo(out);
        out.move(5);
        out.putInt(getFdLonId());
        // unmarshallExtended reads this byte back with the port index in the left nibble and the
        // display type in the right nibble, so both values must fit in four bits (port 1 to 14,
        // type 0 or 1).
        out.putByte(MathUtils.getByte(getPortIndex(), getDisplayType()));
    }

    @Override
	protected void unmarshallExtended(ByteStore in)
    {
        in.rewind();
        in.move(11);
        getKeyboardConfiguration().set(in);
        in.move(5);
        setFdLonId(in.getInt());
        byte ind = in.getByte();
        // A nibble that fails a setter's range check, such as a left nibble of 0 or 15, is dropped
        // and the previous value stays.
        setPortIndex(MathUtils.getLeftNibble(ind));
        setDisplayType(MathUtils.getRightNibble(ind));
    }

    @Override
	public String toString()
    {
        return "\n\t{" + KReaderBean.class.getName() + ":[" +
                "keyboardConfiguration=" + getKeyboardConfiguration() + "\n" +
                "fdLonId=" + getFdLonId() + "\n" +
                "portIndex=" + getPortIndex() +
                "]}" + super.toString();
    }

    public KeyboardConfiguration getKeyboardConfiguration()
    {
        return keyboardConfiguration;
    }

    public void setKeyboardConfiguration(KeyboardConfiguration keyb)
    {
        // Null is ignored; otherwise the argument's bytes are copied into the owned configuration
        // instead of replacing the reference.
        if (keyb != null)
            keyboardConfiguration.set(keyb.getByteStore());
    }

    @Override
	public Object cloneTemplate() throws CloneNotSupportedException
    {
        KReaderBean obj = (KReaderBean) super.cloneTemplate();
        // Copies this bean's configuration bytes into the clone's own configuration object.
        obj.setKeyboardConfiguration(getKeyboardConfiguration());
        return obj;
    }
    
    @Override
    public void setSwipeConversion(byte swipeConversion) {
    	super.setSwipeConversion(swipeConversion);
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
    
    public byte getDisplayType()
    {
        return displayType;
    }

    public void setDisplayType(byte displayType)
    {
        if ((displayType == DISPLAY_TYPE_AC) | (displayType == DISPLAY_TYPE_TA))
        {
            this.displayType = displayType;
        }
    }

    public int getFdLonId()
    {
        return fdLonId;
    }

    public void setFdLonId(int slaveLonId)
    {
        if (slaveLonId >= 0)
        {
            this.fdLonId = slaveLonId;
        }
    }

    public byte getPortIndex()
    {
        return portIndex;
    }

    public void setPortIndex(byte portIndex)
    {
        // Accepts only 1 to 14 and silently keeps the old value otherwise, including for 0 and
        // negative bytes.
        if ((portIndex > 0)&(portIndex < 15))
        {
            this.portIndex = portIndex;
        }
    }

    @Override
	public void writeReferences(ReferenceWriter out)
    {
        super.writeReferences(out);
        // fdLonId is exported as a first-pass bean reference; readReferences1stPass restores it
        // through setFdLonId, which drops negative ids.
        out.set1stPassAxsBean("fdLonId", getFdLonId());
        out.setReferenceHolder("keyboardConfiguration", getKeyboardConfiguration());
    }

    @Override
	public void readReferences1stPass(ReferenceReader in)
    {
        super.readReferences1stPass(in);
        setFdLonId(in.getBeanId("fdLonId"));
        in.fillReferenceHolder1stPass("keyboardConfiguration", getKeyboardConfiguration());
    }

    @Override
	public void readReferences2ndPass(ReferenceReader in)
    {
        super.readReferences2ndPass(in);
        // The configuration takes part in both import passes; this second-pass fill complements
        // the first-pass fill done in readReferences1stPass.
        in.fillReferenceHolder2ndPass("keyboardConfiguration", getKeyboardConfiguration());
    }
}
