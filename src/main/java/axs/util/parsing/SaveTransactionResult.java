/*
 * Wraps one integer result code in a "save_transaction_result" message, where 0 means ok, 1 means
 * resend and 2 means drop, with a test method and a set method for each. The string and byte-array
 * constructors build the empty field first and then fill it from the message.
 */
package axs.util.parsing;

import java.io.UnsupportedEncodingException;

public class SaveTransactionResult extends ComplexType {
	
	private static final String RESULT = "result";

	public SaveTransactionResult(){
		super("save_transaction_result");
		// The code is held in an IntType limited to 0..32767 that starts at 0, so a new result
		// reads as ok until it is changed.
		add(new IntType(RESULT,0,0,Short.MAX_VALUE));
	}
	
	public SaveTransactionResult(SaveTransactionResult saveTransactionResult) {
		super(saveTransactionResult);
	}

	public SaveTransactionResult(byte[] buffer) throws UnsupportedEncodingException {
		this(HttpParsingUtils.getString(buffer));
	}

	public SaveTransactionResult(final String string) {
		this();
		setFromMessage(string,0);
	}
	
	public IntType getResult() {
		return (IntType) get(RESULT);
	}
	
	public boolean isOk() {
		return getResult().getInt()==0;
	}
	
	public boolean isToResend() {
		return getResult().getInt()==1;
	}
	
	public boolean isToDrop() {
		return getResult().getInt()==2;
	}
	
	public void setOk() {
		getResult().set(0);
	}
	
	public void setToResend() {
		getResult().set(1);
	}
	
	public void setToDrop() {
		getResult().set(2);
	}
	
	@Override
	public SaveTransactionResult clone() {
		return new SaveTransactionResult(this);
	}
	
	public static SaveTransactionResult toDrop() {
		SaveTransactionResult drop = new SaveTransactionResult();
		drop.setToDrop();
		return drop;
	}
}
