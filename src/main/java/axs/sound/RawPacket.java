/*
 * Holds one audio buffer, a ByteStore over a fixed byte array, together with a window inside it
 * given by offset and length. The area before the offset is left for a header, and the window
 * holds the payload. Callers reuse one packet many times: set() restores the window, and move, fix
 * and setLength narrow it. Out-of-range values are clamped or ignored instead of thrown.
 */
package axs.sound;

import axs.util.ByteStore;

class RawPacket {

    // ------------------------------------------------------------
    private ByteStore data;
    private int offset;
    private int length;

    // ------------------------------------------------------------
    public RawPacket(int length) {
        // The array size is fixed here; offset and length stay 0 until set() is called.
        setData(new byte[length]);
    }

    // ------------------------------------------------------------
    public byte[] getData() {
        return this.data.array();
    }

    // ------------------------------------------------------------
    public ByteStore getByteStore() {
        return this.data;
    }

    // ------------------------------------------------------------
    public int getLength() {
        return this.length;
    }

    // ------------------------------------------------------------
    public int getOffset() {
        return this.offset;
    }

    // ------------------------------------------------------------
    public void setData(byte[] data) {
        this.data = new ByteStore(data);
    }

    // ------------------------------------------------------------
    public void move(int offset) {
        // A negative shift is ignored, and a shift larger than the window is capped at the window.
        // Example: offset 8, length 100, move(30) gives 38/70, and move(200) gives 108/0.
        if (offset < 0)
            return;

        if (offset > this.length) {
            offset = this.length;
        }

        this.offset += offset;
        this.length -= offset;
    }

    // ------------------------------------------------------------
    public RawPacket set(int offset, int length) {
        // Returns this, so the packet handler can reset a recycled packet and hand it on in one
        // expression.
        setOffset(offset);
        setLength(length);
        return this;
    }

    // ------------------------------------------------------------
    public int getLength(int offset) {
        // Turns an absolute end index into a length from the current offset. Example: offset 8,
        // end 520 gives 512.
        return offset - getOffset();
    }

    // ------------------------------------------------------------
    public void fix(int offset) {
        // Goes through setLength, so a result below 0 becomes 0, and a result at or above the
        // array size leaves the old length.
        setLength(offset - getOffset());
    }

    // ------------------------------------------------------------
    public void setLength(int length) {
        if (length < 0)
            length = 0;

        // Only lengths strictly below the array size are stored; any other value keeps the
        // previous length.
        if (length < this.data.size())
            this.length = length;
    }

    // ------------------------------------------------------------
    private void setOffset(int offset) {
        if (offset < 0)
            offset = 0;

        // Same rule as setLength: an offset at or above the array size is ignored.
        if (offset < this.data.size())
            this.offset = offset;
    }

    // ------------------------------------------------------------
    @Override
    public String toString() {
        return "(" + this.offset + "," + this.length + "," + size() + ")"
                + "["
                + this.data.toHexString(16)
                + "...]";
    }

    // ------------------------------------------------------------
    public int size() {
        return this.data.size();
    }
}
