/*
 * Holds one byte array produced from a serialized object. zip serializes the object, passes the
 * bytes through ZipUtils.zip and keeps the result. unzip reverses this with ZipUtils.unzip and
 * deserialization. An optional Debugger receives a timing and size line for each call, and
 * nanoTime is read only when a Debugger is given.
 */
package axs.db.store;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.TextUtils;
import axs.util.ZipUtils;
import axs.util.time.TimeDelta;

import java.io.Serializable;
import java.lang.reflect.Array;

/**
 * A tiny structure holding a byte buffer with serialized and zipped objects.
 */
public class ZippedObjs implements Serializable, Cloneable
{
  private static final long serialVersionUID = -1769621013337265910L;

  private byte []buffer = new byte[0];

  public String toString()
  {
    return isEmpty()? "[EMPTY]" : "[zipped.bytes=" + TextUtils.getNumber(bytes()) + "]";
  }

  private void reset()
  {
    buffer = new byte[0];
  }

  /**
   * @return is the byte array empty
   */
  public boolean isEmpty()
  {
    return buffer == null || buffer.length <= 0;
  }

  /**
   * @return Returns the bytes.
   */
  public int bytes()
  {
    return buffer == null? 0 : buffer.length;
  }

  /**
   * Returns the stored size as a rounded percentage of the given size. For example, 25 stored
   * bytes with by = 200 gives round(12.5) = 13. A non-positive by returns 0.
   */
  public int uncompressed(int by)
  {
    return by > 0? Math.round(100.0F*bytes()/by) : 0;
  }

  public int zip(Serializable objs)
  {
    return zip(null, objs);
  }

  public int zip(Debugger dbg, Serializable objs)
  {
    // Resetting first discards earlier content, so an empty input leaves the buffer empty and
    // returns 0.
    reset();
    if(!ArrayUtils.isEmpty(objs))
    {
      long t0 = dbg == null? 0 : System.nanoTime();
      byte []old = CloneUtils.serialize2byteArray(objs);
      buffer = ZipUtils.zip(old);
      int zipRatio = ZipUtils.ratio(buffer, old);
      if (dbg != null)
      {
        long zt1 = System.nanoTime();
        dbg.debug("ZIP[" + zipRatio + "%] on objs[" + ArrayUtils.getLength(objs) + "] in " +
                  TimeDelta.fromNanos(zt1 - t0) + ": " + TextUtils.getNumber(old.length) +
                  " -> " + TextUtils.getNumber(buffer.length));
      }
      return zipRatio;
    }
    return 0;
  }

  public Object unzip(Class clazz) throws InstantiationException, IllegalAccessException
  {
    return unzip(null, clazz);
  }

  /**
   * @return the uncompressed serializable object
   *
   * @throws IllegalAccessException (a reflection operation is called)
   * @throws InstantiationException (an exception is thrown during instantiation)
   */
  public Object unzip(Debugger dbg, Class clazz) throws InstantiationException, IllegalAccessException
  {
    // An empty buffer yields a zero-length array whose element type is clazz, so clazz must be the
    // element type rather than the array type.
    if(isEmpty())
      return Array.newInstance(clazz, 0);
    long t0 = dbg == null? 0 : System.nanoTime();
    byte unzipped[] = ZipUtils.unzip(buffer);
    Object objs = CloneUtils.deserializeByteArray(unzipped);
    if(dbg != null)
    {
      int zipRatio = ZipUtils.ratio(buffer, unzipped);
      long zt1 = System.nanoTime();
      dbg.debug("UNZIP[" + zipRatio + "%] on objs[" + ArrayUtils.getLength(objs) + "] in " +
                TimeDelta.fromNanos(zt1 - t0) + ": " + TextUtils.getNumber(buffer.length) +
                " -> " + TextUtils.getNumber(unzipped.length));
    }
    return objs;
  }
}
