package axs.util.logger;

import java.util.Arrays;

/**
 * Replaces each "{}" of a pattern with the next argument, in order. "\{}" stands for a literal
 * "{}". Placeholders beyond the arguments stay as they are; arguments beyond the placeholders are
 * left out.
 */
public final class MessageFormatter {

	private static final String PLACEHOLDER = "{}";

	private MessageFormatter() {
	}

	public static String format(String pattern, Object[] arguments) {
		if (pattern == null) return null;
		if (arguments == null || arguments.length == 0) return pattern;

		StringBuilder out = new StringBuilder(pattern.length() + 16 * arguments.length);
		int from = 0;
		int arg = 0;

		while (arg < arguments.length) {
			int at = pattern.indexOf(PLACEHOLDER, from);
			if (at == -1) break;

			if (at > 0 && pattern.charAt(at - 1) == '\\') {
				// Escaped placeholder: drop the backslash and keep the braces.
				out.append(pattern, from, at - 1).append(PLACEHOLDER);
			} else {
				out.append(pattern, from, at).append(toString(arguments[arg++]));
			}
			from = at + PLACEHOLDER.length();
		}

		out.append(pattern, from, pattern.length());
		return out.toString();
	}

	private static String toString(Object o) {
		if (o instanceof Object[]) return Arrays.deepToString((Object[]) o);
		if (o != null && o.getClass().isArray()) return Arrays.deepToString(new Object[] { o }).replaceAll("^\\[|\\]$", "");
		return String.valueOf(o);
	}
}
