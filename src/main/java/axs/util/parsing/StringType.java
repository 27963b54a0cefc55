/*
 * Holds one named text value, which is written either as a line wrapped in start and end tags or
 * as a URL-encoded name=value pair, and read back from a tagged message. Every write goes through
 * the private setString. That method applies optional trimming and space-to-underscore
 * replacement, cuts the result to maxLength when maxLength is positive, and ignores a value equal
 * to the current one. A value equal to the default is left out of both output forms. The append
 * methods build comma-separated lists, where files are stored as URL-safe Base64 and are never
 * truncated.
 */
package axs.util.parsing;

import axs.interfaces.GettableString;
import axs.util.Base64;
import axs.util.GenericFile;
import axs.util.TextUtils;
import axs.util.http.XmlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringType implements ParsableType, GettableString {
	
	private final String tag;
	private final String startTag;
	private final String endTag;
	private final String defaultString;
	private final int maxLength;
	private String string = "";
	/**
	 * Becomes true once a parsed message changes the value; this class never sets it back to
	 * false.
	 */
	private boolean fromMessage = false;
	private final boolean trim;
	private final boolean noSpace;
	
	public StringType(final String tag, final String defaultString, final int maxSize) {
		this(tag, defaultString, maxSize, false, false);
	}

	public StringType(final String tag, final String defaultString, final int maxSize, final boolean trim, final boolean noSpace) {
		if (tag==null) throw new NullPointerException("TAG CANNOT BE NULL!");
		if (defaultString==null) throw new NullPointerException("DEFAULT STRING CANNOT BE NULL!");		
		this.tag = tag;
		this.startTag = HttpParsingUtils.getStartTag(tag);
		this.endTag = HttpParsingUtils.getEndTag(tag);		
		this.defaultString = defaultString;
		maxLength = maxSize;
		this.noSpace = noSpace;
		this.trim = trim;
		// The default goes through the normal write path, so it is trimmed, space-replaced and cut
		// like any later value.
		setString(defaultString);
	}
	
	@Override
	public final String getTag() {
		return tag;
	}
	
	@Override
	public final ParsableType get(String tag) {
		return this.tag.equalsIgnoreCase(tag)?this:null;
	}

	@Override
	public final String getString() {
		return string;
	}
	
	public final int length() {
		return (string==null)?0:string.length();
	}
	
	public final int toInt() {
		return Integer.parseInt(string);
	}
	
	@Override
	public final void setFromMessage(final String incomingMessage, final int start) {
		// The field is marked as coming from a message only when the parsed value differs from the
		// current one, because setString skips equal values.
		setString(HttpParsingUtils.get(incomingMessage,start,startTag,endTag,getString()), true);
	}
	
	private void setFromMessage(boolean value) {
		fromMessage = value;
	}

	public boolean isFromMessage() {
		return fromMessage;
	}
	
	/**
	 * Returns false for null and for a value that equals the stored string after trimming and
	 * space replacement. It therefore tells whether a write would change anything, not whether the
	 * text is well formed.
	 */
	public boolean isValid(String string) {
		if (string == null) return false;
		return !toString(string).equals(this.string);
	}
	
	public void setString(Object value) {
		if (value!=null) setString(toString(value));
	}

	public void setString(GettableString value) {
		setString(value.getString());
	}

	public void reset() {
		setString("");
	}

	@Override
	public void setString(String string) {
		setString(string, false);
	}
	
	private String trim(String string) {
		return ((string==null) || !trim) ? string : string.trim();
	}
	
	private String noSpace(String string) {
		return ((string==null) || !noSpace) ? string : string.replace(' ', '_');
	}
	
	private String toString(String string) {
		return (string==null) ? null : noSpace(trim(string));
	}

	private void setString(String string, boolean fromMessage) {
		if (isValid(string)) {			
			String newString = toString(string);
			// A maxLength of zero or less disables the cut; with maxLength 8, "TERMINAL01" is
			// stored as "TERMINAL".
			this.string = ((maxLength > 0) && (newString.length() > maxLength)) ? newString.substring(0,maxLength) : newString;
			if (fromMessage) setFromMessage(true);
		}
	}

	public final boolean isEmpty() {
		return TextUtils.isEmpty(getString());
	}

	public void concat(String value) {
		if (!TextUtils.isEmpty(value)) setString(getString() + value);
	}
	
	@Override
	public final String toString() {
		return "[" + tag + "," + getString() + "]";
	}
	
	@Override
	public final String getMessage() {
		// A field still at its default produces no output, so a terminal left at "<UNDEF>" is
		// omitted; the URL form below follows the same rule and encodes the value as UTF-8.
		return isDefault() ? "" : startTag + XmlUtils.withoutEntities(getString()) + endTag + TextUtils.getCRLF();
	}
	
	@Override
	public final boolean isDefault() {
		return defaultString.equals(getString());
	}
	
	@Override
	public final String getUrlMessage() throws UnsupportedEncodingException {
		return isDefault() ? "" : tag + "=" + URLEncoder.encode(getString(),"UTF-8");
	}

	@Override
	public StringType clone() {
		// All fields are Strings or primitives, so the field-by-field copy shares nothing that can
		// be changed.
		try {
			return (StringType) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError();
		}
	}
	
	public static boolean isTruncable(Object item) {
		return !(item instanceof GenericFile);
	}
	
	public final boolean append(Object item) {
		return append(item, isTruncable(item));
	}
	
	public static String toString(byte[] value) {
		return (value==null) ? null : Base64.byteArrayToFileUrlBase64(value);	
	}
	
	public static byte[] toArray(String value) {
		return (value==null) ? null : Base64.fileUrlBase64ToByteArray(value);	
	}
	
	public static String toString(Object item) {
		// A null item becomes the literal text "null". A file becomes the Base64 of its content,
		// and any other gettable item gives its own string.
		if (item == null) return "null";
		if (item instanceof GenericFile)		return toString(((GenericFile)item).getFile());
		if (item instanceof GettableString)		return ((GettableString)item).getString();		
		return item.toString();
	}

	public final boolean append(Object item, boolean truncable) {
		if (item == null) return false;
		// A file is re-sent as its Base64 text with truncation turned off, so a file that does not
		// fit is refused whole instead of being cut.
		if (item instanceof GenericFile) return append(toString(item),false);
		String currentString = getString();
		String separator = (currentString.length() > 0) ? "," : "";
		String add = toString(item);		
		String newString = currentString + separator + add;
		// Example with maxLength 5, current value "ab" and item "cde": the joined text "ab,cde" is
		// 6 characters. A non-truncable append returns false and keeps "ab"; a truncable one
		// stores "ab,cd" and returns true.
		if (!truncable && (maxLength > 0) && (maxLength < newString.length())) return false;
		setString(newString);
		return true;
	}

	public final boolean contains(String string) {
		// An empty field or empty search text always reports false.
		return (isEmpty() || TextUtils.isEmpty(string)) ? false : getString().contains(string);
	}
}
