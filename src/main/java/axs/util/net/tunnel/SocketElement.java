/*
 * Maps socket-part codes to enum constants and back: each constant carries a one-byte magic
 * number, and byMagicNumber looks a byte up in an unmodifiable table built once in the static
 * block, returning UNDEFINED for codes that have no constant.
 */
package axs.util.net.tunnel;

import axs.util.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SocketElement
{
    UNDEFINED(0x00),
    INPUT(0x01),
    OUTPUT(0x02),
    SOCKET(0x03);

    private final byte magicNumber;

    SocketElement(int magicNumber)
    {
        this.magicNumber = (byte)magicNumber;
    }

    public byte getMagicNumber()
    {
        return magicNumber;
    }

    private static final List<SocketElement> INDEX;

    public static SocketElement byMagicNumber(byte magicNumber)
    {
        int index = MathUtils.getUnsignedByte(magicNumber);
        // An index past the table's end yields UNDEFINED instead of an exception.
        return (index >= INDEX.size()) ? UNDEFINED : INDEX.get(index);
    }

    static
    {
        ArrayList<SocketElement> index = new ArrayList<SocketElement>();

        for (SocketElement element : SocketElement.values())
        {
            int magicNumber = MathUtils.getUnsignedByte(element.magicNumber);

            // Pads any gap with UNDEFINED so the set below can address the slot; a constant placed
            // later overwrites that padding.
            while (magicNumber >= index.size())
                index.add(UNDEFINED);

             index.set(magicNumber, element);
        }

        index.trimToSize();
        INDEX = Collections.unmodifiableList(index);
    }
}
