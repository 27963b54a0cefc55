/*
 * Versioned bean holding a user id, a keywatcher id and a keywatcher user id, with a flag byte of
 * five options, a 512-bit authorization set, a department id, a multi-key count and a card key.
 * marshal appends these after the superclass fields in a fixed order, unmarshal reads them back in
 * that order, and getBeanSize adds up the same pieces plus 119 reserved bytes.
 * getUserIdKeyWatcherId reads the first two ints of that block straight from a store to build one
 * long without unmarshalling the whole bean.
 */
package axs.object.beans;

import axs.db.types.CardKey;
import axs.db.util.HugeBitSet;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;

public class KeywatcherUserBean extends BaseVersionedBean
{
	private static final long serialVersionUID = -631867853914120651L;
	
	/**
	 * Capacity of the authorization bit set, passed to the HugeBitSet constructor.
	 */
	public static final int MAX_KEYS = 512;
	
	public static final int MULTI_KEY_COUNT_MIN = 0;
	public static final int MULTI_KEY_COUNT_MAX = 15;
	
	public static final int DEPARTMENT_ID_MIN = 0;
	public static final int DEPARTMENT_ID_MAX = 6;
	
	private int userId;
	private int keywatcherUserId;
	private int keywatcherId;
	private final BitField8 flags = new BitField8();
	private final HugeBitSet authorization = new HugeBitSet(MAX_KEYS);
	private byte departmentId = 0;
	private byte multiKeyCount = 0;
	private final CardKey cardkey = new CardKey();
	
	public KeywatcherUserBean()
	{
		super();
		// Clears flag bit 0 so a new bean starts with super user off.
		setSuperUser(false);
	}
	
	public short getType()
	{
		return 104;
	}
	
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// Copies keywatcherId, the flag byte, the authorization bits, department id and multi-key
		// count onto the superclass clone; the bit set is copied by bytes into the clone's own
		// set, not shared.
		KeywatcherUserBean clone = (KeywatcherUserBean) super.cloneTemplate();
		clone.setKeywatcherId(getKeywatcherId());
		clone.flags.set(this.flags.get());
		clone.setAuthorization(getAuthorization());
		clone.setDepartmentId(getDepartmentId());
		clone.setMultiKeyCount(getMultiKeyCount());
		return clone;
	}

	private int getFreeSpace()
	{
		return 119;
	}

	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public Long getUserIdKeyWatcherId(ByteStore in)
	{
		// Seeks to the end of the superclass fields, where marshal puts userId followed by
		// keywatcherId, and combines those two ints with MathUtils.getLong; the store position
		// ends just past keywatcherId.
		in.seek(super.getBeanSize());
		return new Long(MathUtils.getLong(in.getInt(), in.getInt()));
	}
	
	public int getBeanSize()
	{
		// 4 + 4 + 4 are the three int ids, 1 the flag byte, then the authorization set, 1
		// department id, 1 multi-key count, 9 counted for the card key and 119 reserved bytes, in
		// the order marshal writes them.
		return super.getBeanSize() + 4 + 4 + 4 + 1 + getAuthorization().getSize() + 1 + 1 + 9 + getFreeSpace();
	}

	public void marshal(ByteStore out)
	{
		super.marshal(out);
		// keywatcherId is written before keywatcherUserId, unlike the field declaration order, and
		// getUserIdKeyWatcherId relies on userId and keywatcherId being the first two ints.
		out.putInt(getUserId());
		out.putInt(getKeywatcherId());
		out.putInt(getKeywatcherUserId());
		out.putByte(this.flags.get());
		getAuthorization().copyTo(out);
		out.putByte(getDepartmentId());
		out.putByte(getMultiKeyCount());
		getCardKey().copyTo(out);
		out.move(getFreeSpace());
	}

	public void unmarshal(ByteStore in)
	{
		super.unmarshal(in);
		setUserId(in.getInt());
		setKeywatcherId(in.getInt());
		setKeywatcherUserId(in.getInt());
		this.flags.set(in.getByte());
		getAuthorization().set(in);
		// Department id and multi-key count go through range-checked setters, so an out-of-range
		// stored byte leaves the previous value.
		setDepartmentId(in.getByte());
		setMultiKeyCount(in.getByte());
		getCardKey().set(in);
		in.move(getFreeSpace());
	}
	
	public String getInternalString()
	{
		return super.getInternalString() + ",userId=" + getUserId() + 
				",keywatcherUserId=" + getKeywatcherUserId() + 
				",keyWatcherId=" + getKeywatcherId() + 
				",superUser=" + isSuperUser() + 
				",restrictKey=" + isRestrictKey() + 
				",cardAccess=" + isCardAccess() + 
				",emergencyRelease=" + isEmergencyRelease() + 
				",istantKeyRelease=" + isInstantKeyRelease() + 
				",authorization=" + getAuthorization() +
				",departmentId=" + getDepartmentId() + 
				",multiKeyCount=" + getMultiKeyCount() + 
				",cardkey=" + getCardKey();
	}

	public HugeBitSet getAuthorization()
	{
		return this.authorization;
	}
	
	public void setAuthorization(HugeBitSet hs)
	{
		// Null is ignored; otherwise the bytes are copied into the owned set, so the final field
		// is never replaced.
		if (hs != null)
			this.authorization.set(hs.getByteStore());
	}

	public int getKeywatcherUserId()
	{
		return keywatcherUserId;
	}

	public void setKeywatcherUserId(int keywatcherUserId)
	{
		this.keywatcherUserId = keywatcherUserId;
	}

	public boolean isSuperUser()
	{
		return this.flags.get(0);
	}

	public void setSuperUser(boolean superUser)
	{
		this.flags.set(0, superUser);
	}

	public int getUserId()
	{
		return userId;
	}

	public void setUserId(int userId)
	{
		this.userId = userId;
	}

	public int getKeywatcherId()
	{
		return keywatcherId;
	}

	public void setKeywatcherId(int keywatcherId)
	{
		this.keywatcherId = keywatcherId;
	}

	public boolean isCardAccess() {
		return this.flags.get(1);
	}

	public void setCardAccess(boolean cardAccess) {
		this.flags.set(1, cardAccess);
	}

	public boolean isInstantKeyRelease() {
		return this.flags.get(2);
	}

	public void setInstantKeyRelease(boolean instantKeyRelease) {
		this.flags.set(2, instantKeyRelease);
	}

	public boolean isRestrictKey() {
		return this.flags.get(3);
	}

	public void setRestrictKey(boolean restrictKey) {
		this.flags.set(3, restrictKey);
	}

	public boolean isEmergencyRelease() {
		return this.flags.get(4);
	}

	public void setEmergencyRelease(boolean emergencyRelease) {
		this.flags.set(4, emergencyRelease);
	}
	
	public byte getDepartmentId()
	{
		return departmentId;
	}

	public void setDepartmentId(byte departmentId)
	{
		// Accepts 0 to 6 inclusive; anything else is ignored.
		if (departmentId >= DEPARTMENT_ID_MIN && departmentId <= DEPARTMENT_ID_MAX)
			this.departmentId = departmentId;
	}

	public byte getMultiKeyCount()
	{
		return multiKeyCount;
	}

	public void setMultiKeyCount(byte multiKeyCount)
	{
		// Accepts 0 to 15; because the check is on a signed byte, negative values are rejected
		// too.
		if (multiKeyCount >= MULTI_KEY_COUNT_MIN && multiKeyCount <= MULTI_KEY_COUNT_MAX)
			this.multiKeyCount = multiKeyCount;
	}

    public CardKey getCardKey()
    {
    	return cardkey;
    }
    
    public void setCardKey(CardKey cardkey)
    {
    	// Null is ignored; otherwise the argument's contents go through ExtDbTypeUtils.copy into
    	// the owned final instance, which is never replaced.
    	if (cardkey != null)
    		ExtDbTypeUtils.copy(cardkey, this.cardkey);
    }
}
