/*
 * Stores which swipe categories are accepted or rejected, whether filtering is on, and whether
 * rejected swipes are discarded. It can be cloned, serialized and packed into one byte through
 * marshal, with unmarshal reading that byte back. Callers must read with unmarshal exactly what
 * marshal wrote, in the same position of the ByteStore.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.Serializable;

public class FilteringBehavior implements Serializable, Cloneable
{
	/**
	 * Changing this breaks Java deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = 4892447784127568526L;

    /**
     * Defaults: filtering off, every category accepted, rejected swipes kept.
     */
    private boolean swipeFilterEnabled = false;
	private boolean acceptInternalUser = true;
	private boolean acceptExternalUser = true;
	private boolean acceptVehicle = true;
	private boolean acceptVisitor = true;
	private boolean acceptParticipant = true;
	private boolean discardRejectedSwipe = false;

	public FilteringBehavior()
	{}

	/**
	 * A shallow copy is enough, because every field is a primitive boolean, so the clone shares no
	 * state with the source.
	 */
	public Object clone() throws CloneNotSupportedException
	{ return super.clone(); }
    
	public boolean isAcceptInternalUser()
	{ return acceptInternalUser; }
	
	public boolean isAcceptExternalUser()
	{ return acceptExternalUser; }
	
	public boolean isAcceptVehicle()
	{ return acceptVehicle; }
	
	public boolean isAcceptVisitor()
	{ return acceptVisitor; }
	
	public boolean isDiscardRejectedSwipe()
	{
		return discardRejectedSwipe;
	}
	
	public boolean isSwipeFilterEnabled()
	{return swipeFilterEnabled;}
	

	public void setAcceptInternalUser(boolean acceptInternalUser)
	{
		this.acceptInternalUser = acceptInternalUser;
	}

	public void setAcceptExternalUser(boolean acceptExternalUser)
	{
		this.acceptExternalUser = acceptExternalUser;
	}
	
	public void setAcceptVehicle(boolean acceptVehicle)
	{
		this.acceptVehicle = acceptVehicle;
	}

	public void setAcceptVisitor(boolean acceptVisitor)
	{
		this.acceptVisitor = acceptVisitor;
	}

	public void setDiscardRejectedSwipe(boolean discardRejectedSwipe)
	{
		this.discardRejectedSwipe = discardRejectedSwipe;
	}

	public void setSwipeFilterEnabled(boolean swipeFilterEnabled)
	{
		this.swipeFilterEnabled = swipeFilterEnabled;
	}
	
    public boolean isAcceptParticipant()
    { return acceptParticipant; }

    public void setAcceptParticipant(boolean acceptParticipant)
    { this.acceptParticipant = acceptParticipant; }

    public String toString()
    {
    	axs.utilities.strings.StringBuilder sb= new axs.utilities.strings.StringBuilder();
    	sb.append(FilteringBehavior.class.getName()).append(":[")
    	  .append("enabled=").append(isSwipeFilterEnabled())
    	  .append(",internal user ").append(userStatus(this.isAcceptInternalUser()))
    	  .append(",external user ").append(userStatus(this.isAcceptExternalUser()))
    	  .append(",vehicle ").append(userStatus(this.isAcceptVehicle()))
    	  .append(",visitor ").append(userStatus(this.isAcceptVisitor()))
          .append(",discardRejectedSwipe=").append(isDiscardRejectedSwipe())
    	  .append(']');
    	return sb.toString();
    }
    
    private String userStatus(boolean accept)
    {return accept?"accepted":"rejected";}

    /**
     * Writes one byte. Bits 1 to 4 hold the negation of the accept flags, so an all-default object
     * writes every flag bit false. acceptParticipant is not encoded.
     */
    public void marshal(ByteStore bs)
    {
    	byte b= 0;
    	
    	b= TextUtils.setBit(b, 0, isSwipeFilterEnabled());
    	b= TextUtils.setBit(b, 1, !isAcceptInternalUser());
    	b= TextUtils.setBit(b, 2, !isAcceptExternalUser());
    	b= TextUtils.setBit(b, 3, !isAcceptVehicle());
    	b= TextUtils.setBit(b, 4, !isAcceptVisitor());
    	
        b= TextUtils.setBit(b, 5, isDiscardRejectedSwipe());
    	bs.putByte(b);
    }
    
    
    /**
     * Consumes exactly one byte and undoes the negation on bits 1 to 4; acceptParticipant keeps
     * whatever value this object already had.
     */
    public void unmarshal(ByteStore bs)
    {
    	byte b= bs.getByte();
    	setSwipeFilterEnabled(TextUtils.getBit(b, 0));
    	setAcceptInternalUser(!TextUtils.getBit(b, 1));
    	setAcceptExternalUser(!TextUtils.getBit(b, 2));
        setAcceptVehicle(!TextUtils.getBit(b, 3));
        setAcceptVisitor(!TextUtils.getBit(b, 4));
        setDiscardRejectedSwipe(TextUtils.getBit(b, 5));
    }

}
