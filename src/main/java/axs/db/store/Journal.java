/*
 * A journal record stores a copy of another record together with the operation that changed it, a
 * modification time and a modifies count. Subclasses supply the related record through
 * getRelatedRecord, and the journal takes its name, size, secondary key and buffer content from
 * that record. The buffer layout is the parent's fields, then the related record's fields, then
 * the operation byte, the time long, the modifies int and a reserved gap. The key packs a journal
 * version and a related-record version into one long through makeKey; getJournalVersion and
 * getRelatedRecordVersion split it again.
 */
package axs.db.store;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.file.MethodUtils;

abstract public class Journal extends VersionedLongIdRecord {

    static public final byte OP_NONE = 0; // not a valid operation
    static public final byte OP_CREATE = 1;
    static public final byte OP_MODIFY = 2;
    static public final byte OP_DELETE = 3;

    /**
     * getJournalEntryKey returns this for a null entry.
     */
    static public final long JOURNAL_IS_EMPTY = 0L;

    /**
     * Starts as OP_NONE, so isValid stays false until setOperation receives a create, modify or
     * delete code.
     */
    private byte operation = OP_NONE;

    private long recordModificationTime = 0L;

    private int modifies = 0;

    public String [] getInvisibleProperties() {
        // Adds "id" to the parent's invisible properties.
        return TextUtils.merge( new String [] {"id"}, super.getInvisibleProperties() );
    }

    @Override
    public int getTableCode() {
        // This journal's own code is not a table index. The journalled table's code comes from
        // getRelatedTableCode.
        return -1;
    }

    @Override
    public String getVersion() {
        return "2.0";
    }

    @Override
    public boolean normallyClosed() {
        return false;
    }

    @Override
    public String getTableName() {
        return getRelatedTableName() + "-journal";
    }

    private int getFreeSpace() {
        // A 12-byte reserved gap: 8 for a long plus 4 for an int. fillBuffer and initFields both
        // skip over it, and getTotalFreeSpace adds it to the parent's gap.
        return Long.BYTES + Integer.BYTES;
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    protected boolean isCloneSecondaryKey() {
        return false;
    }

    @Override
    final public Comparable getSecondaryKey() {
        // Subclasses that return true from isCloneSecondaryKey get the key passed through
        // MethodUtils.orClone. Otherwise the related record's own key object is returned.
        return isCloneSecondaryKey() ? (Comparable)MethodUtils.orClone( getRelatedRecordKey() ) :
                                       getRelatedRecordKey();
    }

    @Override
    final public Comparable getSecondaryKeyFromByteStore(final ByteStore buffer) {
        // Seeks past the parent's fields to where fillBuffer writes the related record. Loading it
        // overwrites the journal's own related record before its key is read.
        buffer.seek( super.getRecordSize() );
        getRelatedRecord().initFields( buffer );
        return getSecondaryKey();
    }

    abstract public Record getRelatedRecord();

    public final int getRelatedTableCode() {
        return getRelatedRecord().getTableCode();
    }

    public final String getRelatedTableName() {
        return getRelatedRecord().getTableName();
    }

    protected final int getRelatedRecordSize() {
        return getRelatedRecord().getRecordSize();
    }

    public final Comparable getRelatedRecordKey() {
        return getRelatedRecord().getRecordKey();
    }

    public void setRelatedRecord(final Record relatedRecord) {
        // Does nothing for null or for the instance already held. Otherwise the held record
        // receives the argument's serialized content, so the journal keeps its own object.
        if ( relatedRecord == null || relatedRecord == getRelatedRecord() ) {
            return;
        }
        getRelatedRecord().fromByteStore( relatedRecord.toByteStore() );
    }

    @Override
    final public int getRecordSize() {
        return super.getRecordSize() + getRelatedRecordSize() + Byte.BYTES + Long.BYTES + getFreeSpace();
    }

    public void fillBuffer(final ByteStore buffer) {
        // initFields must read in exactly this order. Changing one method without the other would
        // shift every later field.
        super.fillBuffer(buffer);
        getRelatedRecord().fillBuffer(buffer);
        buffer.putByte( getOperation() );
        buffer.putLong( getRecordModificationTime() );
        buffer.putInt( getModifies() );
        buffer.move( getFreeSpace() );
    }

    public void initFields(final ByteStore buffer) {
        super.initFields(buffer);
        getRelatedRecord().initFields( buffer );
        setOperation( buffer.getByte() );
        setRecordModificationTime( buffer.getLong() );
        setModifies( buffer.getInt() );
        buffer.move( getFreeSpace() );
    }

    protected String getRelatedRecordKeyToString() {
        final Comparable key = getRelatedRecordKey();
        // Returns null when the related record has no key.
        return key == null ? null : key.toString();
    }

    public String toString() {
        return  TextUtils.getName(this) + "[id=" + toString(getId()) +
                ",version=" + getRecordVersion() +
                ",relRecKey=" + getRelatedRecordKeyToString() +
                ",relRecVer=" + getRelatedRecordVersion() +
                ",journalVer=" + getJournalVersion() +
                "," + operationToString( getOperation() ) +
                ",time=" + timeToString( getRecordModificationTime() ) +
                ",index=" + getFileIndex() +
                ",modifies=" + getModifies() +
                "]";
    }

    public void setKey(final int relatedRecordVersion, final int journalRecordVersion) {
        // The journal version is also stored as this record's version.
        setKey( makeKey(relatedRecordVersion, journalRecordVersion) );
        setRecordVersion( journalRecordVersion );
    }

    static public long makeKey(final int relatedRecordVersion, final int journalRecordVersion) {
        // The journal version goes in the half that getLeftInt reads back and the related version
        // in the half getRightInt reads back.
        return MathUtils.getLong(journalRecordVersion, relatedRecordVersion);
    }

    static public long getJournalEntryKey(final Journal entry) {
        return entry == null ? JOURNAL_IS_EMPTY : entry.getKey();
    }

    static public int getRelatedRecordVersion(final long key) {
        return MathUtils.getRightInt(key);
    }

    static public int getJournalVersion(final long key) {
        return MathUtils.getLeftInt(key);
    }

    public int getRelatedRecordVersion() {
        // Treats getId() as a key built by makeKey.
        return getRelatedRecordVersion( getId() );
    }

    public int getJournalVersion() {
        return getJournalVersion( getId() );
    }

    public byte getOperation() {
        return operation;
    }

    public void setOperation(final byte operation) {
        // Any other value, including OP_NONE, is ignored and the previous operation kept. So
        // initFields reading a 0 byte leaves the earlier operation in place.
        if ( operation == OP_CREATE || operation == OP_MODIFY || operation == OP_DELETE ) {
            this.operation = operation;
        }
    }

    public boolean isValid() {
        return operation == OP_CREATE || operation == OP_MODIFY || operation == OP_DELETE;
    }

    public long getRecordModificationTime() {
        return recordModificationTime;
    }

    public void setRecordModificationTime(long recordModificationTime) {
        this.recordModificationTime = recordModificationTime;
    }

    static public void fill(
      final Journal   journal,
      final int       relatedRecordVersion,
      final int       journalVersion,
      final Record    relatedRecord,
      final byte      operation,
      final long      modificationTime) {
        // The key is set before the related record is copied, and both the file and the record
        // modification times get the same value.
        journal.setKey( relatedRecordVersion, journalVersion );
        journal.setRelatedRecord(relatedRecord);
        journal.setOperation(operation);
        journal.setFileModificationTime(modificationTime);
        journal.setRecordModificationTime(modificationTime);
    }

    static public String operationToString(final int operation) {
        // Looks the code up in OperationIterator.OPERATIONS, whose entries 0 to 3 match OP_NONE to
        // OP_DELETE.
        return TextUtils.getString(OperationIterator.OPERATIONS, operation);
    }

    static public String getOperationToString(final Record oldRecord, final Record newRecord) {
        return operationToString(getOperation(oldRecord, newRecord));
    }

    static public int getOperation(final Record oldRecord, final Record newRecord) {
        // null/null gives OP_NONE, null/new gives OP_CREATE, old/null gives OP_DELETE, and old/new
        // gives OP_MODIFY.
        if ( oldRecord == null ) {
            return newRecord == null ? OP_NONE : OP_CREATE;
        } else {
            return newRecord == null ? OP_DELETE : OP_MODIFY;
        }
    }

    public int getModifies() {
        return modifies;
    }

    public void setModifies(int modifies) {
        this.modifies = modifies;
    }

}
