package axs.db.store;

import axs.interfaces.Identifiable;
import axs.util.ByteStore;

/**
 * A persistent record which has a fixed length and is saved with an integer identifier.
 * An integer "version" must be defined since "overwriting" a record implies posing some explicit logic during updates
 * of the values in a store. In this way the implicit "timeline" of events might be lost, so incrementing version must be explicitly
 * performed on the update operation.
 *
 * @see Record#getStoreType
 * @see Record#getRecordKey
 */
public abstract class VersionedIdRecord extends VersionedRecord implements Identifiable
{
  final static long serialVersionUID = 3726220133128252286L;

  /**
   * The key of this record
   */
  private int id;

  /**
   * The version number for the more recent snapshot saved in store, for this record
   */
  private int version;


  public VersionedIdRecord()
  {
  }

  public VersionedIdRecord(int id, int version)
  {
    this();
    // Non-positive ids are ignored, leaving id at 0; likewise a version not above 0 is ignored.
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
   * The current implementation requires 24 bytes in the file for this class.
   *
   * @return The number of bytes this object occupies in the file
   * @see axs.db.store.Record#fillBuffer
   */
  public int getRecordSize()
  {
    // 8 bytes for the two ints (id, version) plus 16 reserved: 24 in all.
    return 8 + getFreeSpace();
  }

  /**
   * Writes id and version, then skips the reserved free space.
   */
  public void fillBuffer(ByteStore bs)
  {
    // Id first: getRecordKeyFromByteStore reads the key as the first int of the image.
    bs.putInt(id);
    bs.putInt(version);
    bs.move(getFreeSpace());
  }

  /**
   * @see axs.db.store.Record#initFields
   */
  public void initFields(ByteStore bs)
  {
    id = bs.getInt();
    version = bs.getInt();
    bs.move(getFreeSpace());
  }

  /**
   * @see axs.db.store.Record#getRecordKeyFromByteStore
   */
  public Comparable getRecordKeyFromByteStore(ByteStore bs)
  {
    bs.rewind();
    int rKey = bs.getInt();
    return new Integer(rKey);
  }

  public Comparable getRecordKey()
  {
    return new Integer(id);
  }

  public void setKey(int id)
  {
    // Accepts 0, while setId accepts only positive ids.
    if (id >= 0) this.id = id;
  }

  public int getKey()
  {
    return id;
  }

  public String toString()
  {
    return "id=" + id + ",version=" + version;
  }

  public int getId()
  {
    return id;
  }

  public void setId(int id)
  {
    if (id > 0) this.id = id;
  }

}
