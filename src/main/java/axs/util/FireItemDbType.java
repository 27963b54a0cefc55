/*
 * Holds an item id and a user id, so an alarmed item can be matched to the users it was sent to.
 * copyTo writes itemId then userId into the ByteStore, and set reads them back in that same order.
 */
package axs.util;

/**
 * Serve per da un lato identificare gli item in allarme e dall'altro capire a quali utenti sono stati inviati...
 */
public class FireItemDbType extends ExternalizableDbType {
	/**
	 * Byte count of the two int fields written by copyTo, returned by getSize.
	 */
	private final static int SIZE = 8;
	private int userId;
	private int itemId;
	public FireItemDbType (int itemId, int userId) {
		this.itemId = itemId;
		this.userId = userId;
	}
	public FireItemDbType() {
	}
	@Override
	public byte getUID() {
		return (byte) 'X';
	}
	@Override
	public void copyTo(ByteStore byteStore) {
		byteStore.putInt(itemId);
		byteStore.putInt(userId);
	}
	@Override
	public void set(ByteStore byteStore) {
		itemId = byteStore.getInt();
		userId = byteStore.getInt();
	}
	@Override
	public int getSize() {
		return SIZE;
	}
	@Override
	public String toString() {
		return FireItemDbType.class.getName() + "[itemId =" + itemId + ",userId =" + userId + "]";
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getItemId() {
		return itemId;
	}
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	
}
