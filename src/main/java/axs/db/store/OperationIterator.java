/*
 * LastIterator that can ask for a next element by operation. Its constants repeat Journal's codes,
 * and OPERATIONS names them by index.
 */
package axs.db.store;

public interface OperationIterator extends LastIterator {

    static final byte OP_NONE = Journal.OP_NONE; // not a valid operation
    static final byte OP_CREATE = Journal.OP_CREATE;
    static final byte OP_MODIFY = Journal.OP_MODIFY;
    static final byte OP_DELETE = Journal.OP_DELETE;

    static final String [] OPERATIONS = {"OP-NONE", "OP-CREATE", "OP-MODIFY", "OP-DELETE", };

    boolean hasNext(final byte operation);

}
