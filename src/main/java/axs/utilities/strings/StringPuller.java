/*
 * Caches formatted strings per integer identifier in a fixed-size array filled from a resource
 * bundle. makeInstance turns the identifier into a key through getKey, reads the bundle and falls
 * back to onError, then stores the value after tayling, which splits, justifies each part and
 * joins them. getInstance returns the stored entry, or a placeholder for an identifier outside the
 * array. The constructor calls the abstract bundle, splitter and justifier factories, so they run
 * before any subclass field is assigned.
 */
package axs.utilities.strings;

import axs.utilities.basic.PrintOutUtils;
import axs.utilities.bundle.BundleUtils;
import axs.utilities.factory.Puller;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Holds a destination for the Strings with their identifier.
 * 
 */
public abstract class StringPuller implements Puller {

	public StringPuller(int capacity, Locale locale) {
		this.capacity = capacity;
		// capacity is assigned first because clear sizes the array from it; a negative capacity
		// makes this throw.
		clear();
		bundle = BundleUtils.getBundle(getBundleName(), locale); 
		splitter = createSplitter();
		justifier = createJustifier();
		union = new StringUnion();
	}

	private String[] strings = null;
	private ResourceBundle bundle = null;
	private StringCutter splitter = null;
	private StringTransfer justifier = null;
	private StringTaylor union = null; 
	private int capacity = 0;
	
	@Override
	public void clear() {
		strings = new String [capacity];
	}
	
	protected abstract String getBundleName();
	
	protected abstract String getDefaultItemName();
	
	protected abstract StringCutter createSplitter();

	protected abstract StringTransfer createJustifier();

	private String[] getStrings() {
		return strings;
	}

	private StringCutter getSplitter() {
		return splitter;
	}

	private StringTransfer getJustifier() {
		return justifier;
	}

	private StringTaylor getUnion() {
		return union;
	}

	private ResourceBundle getBundle() {
		return bundle;
	}

	protected String tayling(String textToTayle) {
		// With the layout preset, "A\nB\nC" splits into "A" and "B"; the third part is dropped,
		// and a missing second part becomes an empty string.
		String[] result = getSplitter().transfer(textToTayle);
		for (int i = 0; i < result.length; i++) {
			result[i] = getJustifier().transfer(result[i]);
		}
		return getUnion().transfer(result);
	}

	@Override
	public boolean readyInstance(int instanceIdentifier) {
		// Returns false for an in-range slot that was never filled or was reset by clear.
		return getInstance(instanceIdentifier) != null;
	}
	
	@Override
	public Object getInstance(int instanceIdentifier) {
		try {
			// An identifier outside the array throws here and is caught. For example, with
			// capacity 10, identifier 12 yields the default item name and "NUMBER 12" on separate
			// lines after tayling.
			return getStrings()[instanceIdentifier];
		} catch (Throwable e) {
			return manageWrongPosition(instanceIdentifier);
		}
	}

	/**
	 * The placeholder is built on every call and is never stored in the array.
	 */
	private Object manageWrongPosition(int instanceIdentifier) {
	  StringBuilder builder = new StringBuilder(32);
		builder.append(getDefaultItemName());
		builder.append("\n");
		builder.append("NUMBER ");
		builder.append(instanceIdentifier);
		return tayling(builder.toString());
	}

	@Override
	public void makeInstance(int instanceIdentifier, @SuppressWarnings("unused") Object data) {
		String key = null;
		try {
			key = getKey(instanceIdentifier);
		} catch (Throwable e) {
			PrintOutUtils.catchedThrowable(this.getClass(), e);
			// When no key can be derived, the slot keeps its previous value.
			return;
		}
		try {
			storeString(instanceIdentifier, getBundle().getString(key));
		} catch (@SuppressWarnings("unused") Throwable e1) {
			// Any lookup failure, such as a missing key, stores the onError text instead, which by
			// default is the key itself.
			storeString(instanceIdentifier, onError(key));
		}
	}
	
	protected String onError(String key) {
		return key;
	}

	protected abstract String getKey(int instanceIdentifier);
	
	private void storeString(int instanceIdentifier, String value) {
		// The stored value is already tailored, so getInstance returns display-ready text without
		// further formatting.
		getStrings()[instanceIdentifier] = tayling(value);
	}

}
