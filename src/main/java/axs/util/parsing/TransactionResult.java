/*
 * Holds the fields of a "transaction_result" message: screen, print, HTML, note, ticket-code and
 * jpeg strings, the save, open, beep, timeout, relay, control and user id values. The string
 * constructors first register every field with its default through the no-argument constructor,
 * then fill them from the message text with setFromMessage. The byte array constructor turns the
 * bytes into text first. getResult turns the control and open fields into a Result that points
 * back to this object. addToPayload copies the non-empty ticket code, note and jpeg into a
 * Transaction's payload.
 */
package axs.util.parsing;

import axs.db.Transaction;
import axs.util.JpegFile;
import axs.util.MathUtils;
import axs.util.Result;
import axs.util.TicketCodeStringType;

import java.io.UnsupportedEncodingException;

public class TransactionResult extends ComplexType {
	private static final int MAX_SCREEN_LENGTH = 255;
	private static final int MAX_PRINT_LENGTH = 255;
	private static final int MAX_HTML_LENGTH = 1024;
	private static final int MAX_NOTE_LENGTH = 255;
	private static final int MAX_TICKET_LENGTH = 255;
	/**
	 * 32*1024 = 32768 is the jpeg field's length limit; the field holds the image as text, and
	 * addToPayload turns it back into bytes.
	 */
	private static final int MAX_FILE_LENGTH = 32*1024;
	private static final String SCREEN = "screen";
	private static final String SAVE = "save";
	private static final String BEEP = "beep";
	private static final String TIMEOUT = "timeout";
	private static final String RELE[] = { "rele1", "rele2" };
	private static final String CONTROL = "control";
	private static final String OPEN = "open";
	private static final String PRINT = "print";
	private static final String TICKETCODE = "ticketcode";
	private static final String SCREEN_HTML = "screenhtml";
	private static final String USER_ID = "userId";
	private static final String NOTE = "note";
	private static final String JPEG = "jpeg";
	/**
	 * Fields must be registered here before setFromMessage runs, so the copy and parsing
	 * constructors start from this one. Each string field gets its MAX_* constant as its limit.
	 */
	public TransactionResult() {
		super("transaction_result");
		add(new StringType(SCREEN, "", MAX_SCREEN_LENGTH));
		add(new BooleanType(SAVE, true));
		add(new IntType(BEEP, 0, 0, 9));
		add(new IntType(TIMEOUT, 3000, 0, 5000));
		add(new IntType(RELE[0], 0, 0, 5000));
		add(new IntType(RELE[1], 0, 0, 5000));
		// The upper bound Short.MAX_VALUE matches getResult, which narrows control to a short.
		add(new IntType(CONTROL, 0, 0, Short.MAX_VALUE));
		add(new BooleanType(OPEN, true));
		add(new StringType(PRINT, "", MAX_PRINT_LENGTH));
		add(new StringType(TICKETCODE, "", MAX_TICKET_LENGTH));
		add(new StringType(SCREEN_HTML, "", MAX_HTML_LENGTH));
		add(new IntType(USER_ID, 0, 0, Integer.MAX_VALUE));
		add(new StringType(NOTE, "", MAX_NOTE_LENGTH));
		add(new StringType(JPEG, "", MAX_FILE_LENGTH));
	}

	public TransactionResult(TransactionResult that) { super(that); }
	
	/**
	 * HttpParsingUtils.getString turns the bytes into text and may throw
	 * UnsupportedEncodingException, which passes straight to the caller.
	 */
	public TransactionResult(byte[] data) throws UnsupportedEncodingException {
		this(HttpParsingUtils.getString(data));
	}
	
	public TransactionResult(String data) {
		this();
		setFromMessage(data, 0);
	}

	public StringType getScreen() { return (StringType)get(SCREEN); }
	public BooleanType isSave() { return (BooleanType)get(SAVE); }
	public IntType getBeep() { return (IntType)get(BEEP); }
	public IntType getTimeout() { return (IntType)get(TIMEOUT); }
	public Result getResult() {
		// Only control 0 with open true gives a clone of the shared GRANTED result, so
		// setTransactionResult below never changes the shared instance. Any other pair builds a
		// new Result: control 7 with open true gives Result(7, true), and control 0 with open
		// false gives Result(0, false).
		Result r = (getControl().getInt() == 0 &&  isOpen().getBoolean())?(Result)Result.GRANTED.clone():new Result(MathUtils.getShort(getControl().getInt()), isOpen().getBoolean());
		r.setTransactionResult(this);
		return r;
	}
	public IntType getRele(int index) {
		// Relay numbers are 1-based: 1 maps to "rele1" and 2 to "rele2". 0, negative values and
		// anything above 2 return null, so callers must check for null.
		return index < 1 || index > RELE.length ? null : (IntType)(get(RELE[index - 1]));
	}
	public IntType getControl() { return (IntType)get(CONTROL); }
	public BooleanType isOpen() { return (BooleanType)get(OPEN); }
	public StringType getPrint() { return (StringType)get(PRINT); }
	public StringType getTicketCode() { return (StringType)get(TICKETCODE); }

	@Override
	public TransactionResult clone() {
		return new TransactionResult(this);
	}

	public void addToPayload(Transaction transaction) throws IllegalArgumentException {
		// A null transaction is ignored without error; each field below is added only when its
		// string is non-empty.
		if (transaction == null)
			return;
		if (getTicketCode().getString().length() > 0)
			transaction.addToPayload(new TicketCodeStringType(getTicketCode().getString()));
		if (getNote().getString().length() > 0)
			transaction.addToPayload(new axs.util.StringType(getNote().getString()));
		if (getJpeg().getString().length() > 0) {
			JpegFile file = new JpegFile();
			// StringType.toArray turns the jpeg text back into bytes before they go into the
			// JpegFile.
			file.setFile(StringType.toArray(getJpeg().getString()));
			transaction.addToPayload(file);
		}
	}
	public StringType getNote() { return (StringType)get(NOTE); }
	public StringType getJpeg() { return (StringType)get(JPEG); }
	public StringType getScreenHtml() { return (StringType)get(SCREEN_HTML); }
	
	public IntType getUserId() { return (IntType)get(USER_ID); }
}
