/*
 * Holds a status string and a transaction string, stored in fixed widths of 32 and 64 bytes, and
 * decodes fields from fixed character positions in the transaction. Position 3 holds the direction
 * code ('0' entry, '1' exit, '2' reason), positions 6 to 15 hold five two-digit numbers for the
 * date-time, and everything from 16 on is the code. The default constructor leaves both strings
 * null, so the decoding methods need a transaction set first.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.ExternalizableDbType;

public class TransactionParameters extends ExternalizableDbType {
    static final long serialVersionUID = 7617724009191907660L;
    public static final int BASE_YEAR=1980;
    
    private static final int STATUS_LENGTH=32;
    private static final int TRANSACTION_LENGTH=64;
    
    /**
     * 96 bytes per record; getByteStore sizes buffers as a multiple of this.
     */
    public static final int DATA_SIZE=STATUS_LENGTH+TRANSACTION_LENGTH;
    private static final int VERSUS=3;
    private static final int CODE=16;
    
    private String status;
    private String transaction;

    public TransactionParameters(){
        this(null,null);
    }    
    
    public TransactionParameters(String status,String transaction){
        set(status,transaction);
    }    
    
    public void set(String status,String transaction) {
        setStatus(status);
        setTransaction(transaction);
    }
    
    public String getStatus() {
        return status;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }
    
    public boolean isEntry() {
        return getTransactionCode()=='0';
    }
    
    public boolean isExit() {
        return getTransactionCode()=='1';
    }

    public boolean isReason() {
        return getTransactionCode()=='2';
    }    
    
    public char getTransactionCode(){
        return getTransaction().charAt(VERSUS);        
    }
    
    public boolean isValidCode() {
        char c=getTransactionCode();
        return(c=='0')||(c=='1')||(c=='2');
    }
    
    public DateTime getDateTime(){
        // Pairs 6-7, 8-9, 10-11, 12-13 and 14-15 become the first five DateTime arguments, the
        // first one offset by BASE_YEAR; seconds are always 0. For example, '1','2' at positions
        // 6-7 add 12 to BASE_YEAR.
        return new DateTime(BASE_YEAR+getNumber(6,7),getNumber(8,9),getNumber(10,11),getNumber(12,13),getNumber(14,15),0);
    }
    
    /**
     * The first index gives the tens digit and the second the units: characters '4','2' give
     * 4*10+2 = 42.
     */
    private int getNumber(int lsn,int msn){
        return getNumber(getTransaction().charAt(lsn))*10+getNumber(getTransaction().charAt(msn));
    }
    
    /**
     * Subtracts '0' (48) without checking, so a non-digit produces a number outside 0 to 9.
     */
    private int getNumber(char c){
        return c-48;
    }
    
    public String getCode(){
        return getTransaction().substring(CODE);
    }
    
    @Override
    public String toString() {
        // Checks REASON first and then ENTRY; any other code, valid or not, is labelled EXIT, and
        // INVALID-CODE marks the difference.
        return "["+(getDateTime().getDateTime())+","+getCode()+","+(isReason()?"REASON":((isEntry()?"ENTRY":"EXIT")))+","+(isValidCode()?"OK":"INVALID-CODE")+"]";        
    }
    
    @Override
    public int getSize(){
        return DATA_SIZE;
    }
    
    @Override
    public final byte getUID(){
        return 19;
    }
    
    @Override
    public void copyTo(ByteStore store){
        store.putByteString(getStatus(),STATUS_LENGTH);
        store.putByteString(getTransaction(),TRANSACTION_LENGTH);
    }
    
    @Override
    public void set(ByteStore store){
        setStatus(store.getByteString(STATUS_LENGTH));
        setTransaction(store.getByteString(TRANSACTION_LENGTH));
    }
    
    public static ByteStore getByteStore(int size){
        return new ByteStore(size*DATA_SIZE);
    }
}
