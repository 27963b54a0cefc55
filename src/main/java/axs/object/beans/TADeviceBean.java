/*
 * Holds a legacy device's idle message, granted and failure layouts, periodic transaction timer
 * and port, and serializes them through the inherited extended byte store. marshallExtended and
 * unmarshallExtended walk the same fixed sequence: idle message, granted layout, failure layout,
 * timer settings, port, then a reserved gap. After the gap, the space still available is recorded
 * as free. Setters guard ranges: an out-of-range port is ignored and a short timer tick is raised.
 * getAddress clamps the stored address into the getMinAddress..getMaxAddress range (1..31 here).
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.ExtDbTypeUtils;
import axs.util.PeriodicalTimerSettings;
import axs.util.TextUtils;

public abstract class TADeviceBean extends LegacyDeviceBean {
	static final long serialVersionUID = -8972762784659720362L;

	public static final int PORT_MIN = 1000;
	public static final int PORT_DEF = 3000;
	public static final int PORT_MAX = 65534;

	public static final byte MIN_ADDRESS = 1;
	public static final byte MAX_ADDRESS = 31;

	/**
	 * Bytes skipped after the port on both write and read, so the two sides stay aligned and free
	 * is measured past this gap.
	 */
	private static final int RESERVED = 1009;

	public static final int IDLE_MESSAGE_LEN_MIN = 20;
	public static final int IDLE_MESSAGE_LEN_MAX = 200;
	/**
	 * Fixed width for each layout string in the extended block: 5 * 16 = 80.
	 */
	public static final int LAYOUT_SIZE = 5 * 16;

	private static final String EMPTY_FAILURE = "%a";
	private static final String EMPTY_GRANTED = "%c %v %d";

	/**
	 * Space left in the extended store after the reserved gap; it is recomputed on every marshall
	 * or unmarshall and appears only in toString.
	 */
	private int free;

	private String idleMessage = "";

	private String failureLayout = EMPTY_FAILURE;
	private String grantedLayout = EMPTY_GRANTED;

	/**
	 * Lower bound for the transaction timer tick: 10 * 1000 = 10000. setTransactionSettings raises
	 * any smaller tick to this value.
	 */
	private final static long MIN_TRAN_PERIOD = 10 * 1000;
	/**
	 * Final and owned by this bean: setTransactionSettings copies values into this instance rather
	 * than replacing it.
	 */
	private final PeriodicalTimerSettings transactionSettings = new PeriodicalTimerSettings(0, 0, 0, MIN_TRAN_PERIOD);

	protected int port = PORT_DEF;

	public TADeviceBean() {
		this(null);
	}

	/**
	 * Sets device defaults after the parent constructor: address 1, reader type 0, extended data
	 * sent on real-time transactions, and out-of-order sending off.
	 */
	protected TADeviceBean(final Status status) {
		super(status);

		setAddress((byte) 1);
		setReaderType((byte) 0);
		setExtendedDataOnRealtimeTransaction(true);
		setSendOutOfOrder(false);
	}

	@Override
	protected void marshallExtended() {
		// Writing must start at offset 0 so each field lands where unmarshallExtended expects it.
		extended.rewind();

		// The widths 200, 80 and 80 must match the widths unmarshallExtended reads with, or every
		// later field would be read from the wrong offset.
		extended.putString(getIdleMessage(), IDLE_MESSAGE_LEN_MAX);
		extended.putString(getGrantedLayout(), LAYOUT_SIZE);
		extended.putString(getFailureLayout(), LAYOUT_SIZE);

		transactionSettings.copyTo(extended);
		extended.putInt(getPort());

		// The gap is skipped before measuring, so free counts only the bytes beyond the reserved
		// area.
		extended.move(RESERVED);
		setFree(extended.available());
	}

	@Override
	protected void unmarshallExtended() {
		extended.rewind();

		setIdleMessage(extended.getString(IDLE_MESSAGE_LEN_MAX));
		setGrantedLayout(extended.getString(LAYOUT_SIZE));
		setFailureLayout(extended.getString(LAYOUT_SIZE));

		// Reads the timer fields in the same order copyTo wrote them during marshalling.
		transactionSettings.set(extended);
		// A stored port outside 1000..65534 is dropped by setPort, leaving the previous port in
		// place.
		setPort(extended.getInt());

		extended.move(RESERVED);
		setFree(extended.available());
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("\n");

		builder.append("\t{").append(TADeviceBean.class.getName()).append(":");

		builder.append('[');

		builder.append("sireneCfg=").append(getSirene()).append(",");
		builder.append("functionKeys=").append(ArrayUtils.printArray(getFunctions(), ",")).append(",");
		builder.append("free=").append(getFree()).append(",");
		builder.append("idleMessage=").append(getIdleMessage()).append(",");
		builder.append("grantedLayout=").append(getGrantedLayout()).append(",");
		builder.append("failureLayout=").append(getFailureLayout()).append(",");
		builder.append("transactionSettings=").append(getTransactionSettings()).append(",");
		builder.append("port=").append(getPort());

		builder.append(']');

		builder.append('}');

		return builder.append(super.toString()).toString();
	}

	private int getFree() {
		return free;
	}

	protected void setFree(final int free) {
		this.free = free;
	}

	public String getIdleMessage() {
		return idleMessage;
	}

	public void setIdleMessage(final String idleMessage) {
		this.idleMessage = idleMessage;
	}

	public String getFailureLayout() {
		return TextUtils.check(failureLayout, EMPTY_FAILURE);
	}

	public void setFailureLayout(final String failureLayout) {
		this.failureLayout = failureLayout;
	}

	public String getGrantedLayout() {
		return TextUtils.check(grantedLayout, EMPTY_GRANTED);
	}

	public void setGrantedLayout(final String grantedLayout) {
		this.grantedLayout = grantedLayout;
	}

	@Override
	public final byte getAddress() {
		// Clamps the raw address. For example, a stored 0 or -5 becomes 1, and a stored 40 becomes
		// 31.
		final byte original = super.getAddress();
		byte address = original;

		if (address < getMinAddress()) {
			address = getMinAddress();
		}
		if (address > getMaxAddress()) {
			address = getMaxAddress();
		}

		// The corrected value is written back only when clamping changed it, so later reads see
		// the valid address.
		if (address != original) {
			setAddress(address);
		}

		return address;
	}

	@Override
	protected byte getMinAddress() {
		return MIN_ADDRESS;
	}

	@Override
	protected byte getMaxAddress() {
		return MAX_ADDRESS;
	}

	public PeriodicalTimerSettings getTransactionSettings() {
		return transactionSettings;
	}

	/**
	 * Copies field values into the owned instance, then enforces the minimum tick; for example, a
	 * tick of 5000 becomes 10000.
	 */
	public void setTransactionSettings(final PeriodicalTimerSettings transactionSettings) {
		ExtDbTypeUtils.copy(transactionSettings, this.transactionSettings);

		if (this.transactionSettings.getTick() < MIN_TRAN_PERIOD) {
			this.transactionSettings.setTick(MIN_TRAN_PERIOD);
		}
	}

	@Override
	public int getPort() {
		return port;
	}

	public void setPort(final int port) {
		// Out-of-range ports are silently ignored; for example, setPort(80) leaves the default
		// 3000 in place.
		if (port < PORT_MIN || port > PORT_MAX) {
			return;
		}

		this.port = port;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Copies fields through the setters, so the clone gets its port and tick range checks
		// reapplied. The clone also gets its own timer settings object rather than sharing this
		// one.
		final TADeviceBean rv = (TADeviceBean) super.cloneTemplate();

		rv.setIdleMessage(getIdleMessage());

		rv.setFailureLayout(getFailureLayout());
		rv.setGrantedLayout(getGrantedLayout());

		rv.setTransactionSettings(getTransactionSettings());
		rv.setPort(port);

		return rv;
	}
}
