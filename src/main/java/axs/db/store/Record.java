package axs.db.store;

import axs.db.TableConstants;
import axs.util.ByteStore;
import axs.util.collection.hashcode.HashCode;

import java.io.Externalizable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;

/**
 * The root class for all persistent records. It provides the interface to serialization and persistence-specific
 * behavior.
 *
 * @see #getStoreType
 */
public abstract class Record implements Externalizable, Comparable, Cloneable
{
  private static final long serialVersionUID = 1150191889736085731L;

  public static final int STD_FREE_SPACE = 16; // Always multiple of 4
  public static final int MAP_STORE = 0;
  public static final int QUEUE_STORE = 1;
  public static final int VERSIONED_STORE = 2;
  public static final int BLOB_STORE = 3;
  public static final int CODE_STORE = 4;
  public static final int ACTION_STORE = 5;
  public static final int AUTHORIZATION_STORE = 6;
  public static final int SLOTTED_STORE = 7;

  /**
   * While false, writeExternal prefixes the image with its size, which readExternal expects.
   */
  private boolean legacyExternalizing = false;
  protected boolean extendedPayloadSupport = true;

  /**
   * An inner byte store, shared between all the calls. In case of multi-threaded records, this inner buffer may require synchronized access
   */
  private ByteStore buffer = null;

  /**
   * @return Free space in bytes for this record.
   */
  public int getTotalFreeSpace()
  {
    return 0;
  }

  public abstract String[] getInvisibleProperties();

  /**
   * Returns a number of short string terms which can be used to display this record in a short-format.
   *
   * @return Empty array. Composite sub-classes can instead set some important properties
   */
  public String[] getMostImportantProperties()
  {
    return new String[0];
  }

  /**
   * If a store instance is an inner attribute of a container record, it should not be confused with an external store. An inner store
   * must be managed as part of the external store. External store methods should prohibite operations on inner stores.
   *
   * @return if the stores are the same object
   */
  protected final boolean isInnerStore(ByteStore bs)
  {
    // Identity check, not a content comparison.
    return bs == buffer;
  }

  /**
   * @return A byte store image of this record's fields.
   * @see #fromByteStore
   */
  public ByteStore toByteStore()
  {
    // The inner buffer is allocated once at getRecordSize() and reused afterwards, so the returned
    // store is not a copy: the next call refills it.
    if (buffer == null)
      buffer = new ByteStore(getRecordSize());
    else buffer.rewind();

    fillBuffer();
    return buffer;
  }

  public void clearBuffer()
  {
    buffer = null;
  }

  /**
   * Initialize this record from a byte store image.
   *
   * @see #toByteStore
   */
  public void fromByteStore(ByteStore bs)
  {
    // Rewinds first so initFields always starts at the beginning of the image.
    bs.rewind();
    initFields(bs);
  }

  /**
   * @return Simply the class name.
   */
  public String toString()
  {
    return getClass().getName();
  }

  /**
   * @return The hash code for this object.
   */
  public final int hashCode()
  {
    return HashCode.getHashCode(this, super.hashCode());
  }

  /**
   * compareTo implementation for any type of persistent record. This default implementation first compares the mandatory "record key"
   * and if equal, compares all record byte store image fields.
   *
   * @return The byte to byte comparison of byte store images
   * @throws ClassCastException if the parameter class type is different
   * @see axs.db.store.Record#getRecordKey
   * @see axs.db.store.Record#fillBuffer
   */
  public final int compareTo(Object obj)
  {
    // Order: same reference, null (sorts before this), class check, record key, specific compare,
    // and only then the byte images.
    if (this == obj) return 0;
    if (obj == null) return 1;

    if (this.getClass() != obj.getClass()) throw new ClassCastException(obj.getClass().getName());

    Record record = (Record) obj;

    int rk = getRecordKey().compareTo(record.getRecordKey());
    if (rk != 0) return rk;

    // Call the "inner" compare in order to avoid expensive creation of byte store in case we have distinct key
    int ic = getSpecificCompare(record);
    if (ic != 0) return ic;

    // Both records' inner buffers are refilled here, overwriting any image previously returned by
    // toByteStore on either of them.
    toByteStore();
    record.toByteStore();
    return buffer.compareTo(record.buffer);
  }

  protected int getSpecificCompare(Record record)
  {
    return 0;
  }

  /**
   * The current implementation says "equals" if no byte differences are found in the byte store images of two records
   * (see compareTo).
   *
   * @return false if ClassCastException or non-zero compareTo.
   */
  public final boolean equals(Object obj)
  {
    try
    {
      // A null argument gives 1 from compareTo, so equals returns false.
      return compareTo(obj) == 0;
    }
    catch (ClassCastException cce)
    {
      return false;
    }
  }

  /**
   * The default file name of the record. The extension ".dat" is appended to the table name.
   */
  public final String getFileName()
  {
    return getTableName() + ".dat";
  }

  /**
   * @return One of the defined constants which identify the record's category.
   * @see #MAP_STORE
   * @see #QUEUE_STORE
   * @see #VERSIONED_STORE
   * @see #BLOB_STORE
   * @see #CODE_STORE
   * @see #SLOTTED_STORE
   */
  public abstract int getStoreType();

  /**
   * @return The simple table name. It is the default implementation based on table code.
   */
  public String getTableName()
  {
    // The table code indexes the name array directly; a code outside it throws
    // ArrayIndexOutOfBoundsException.
    return TableConstants.tableName[getTableCode()];
  }

  /**
   * @return An integer number which identify this file category.
   */
  public abstract int getTableCode();

  /**
   * @return A list of zero or more levels sub-directories . The names of the sub-dirs are not central controlled; any
   * project can introduce any sub-dir hierarchy. This method can be overridden in order to classify external data
   * storage (external fields) in a proper directory path.
   */
  public String getExtSubDir()
  {
    return null;
  }

  /**
   * @return The given directory followed by the sub-directories of <tt>getExtSubDir()</tt>, or just the latter
   * if the given directory is null.
   */
  public String getExtSubDir(String extSubDir)
  {
    // Example: "base" with sub-dir "x" gives "base" + separator + "x"; both null gives null.
    if (extSubDir == null)
    {
      return getExtSubDir();
    }
    else
    {
      String subDir = getExtSubDir();
      if (subDir == null)
        return extSubDir;
      else return extSubDir + File.separatorChar + subDir;
    }
  }

  /**
   * @return File extension for the external files associated with this record. If the record has no external attributes, this method
   * should return "null" (default implementation)
   */
  public String getExtension()
  {
    return null;
  }

  /**
   * @return The "identifier" of the record. It is used to order the physical store by this field ordering criteria (applicable only to
   * map stores)
   */
  public abstract Comparable getRecordKey();

  /**
   * During IO operations, the byte store can be directly analized in order to get the record key, without creating record objects
   * which are then disposed.
   */
  public abstract Comparable getRecordKeyFromByteStore(ByteStore bs);

  /**
   * @return the fixed byte store image length. Note that this does not include external field size.
   * @see #fillBuffer
   */
  public abstract int getRecordSize();

  /**
   * Record size used by the legacy externalized format. By default it returns <tt>getRecordSize()</tt>.
   *
   * @see #getRecordSize
   * @see #fromByteStore
   */
  public int getLegacyRecordSize()
  {
    return getRecordSize();
  }

  /**
   * Fills the inner buffer with a byte-store image of this record.
   */
  public final void fillBuffer()
  {
    fillBuffer(buffer);
  }

  public abstract void fillBuffer(ByteStore bs);

  /**
   * Reconstruct the object fields from a byte store image.
   */
  public abstract void initFields(ByteStore bs);

  public abstract String getVersion();

  public abstract boolean normallyClosed();

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    if (buffer == null) buffer = new ByteStore(getRecordSize());

    byte[] bpp = buffer.array();
    try
    {
      // Size header written as an Integer object by writeExternal.
      Integer Ltot = (Integer) in.readObject();
      int tot = Ltot.intValue();
      // A shorter stored image fills only the first tot bytes; the rest of the buffer keeps its
      // previous contents.
      if (tot <= bpp.length)
        in.readFully(bpp, 0, tot);
      else
      {
        // The stored record is larger than this one: skip the extra bytes
        in.readFully(bpp, 0, bpp.length);
        // Example: stored size 40 into a 28-byte buffer reads 28 bytes and skips 12.
        in.skipBytes(tot - bpp.length);
      }
    }
    catch (ObjectStreamException ose)
    {
      // Legacy format without the size header
      in.readFully(bpp, 0, getLegacyRecordSize());
    }
    fromByteStore(buffer);
  }

  public void writeExternal(ObjectOutput aOutputStream) throws IOException
  {
    // Refills the inner buffer, which is then written as a whole.
    byte[] bpp = toByteStore().array();
    if (legacyExternalizing)
      aOutputStream.write(bpp, 0, getLegacyRecordSize());
    else
    {
      aOutputStream.writeObject(new Integer(getRecordSize()));
      aOutputStream.write(bpp);
    }
  }

  public void setLegacyExternalizing(boolean b)
  {
    legacyExternalizing = b;
  }

  public void setExtendedPayloadSupport(boolean b)
  {
    extendedPayloadSupport = b;
  }

  /**
   * @return <CODE>true</CODE> If the physical store is resizable
   */
  public abstract boolean isStoreResizable();

  /**
   * By default, a <tt>Record</tt> offers a clone implementation which creates a new instance of the <tt>Record</tt> type. Sometimes
   * instances of classes inheriting <tt>Record</tt> need some additional intializations e.g. to handle cloned the fields which are not
   * saved to file.
   * <p>
   * Consider that this clone implementation calls the <tt>newInstance(ByteStore)</tt> method, which when overridden in order to initialize extra
   * fields must pass the byte store to the <tt>super</tt> implementation.
   * <p>
   * @param bs the byte store image of this record field
   * @return a new record, passing to it the standard clone
   *
   * @see #clone */
  public Record newInstance(ByteStore bs)
      throws java.lang.InstantiationException, IllegalAccessException, ClassNotFoundException
  {
    // Class.newInstance needs an accessible no-argument constructor; the byte store is not used
    // here.
    return (Record) getClass().newInstance();
  }

  /**
   * if a record has external fields its standard clone doesn't copy them
   *
   * @param record the record which is the source of the clone
   */
  public void copyExternalFields(Record record)
  {
  }

  /**
   * Standard clone implementation which is not thread safe, since it uses the inner <tt>buffer</tt> in order to fill the fields.
   * The "fast" clone does not guarantee integrity of the cloned fields in case of multi-threaded processing.
   * <p>
   * @throws java.lang.CloneNotSupportedException type if initialization fails, i.e. for InstantiationException, IllegalAccessException, ClassNotFoundException
   *
   * @see #newInstance
   * @see #copyExternalFields
   */
  public final Object clone()
      throws java.lang.CloneNotSupportedException
  {
    Record obj;
    try
    {
      ByteStore bs = toByteStore();
      obj = newInstance(bs); // Create the basic empty instance
      // fillBuffer (and any newInstance override reading bs) moved the position, so it is reset
      // before initFields.
      bs.rewind();
      obj.initFields(bs); // fill the internal attributes
      obj.copyExternalFields(this); // complete with external attributes if any
    }
    catch (Throwable t)
    {
      // Any failure, including from initFields, becomes this exception carrying only the message
      // text; cloneThreadSafe keeps the cause instead.
      throw new CloneNotSupportedException(t.toString());
    }
    return obj;
  }

  /**
   * <tt>cloneThreadSafe</tt> is similar to <tt>clone</tt> except that it is thread-safe. It fills the fields using a new byte store, not the inner buffer.
   * It is suggested to use clone or cloneThreadSafe according to the Record filling time and needs of synchronization in the source Record object.
   * <p>
   * @throws CloneNotSupportedException type if initialization fails, i.e. for InstantiationException, IllegalAccessException, ClassNotFoundException
   *
   * @see #clone
   */
  public final Record cloneThreadSafe() throws CloneNotSupportedException
  {
    try
    {
      // A private store, so the shared inner buffer is neither read nor overwritten.
      ByteStore bs = new ByteStore(getRecordSize());
      fillBuffer(bs);
      Record obj = newInstance(bs); // Create the basic empty instance
      bs.rewind();
      obj.initFields(bs); // fill the internal attributes
      obj.copyExternalFields(this); // complete with external attributes if any
      return obj;
    }
    catch (Throwable t)
    {
      throw (CloneNotSupportedException) new CloneNotSupportedException().initCause(t);
    }
  }
}
