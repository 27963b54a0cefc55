/*
 * Extends the transaction request message with five more fields: a performed flag, an anomaly
 * byte, by-range and under-duress flags, and a free-text note. Each constructor first lets the
 * parent build its fields and then registers the extra ones through addComplexType, so the getters
 * find them by tag. The constructor that takes a Transaction copies the flags and the anomaly from
 * it, then builds the note by joining the string entries decoded from its payload.
 */
package axs.util.parsing;

import axs.db.Transaction;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.Result;

import java.io.UnsupportedEncodingException;

public class SaveTransactionRequest extends TransactionRequest {
	
	private final static String PERFORMED	= "performed";
	private final static String ANOMALY		= "anomaly";
	private final static String BYRANGE		= "byRange";
	private final static String UNDERDURESS	= "underDuress";
	private final static String NOTE		= "note";

	public SaveTransactionRequest() {
		addComplexType();
	}
	
	/**
	 * Because this method is static, the class named at the call site decides which tag() runs.
	 * The super(tag(),...) calls here pass "save_transaction_request", while parent constructors
	 * that call tag() themselves get the parent's tag.
	 */
	protected static String tag() {
		return "save_transaction_request";
	}

	public SaveTransactionRequest(int cardLength) {
		super(tag(),cardLength);
		addComplexType();
	}

	public SaveTransactionRequest(Transaction transaction, String terminal, String gate, String reader, String plate, Result result, boolean withIds) {
		super(tag(),transaction,terminal,gate,reader,plate,result,withIds);
		addComplexType();
		// These values are set after addComplexType, so each getter resolves to a field that has
		// just been added.
		isPerformed().set(transaction.isTransactionPerformed());
		getAnomaly().set(transaction.getParsingAnomaly());
		isByRange().set(transaction.isTransactionByRange());
		isUnderDuress().set(transaction.isTransactionUnderDuress());
		concat(getNote(),transaction.getPayload());
	}

	/**
	 * Performed defaults to true and anomaly is a byte limited to 0..127. The note is capped at
	 * 255 characters and follows the shared TRIM and NO_SPACES settings.
	 */
	private void addComplexType() {
		add(new BooleanType(PERFORMED, true));
		add(new ByteType(ANOMALY,(byte)0,(byte)0,Byte.MAX_VALUE));
		add(new BooleanType(BYRANGE, false));
		add(new BooleanType(UNDERDURESS, false));
		add(new StringType(NOTE, "", 255, TRIM, NO_SPACES));
	}

	public SaveTransactionRequest(SaveTransactionRequest saveTransactionRequest) {
		super(saveTransactionRequest);
		addComplexType();
	}

	public SaveTransactionRequest(byte[] buffer) throws UnsupportedEncodingException {
		super(buffer);
		addComplexType();
	}

	public SaveTransactionRequest(final String string) {
		super(string);
		addComplexType();
	}

	public BooleanType isPerformed() {
		return (BooleanType) get(PERFORMED);
	}
	
	public ByteType getAnomaly() {
		return (ByteType) get(ANOMALY);
	}

	public BooleanType isByRange() {
		return (BooleanType) get(BYRANGE);
	}

	public BooleanType isUnderDuress() {
		return (BooleanType) get(UNDERDURESS);
	}
	
	public StringType getNote() {
		return (StringType) get(NOTE);
	}
	
	// Appends every non-empty string entry (type 17) of the payload to dest, space separated.
	public static void concat(StringType dest, byte[] definedExtDbTypes) {
		if (dest==null) return;
		ExtDbType[] types = ExtDbTypeUtils.fromByteArray(definedExtDbTypes);
		for (ExtDbType type:types) if (ExtDbTypeUtils.is(type, 17)) {
			axs.util.StringType string = (axs.util.StringType)type;
			if (!string.isEmpty()) {
				// The space separator is added only when dest already holds text, so entries "A"
				// and "B" written into an empty note give "A B". Each concat call re-applies the
				// field's trimming, space replacement and 255 cap, so the final text also depends
				// on TRIM and NO_SPACES.
				if (!dest.isEmpty()) dest.concat(" ");
				dest.concat(string.getString());
			}
		}
	}
}
