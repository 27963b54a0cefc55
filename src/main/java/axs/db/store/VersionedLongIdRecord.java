package axs.db.store;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * A persistent record which has a fixed length and is saved with a long identifier.
 * An integer "version" must be defined since "overwriting" a record implies posing some explicit logic during updates
 * of the values in a store. In this way the implicit "timeline" of events might be lost, so incrementing version must be explicitly
 * performed on the update operation.
 *
 * @see Record#getStoreType
 * @see axs.db.store.Record#getRecordKey
 */
public abstract class VersionedLongIdRecord extends VersionedRecord
{
  final static long serialVersionUID = -4265380224829813391L;

  /**
   * The key of this record
   */
  private long id;

  /**
   * The version number for the more recent snapshot saved in store, for this record
   */
  private int version;


  public VersionedLongIdRecord()
  {
  }

  public VersionedLongIdRecord(int leftKey, int rightKey, int version)
  {
    // The two ints are combined into the long id; toString(long) splits it back into the same
    // pair.
    this(MathUtils.getLong(leftKey, rightKey), version);
  }

  public VersionedLongIdRecord(long id, int version)
  {
    this();
    setId(id);
    setRecordVersion(version);
  }

  public int getRecordVersion()
  {
    return version;
  }

  /**
   * Sets the version. Only an upper version will be set.
   *
   * @param v the version number for this record
   */
  public void setRecordVersion(int v)
  {
    // Equal or lower versions are silently ignored; only initFields can set a lower one.
    if (getRecordVersion() < v) version = v;
  }

  public String[] getReadOnlyProperties()
  {
    return new String[]
        {
            "id"
        };
  }

  /**
   * Reserved free space in bytes.
   */
  private int getFreeSpace()
  {
    return 16;
  }

  /**
   * @see Record#getTotalFreeSpace
   */
  public int getTotalFreeSpace()
  {
    return super.getTotalFreeSpace() + getFreeSpace();
  }

  /**
   * The current implementation requires 12 bytes for the fields of this class plus the free space.
   * Note that this does not take into account external resources.
   *
   * @return The number of bytes this object occupies in the file
   * @see Record#fillBuffer
   */
  public int getRecordSize()
  {
    // 8 bytes for the long id plus 4 for the int version, then 16 reserved: 28 in all.
    return 12 + getFreeSpace();
  }

  /**
   * Writes id and version, then skips the reserved free space.
   */
  public void fillBuffer(ByteStore bs)
  {
    // Id first: getRecordKeyFromByteStore reads the key as the first long of the image.
    bs.putLong(id);
    bs.putInt(version);
    bs.move(getFreeSpace());
  }

  /**
   * @see Record#initFields
   */
  public void initFields(ByteStore bs)
  {
    id = bs.getLong();
    version = bs.getInt();
    bs.move(getFreeSpace());
  }

  /**
   * @see Record#getRecordKeyFromByteStore
   */
  public Comparable getRecordKeyFromByteStore(ByteStore bs)
  {
    bs.rewind();
    long rKey = bs.getLong();
    return new Long(rKey);
  }

  public Comparable getRecordKey()
  {
    return new Long(getId());
  }

  public void setKey(long id)
  {
    // Negative ids are dropped here and 0 is dropped by setId, so only positive ids are ever
    // stored.
    if (id >= 0) setId(id);
  }

  public long getKey()
  {
    return getId();
  }

  public String toString()
  {
    return "id=" + toString(getId()) + ",version=" + getRecordVersion()
        + ",time=" + timeToString(getFileModificationTime());
  }

  public static String timeToString(long t)
  {
    // -1 and 0 are markers and are never formatted as times.
    if (t == -1)
      return "INVALID";
    if (t == 0)
      return "NO-TIME";
    return TextUtils.getPreciseTime(t);
  }

  public long getId()
  {
    return id;
  }

  public void setId(long id)
  {
    if (id > 0) this.id = id;
  }
  public static String toString(long l)
  {
    return "[" + MathUtils.getLeftInt(l)+ "," + MathUtils.getRightInt(l) + "]";
  }

}
