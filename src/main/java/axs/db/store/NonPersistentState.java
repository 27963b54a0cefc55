/*
 * Holds a record's file index and file modification time outside its persistent fields. It
 * externalizes them as an int followed by a long. The no-arg constructor uses index 0 and the
 * current time, and isInvalid checks the stored time against a given one.
 */
package axs.db.store;

import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.file.FileConstants;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class NonPersistentState implements Externalizable, FileConstants {

    static final long serialVersionUID = 8430192268434474014L;

    private int fileIndex = 0;

    private long fileModificationTime = 0L;

    public NonPersistentState() {
        this(0, System.currentTimeMillis());
    }

    public NonPersistentState(final int fileIndex, final long fileModificationTime) {
        this.fileIndex = fileIndex;
        this.fileModificationTime = fileModificationTime;
    }

    public void readExternal(final ObjectInput input) throws IOException, ClassNotFoundException {
        // Reads in the same order that writeExternal writes.
        fileIndex = input.readInt();
        fileModificationTime = input.readLong();
    }

    public void writeExternal(final ObjectOutput output) throws IOException {
        output.writeInt(fileIndex);
        output.writeLong(fileModificationTime);
    }

    public String toString() {
        return "fileIndex = " + fileIndex + "," +
                "fileModificationTime = " + TextUtils.getPreciseTime(fileModificationTime);
    }

    public boolean isInvalid(final long time) {
        // True when the times differ or either one is negative. A stored 1000 with a given 1000
        // gives false, and a stored -1 with a given -1 gives true.
        return fileModificationTime != time ||
               fileModificationTime < 0L ||
                         time < 0L;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public long getFileModificationTime() {
        return fileModificationTime;
    }

    public void setFileModificationTime(long fileModificationTime) {
        this.fileModificationTime = fileModificationTime;
    }

    @Override
    final public int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }

}
