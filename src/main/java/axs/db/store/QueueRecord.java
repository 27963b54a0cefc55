package axs.db.store;

import axs.db.ISlottedRecord;
import axs.db.IdSlot;
import axs.db.QueueSlot;
import axs.db.Slot;
import axs.db.util.QueueCounter;
import axs.interfaces.db.IQueueRecord;
import axs.util.ByteStore;
import axs.util.MathUtils;

import java.util.Date;

/**
 * A persistent record which is saved with a standard record counter. This gives the record an intrinsic timestamp and
 * guarantees that records will be sorted in the same order as they were added to the store.
 */
public abstract class QueueRecord extends Record implements IQueueRecord, ISlottedRecord
{
  final static long serialVersionUID = 9061045583336844491L;

  /**
   * Each record is identified by an incremental counter plus a timestamp. Moreover, the "sent bit" can be set to true when the record
   * is sent. All these attributes are encapsulated in the QueueCounter.
   */
  public QueueCounter counter = null;

  public QueueRecord()
  {
    counter = new QueueCounter();
  }

  /**
   * By default the queue store is supposed to be abnormally closed: in the event of an abnormal close, all the store must be loaded
   * in order to get the first fundamental data (e.g. the maximum record counter).
   *
   * @return <CODE>false</CODE>
   */
  public boolean normallyClosed()
  {
    return false;
  }

  /**
   * @return The type of this store
   * @see Record#QUEUE_STORE
   * @see Record#getStoreType
   */
  public int getStoreType()
  {
    return QUEUE_STORE;
  }

  /**
   * @return Date and counter converted to string.
   */
  public String toString()
  {
    return super.toString() + "[" + counter + "]";
  }

  /**
   * @return The record counter plus timestamp structure, well suited for ordered storage.
   * @see axs.db.util.QueueCounter
   * @see Record#getRecordKey
   */
  public Comparable getRecordKey()
  {
    return counter;
  }

  /**
   * Reserved free space in bytes.
   */
  private int getFreeSpace()
  {
    return 12;
  }

  /**
   * @see Record#getTotalFreeSpace
   */
  public int getTotalFreeSpace()
  {
    return super.getTotalFreeSpace() + getFreeSpace();
  }

  /**
   * @return The counter size plus the reserved free space.
   * @see Record#fillBuffer
   */
  public int getRecordSize()
  {
    // The size must match what fillBuffer writes: two longs (counter, then date) followed by the
    // 12 reserved bytes.
    return counter.size() + getFreeSpace();
  }

  /**
   * Writes counter and date, then skips the reserved free space.
   */
  public void fillBuffer(ByteStore bs)
  {
    // Counter first, date second: getRecordKeyFromByteStore reads the key back in this order from
    // the start of the image, so swapping these breaks key extraction.
    bs.putLong(counter.get());
    bs.putLong(counter.getDate());
    bs.move(getFreeSpace());
  }

  /**
   * @see Record#initFields
   */
  public void initFields(ByteStore bs)
  {
    // Must read in exactly the order fillBuffer writes, including the skip of the reserved bytes.
    counter.set(bs.getLong());
    counter.setDate(bs.getLong());
    bs.move(getFreeSpace());
  }

  /**
   * Mostly used during IO operation, when it is needed to store a key from a store but not to create the entire record.
   *
   * @see axs.db.util.QueueCounter
   * @see Record#getRecordKeyFromByteStore
   */
  public Comparable getRecordKeyFromByteStore(ByteStore bs)
  {
    // The key always sits at the start of the image, so the read position is reset whatever it
    // was.
    bs.rewind();
    long rKey = bs.getLong();
    long rTime = bs.getLong();
    return new QueueCounter(rKey, rTime);
  }

  public void setKey(QueueCounter counter)
  {
    // Replaces the counter object itself; passing null makes every getter below throw
    // NullPointerException.
    this.counter = counter;
  }

  public QueueCounter getKey()
  {
    return counter;
  }

  public long getTsDate()
  {
    return counter.getDate();
  }

  public long getRecordCounter()
  {
    return counter.getValue();
  }

  public boolean getRecordSent()
  {
    return counter.getFlag();
  }

  public void setTsDate(long d)
  {
    counter.setDate(d);
  }

  /**
   * Sometimes, to easy data retrieval it is possible to split a logical record in a set of "queue" records. A "splittable" record
   * doesn't contain by itself the whole data and so it is not deletable. Furthermore it might have special sorting needs to re-aggregate
   * it's part after a read.
   *
   * @return <CODE>true</CODE>
   */
  public boolean isSplittable()
  {
    return true;
  }

  /**
   * Check if an entire collection of records can be splitted.
   *
   * @return <CODE>false</CODE> if a record in the collection cannot be splitted
   * @see #isSplittable
   */
  public static boolean isSplittable(QueueRecord[] records)
  {
    // A null array, an empty array and null elements all count as splittable.
    if (records != null)
    {
      for (int i = 0; i < records.length; i++)
      {
        QueueRecord r = records[i];
        if (r != null && !r.isSplittable()) return false;
      }
    }
    return true;
  }

  /**
   * @return The record timestamp as a date.
   * @see #getTsDate
   */
  public final Date getTimeStamp()
  {
    return new Date(getTsDate());
  }

  public boolean isStoreResizable()
  {
    return false;
  }

  /**
   * Returns <CODE>null</CODE>. Generic queue record has no payload!
   *
   * @see #setPayload
   */
  public byte[] getPayload()
  {
    return null;
  }

  /**
   * @param b set a payload for this record. The generic queue object saves no payload, so this method will do nothing.
   * @see #getPayload
   */
  public void setPayload(byte b[])
  {
  }

  /**
   * Subclass implement this method instead of "newSlot" (which is "final" for queue records) because most probably,
   * will need to bound the new "QueueSlot" with some project-specific attribute (e.g. some particular timestamp must be
   * derived from the payload).
   *
   * @see #newSlot
   */
  protected abstract QueueSlot newQueueSlot();

  /**
   * Create a new slot of the most-proper sub-class of "QueueSlot" and binds it to this record.
   *
   * @see #newQueueSlot
   */
  public final Slot newSlot()
  {
    // The subclass only creates the slot; binding it to this record is always done here, which is
    // why newSlot is final.
    QueueSlot qs = newQueueSlot();
    qs.set(this);
    return qs;
  }

  public final Comparable newSlotKey(short index)
  {
    // Only the int taken by MathUtils.getRightInt enters the slot key, together with the slot
    // index.
    long rKey = counter.get();
    int rightInt = MathUtils.getRightInt(rKey);
    return IdSlot.createKey(rightInt, index);
  }
}
