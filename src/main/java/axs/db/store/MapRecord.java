/*
 * Base for records whose file index and file modification time live in an optional
 * NonPersistentState instead of in record fields. The record version is always 0 and setting it
 * has no effect. The next and secondary keys are null, the store type is 0, and the store is
 * resizable and supports optimized boot. The file accessors delegate to the state object and
 * return -1 when it is null. Externalized data adds a presence flag before the state's own fields.
 */
package axs.db.store;

import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

abstract public class MapRecord extends Record {

 static final long serialVersionUID = 748114952250087335L;

 abstract public String [] getReadOnlyProperties();

 public String [] getInvisibleProperties() {
     // These names include accessors this class defines, such as fileIndex, nextKey and
     // secondaryKey.
     return new String [] {
             "readOnlyProperties",
             "invisibleProperties",
             "mostImportantProperties",
             "fileModificationTime",
             "fileIndex",
             "nextKey",
             "secondaryKey"
     };
 }

 @Override
 public int getStoreType() {
     return 0;
 }

 public NonPersistentState createNps(final int fileIndex, final long time) {
     return new NonPersistentState(fileIndex, time);
 }

 /**
  * Stays null after the no-arg constructor, so the file accessors return their -1 defaults until
  * setNps is called.
  */
 private NonPersistentState nps = null;

 public MapRecord() {
     super();
 }

 public MapRecord(final NonPersistentState nps) {
     super();
     // A null argument is replaced with a state that has index 0 and the current time.
     setNps(nps == null ? new NonPersistentState() : nps);
 }

 public int getRecordVersion() {
     return 0;
 }

 public void setRecordVersion(final int sequence) {
 }

 public String toString() {
     final NonPersistentState nps = getNps();
     return super.toString() + ":"
             + "[" + (nps == null ? "nps=null" : getNps().toString()) + "]"
             + "[version=" + getRecordVersion() + "]"
             + "[" + TextUtils.getPreciseTime( getFileModificationTime() ) + "]";
 }

 public void readExternal(final ObjectInput input) throws IOException, ClassNotFoundException {
     super.readExternal(input);
     // The flag order must match writeExternal. An existing state object is reused, and a false
     // flag clears it.
     if ( input.readBoolean() ) {
         if ( getNps() == null ) {
             setNps(new NonPersistentState());
         }
         getNps().readExternal(input);
     } else {
         setNps(null);
     }
 }

 public void writeExternal(final ObjectOutput output) throws IOException {
     super.writeExternal(output);
     if ( getNps() == null ) {
         output.writeBoolean(false);
     } else {
         output.writeBoolean(true);
         getNps().writeExternal(output);
     }
 }

 public NonPersistentState getNps() {
     return nps;
 }

 public void setNps(final NonPersistentState nps) {
     this.nps = nps;
 }

 public void setFileIndex(final int index) {
     // Without a state object, this setter and setFileModificationTime do nothing and the value is
     // lost.
     if ( getNps() != null ) {
         getNps().setFileIndex( index );
     }
 }

 public void setFileModificationTime(final long time) {
     if ( getNps() != null ) {
         getNps().setFileModificationTime( time );
     }
 }

 public int getFileIndex() {
     return getNps() != null ? getNps().getFileIndex() : -1;
 }

 public long getFileModificationTime() {
     return getNps() != null ? getNps().getFileModificationTime() : -1L;
 }

 public Comparable getNextKey() {
     return null;
 }

 public Comparable getSecondaryKey() {
     return null;
 }

 public Comparable getSecondaryKeyFromByteStore(final ByteStore buffer) {
     return null;
 }

 public boolean isStoreResizable() {
     return true;
 }

 public boolean isOptimizeBootSupported() {
     return true;
 }

 public boolean isUniqueSecondaryKey() {
     return true;
 }

 public final Date getTimeStamp() {
     // With no state, this is new Date(-1), one millisecond before the epoch.
     return new Date( getFileModificationTime() );
 }

}
