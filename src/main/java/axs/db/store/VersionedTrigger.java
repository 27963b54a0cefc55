/*
 * Adds a version-aware delete callback to the trigger interface.
 */
package axs.db.store;

public interface VersionedTrigger extends Trigger
{
	void onDelete(Record r, int specifiedVersion);
}
