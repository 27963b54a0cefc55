/*
 * Names the operations of the tunnel protocol, each with a one-byte magic number and an
 * OperationArea that classifies it. isSocketRequired holds only for the SOCKET-area operations
 * PUT_DATA, GET_DATA and SKIP_DATA, and isNewConnection only for CONNECT; the SUPPORT and META
 * operations answer false to both. byMagicNumber decodes a byte through a table built once in the
 * static block.
 */
package axs.util.net.tunnel;

import axs.util.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SocketOperation
{
    UNDEFINED(OperationArea.SUPPORT, 0x00),
    CONNECT(OperationArea.CONNECTION, 0x01),
    PUT_DATA(OperationArea.SOCKET, 0x02),
    GET_DATA(OperationArea.SOCKET, 0x03),
    SKIP_DATA(OperationArea.SOCKET, 0x04),
    SEND_STATUS(OperationArea.META, 0x05),
    ACCEPT(OperationArea.SUPPORT, 0x06),
    REJECT(OperationArea.SUPPORT, 0x07),
    POLL(OperationArea.SUPPORT, 0x08),
    HAIL(OperationArea.SUPPORT, 0x09);

    private final byte magicNumber;
    private final OperationArea area;

    SocketOperation(OperationArea area, int magicNumber)
    {
        this.area = area;
        this.magicNumber = (byte)magicNumber;
    }

    public byte getMagicNumber()
    {
        return magicNumber;
    }

    public boolean isSocketRequired()
    {
        return area == OperationArea.SOCKET;
    }

    public boolean isNewConnection()
    {
        return area == OperationArea.CONNECTION;
    }

    private static final List<SocketOperation> INDEX;

    public static SocketOperation byMagicNumber(byte magicNumber)
    {
        int index = MathUtils.getUnsignedByte(magicNumber);
        // Codes past the table's end decode as UNDEFINED rather than throwing.
        return (index >= INDEX.size()) ? UNDEFINED : INDEX.get(index);
    }

    /**
     * Runs after every constant exists, as enum constants are initialized first, so UNDEFINED can
     * serve as padding; trimming and wrapping then leave a fixed read-only table.
     */
    static
    {
        ArrayList<SocketOperation> index = new ArrayList<SocketOperation>();

        for (SocketOperation instruction : SocketOperation.values())
        {
            int magicNumber = MathUtils.getUnsignedByte(instruction.magicNumber);

            while (magicNumber >= index.size())
                index.add(UNDEFINED);

             index.set(magicNumber, instruction);
        }

        index.trimToSize();
        INDEX = Collections.unmodifiableList(index);
    }

}
