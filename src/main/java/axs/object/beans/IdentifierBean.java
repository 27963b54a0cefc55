/*
 * Base for identifier field devices. It holds three pairs of format id and card format id, a
 * separate second pair, a swipe conversion and a filtering behavior, and it serializes them after
 * the FieldDeviceBean data. marshal and unmarshal carry only slot 0 of the paired arrays; every
 * slot goes through cloneTemplate and through the first-pass reference export and import.
 * Questions about swipe direction are delegated to IdentifierConfiguration, and fromBean builds
 * such a configuration from a bean's format arrays and conversion.
 */
package axs.object.beans;

import axs.db.types.FilteringBehavior;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;

/**
 * Base bean of identifier field devices.
 */
public abstract class IdentifierBean extends FieldDeviceBean {
	static final long serialVersionUID = 8566067421548809985L;
	/**
	 * Kept non-null by the constructor and by setFilteringBehavior, so marshal and unmarshal can
	 * call into it directly.
	 */
	private FilteringBehavior filteringBehavior;

	/*
	 * Terminal properties
	 */
	// format ids
	private byte[] formatIds;
	/**
	 * Parallel to formatIds: index i of each array forms one pair.
	 */
	private int[] cardFormatIds;
	private byte secondFormatId;
	private int secondCardFormatId;
	/**
	 * swipe conversion
	 */
	private byte swipeConversion;

	public IdentifierBean(Status status) {
		super(status);
		// Set directly to 1, bypassing the masking and validation that setSwipeConversion applies.
		this.swipeConversion = 1;
		this.formatIds = new byte[FORMAT_IDS];
		this.cardFormatIds = new int[FORMAT_IDS];
		this.secondFormatId = 0;
		this.secondCardFormatId = 0;
		filteringBehavior = new FilteringBehavior();
	}

	public static final byte ENTRY_EXIT_DEFAULT = 0;
	public static final byte ENTRY_ONLY = 1;
	public static final byte EXIT_ONLY = 2;
	public static final byte ENTRY_EXIT = 3;
	public static final byte EXIT_ENTRY = 4;
	public static final byte ENTRY_OR_EXIT = 5;
	public static final String[] ENTRY_EXIT_STRINGS = IdentifierConfiguration.ENTRY_EXIT_STRINGS;
	/**
	 * Length of both paired arrays; getIds and the reference loops iterate up to it.
	 */
	public static final int FORMAT_IDS = 3;

	protected boolean isValidConversion(byte conversion) {
		return IdentifierConfiguration.isValidConversion(conversion);
	}

	public boolean isEntry(boolean mask) {
		return IdentifierConfiguration.isEntry(getSwipeConversion(), mask);
	}

	public boolean isVersusRightToLeft(boolean mask) {
		return IdentifierConfiguration.isVersusRightToLeft(getSwipeConversion(), mask);
	}

	public String getConversion() {
		return IdentifierConfiguration.getConversion(getSwipeConversion());
	}

	/**
	 * Convert identifier bean to identifier configuration
	 */
	public static IdentifierConfiguration fromBean(IdentifierBean identifierBean) {
		// A null bean gives a null configuration rather than an exception.
		if (identifierBean == null) {
			return null;
		}
		IdentifierConfiguration identifierConfiguration = new IdentifierConfiguration();
		identifierConfiguration.setFormatIds(identifierBean.getFormatIds());
		identifierConfiguration.setCardFormatIds(identifierBean.getCardFormatIds());
		identifierConfiguration.setSwipeConversion(identifierBean.getSwipeConversion());
		return identifierConfiguration;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("\n").append("\t").append("{").append(IdentifierBean.class.getName()).append(":").append("[")
				.append(getIds()).append(",").append("swipeConversion=").append(getSwipeConversion())
				.append(",").append("secondCardFormatId=").append(getSecondCardFormatId())
				.append(",").append("secondFormatId=").append(getSecondFormatId())
				.append(",").append("filteringBehavior=").append(getFilteringBehavior())
				.append("]").append("}").append(super.toString()).toString();
	}

	private String getIds() {
		String result = "";
		for (int idx = 0; idx < FORMAT_IDS; ++idx) {
			// With three slots this builds "cardFormatId[0]=..,formatId[0]=..,cardFormatId[1]=.."
			// and so on, with a comma between entries but none after the last.
			result += "cardFormatId[" + idx + "]=" + getCardFormatIds()[idx] + ",formatId[" + idx + "]=" + getFormatIds()[idx];
			if (idx < FORMAT_IDS - 1) {
				result += ",";
			}
		}
		return result;
	}

	private int getFreeSpace() {
		// Two reserved bytes; getTotalFreeSpace adds them to the parent's total.
		return 2;
	}

	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize() {
		// Adds 1 + 1 + 4 + 1 + 4 + 1 + 2 = 14 bytes to the parent size; the filtering behavior is
		// counted as one byte, so its marshal must write exactly one byte to stay aligned.
		int size = super.getBeanSize();
		// swipe conversion
		size += 1;
		// now the identifier bean part
		size += 1 // format id
				+ 4 * 1 // card format id
				+ 1 + 4; // second format id and its card format id
		// filtering behavior
		size += 1;
		// and free space
		size += getFreeSpace();
		return size;
	}

	@Override
	public void marshal(ByteStore out) {
		super.marshal(out);
		// The order here must be mirrored exactly by unmarshal.
		out.putByte(getSwipeConversion());
		/* terminal common properties */
		marshall(out, 0);
		out.putByte(getSecondFormatId());
		out.putInt(getSecondCardFormatId());
		getFilteringBehavior().marshal(out);
		out.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore in) {
		super.unmarshal(in);
		setSwipeConversion(in.getByte());
		/* common terminal properties */
		unmarshall(in, 0);
		setSecondFormatId(in.getByte());
		setSecondCardFormatId(in.getInt());
		getFilteringBehavior().unmarshal(in);
		in.move(getFreeSpace());
	}

	/**
	 * Writes one byte for the format id followed by the 4-byte card format id at slot i.
	 */
	protected final void marshall(ByteStore out, int i) {
		out.putByte(getFormatIds()[i]);
		out.putInt(getCardFormatIds()[i]);
	}

	protected final void unmarshall(ByteStore in, int i) {
		// Writes into the current arrays in place instead of replacing them.
		getFormatIds()[i] = in.getByte();
		getCardFormatIds()[i] = in.getInt();
	}

	public byte getSwipeConversion() {
		return swipeConversion;
	}

	public void setSwipeConversion(byte swipeConversion) {
		// Keeps only the low four bits, so 0x13 becomes 3. If IdentifierConfiguration rejects the
		// result, the previous value stays.
		swipeConversion = (byte) (swipeConversion & 0xf);
		if (IdentifierConfiguration.isValidConversion(swipeConversion)) {
			this.swipeConversion = swipeConversion;
		}
	}

	public byte[] getFormatIds() {
		return formatIds;
	}

	public byte getFormatId() {
		return getFormatIds()[0];
	}

	public void setFormatId(byte formatId) {
		getFormatIds()[0] = formatId;
	}

	/**
	 * A one-element array so that the second id can be merged with the primary array.
	 */
	public byte[] getSecondFormatIds() {
		return new byte[] { getSecondFormatId() };
	}

	public byte getSecondFormatId() {
		return secondFormatId;
	}

	public void setSecondFormatId(byte secondFormatId) {
		this.secondFormatId = secondFormatId;
	}

	public int[] getCardFormatIds() {
		return cardFormatIds;
	}

	public int getCardFormatId() {
		return getCardFormatIds()[0];
	}

	public void setCardFormatId(int cardFormatId) {
		getCardFormatIds()[0] = cardFormatId;
	}

	public void setCardFormatIds(int[] cardFormatIds) {
		this.cardFormatIds = ArrayUtils.setArray(cardFormatIds, FORMAT_IDS);
	}

	public void setFormatIds(byte[] formatIds) {
		this.formatIds = ArrayUtils.setArray(formatIds, FORMAT_IDS);
	}

	public int[] getSecondCardFormatIds() {
		return new int[] { getSecondCardFormatId() };
	}

	public int getSecondCardFormatId() {
		return secondCardFormatId;
	}

	public void setSecondCardFormatId(int secondCardFormatId) {
		this.secondCardFormatId = secondCardFormatId;
	}

	public int[] getAllCardFormatIds() {
		// Merges the three primary card format ids with the second one, four entries in all, and
		// passes the result through ArrayUtils.notZero.
		return ArrayUtils.notZero((int[]) ArrayUtils.merge(getCardFormatIds(), getSecondCardFormatIds()));
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Arrays are passed through ArrayUtils.clone and the filtering behavior through its own
		// clone before being set on the copy.
		IdentifierBean clone = (IdentifierBean) super.cloneTemplate();
		clone.setCardFormatIds((int[]) ArrayUtils.clone(getCardFormatIds()));
		clone.setFormatIds((byte[]) ArrayUtils.clone(getFormatIds()));
		clone.setSecondCardFormatId(getSecondCardFormatId());
		clone.setSecondFormatId(getSecondFormatId());
		clone.setSwipeConversion(getSwipeConversion());
		clone.setFilteringBehavior((FilteringBehavior) getFilteringBehavior().clone());
		return clone;
	}

	public FilteringBehavior getFilteringBehavior() {
		return filteringBehavior;
	}

	public void setFilteringBehavior(FilteringBehavior filteringBehavior) {
		this.filteringBehavior = filteringBehavior != null ? filteringBehavior : new FilteringBehavior();
	}

	@Override
	public void writeReferences(ReferenceWriter writer) {
		super.writeReferences(writer);
		int[] cardFormatIds = getCardFormatIds();
		for (int i = 0; i < cardFormatIds.length; i++) {
			// Each slot is exported under an indexed key built by BeanReferences.idx with type
			// (short) 14; readReferences1stPass must use the same keys.
			writer.set1stPassBean(BeanReferences.idx("cardFormatIds", i), cardFormatIds[i], (short) 14);
		}
		byte[] formatIds = getFormatIds();
		for (int i = 0; i < formatIds.length; i++) {
			writer.set1stPassByteId(BeanReferences.idx("formatIds", i), formatIds[i], (short) 14);
		}
		writer.set1stPassBean("secondCardFormatId", getSecondCardFormatId(), (short) 14);
		writer.set1stPassByteId("secondFormatId", getSecondFormatId(), (short) 14);
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		// Builds fresh arrays of FORMAT_IDS length and installs them through the setters,
		// replacing the current arrays.
		int[] cardFormatIds = new int[FORMAT_IDS];
		for (int i = 0; i < cardFormatIds.length; i++) {
			cardFormatIds[i] = reader.getBeanId(BeanReferences.idx("cardFormatIds", i));
		}
		setCardFormatIds(cardFormatIds);
		byte[] formatIds = new byte[FORMAT_IDS];
		for (int i = 0; i < formatIds.length; i++) {
			formatIds[i] = reader.getByteId(BeanReferences.idx("formatIds", i));
		}
		setFormatIds(formatIds);
		setSecondCardFormatId(reader.getBeanId("secondCardFormatId"));
		setSecondFormatId(reader.getByteId("secondFormatId"));
	}

	/*
	 * Terminal properties
	 */
	public static final int INTERNAL_READER = 0;
	public static final int EXTERNAL_READER = 1;

	public static final byte ENTRY_ON_APPROACH_DISCARD_EXIT = 1;
	public static final byte EXIT_ON_APPROACH_DISCARD_ENTRY = 2;
	public static final byte ENTRY_ON_APPROACH_EXIT_ON_GO_AWAY = 3;
	public static final byte EXIT_ON_APPROACH_ENTRY_ON_GO_AWAY = 4;

}
