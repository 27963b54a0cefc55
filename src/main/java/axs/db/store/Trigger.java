package axs.db.store;

/**
 * An interface which contains methods which are invoked when database stores are accessed or modified.
 */
public interface Trigger
{
	String getName();

	/**
	 * Called when a table is initialized and opened.
	 * @param code the table code of the table which has just been opened
	 */
	void onInit(int code);

	/**
	 * @param r the added record */
	void onAdd(Record r);

	/**
	 * Receives the previous and the new record, in that order.
	 */
	void onModify(Record oldR, Record newR);

	void onDelete(Record r);

	/**
	 * @param code the table code of the emptied table
	 */
	void onEmpty(int code);

	/**
	 * Called when a table is registered.
	 * @param tableCode identifier of the registered table
	 */
	void onRegister(int tableCode);

	/**
	 * Called when a table is unregistered.
	 * @param tableCode identifier of the removed table
	 */
	void onUnRegister(int tableCode);

	/**
	 * Called when a table must be downloaded.
	 * @param tableCode the table which must be downloaded
	 * @param wait if <tt>true</tt> the download process must be done in a synchronous manner
	 */
	void onDownload(int tableCode, boolean wait);
}
