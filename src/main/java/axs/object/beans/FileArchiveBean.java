/*
 * Describes a file by name, path, size, CRC and target list, split into a fixed binary block and
 * an extended payload. marshal and unmarshal handle the fixed fields (category id, size, wsm id,
 * target type, reader type, last-modified and 2 reserved bytes) in one order. marshalExtended and
 * unmarshalExtended store name, path, CRC, the targets and the signature as tagged entries. Most
 * file fields live in a TransferFileProperties object that the accessors delegate to, while path,
 * category and targets are held directly.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.FileArchiveCategory;

import com.google.common.hash.HashCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class define fileArchive object
 ********************
 **** !! WARNING !! ****
 ******* EDIT CLONE when you add field
 *****************************************
 */
public class FileArchiveBean extends BaseVersionedBean {
    static final long serialVersionUID = 8764113846137997292L;
    /**
     * Bytes per serialized target: a 2-byte type followed by a 4-byte id.
     */
    private static final int TARGET_DIM = 6;
    private static final int FREE_SPACE = 2;

    /**
     * Backs file name, size, CRC, last-modified, wsm id, signature, target type and reader type;
     * the accessors below read and write through it.
     */
    private TransferFileProperties fileProp = new TransferFileProperties();

    private String path;
    /**
     * Defaults to GENERIC_FILE and is kept non-null by its setter.
     */
    private FileArchiveCategory fileCategory = FileArchiveCategory.GENERIC_FILE;

    private FileArchiveTargetItem[] targets = new FileArchiveTargetItem[0];

    @Override
    public short getType() {
        return (short) 0xA1;
    }


    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        FileArchiveBean clone = (FileArchiveBean) super.cloneTemplate();
        clone.setPath(getPath());
        clone.setFileCategory(getFileCategory());
        // The enabled state comes from the parent and is copied here along with the delegated file
        // properties.
        clone.setEnabled(isEnabled());
        clone.setFileSize(getFileSize());
        clone.setCrc(getCrc());
        clone.setLastModified(getLastModified());
        // Array clone is shallow: the copy gets its own array but shares the target item objects.
        clone.setTargets(getTargets().clone());
        clone.setWsmId(getWsmId());
        clone.setSignature(getSignature());
        clone.setTargetType(getTargetType());
        clone.setTypeOfReader(getTypeOfReader());
        return clone;
    }
    
    private int getFreeSpace() {
        return FREE_SPACE;
    }

    @Override
    public int getBeanSize() {
        // Must equal the bytes written by marshal: 4+8+4+2+1+8+2 = 29 bytes beyond the parent's
        // size.
        return super.getBeanSize()
                + 4 /* fileCategory */
                + 8 /* fileSize */
                + 4 /* wsmId */
                + 2 /* targetType */
                + 1 /* typeOfReader */
                + 8 /* lastModified */
                + getFreeSpace()
                ;
    }

    public void marshal(ByteStore bs) {
        super.marshal(bs);

        // Field order here is the wire layout; unmarshal reads the same sequence and getBeanSize
        // sums the same widths.
        bs.putInt(getFileCategory().getId());
        bs.putLong(getFileSize());
        bs.putInt(getWsmId());
        bs.putShort(getTargetType());
        bs.putByte(getTypeOfReader());
        bs.putLong(getLastModified());
        bs.move(getFreeSpace());
    }

    @Override
    protected void marshalExtended(ExtendedPayload.Marshaller marshaller) {
        super.marshalExtended(marshaller);
        // Extended entries are tagged by magic number, and unmarshalExtended fetches the same
        // tags.
        marshaller.putString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_NAME, getFileName());
        marshaller.putString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_PATH, getPath());
        marshaller.putHashCode(ExtendedPayload.MagicNumber.FILE_ARCHIVE_CRC, getCrc());

        // trim of null targets
        cleanNullTargets();
        // Nulls are removed first because writeTarget dereferences each entry and the section
        // length comes from the array length; e.g. 3 targets give an 18-byte section.
        marshalTargets(marshaller.newSection(ExtendedPayload.MagicNumber.FILE_ARCHIVE_TARGETS, getTargets().length * TARGET_DIM));
        marshaller.putString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_SIGNATURE, getSignature());
    }

    public void unmarshal(ByteStore bs) {
        super.unmarshal(bs);

        // A category id is mapped back through byId, and setFileCategory turns a null result into
        // GENERIC_FILE.
        setFileCategory(FileArchiveCategory.byId(bs.getInt()));
        setFileSize(bs.getLong());
        setWsmId(bs.getInt());
        setTargetType(bs.getShort());
        setTypeOfReader(bs.getByte());
        setLastModified(bs.getLong());
        // Skips the same 2 reserved bytes marshal leaves, keeping the read position aligned for
        // anything after.
        bs.move(getFreeSpace());
    }

    @Override
    protected void unmarshalExtended(ExtendedPayload.Unmarshaller unmarshaller) {
        super.unmarshalExtended(unmarshaller);
        setFileName(unmarshaller.getString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_NAME));
        setPath(unmarshaller.getString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_PATH));
        setCrc(unmarshaller.getHashCode(ExtendedPayload.MagicNumber.FILE_ARCHIVE_CRC));

        // The section's byte count determines how many targets are rebuilt.
        unmarshalTargets(unmarshaller.getSection(ExtendedPayload.MagicNumber.FILE_ARCHIVE_TARGETS));
        setSignature(unmarshaller.getString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_SIGNATURE));
    }

    private void marshalTargets(ByteStore bs) {
        int size = getTargets().length;
        for (int index = 0; index < size; index++) {
            // Each target is written as a short type then an int id, matching readTarget.
            writeTarget(bs, getTargets()[index]);
        }
    }

    private void writeTarget(ByteStore bs, FileArchiveTargetItem target) {
        bs.putShort(target.getTargetType());
        bs.putInt(target.getTargetId());
    }

    private void unmarshalTargets(ByteStore bs) {
        // Integer division drops any incomplete trailing record: 20 available bytes give 3
        // targets, and the last 2 bytes are not read.
        int size = bs.available() / TARGET_DIM;
        FileArchiveTargetItem[] targetItems = new FileArchiveTargetItem[size];
        for (int index = 0; index < size; index++) {
            targetItems[index] = new FileArchiveTargetItem();
            readTarget(bs, targetItems[index]);
        }
        // Replaces the whole target array; a zero-length section yields an empty array.
        setTargets(targetItems);
    }

    private void readTarget(ByteStore bs, FileArchiveTargetItem target) {
        target.setTargetType(bs.getShort());
        target.setTargetId(bs.getInt());
    }

    private void cleanNullTargets() {
        // Builds a compacted copy only when at least one null was found, so an array with no nulls
        // is kept as is.
        List<FileArchiveTargetItem> cleaned = new ArrayList<>(this.targets.length);
        for (FileArchiveTargetItem target : this.targets) {
            if (target != null) {
                cleaned.add(target);
            }
        }
        if (cleaned.size() < this.targets.length) {
            this.targets = cleaned.toArray(new FileArchiveTargetItem[cleaned.size()]);
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileProp.getFileName();
    }

    public void setFileName(String filename) {
        fileProp.setFileName(filename);
    }

    public long getFileSize() {
        return fileProp.getFileSize();
    }

    public void setFileSize(long fileSize) {
        fileProp.setFileSize(fileSize);
    }

    public HashCode getCrc() {
        return fileProp.getFileCrc();
    }

    public void setCrc(HashCode crc) {
        fileProp.setFileCrc(crc);
    }

    public long getLastModified() {
        return fileProp.getLastModified();
    }

    public void setLastModified(long lastModified) {
        fileProp.setLastModified(lastModified);
    }

    public FileArchiveTargetItem[] getTargets() {
        return targets;
    }

    public void setTargets(FileArchiveTargetItem[] targets) {
        // Null becomes an empty array, so length checks and marshalling never hit null.
        this.targets = (targets != null ? targets : new FileArchiveTargetItem[0]);
    }

    public int getWsmId() {
        return fileProp.getWsmId();
    }

    public void setWsmId(int wsmId) {
        fileProp.setWsmId(wsmId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Lists this class's fields, then appends the parent's toString.
        builder.append("\n\t{")
               .append(this.getClass().getName())
               .append(",path=").append(getPath())
               .append(",fileCategory=").append(getFileCategory())
               .append(",enabled=").append(isEnabled())
               .append(",fileSize=").append(getFileSize())
               .append(",crc=").append(getCrc())
               .append(",targets=").append(Arrays.toString(getTargets()))
               .append(",wsmId=").append(getWsmId())
               .append(",signature=").append(getSignature())
               .append(",targetType=").append(getTargetType())
               .append(",typeOfReader=").append(getTypeOfReader())
               .append("]}")
               .append(super.toString())
               ;
        return builder.toString();
    }

    public String getSignature() {
        return fileProp.getSignature();
    }

    public void setSignature(String signature) {
        fileProp.setSignature(signature);
    }

    public short getTargetType() {
        return fileProp.getTargetType();
    }

    public void setTargetType(short targetType) {
        fileProp.setTargetType(targetType);
    }

    public byte getTypeOfReader() {
        return fileProp.getTypeOfReader();
    }

    public void setTypeOfReader(byte typeOfReader) {
        fileProp.setTypeOfReader(typeOfReader);
    }

    public TransferFileProperties getFileProp() {
        return fileProp;
    }

    public void setFileProp(TransferFileProperties fileProp) {
        // Null is replaced with a fresh TransferFileProperties, so the delegating accessors never
        // dereference null.
        this.fileProp = (fileProp != null ? fileProp : new TransferFileProperties());
    }

    /**
     * @return the fileCategory
     */
    public FileArchiveCategory getFileCategory() {
        return fileCategory;
    }

    /**
     * @param fileCategory the fileCategory to set
     */
    public void setFileCategory(FileArchiveCategory fileCategory) {
        this.fileCategory = (fileCategory != null ? fileCategory : FileArchiveCategory.GENERIC_FILE);
    }

}
