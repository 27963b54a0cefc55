package axs.db.store;

import axs.util.MathUtils;

/**
 * A persistent record which has a fixed length and is saved in a map store. An incremental "version" is defined since
 * "overwriting" a record implies posing some explicit logic: overwriting the value of a version can lose the previous
 * timeline of events of a record, so incrementing a version implies explicit marking of the incremental changes done
 * from the previous known version.
 *
 * @see #getStoreType
 * @see #getRecordKey
 */
public abstract class VersionedRecord extends MapRecord
{
  final static long serialVersionUID = -8761096249716088919L;

  /**
   * @see #getStoreType
   */
  public VersionedRecord()
  {
  }

  /**
   * Builds the record with a state for its non-persistent fields.
   *
   * @see #getStoreType
   */
  public VersionedRecord(NonPersistentState state)
  {
    super(state);
  }

  /**
   * @return The type of this store
   * @see Record#VERSIONED_STORE
   */
  public int getStoreType()
  {
    return VERSIONED_STORE;
  }

  /**
   * When implementing a sub-class, the version must be updated on any change of the record fields.
   *
   * @return The record version
   * @see #setRecordVersion
   */
  public abstract int getRecordVersion();

  /**
   * Compares the version numbers directly.
   *
   * @see Record#getSpecificCompare
   */
  protected final int getSpecificCompare(Record obj)
  {
    // Record.compareTo has already checked the classes match, so this cast holds when called from
    // there. Equal keys are ordered by version; equal versions fall through to the byte image
    // comparison.
    VersionedRecord vrec = (VersionedRecord) obj;
    return MathUtils.compareTo(getRecordVersion(), vrec.getRecordVersion());
  }
}
