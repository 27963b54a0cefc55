/*
 * Builds the field set of a transaction request message and fills it from a stored Transaction, or
 * from a received text or byte message. The base constructor registers every field with its tag,
 * default and limits, and subclasses add their own fields after it. The Transaction constructor
 * copies card, reason, direction, time and location data, and takes control and open from an
 * explicit Result or else from the transaction. It then sorts each decoded payload entry into the
 * ticket, plate, photo, jpeg, pdf, zip or generic payload field. Id fields are copied only when
 * withIds is set.
 */
package axs.util.parsing;

import axs.db.Transaction;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.JpegFile;
import axs.util.PdfFile;
import axs.util.PlateStringType;
import axs.util.Result;
import axs.util.SysUtils;
import axs.util.UserImage;
import axs.util.ZipFile;

import java.io.UnsupportedEncodingException;

public class TransactionRequest extends ComplexType {

	/**
	 * Both flags are read once, when the class is initialised, and they decide whether the
	 * identifier-like string fields trim their values and replace spaces with underscores.
	 */
	protected final static boolean TRIM = SysUtils.is("transaction.request.trim");
	protected final static boolean NO_SPACES = SysUtils.is("transaction.request.no.spaces");

	/**
	 * The card length used by the no-argument constructor; the Transaction constructor uses the
	 * transaction's own cipher count instead.
	 */
	private final static int MAX_CARD_LENGTH = 40;
	private final static int MAX_PAYLOAD_LENGTH = 255;
	private final static int MAX_TICKET_LENGTH = 255;
	/**
	 * The character cap for the jpeg, pdf, zip and userPhoto fields; appending a file whose text
	 * would go past it is refused.
	 */
	private final static int MAX_FILE_LENGTH = 32*1024;
	
	private final static String USER		= "user";
	private final static String CARD		= "card";
	private final static String REQUEST		= "request";
	private final static String REASON		= "reason";
	private final static String ENTRY		= "entry";
	private final static String DATE		= "date";
	private final static String TYPE		= "type";
	private final static String TRANSIT		= "transit";
	private final static String TERMINAL	= "terminal";
	private final static String OPEN		= "open";
	private final static String CONTROL		= "control";
	private final static String PAYLOAD		= "payload";
	private final static String AC			= "ac";
	private final static String TA			= "ta";
	private final static String CANTEEN		= "canteen";
	private final static String TERMINAL_ID	= "terminalId";
	private final static String GATE_ID		= "gateId";
	private final static String NET_DEVICE_ID = "netDeviceId";
	private final static String RANGE_ID	= "rangeId";
	private final static String USER_ID		= "userId";
	private final static String FORMAT_ID	= "formatId";
	private final static String ARRIVAL_ZONE_ID	 = "arrivalZoneId";
	private final static String DEPARTURE_ZONE_ID = "departureZoneId";
	private final static String TICKET		= "ticket";
	private final static String GATE		= "gate";
	private final static String READER		= "reader";
	private final static String PLATE		= "plate";
	private final static String IDENTIFIER	= "identifier";
	private final static String USER_TYPE	= "userType";
	private final static String JPEG		= "jpeg";
	private final static String PDF			= "pdf";
	private final static String ZIP			= "zip";
	private final static String USER_PHOTO	= "userPhoto";
	private final static String ID_EMPLOY	= "idEmploy";
	private final static String ID_COMPANY	= "idCompany";
	private final static String ID_SUBJECT	= "idSubject";
	private final static String ID_SUB_COMPANY = "idSubCompany";
	private final static String COMPANY_ID	= "companyId";
	private final static String ASSEMBLY_POINT_ID = "assemblyPointId";

	public TransactionRequest() {
		// The string and byte-array constructors start from here, so parsed requests always use
		// this class's tag and the 40-digit card limit.
		this(tag(),MAX_CARD_LENGTH);
	}

	protected static String tag() {
		return "transaction_request";
	}
	
	/**
	 * Every getter below fetches its field through the same tag constants used here. Terminal,
	 * gate and reader default to "<UNDEF>" and are cut at 8 characters.
	 */
	public TransactionRequest(String tag, int cardLength) {
		super(tag);
		add(new StringType(USER,"",32));
		add(new StringType(IDENTIFIER,"",20));
		add(new NumericStringType(CARD,"",cardLength));
		add(new StringType(REQUEST,"",32));
		add(new IntType(REASON,0,0,99999));
		add(new BooleanType(ENTRY, false));
		add(new DateType(DATE));
		add(new IntType(TYPE,0,Integer.MIN_VALUE,Integer.MAX_VALUE));
		add(new StringType(TERMINAL,"<UNDEF>",8, TRIM, NO_SPACES));
		add(new StringType(GATE,"<UNDEF>",8, TRIM, NO_SPACES));
		add(new StringType(READER,"<UNDEF>",8, TRIM, NO_SPACES));
		add(new BooleanType(TRANSIT, false));
		add(new IntType(CONTROL,0,0,Short.MAX_VALUE));
		add(new BooleanType(OPEN, true));
		add(new StringType(PAYLOAD,"",MAX_PAYLOAD_LENGTH));
		add(new StringType(TICKET,"",MAX_TICKET_LENGTH));
		add(new StringType(PLATE,"",MAX_PAYLOAD_LENGTH, TRIM, NO_SPACES));
		add(new BooleanType(AC,false));
		add(new BooleanType(TA,false));
		add(new BooleanType(CANTEEN,false));
		add(new IntType(TERMINAL_ID,0,0,Integer.MAX_VALUE));
		add(new IntType(GATE_ID,0,0,Integer.MAX_VALUE));
		add(new IntType(NET_DEVICE_ID,0,0,Integer.MAX_VALUE));
		add(new IntType(RANGE_ID,0,0,Integer.MAX_VALUE));
		add(new IntType(USER_ID,0,0,Integer.MAX_VALUE));
		add(new IntType(FORMAT_ID,0,0,Byte.MAX_VALUE));
		add(new IntType(ARRIVAL_ZONE_ID,0,0,Integer.MAX_VALUE));
		add(new IntType(DEPARTURE_ZONE_ID,0,0,Integer.MAX_VALUE));
		add(new ByteType(USER_TYPE,(byte)0,(byte)0,Byte.MAX_VALUE));
		add(new StringType(JPEG,"",MAX_FILE_LENGTH));
		add(new StringType(PDF,"",MAX_FILE_LENGTH));
		add(new StringType(ZIP,"",MAX_FILE_LENGTH));
		add(new StringType(USER_PHOTO,"",MAX_FILE_LENGTH));
		add(new StringType(ID_EMPLOY,"",7, TRIM, NO_SPACES));
		add(new StringType(ID_COMPANY,"",6, TRIM, NO_SPACES));
		add(new StringType(ID_SUBJECT,"",16, TRIM, NO_SPACES));
		add(new StringType(ID_SUB_COMPANY,"",6, TRIM, NO_SPACES));
		add(new IntType(COMPANY_ID,0,0,Integer.MAX_VALUE));
		add(new IntType(ASSEMBLY_POINT_ID,0,0,Integer.MAX_VALUE));
	}
	
	public TransactionRequest(Transaction transaction, String terminal, Result result, boolean withIds) {
		// Passing "" for gate and reader replaces their "<UNDEF>" defaults with empty text, which
		// then counts as non-default and is written out; a null plate adds nothing.
		this(transaction, terminal,"","",null, result, withIds);
	}
	
	public TransactionRequest(Transaction transaction, String terminal, String gate, String reader, String plate, Result result, boolean withIds) {
		this(tag(), transaction,terminal,gate,reader,plate,result,withIds);
	}
	
	public TransactionRequest(String tag, Transaction transaction, String terminal, String gate, String reader, String plate, Result result, boolean withIds) {
		// The card field is sized from the transaction's cipher count before the clean card code
		// is written into it.
		this(tag, transaction.getCardcodeCyphers());
		getCard().setString(transaction.getCleanCardCode());
		getReason().set(transaction.getReasonCode());
		isEntry().set(transaction.isEntry());
		getDate().set(transaction.getTimeStamp());
		getType().set(0);
		getTerminal().setString(terminal);
		getGate().setString(gate);
		getReader().setString(reader);
		isTransit().set(transaction.isTransactionAc());
		// When a Result is given, it overrides the transaction's own outcome for both the control
		// code and the open flag.
		if (result==null) {
			getControl().set(transaction.getResult());
			isOpen().set(transaction.isAccessGranted());
		} else {
			getControl().set(result.getResult());
			isOpen().set(result.isPass());
		}
		// Each entry is tested against the branches in order and goes to the first match. Ticket
		// and plate use setString, so the last matching entry wins, while files and everything
		// else are appended as comma-separated items.
		ExtDbType[] types = ExtDbTypeUtils.fromByteArray(transaction.getPayload());
		for (int i=0;i<types.length;i++) {
			// type ids 40 and 44 carry ticket data
			if ((types[i].getUID()==40) || (types[i].getUID()==44)) {
				getTicket().setString(types[i]);
			} else if (types[i] instanceof PlateStringType) {
				getPlate().setString(types[i]);
			} else if (types[i] instanceof UserImage) {				
				getUserPhoto().append(types[i]);
			} else if (types[i] instanceof JpegFile) {				
				getJpeg().append(types[i]);
			} else if (types[i] instanceof PdfFile) {
				getPdf().append(types[i]);
			} else if (types[i] instanceof ZipFile) {
				getZip().append(types[i]);
			} else {
				getPayload().append(types[i]);
			}
		}
		// The plate argument is added only when its text is not already in the field: with "AB123"
		// stored, plate "AB123" changes nothing and plate "CD456" gives "AB123,CD456".
		if (!getPlate().contains(plate)) getPlate().append(plate);
		isAc().set(transaction.isTransactionAc());
		isTa().set(transaction.isTransactionTa());
		isCanteen().set(transaction.isTransactionCanteen());
		// Without withIds, the id fields keep their default of 0.
		if (withIds) {
			getTerminalId().set(transaction.getTerminalId());
			getGateId().set(transaction.getGateId());
			getNetDeviceId().set(transaction.getNetDeviceId());
			getRangeId().set(transaction.getRangeId());
			getUserId().set(transaction.getUserId());
			getFormatId().set(transaction.getFormatId());
			getArrivalZoneId().set(transaction.getArrivalZoneId());
			getDepartureId().set(transaction.getDepartureZoneId());			
		}
	}

	public TransactionRequest(TransactionRequest transactionRequest) {
		super(transactionRequest);
	}

	public TransactionRequest(byte[] buffer) throws UnsupportedEncodingException {
		this(HttpParsingUtils.getString(buffer));
	}

	public TransactionRequest(final String string) {
		// Parsing runs after this() has registered every field, so each known tag can be read from
		// the message.
		this();
		setFromMessage(string,0);
	}
	
	public StringType getUser() {
		return (StringType) get(USER);
	}
	
	public StringType getIdentifier() {
		return (StringType) get(IDENTIFIER);
	}
	
	public NumericStringType getCard() {
		return (NumericStringType) get(CARD);
	}
	
	public StringType getRequest() {
		return (StringType) get(REQUEST);
	}
	
	public IntType getReason() {
		return (IntType) get(REASON);
	}
	
	public BooleanType isEntry() {
		return (BooleanType) get(ENTRY);
	}

	public BooleanType isTransit() {
		return (BooleanType) get(TRANSIT);
	}
	
	public DateType getDate() {
		return (DateType) get(DATE);
	}
	
	public IntType getType() {
		return (IntType) get(TYPE);
	}

	public StringType getTerminal() {
		return (StringType) get(TERMINAL);
	}

	public StringType getGate() {
		return (StringType) get(GATE);
	}
	
	public StringType getReader() {
		return (StringType) get(READER);
	}

	public StringType getPlate() {
		return (StringType) get(PLATE);
	}
	
	public IntType getControl() {
		return (IntType) get(CONTROL);
	}
	
	public BooleanType isOpen() {
		return (BooleanType) get(OPEN);
	}

	public StringType getPayload() {
		return (StringType) get(PAYLOAD);
	}

	public StringType getTicket() {
		return (StringType) get(TICKET);
	}
	
	public BooleanType isAc() {
		return (BooleanType) get(AC);
	}
	
	public BooleanType isTa() {
		return (BooleanType) get(TA);
	}
	
	public BooleanType isCanteen() {
		return (BooleanType) get(CANTEEN);
	}
	
	public IntType getTerminalId() {
		return (IntType) get(TERMINAL_ID);
	}
	
	public IntType getGateId() {
		return (IntType) get(GATE_ID);
	}
	
	public IntType getNetDeviceId() {
		return (IntType) get(NET_DEVICE_ID);
	}
	
	public IntType getRangeId() {
		return (IntType) get(RANGE_ID);
	}
	
	public IntType getUserId() {
		return (IntType) get(USER_ID);
	}
	
	public IntType getArrivalZoneId() {
		return (IntType) get(ARRIVAL_ZONE_ID);
	}
	
	public IntType getDepartureId() {
		return (IntType) get(DEPARTURE_ZONE_ID);
	}
	
	public IntType getFormatId() {
		return (IntType) get(FORMAT_ID);
	}
	
	public ByteType getUserType() {
		return (ByteType) get(USER_TYPE);
	}
	
	public StringType getJpeg() {
		return (StringType) get(JPEG);
	}
	
	public StringType getZip() {
		return (StringType) get(ZIP);
	}
	
	public StringType getPdf() {
		return (StringType) get(PDF);
	}
	
	public StringType getUserPhoto() {
		return (StringType) get(USER_PHOTO);
	}
	
	public StringType getIdEmploy() {
		return (StringType) get(ID_EMPLOY);
	}
	
	public StringType getIdCompany() {
		return (StringType) get(ID_COMPANY);
	}
	
	public StringType getIdSubject() {
		return (StringType) get(ID_SUBJECT);
	}
	
	public StringType getIdSubCompany() {
		return (StringType) get(ID_SUB_COMPANY);
	}
	
	public IntType getCompanyId() {
		return (IntType) get(COMPANY_ID);
	}
	
	public IntType getAssemblyPointId() {
		return (IntType) get(ASSEMBLY_POINT_ID);
	}
	
	@Override
	public TransactionRequest clone() {
		return new TransactionRequest(this);
	}

}
