/*
 * Hashes an Externalizable object by letting it write its external form into this stream, where
 * each value written is folded into a running hash held in an instance field. getHashCode resets
 * that field to the seed before the object writes, and every other write method funnels into
 * write(int).
 */
package axs.util.collection.hashcode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class HashObjectOutput extends OutputStream implements ObjectOutput, HashCodeGetter {
    private final int seed;
    private final int multiplier;
    private int hashCode;
    
    public HashObjectOutput() {
        this(0, 1234567890);
    }
    
    public HashObjectOutput(int seed, int multiplier) {
        this.seed = seed;
        this.multiplier = multiplier;
    }

    public static boolean isSupported(Object obj) {
        return obj != null && obj instanceof Externalizable;
    }
    
    @Override
    public boolean isObjectSupported(Object obj) {
        return isSupported(obj);
    }
    
    @Override
    public int getHashCode(Object obj) throws IOException {
        hashCode = seed;
        ((Externalizable)obj).writeExternal(this);
        return hashCode;
    }
    
    @Override
    public final void write(int b) throws IOException {
        // The whole int is folded in, not only its low byte, and overflow silently wraps; with
        // seed 0 and multiplier 31, writing 2 and then 3 gives 0*31+2 = 2, then 2*31+3 = 65.
        hashCode = multiplier * hashCode + b;
    }

    @Override
    public void writeObject(Object obj) throws IOException {
        if (obj != null) {
            // Nested objects and strings are serialized by a standard ObjectOutputStream layered
            // on this stream, so each byte it emits, stream header included, reaches write(int); a
            // null adds nothing.
            new ObjectOutputStream(this).writeObject(obj);
            flush();
        }
    }

    @Override
    public void writeFloat(float v) throws IOException {
        write(Float.floatToIntBits(v));
    }

    @Override
    public void writeLong(long v) throws IOException {
        // The long is reduced to an int by XORing its high and low halves.
        write((int)(v ^ (v >>> 32)));
    }

    @Override
    public void writeBoolean(boolean v) throws IOException {
        write(v ? 1 : 0);
    }

    @Override
    public void writeByte(int v) throws IOException {
        write(v);
    }

    @Override
    public void writeChar(int v) throws IOException {
        write(v);
    }

    @Override
    public void writeInt(int v) throws IOException {
        write(v);
    }

    @Override
    public void writeShort(int v) throws IOException {
        write(v);
    }

    @Override
    public void writeBytes(String s) throws IOException {
        writeObject(s);
    }

    @Override
    public void writeChars(String s) throws IOException {
        writeObject(s);
    }

    @Override
    public void writeUTF(String str) throws IOException {
        writeObject(str);
    }

    @Override
    public void writeDouble(double v) throws IOException {
        // A double is hashed through its bit pattern, then folded like a long.
        writeLong(Double.doubleToLongBits(v));
    }
}
