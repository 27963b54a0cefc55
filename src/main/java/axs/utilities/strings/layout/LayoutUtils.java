/*
 * Builds fixed 16-character display fields: a centred short name, a fallback granted-access text
 * and padded date and time strings. The fallback is read once, when the class loads.
 */
package axs.utilities.strings.layout;

import axs.interfaces.db.ITransaction;
import axs.util.BaseTextUtils;
import axs.util.TextUtils;
import axs.utilities.bundle.AlarmsForDisplay;

public class LayoutUtils {
	// -------------------------------------------------------------------------
	// Class
	// -------------------------------------------------------------------------
	private final static String axessGrantedString;

	private static final boolean CENTER_SHORT_NAME = true;
static {
	final String axs = AlarmsForDisplay.getMessage(2);
	// Cut to 16 characters, the same width that names are centred to below.
	axessGrantedString = axs.substring(0, 16);
}

public static String getAccessGrantedString() {
	return axessGrantedString;
}

public static String makeShortName(final String name, final ITransaction transaction) {
	// A null transaction counts as not by range, with an empty card code. An empty name then falls
	// back to the granted-access text.
	return makeShortName(name, false, (transaction == null ? false : transaction.isTransactionByRange()), (transaction == null ? "" : transaction.getCleanCardCode()));
}

/**
 * An empty name gives "" if allowEmpty is set, else the card code centred to 16 when by range,
 * else the granted-access text. A 20-character name keeps its first 16 characters, and a
 * 5-character name is centred in 16.
 */
public static String makeShortName(final String name, final boolean allowEmpty, final boolean byRange, final String cardCode) {
	final String shortName;
	if (TextUtils.isEmpty(name)) {
		if (allowEmpty) {
			shortName = "";
		} else {
			shortName = (byRange ? TextUtils.center(cardCode, 16) : axessGrantedString);
		}
	} else {
		shortName = TextUtils.center((name.length() > 16 ? name.substring(0, 16) : name), 16);
	}
	return shortName;
}

public static String makeDateTime(final long millis) {
	return BaseTextUtils.fill(TextUtils.getDisplayDateTime(millis), 16);
}

public static String makeShortTime(final long millis) {
	return BaseTextUtils.fill(TextUtils.getShortTime(millis), 16);
}

}
