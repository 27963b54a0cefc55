/*
 * Carries a profile bit set with its type byte and eight function-key values. They are laid out
 * after the parent's fields as profile bits, the key array, one type byte and 99 reserved bytes.
 * marshal and unmarshal walk that order, and getBeanSize counts the same pieces at 4 bytes per
 * key. Function keys go through index-checked accessors that ignore or zero out bad input.
 */
package axs.object.beans;

import axs.db.util.HugeBitSet;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class FieldProfileBean extends BaseVersionedBean {
	static final long serialVersionUID = -2610803386236887743L;
	public static final int NO_USER_PROFILE = -1;
	public static final int FUNCTION_KEYS = 8;

	private ProfileBitSet profile = new ProfileBitSet();
	private int[] functionKeys =  new int[FUNCTION_KEYS];
	
	private int getFreeSpace() {
		return 99;
	}	
	
	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getBeanSize() {
		// Example: with 8 keys, the fixed tail beyond the profile is 8*4 + 1 + 99 = 132 bytes.
		return super.getBeanSize() + getProfile().getSize() + (FUNCTION_KEYS) * 4 + 1 + getFreeSpace();
	}

	@Override
	public short getType() {
		return 63;//0x003F;
	}

	public void marshal(ByteStore bs) {
		super.marshal(bs);

		getProfile().copyTo(bs);
		// Function Keys
		bs.write(getFunctionKeysArray());
		
		bs.putByte(getFullProfile().getProfileType());
		bs.move(getFreeSpace());
	}

	public void unmarshal(ByteStore bs) {
		super.unmarshal(bs);

		getProfile().set(bs);
		// Function Keys
		bs.read(getFunctionKeysArray());
		
		getFullProfile().setProfileType(bs.getByte());
		bs.move(getFreeSpace());
	}

	public String getInternalString() {
		return super.getInternalString() + ",profile=" + getProfile() + ",profileType=" + getFullProfile().getProfileType() + ",functionKeys=" + getFunctionKeys();
	}
	
	public int[] getFunctionKeysArray() {
		return functionKeys;
	}
	
	public HugeBitSet getProfile() {
		return profile.getProfile();
	}
	
	public boolean isValidFunctionKey(int key) {
		return ((key >= 0) && (key < getFunctionKeysArray().length));
	}
	
	public int getFunctionKey(int key) {
		// Out-of-range indices yield 0 rather than throwing; e.g. key 8 or -1 returns 0.
		return (isValidFunctionKey(key) ? getFunctionKeysArray()[key] : 0);
	}	
	
	public void setFunctionKey(int key, int val) {
		// Negative values and out-of-range indices are silently ignored, leaving the array
		// unchanged.
		if ((val >= 0) && (isValidFunctionKey(key))) {
			getFunctionKeysArray()[key] = val;
		}
	}	
	
	public String getFunctionKeys() {
		return TextUtils.toString(getFunctionKeysArray());
	}
	
	public void setFunctionKeysArray(int[] keys) {
		functionKeys = ArrayUtils.setArray(keys, FUNCTION_KEYS);
	}	
	
	public void setFunctionKeys(String keys) {
		setFunctionKeysArray(TextUtils.getIntArray(keys, FUNCTION_KEYS));
	}	
	
	public void setProfile(HugeBitSet profile) {
		this.profile.setProfile(profile);
	}	
	
	public ProfileBitSet getFullProfile() {
		return profile;
	}
	
	public void setFullProfile(ProfileBitSet profile) {
		this.profile = profile;
	}
	
	public byte getProfileType() {
		return getFullProfile().getProfileType();
	}	

	public void setProfileType(byte profileType) {
		getFullProfile().setProfileType(profileType);
	}
		
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		FieldProfileBean clone = (FieldProfileBean) super.cloneTemplate();
		// The key array is cloned so the copy does not share it with this bean; the profile goes
		// through HugeBitSet.clone.
		clone.setProfile(HugeBitSet.clone(getProfile()));
		clone.setProfileType(getProfileType());
		clone.setFunctionKeysArray(getFunctionKeysArray().clone());		
		return clone;
	}
}
