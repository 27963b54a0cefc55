/*
 * StringPuller preset that splits text at newlines into exactly two parts and justifies each to 16
 * characters using the configured display filler.
 */
package axs.utilities.strings;

import axs.util.properties.BaseSettings;

import java.util.Locale;

public abstract class LayoutStringPuller extends StringPuller {

	public LayoutStringPuller(int capacity, Locale locale) {
		super(capacity, locale);
	}

	@Override
	protected StringCutter createSplitter() {
		return new StringSplitter("\n", 2);
	}

	@Override
	protected StringTransfer createJustifier() {
		return new StringJustifier(16, BaseSettings.getDisplayFiller());
	}

}
