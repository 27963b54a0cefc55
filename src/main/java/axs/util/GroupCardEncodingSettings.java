/*
 * Holds three encode bytes and stores them as a fixed 8-byte record: the three values, then five
 * reserved bytes that are skipped both when writing and when reading. It also takes part in
 * reference export and import. writeReferences registers each value under its field name. The
 * first read pass clears all three values, and the second pass fills them back by those same
 * names. getEncode gives positional access to the three values.
 */
package axs.util;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;

public class GroupCardEncodingSettings implements DbTypes, BeanReferenceHolder, Cloneable {
    private static final int FREE_SPACE=5;
    /**
     * Byte.SIZE / 8 is 1, so SIZE = 3 * 1 + 5 * 1 = 8 bytes, which matches the three putByte calls
     * plus the five skipped bytes.
     */
    private static final int SIZE = 3 * (Byte.SIZE / 8) + FREE_SPACE * (Byte.SIZE / 8);
    private byte firstEncode; 
    private byte secondEncode;
    private byte thirdEncode; 

    public static int getSize(){
        return SIZE;
    }

    public byte getFirstEncode() {
        return firstEncode;
    }

    public void setFirstEncode(byte firstEncode) {
        this.firstEncode = firstEncode;
    }

    public byte getSecondEncode() {
        return secondEncode;
    }

    public void setSecondEncode(byte secondEncode) {
        this.secondEncode = secondEncode;
    }

    public byte getThirdEncode() {
        return thirdEncode;
    }

    public void setThirdEncode(byte thirdEncode) {
        this.thirdEncode = thirdEncode;
    }

    @Override
    public void copyTo(ByteStore dest) {
        dest.putByte(getFirstEncode());
        dest.putByte(getSecondEncode());
        dest.putByte(getThirdEncode());
        // Skipping FREE_SPACE keeps each record exactly SIZE bytes long, so the next record starts
        // at the right offset; set must skip the same count or every following read shifts.
        dest.move(FREE_SPACE);
    }

    @Override
    public void set(ByteStore src) {
        setFirstEncode(src.getByte());
        setSecondEncode(src.getByte());
        setThirdEncode(src.getByte());
        src.move(FREE_SPACE);
    }

    @Override
    public String toString() {
        return "GroupCardEncodingSettings [" + firstEncode + "," + secondEncode + "," + thirdEncode + "]";
    }
    
    /**
     * Index 0 to 2 maps to first, second and third; any other index, negatives included, yields 0,
     * which looks the same as a stored 0.
     */
    public byte getEncode(int index){
        switch(index){
            case 0: 
                return getFirstEncode();
            case 1: 
                return getSecondEncode();
            case 2: 
                return getThirdEncode();
            default:
                return 0;
        }        
    }

    @Override
    public GroupCardEncodingSettings clone() throws CloneNotSupportedException {
        // Builds the copy through the setters instead of super.clone, so the declared
        // CloneNotSupportedException is never raised here.
        GroupCardEncodingSettings g=new GroupCardEncodingSettings();
        g.setFirstEncode(firstEncode);
        g.setSecondEncode(secondEncode);
        g.setThirdEncode(thirdEncode);
        return g;
    }
    
    @Override
    public void writeReferences(ReferenceWriter writer) {
        // All three are written with the same (short) 211 type code; the names used here are the
        // keys readReferences2ndPass looks up.
        writer.set2ndPassByteId("firstEncode", getFirstEncode(), (short) 211);
        writer.set2ndPassByteId("secondEncode", getSecondEncode(), (short) 211);
        writer.set2ndPassByteId("thirdEncode", getThirdEncode(), (short) 211);
    }

    @Override
    public void readReferences1stPass(ReferenceReader reader) {
        // The first pass only resets the values to 0; real values arrive in the second pass.
        setFirstEncode((byte) 0);
        setSecondEncode((byte) 0);
        setThirdEncode((byte) 0);
    }

    @Override
    public void readReferences2ndPass(ReferenceReader reader) {
        setFirstEncode(reader.getByteId("firstEncode"));
        setSecondEncode(reader.getByteId("secondEncode"));
        setThirdEncode(reader.getByteId("thirdEncode"));
    }
}
