/*
 * Selection outcome codes, with a reverse lookup from a numeric result code to its constant.
 */
package axs.object.beans;

import axs.interfaces.Identifiable;
import axs.util.collection.MapUtils;

import java.util.Map;

public enum SelectionEnd implements Identifiable
{
    OK((short) 464), KO((short) 465), TIMEOUT((short) 466);

    private final short result;

    SelectionEnd(short v)
    {
        this.result = v;
    }
    public short getResult()
    {
        return result;
    }
    @Override
    public int getId()
    {
        return getResult();
    }
    /**
     * Declared after the constants, so they exist when the index is built. forResult widens the
     * short to int and returns null for a code no constant carries, such as 467.
     */
    private static final Map<Integer, SelectionEnd> INDEX = MapUtils.enumIndex(SelectionEnd.class);

    public static SelectionEnd forResult(short v)
    {
        return INDEX.get((int)v);
    }
}
