/*
 * Declares the contract of a persisted bean: identity, version and enable state, a fixed byte
 * size, and marshal and unmarshal to a ByteStore.
 */
package axs.object.beans;

import axs.interfaces.remote.IdentifiableType;
import axs.util.ByteStore;

import java.io.Externalizable;

public interface VersionedBean extends IdentifiableType,
		Taggable,
		BeanConstants,
		Externalizable,
		Comparable,
		Cloneable,
		IBean,
		IEnable {
	public void setId(int id);

	public int getRecordVersion();

	public void setRecordVersion(int recordVersion);

	public void setEnabled(boolean enabled);

	@Override
	public int getTotalFreeSpace();

	/**
	 * Expected to equal the number of bytes that marshal writes.
	 */
	public int getBeanSize();

	public void marshal(ByteStore byteStore);

	public void unmarshal(ByteStore byteStore);

	@Override
	public String toString();
}
