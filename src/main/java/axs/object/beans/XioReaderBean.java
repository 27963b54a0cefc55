/*
 * Appends a reader's number and the id of its XIO to the AxsBean record, and reads them back. The
 * layout is one byte, then a 4-byte int, then 64 reserved bytes. marshal and unmarshal are final,
 * so subclasses cannot alter this layout, and getBeanSize counts the same 69 bytes.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.XioReaderStatus;
import axs.util.ByteStore;

/**
 * XioReaderBean holds the attributes of a reader attached to a XIO device: the XIO it belongs to
 * and its reader number there.
 */
public class XioReaderBean extends AxsBean implements IClassBean {

    private static final long serialVersionUID = -2730561408932847157L;

    public static final byte MIN_READER_NUMBER = 1;

    private int xioId; // 4 bytes
    private byte readerNumber = MIN_READER_NUMBER; // 1 byte

    /** Reserved bytes written as padding so the record keeps a fixed size. */
    private static final int FREE_BYTE_XIO_READER = 64;

    public XioReaderBean() {
        this(new XioReaderStatus());
    }

    public XioReaderBean(Status status) {
        super(status);
    }

    private int getFreeSpace() {
        return FREE_BYTE_XIO_READER;
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getBeanSize() {
        return super.getBeanSize() + 1 // reader number
                + 4 // xioId
                + getFreeSpace();
    }

    @Override
    public final void marshal(ByteStore b) {
        super.marshal(b);
        // The reader number comes before the id, and unmarshal reads them in that order.
        b.putByte(readerNumber);
        b.putInt(getXioId());
        b.move(getFreeSpace());
    }

    @Override
    public final void unmarshal(ByteStore b) {
        super.unmarshal(b);
        // Runs after the superclass part is read and before this bean's own fields.
        verifyStatus();
        // Taken as stored, with no check against MIN_READER_NUMBER.
        readerNumber = b.getByte();
        setXioId(b.getInt());
        b.move(getFreeSpace());
    }

    @Override
    protected final Status getVerifiedStatus(Status status) {
        // A null status is replaced by a fresh XioReaderStatus instead of being passed on for
        // verification.
        return status == null ? new XioReaderStatus() : StatusUtils.getVerifiedStatus(status);
    }

    @Override
    public String getClassName() {
        verifyStatus();
        return "axs.field.bridge.x1.XioReader";
    }

    public int getXioId() {
        return xioId;
    }

    public void setXioId(int xioId) {
        this.xioId = xioId;
    }

    @Override
    public String toString() {
        return "\n\t{" + XioReaderBean.class.getName() + ":[xioId=" + getXioId()
                + ",readerNumber=" + readerNumber
                + "]}" + super.toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        XioReaderBean clone = (XioReaderBean) super.cloneTemplate();
        clone.setXioId(getXioId());
        clone.readerNumber = readerNumber;
        return clone;
    }
}
