/*
 * Guards against a second running instance by creating a marker file, named "lock" unless a
 * non-empty name is given, and stopping the JVM when it cannot be created.
 */
package axs.util.file;

import axs.util.TextUtils;
import axs.util.exception.Trace;

import java.io.File;

/**
 * LockFile
 */
public class LockFile
{
  /** name */
  private String name = "lock";
  /** locker */
  private File locker;
  /**
   * LockFile
   */
  public LockFile()
  {
    this(null);
  }
  /**
   * LockFile
   * @param aName
   */
  public LockFile(final String aName)
  {
    super();
    try {
      setName(aName);
      this.locker = new File(getName());
      // createNewFile returns false when the file already exists, which is treated as another
      // holder of the lock.
      if (!locker.createNewFile()) throw new Trace("LOCK FILE ALREADY EXISTS!");
      // The file is removed only when the JVM exits normally.
      locker.deleteOnExit();
      System.out.println(this);
    }
    catch(Throwable t) {
      System.out.println("UNABLE TO SET LOCK FILE: "+t);
      // Any failure, including an existing file, stops the JVM with status -1.
      System.exit(-1);
    }
  }
  /**
   * toString
   */
  @Override
  public String toString()
  {
    return TextUtils.getName(this)+"[name="+getName()+",file="+getFile()+"]";
  }
  /**
   * getName
   * @return
   */
  public String getName()
  {
    return name;
  }
  /**
   * setName
   * @param aName
   */
  private void setName(final String aName)
  {
    if ((aName!=null) && (aName.length()>0)) {
      this.name=aName;
    }
  }
  /**
   * getFile
   * @return
   */
  private File getFile()
  {
    return this.locker;
  }
}
