/*
 * Wraps a TransactionMask and serializes only its transaction type, as a single byte.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TransactionMask;

public class TransactionMaskType extends ExternalizableDbType {
    static final long serialVersionUID = 1770812231988353755L;
    
    public static final int SIZE=1;
    
    private TransactionMask transactionMask = new TransactionMask();
    
    public TransactionMask getTransactionMask() {
        return transactionMask;
    }
    
    @Override
    public int getSize(){
        // The size comes from the mask object, while copyTo and set move exactly one byte through
        // putByte/getByte, the count that SIZE declares.
        return getTransactionMask().getSize();
    }
    
    @Override
    public void copyTo (ByteStore bs) {
        bs.putByte(getTransactionMask().getTransactionType());
    }

    @Override
    public void set (ByteStore bs) {
        getTransactionMask().setTransactionType(bs.getByte());
    } 
    
    @Override
    public String toString() {
        return getTransactionMask().toString();
    }

    @Override
    public final byte getUID() {
        return 14;
    }
}
