/*
 * Terminal status extended with one ring-calling bit, which is added to the info table, the
 * accessors and the text form.
 */
package axs.object.status;

import axs.interfaces.getter.XpointGetter;
import axs.interfaces.setter.XpointSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class XpointStatus extends TerminalStatus implements XpointGetter, XpointSetter {
    static final long serialVersionUID = 4471116152870733204L;
    /**
     * Bit index used with getBit and setBit.
     */
    public static final byte RING_CALLING   = 25;
    public static final byte FREE_28        = 28;


    
    protected static final StatusInfo[] xpointInfo = StatusInfo.merge
	(
	 TerminalStatus.terminalInfo,
	 new StatusInfo[]
	 {
	     new StatusInfo(RING_CALLING            , "Status.ringCalling"),
	 }
	 );
   
    public XpointStatus() {
	super();
	// Runs after the superclass constructor, so the last type written is TYPE_XPOINT.
	setType(BeanConstants.TYPE_XPOINT);
    }

    public XpointStatus(StatusValue val) {
	super(val);
	setType(BeanConstants.TYPE_XPOINT);
    }

    public XpointStatus(ByteStore stream) {
	super(stream);
	setType(BeanConstants.TYPE_XPOINT);
    }

    public StatusInfo[] getInfo() {
	return xpointInfo;
    }

    /** Returns true if the ring calling bit is set */
    public boolean isRingCalling() {
	return getBit(RING_CALLING);
    }

    /** Sets the `ring calling' status */
    public void setRingCalling(boolean r) {
	setBit(r, RING_CALLING);
    }

    
    /**
     * Appends "RING_CALLING " with a trailing space after the parent text, so tokens stay
     * separated.
     */
    protected String getString() {
	String s = super.getString();
	if (isRingCalling())
	    s += "RING_CALLING ";
	return s;
    }


}
