package axs.util;

import axs.object.beans.CoreBean;

/**
 * Carries one bean as a record: the length of its marshalled bytes (4) and the bytes. maxSize
 * bounds the record, so a corrupt length cannot make set() read past it.
 */
public abstract class BeanEnvelope extends ExternalizableDbType
{
    static final long serialVersionUID = -6046447380937281529L;

    private final int maxSize;

    protected BeanEnvelope(int maxSize)
    {
        this.maxSize = maxSize;
    }

    public abstract CoreBean getBean();

    @Override
    public int getSize()
    {
        return 4 + getBean().getBeanSize();
    }

    @Override
    public void copyTo(ByteStore buffer)
    {
        byte[] data = getBean().getByteStore().array();
        buffer.putInt(data.length);
        buffer.write(data);
    }

    @Override
    public void set(ByteStore buffer)
    {
        int length = buffer.getInt();
        if (length < 0 || length > maxSize - 4)
            throw new IllegalArgumentException("Invalid bean length: " + length);
        byte[] data = new byte[length];
        buffer.read(data);
        getBean().unmarshal(new ByteStore(data));
    }
}
