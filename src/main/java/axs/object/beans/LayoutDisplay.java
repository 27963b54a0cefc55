package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * What a reader's display shows while idle: the normal text (two rows of 16 characters) and the
 * orientation and date options. Written as TEXT_LENGTH text bytes and one flags byte.
 */
public class LayoutDisplay implements Cloneable {

	public static final int ROWS = 2;
	public static final int COLS = 16;
	public static final int TEXT_LENGTH = ROWS * COLS;

	private static final int FLAG_VERTICAL = 0;
	private static final int FLAG_SHOW_DATE = 1;
	private static final int FLAG_SHOW_YEAR = 2;
	private static final int FLAG_YEAR_FOUR = 3;

	private String normalText = "";
	private final BitField8 flags = new BitField8();

	/**
	 * Bytes written by marshal and read by unmarshal.
	 */
	public static int getSize() {
		return TEXT_LENGTH + 1;
	}

	public void marshal(ByteStore bs) {
		bs.putByteString(getNormalText(), TEXT_LENGTH);
		bs.putByte(flags.get());
	}

	public void unmarshal(ByteStore bs) {
		setNormalText(bs.getByteString(TEXT_LENGTH));
		flags.set(bs.getByte());
	}

	public String getNormalText() {
		return normalText;
	}

	/**
	 * Null becomes an empty text; longer texts are cut to TEXT_LENGTH characters.
	 */
	public void setNormalText(String normalText) {
		this.normalText = TextUtils.check(normalText, TEXT_LENGTH);
	}

	public boolean isVertical() {
		return flags.get(FLAG_VERTICAL);
	}

	public void setVertical(boolean vertical) {
		flags.set(FLAG_VERTICAL, vertical);
	}

	public void setShowDate(boolean showDate) {
		flags.set(FLAG_SHOW_DATE, showDate);
	}

	public void setShowYear(boolean showYear) {
		flags.set(FLAG_SHOW_YEAR, showYear);
	}

	public void setYearFour(boolean yearFour) {
		flags.set(FLAG_YEAR_FOUR, yearFour);
	}

	@Override
	public Object clone() {
		LayoutDisplay clone = new LayoutDisplay();
		clone.setNormalText(getNormalText());
		clone.flags.set(flags.get());
		return clone;
	}

	@Override
	public String toString() {
		return "[normalText=" + getNormalText() + ",vertical=" + isVertical()
				+ ",showDate=" + flags.get(FLAG_SHOW_DATE) + ",showYear=" + flags.get(FLAG_SHOW_YEAR)
				+ ",yearFour=" + flags.get(FLAG_YEAR_FOUR) + "]";
	}
}
