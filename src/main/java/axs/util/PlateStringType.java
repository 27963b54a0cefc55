/*
 * A string type with its own type id of 64; clone copies the char and string content onto the
 * object returned by the superclass clone.
 */
package axs.util;

public class PlateStringType extends StringType {
    static final long serialVersionUID = -3747697336939353972L;

    public PlateStringType(String string) {
        super(string);
    }

    public PlateStringType() {
    }

    public PlateStringType(int size) {
        super(size);
    }

    @Override
    public byte getUID() {
        return 64;
    }

    @Override public Object clone() {
        PlateStringType tt = (PlateStringType)super.clone();
        tt.setChars(getChars());
        tt.setString(getString());
        return tt;
    }

}
