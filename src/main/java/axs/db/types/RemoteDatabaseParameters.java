/*
 * Describes the address of a remote database: the network identity inherited from NetIdentifier
 * plus an application owner and an auto-open flag. copyTo and set extend the inherited byte layout
 * the same way, with a 16-character owner field and then 4 skipped bytes, so a record written by
 * one is read back by the other. The auto-open flag lives only in memory and is not part of that
 * layout.
 */
package axs.db.types;

import axs.interfaces.db.Addressable;
import axs.util.ByteStore;
import axs.util.NetIdentifier;

import java.io.Serializable;

public class RemoteDatabaseParameters extends NetIdentifier implements Serializable, Addressable {

  static final long serialVersionUID = 7003838231277418493L;

  public static final int SIZE = 172;

  /**
   * Stays null after the no-argument constructor, while the full constructor turns null into an
   * empty string, so hashCode and toString must cope with null.
   */
  private String applicationOwner = null;

  private boolean autoOpen = true;

  public RemoteDatabaseParameters() {
    super();
  }

  public RemoteDatabaseParameters(String ip, String applicationOwner, int databaseId, int databasePort, int socketType, boolean autoOpen) {
    super(ip, databaseId, databasePort, socketType);
    setApplicationOwner(applicationOwner);
    this.autoOpen = autoOpen;
  }

  @Override
  public Object clone() {
    // Copying through the public constructor means a null owner becomes an empty string in the
    // clone.
    return new RemoteDatabaseParameters(getIp(), getApplicationOwner(), getId(), getDatabasePort(), getSocketType(), isAutoOpen());
  }

  @Override
  public int hashCode() {
    return (getApplicationOwner() == null ? getDatabasePort() : getApplicationOwner().hashCode() ^ getDatabasePort());
  }

  @Override
  public int getDatabaseId() {
    return getId();
  }

  @Override
  public void setDatabaseId(int databaseId) {
    setId(databaseId);
  }

  @Override
  public void copyTo(ByteStore byteStore) {
    super.copyTo(byteStore);
    byteStore.putString(applicationOwner, 16);
    // Skips 4 bytes so the record keeps its fixed size; set skips the same 4 after reading the
    // owner.
    byteStore.move(4);
  }

  @Override
  public int getSize() {
    return SIZE;
  }

  @Override
  public void set(ByteStore byteStore) {
    super.set(byteStore);
    applicationOwner = byteStore.getString(16);
    byteStore.move(4);
  }

  @Override
  public String toString() {
    return super.toString() + "[" + getApplicationOwner() + "," + getDatabasePort() + "]";
  }

  public String getApplicationOwner() {
    return this.applicationOwner;
  }

  private void setApplicationOwner(String applicationOwner) {
    if (applicationOwner == null) applicationOwner = "";
    this.applicationOwner = applicationOwner;
  }

  public int getDatabasePort() {
    return getPt();
  }

  public boolean isAutoOpen() {
    return this.autoOpen;
  }

  @Override
  public final byte getUID() {
    return 9;
  }

}
