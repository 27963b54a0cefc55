/*
 * Static helpers for strings, numbers, bits and bytes. They quote and rejoin command-line tokens,
 * pad, trim and clean text, parse token lists into arrays, and convert to and from hex, binary and
 * octal. Others read and write single bits and bit fields of longs and byte arrays, and look up
 * key:value command-line arguments. Shared values are static constants and tables: bit masks (two
 * of them filled by a static block), powers of sixteen, and two DecimalFormat instances set up in
 * their own static block. Many overloads only fill in defaults and call the most general variant,
 * and much formatting is handed to CoreUtils, ArrayUtils, MathUtils and GlobalTimeFormats. The
 * nested LocaleStripper builds one end-anchored regex from the suffixes produced by
 * getLocaleHierarchy and localize, and uses it to detect or strip those suffixes.
 */
package axs.util;

import axs.Version;
import axs.db.util.DataPrinter;
import axs.util.classloader.ClassUtils;
import axs.util.collection.MapUtils;
import axs.util.file.MethodUtils;
import axs.util.reflection.InterfaceIntrospector;
import axs.util.time.GlobalTimeFormats;

import com.google.common.base.Joiner;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.InvalidParameterException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static. Because the class extends BaseTextUtils, the unqualified addChars and
 * fill calls used below resolve there or in its ancestors.
 */
public class TextUtils extends BaseTextUtils {

	/**
	 * Two-character row break returned by getCRLF and inserted by both addReturn variants; its
	 * order is line feed first, then carriage return.
	 */
	public static final String LINE_SEPARATOR = "\n\r";
	
	/**
	 * Platform line separator, read once when the class loads; a single LF stands in when the
	 * system property is absent.
	 */
	public static final String SEP;
	
	static {
		String sep = System.getProperty("line.separator"); 
		SEP =  sep == null ? "\n" : sep;
	}
	
	public static String lineSeparator() {
		return SEP;
	}

	public static String getCRLF() {
		return LINE_SEPARATOR;
	}
	
	public static final char CR = '\r';
	
	public static final char LF = '\n';

	/**
	 * The sep overloads cascade to the three-argument form with defaults: enter is true, the
	 * indent is one space and the no-enter text is a comma. So sep() gives LF plus one space and
	 * sep(false) gives ",".
	 */
	public static String sep() {
		return TextUtils.sep(true);
	}

	public static String sep(String ident) {
		return TextUtils.sep(true,ident);
	}

	public static String sep(boolean enter) {
		return TextUtils.sep(enter," ");
	}

	public static String sep(boolean enter,String ident) {
		return TextUtils.sep(enter,ident,",");
	}

	/**
	 * With enter the result is a bare LF plus the indent, regardless of SEP; without it the indent
	 * is ignored and separatorIfNoEnter is returned.
	 */
	public static String sep(boolean enter,String ident,String separatorIfNoEnter) {
		return enter ? "\n"+ident: separatorIfNoEnter;
	}

	/**
	 * Inserts CR before each LF that is not already preceded by CR, so "a\nb\r\nc" becomes
	 * "a\r\nb\r\nc" without doubling existing pairs; null or empty input comes back as is.
	 */
	public static String withCrLf(String value) {
		if (isEmpty(value)) {
			return value;
		}
		// Twice the input length covers the worst case, where every char is an LF that needs a CR.
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder(value.length()*2);
		// Starts as a non-CR character so that an LF at index 0 still receives its CR.
		char lastChar = '.';
		for (char c : in(value)) {
			if (c == '\n' && lastChar != '\r') {
				toRet.append('\r');
			}
			lastChar = c;
			toRet.append(c);
		}
		return toRet.toString();
	}

	/**
	 * The quote char depends on SysUtils.isWindows(): a double quote when it reports true, a
	 * single quote otherwise.
	 */
	public static String withQuotes(String arg) {
		return withQuotes(arg, SysUtils.isWindows() ? '\"':'\'');
	}

	/**
	 * Adds only the quote that is missing on either side. With quote '"': "" gives two quotes,
	 * "abc" gives "\"abc\"", "\"abc" and "abc\"" both become "\"abc\"", and an already quoted
	 * value is returned unchanged.
	 */
	public static String withQuotes(String arg, char quote) {
		if (arg == null) {
			return null;
		}
		if (arg.length() == 0) {
			return quote+""+quote;
		}
		// A single char equal to the quote is treated as an unmatched half and becomes a pair, not
		// three quotes.
		if (arg.length() == 1) {
			return (arg.charAt(0) == quote) ? quote+""+quote : quote+arg+quote;
		}
		if (arg.charAt(0) == quote) {
			return (arg.charAt(arg.length()-1) == quote) ? arg : arg+quote;
		} else {
			return (arg.charAt(arg.length()-1)==quote) ? quote+arg : quote+arg+quote;
		}
	}

	public static String[] packQuotes(String[] argsCopy) {
		return packQuotes(argsCopy, SysUtils.isWindows() ? '\"' : '\'');
	}

	/**
	 * Rejoins tokens split inside a quoted span. A token that starts with the quote but does not
	 * end with it opens an accumulation, and following tokens are appended with no separator until
	 * one ends with the quote. With '\'', {"'a", "b'", "c"} becomes {"'ab'", "c"}.
	 */
	public static String[] packQuotes(String[] argsCopy,char quote) {
		// Null and arrays of zero or one element are returned untouched, so a single unclosed
		// token stays as it is.
		if (argsCopy == null || argsCopy.length <= 1) {
			return argsCopy;
		}
		List<String> temp = new LinkedList<String>();
		String preToken = null;
		for (String token : argsCopy) {
			// Null tokens are dropped wherever they occur.
			if (token == null) {
				continue;
			}
			if (preToken == null) {
				// A token is complete when it is empty, does not start with the quote, or is
				// longer than one char and ends with the quote; a lone quote char therefore opens
				// a span.
				boolean closedToken = token.length() == 0
						|| token.charAt(0) != quote
						|| (token.length() > 1 && token.charAt(token.length() - 1) == quote);
				if (closedToken) {
					temp.add(token);
				} else {
					preToken = token;
				}
				continue;
			}
			// Empty tokens inside an open span add nothing and are skipped.
			if (token.length() == 0) {
				continue;
			}
			preToken += token;
			if (preToken.charAt(preToken.length()-1)==quote) {
				temp.add(preToken);
				preToken = null;
			}
		}
		// A span still open at the end is kept as the last element rather than lost.
		if (preToken != null) {
			temp.add(preToken);
		}
		return temp.toArray(new String[temp.size()]);
	}

	/**
	 * Looks for the space char ' ' alone; tabs and other whitespace do not count.
	 */
	public static boolean hasSpace(String arg) {
		if (arg==null) {
			return false;
		}
		for (int i = 0 ; i < arg.length() ; ++i) {
			if (arg.charAt(i) == ' ') {
				return true;
			}
		}
		return false;
	}

	/**
	 * Quotes a value with the platform quote char from withQuotes(String), and only when it
	 * contains a space.
	 */
	public static String onSpaceAddQuotes(String arg) {
		if (arg == null || ! hasSpace(arg)) {
			return arg;
		}
		return withQuotes(arg);
	}

	/**
	 * Rewrites the array in place and returns the same array; a null array makes args.length
	 * throw.
	 */
	public static String[] onSpaceAddQuotes(String[] args) {
		for (int i = 0; i < args.length; ++i) {
			args[i] = onSpaceAddQuotes(args[i]);
		}
		return args;
	}

	/**
	 * Returns a new LinkedList in both branches. RandomAccess lists are read by index and left
	 * intact; other lists are drained with remove(0), so the caller's list ends up empty.
	 */
	public static List<String> onSpaceAddQuotes(List<String> args) {
		if (args != null) {
			List<String> toRet = new LinkedList<String>();
			if (args instanceof RandomAccess) {
                for (int i = 0, size = args.size(); i < size; ++i) {
                    toRet.add(onSpaceAddQuotes(args.get(i)));
                }
			} else {
				while (! args.isEmpty()) {
					toRet.add(onSpaceAddQuotes(args.remove(0)));
				}
			}
			return toRet;
		} else {
			return args;
		}
	}

	/**
	 * Strings count as empty when null or zero length, through isEmpty(String); any other object
	 * is empty only when null.
	 */
	public static boolean isEmpty(Object obj) {
		return (obj instanceof String) ? isEmpty((String)obj) : obj==null;
	}

	/**
	 * Builds a ", ident=value" fragment for appending to a description, or noValue when value
	 * equals alt. For example notZero("id",5) gives ", id=5" and notZero("id",0) gives "".
	 */
	public static String or(String ident,long value,String noValue,long alt) {
		return
			value == alt ? noValue : ", "+ident+"="+value;
	}

	public static String notZero(String ident,long value) {
		return or(ident,value,"",0);
	}

	/**
	 * Emptiness is tested with isEmpty(Object), so an empty string also yields noValue.
	 */
	public static String or(String ident,Object value,String noValue) {
		return
			isEmpty(value) ? noValue : ", "+ident+"="+value;
	}
	
	public static String orEmpty(String ident,Object value) {
		return
				or(ident,value,"");
	}
	
	/**
	 * The regex keeps ASCII letters only, so accented letters and digits are removed as well; null
	 * and "" are returned as given.
	 */
	public static String onlyLetters(String value) {
		return isEmpty(value) ? value : value.replaceAll("[^a-zA-Z]", "");
	}
	
	public static String onlyLettersOrNumbers(String value) {
		return isEmpty(value) ? value : value.replaceAll("[^a-zA-Z0-9]", "");
	}
	
	/**
	 * Prefixes text with the runtime class name and a colon; obj must not be null.
	 */
	public static String name(Object obj,String text) {
		return obj.getClass().getName()+":"+text;
	}

	/**
	 * Compares length chars from the two start offsets and returns the difference of the first
	 * mismatching char codes, or 0. compareTo("abc",1,"xbd",1,2) matches 'b' and then returns
	 * 'c'-'d' = -1. A null string sorts before a non-null one, and offsets plus length must stay
	 * inside both strings or charAt throws.
	 */
	public static int compareTo(String base,int baseStart,String target,int targetStart,int length) {
		if (base == null) {
			return target == null ? 0 : -1;
		}
		if (target == null) {
			return (base == null) ? 0 : 1;
		}
		for (int i = 0 ; i < length ; ++i) {
			char baseChar = base.charAt(baseStart);
			char targetChar = target.charAt(targetStart);
			if (baseChar != targetChar) {
				return baseChar - targetChar;
			}
			baseStart += 1;
			targetStart += 1;
		}
		return 0;
	}

	/**
	 * Cuts the builder's content at its first NUL char, so "ab\0cd" gives "ab"; without a NUL the
	 * whole content is returned.
	 */
	public static String trim(axs.utilities.strings.StringBuilder value) {
		int i = 0;
		for ( ; i < value.length() ; ++i ) {
			if (value.charAt(i) == 0) {
				break;
			}
		}
		return i != value.length() ? value.substring(0,i) : value.toString();
	}

	/**
	 * Shows the chars of value through ArrayUtils with "[", "," and "]" as delimiters; null gives
	 * the text "null".
	 */
	public static String toString(String value) {
		if (value == null) {
			return "null";
		}
		char[] ret = new char[value.length()];
		value.getChars(0,ret.length,ret,0);
		return ArrayUtils.toString(ret,"[",",","]");
	}

	public static String toString(String[] values) {
		return ArrayUtils.toString(values,"[",",","]");
	}

	public static String toString(double[] values) {
		return ArrayUtils.toString(values,"[",",","]");
	}

	public static String toString(boolean[] values) {
		return ArrayUtils.toString(values,"[",",","]");
	}

	public static String toString(short[] values) {
		return ArrayUtils.toString(values,"[",",","]");
	}

	/**
	 * Full-range shortcut; a null array makes values.length throw.
	 */
	public static String toString(byte[] values) {
		return toString(values,0,values.length);
	}

	public static String toString(int[] values) {
		return toString(values,0,values.length);
	}

	/**
	 * The asNum overloads print the type's extremes as names (SHORT_MAX, INT_MIN and so on) so
	 * sentinel values stand out; other values print in decimal.
	 */
	public static String asNum(short val) {
		if (val == Short.MAX_VALUE) {
			return "SHORT_MAX";
		}
		if (val == Short.MIN_VALUE) {
			return "SHORT_MIN";
		}
		return Short.toString(val);
	}
	
	public static String asNum(int val) {
		if (val == Integer.MAX_VALUE) {
			return "INT_MAX";
		}
		if (val == Integer.MIN_VALUE) {
			return "INT_MIN";
		}
		return Integer.toString(val);
	}
	
	public static String asNum(long val) {
		if (val == Long.MAX_VALUE) {
			return "LONG_MAX";
		}
		if (val == Long.MIN_VALUE) {
			return "LONG_MIN";
		}
		return Long.toString(val);
	}
	
	/**
	 * '[', ']' and ',' are the delimiters, so "[1,2,3]" yields "1", "2" and "3". Spaces are not
	 * delimiters, so "[1, 2]" yields " 2", which Integer.parseInt rejects.
	 */
	public static StringTokenizer getStringTokenizer(String value) {
		return new StringTokenizer(value,"[],");
	}

	public static int[] getIntArray(String values,int count) {
		return CoreUtils.getIntArray(getStringTokenizer(values),count);
	}

	public static int[] getIntArray(StringTokenizer values,int count) {
		return CoreUtils.getIntArray(values,count);
	}

	public static byte[] getByteArray(String values,int count) {
		return getByteArray(getStringTokenizer(values),count,10);
	}

	public static byte[] getHexByteArray(String values,int count) {
		return getByteArray(getStringTokenizer(values),count,16);
	}

	public static short[] getShortArray(String values,int count) {
		return getShortArray(getStringTokenizer(values),count);
	}

	/**
	 * When count is positive at most count tokens are read; when it is zero or negative every
	 * remaining token is read. Each token is parsed as an int in radix and narrowed to byte, so
	 * "255" in radix 10 and "FF" in radix 16 both become -1.
	 */
	public static byte[] getByteArray(StringTokenizer values,int count,int radix) {
		List<Byte> list = new ArrayList<Byte>();
		boolean indefinite = count > 0;
		// When count is not limiting, the short-circuit skips the decrement, so count is only
		// consumed when it limits reading.
		while (values.hasMoreTokens() && (! indefinite || (--count) >= 0)) {
			list.add(new Byte((byte)Integer.parseInt(values.nextToken(),radix)));
		}
		byte[] toRet = new byte[list.size()];
		for (int i = 0 ; i < toRet.length ; ++i) {
			toRet[i] = list.get(i);
		}
		return toRet;
	}

	/**
	 * Unlike getByteArray, a count of zero or less reads nothing, because the first --count test
	 * already fails; tokens outside short range throw NumberFormatException.
	 */
	public static short[] getShortArray(StringTokenizer values,int count) {
		List<Short> list = new ArrayList<Short>();
		while (values.hasMoreTokens() && (--count) >= 0) {
			list.add(new Short(Short.parseShort(values.nextToken())));
		}
		short[] toRet = new short[list.size()];
		for (int i = 0 ; i < toRet.length ; ++i) {
			toRet[i] = list.get(i);
		}
		return toRet;
	}

	public static boolean[] getBooleanArray(String values,int count) {
		return getBooleanArray(getStringTokenizer(values),count);
	}

	/**
	 * Reads up to count tokens and maps each through getBoolean(String), so unrecognised words
	 * become false.
	 */
	public static boolean[] getBooleanArray(StringTokenizer values,int count) {
		List<String> list = new ArrayList<String>();
		while (values.hasMoreTokens() && (--count)>=0) {
			list.add(values.nextToken());
		}
		boolean[] toRet = new boolean[list.size()];
		for (int i = 0 ; i < toRet.length ; ++i) {
			toRet[i] = getBoolean(list.get(i));
		}
		return toRet;
	}

	/**
	 * Booleans pass through, strings go through getBoolean(String), and numbers are true when
	 * longValue() is non-zero, so 0.5 gives false. Other types give false.
	 */
	public static boolean toBoolean(Object v) {
		if (v == null) {
			return false;
		}
		if (v instanceof Boolean) {
			return (Boolean)v;
		}
		if (v instanceof String) {
			return getBoolean((String)v);
		}
		if (v instanceof Number) {
			return ((Number) v).longValue() != 0;
		}
		return false;
	}

	/**
	 * Case-insensitive after trimming: the accepted words are "true", "vero", "t", "v", "i" and
	 * "1", and everything else, such as "yes", gives false.
	 */
	public static boolean getBoolean(String value) {
		if (value == null) {
			return false;
		}
		value = value.toLowerCase().trim();
		return value.equals("true")
				|| value.equals("vero")
				|| value.equals("t")
				|| value.equals("v")
				|| value.equals("i")
				|| value.equals("1"); 
	}

	public static Locale orDefault(Locale locale) {
		return locale == null ? Locale.getDefault() : locale;
	}
	
	/**
	 * Null or empty values are returned untouched; a null locale means the JVM default from
	 * orDefault.
	 */
	public static String toLowerCase(String value, Locale locale) {
		return isEmpty(value) ? value : value.toLowerCase(orDefault(locale));
	}

	public static String toUpperCase(String value, Locale locale) {
		return isEmpty(value) ? value : value.toUpperCase(orDefault(locale));
	}
	
	public static String toLowerCase(String value) {
		return toLowerCase(value, null);
	}
	
	public static String toUpperCase(String value) {
		return toUpperCase(value, null);
	}
	
	/**
	 * True only for a non-empty string made entirely of '0' chars; null and "" give false, as in
	 * isAll.
	 */
	public static boolean isZero(String value) {
		return isAll(value, '0');
	}
	
	public static boolean isAll(String value, char c) {
		if (value == null || value.length() <= 0) {
			return false;
		}
		for (int i = 0 ; i < value.length() ; ++i) {
			if (value.charAt(i) != c) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The tokenizer helpers accept a null tokenizer and fall back to the default when no token is
	 * left.
	 */
	public static String getString(StringTokenizer values,String def) {
		return values != null && values.hasMoreTokens() ? values.nextToken() : def;
	}

	public static boolean getBoolean(StringTokenizer values) {
		return getBoolean(values,false);
	}

	public static boolean getBoolean(StringTokenizer values,boolean def) {
		return values != null && values.hasMoreTokens() ? getBoolean(values.nextToken()) : def;
	}

	/**
	 * Lets a string be walked in a for-each loop, as withCrLf does. Each iterator() call starts a
	 * new cursor at index 0, and a null string yields no elements. next() does not check hasNext()
	 * first, so calling it past the end lets charAt throw.
	 */
	public static Iterable<Character> in(final String value) {
		return new Iterable<Character>() {
			@Override
			public Iterator<Character> iterator() {
				return new Iterator<Character>() {
					
					// Cursor index of the next char to return.
					int toRet = 0;
					
					@Override
					public boolean hasNext() {
						return value != null && toRet < value.length();
					}

					@Override
					public Character next() {
						return value.charAt(toRet++);
					}
				};
			}
		};
	}
	
	public static boolean isSign(char c) {
		return c == '-' || c == '+';
	}
	
	/**
	 * Returns the leading integer text of value: an optional sign, allowed only at index 0 and
	 * only when withSign, then decimal digits up to the first other char. toInt(true,"-12ab")
	 * gives "-12", toInt(true,"x1") gives "0" and toInt(false,"-5") gives "0".
	 */
	public static String toInt(boolean withSign, String value) {
		if (isEmpty(value)) {
			return "0";
		}
		int i = 0;
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(value.length());
		boolean signUsed = false;
		for ( ; i < value.length() ; ++i) {
			char c = value.charAt(i);
			boolean shouldBeSign = withSign && i == 0 && isSign(c);
			if (shouldBeSign || isDecChar(c)) {
				signUsed = signUsed || shouldBeSign;
				sb.append(c);
			} else {
				// a sign followed directly by a non digit
				if (i == 1 && signUsed) {
					// Returns "0" instead of the bare sign collected so far; without this "+x"
					// would yield "+".
					return "0";
				}
				break;
			}
		}
		return orZero(sb.toString());
	}
	
	/**
	 * Integer part as text. The text before the first '.' is returned, or "0" if nothing precedes
	 * it; without a dot the value goes through toInt(true,...). So "12.7" gives "12", ".5" gives
	 * "0" and "7kg" gives "7".
	 */
	public static String trunc(String value) {
		if (isEmpty(value)) {
			return "0";
		}
		int i = value.indexOf('.');
		if (i >= 0) {
			return orZero(value.substring(0,i));
		} else {
			return toInt(true, value);
		}
	}
	
	/**
	 * Digits after the first '.', read with toInt(false,...) so no sign is accepted. "3.25x" gives
	 * "25", "1.05" keeps its leading zero as "05", and a value without a dot gives "0".
	 */
	public static String frac(String value) {
		if (isEmpty(value)) {
			return "0";
		}
		int i = value.indexOf('.');
		if (i >= 0) {
			return toInt(false, value.substring(i+1));
		} else {
			return "0";
		}
	}
	
	public static String orZero(String value) {
		return isEmpty(value) ? "0" : value;
	}
	
	/**
	 * The getInt and getByte tokenizer variants parse the next token directly, so a non-numeric
	 * token throws NumberFormatException instead of returning the default.
	 */
	public static int getInt(StringTokenizer values) {
		return getInt(values,0);
	}

	public static int getInt(StringTokenizer values,int def) {
		return values != null && values.hasMoreTokens() ? Integer.parseInt(values.nextToken()) : def;
	}

	public static byte getByte(StringTokenizer values,byte def) {
		return values != null && values.hasMoreTokens() ? Byte.parseByte(values.nextToken()) : def;
	}

	/**
	 * A null array is shown as the marker "[null]" instead of throwing.
	 */
	public static String toHexString(byte[] value) {
		return value == null ? "[null]" : CoreUtils.toHexString(value,0,value.length);
	}

	/**
	 * Each char is narrowed to its low byte before CoreUtils.hex(byte), so chars above 255 lose
	 * their high byte; toHexChar below passes the whole char.
	 */
	public static String toHex(String value) {
		if (value == null || value.length() <= 0) {
			return value;
		}
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder(value.length()*2);
		for (int i = 0 ; i < value.length() ; ++i) {
			toRet.append(CoreUtils.hex((byte)value.charAt(i)));
		}
		return toRet.toString();
	}

	public static String toHexChar(String value) {
		if (value == null || value.length() <= 0) {
			return value;
		}
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder(value.length()*2);
		for (int i = 0 ; i < value.length() ; ++i) {
			toRet.append(CoreUtils.hex(value.charAt(i)));
		}
		return toRet.toString();
	}

	public static String toHexString(byte[] value,int offset,int length) {
		return CoreUtils.toHexString(value,offset,length);
	}

	/**
	 * Negative values print in decimal. Non-negative values are cast to char and shown as that
	 * char when CoreUtils.isPrintable accepts it, otherwise as "0x" plus hex(char); the cast keeps
	 * only the low 16 bits.
	 */
	public static String toString(int value) {
		if (value < 0) {
			return Integer.toString(value);
		} else {
			char c = (char)value;
			return CoreUtils.isPrintable(c) ? Character.toString(c) : "0x"+hex(c);
		}
	}

	public static String toCharString(byte[] value,int offset,int length) {
		return CoreUtils.toCharString(value,offset,length);
	}

	public static String toCharString(byte[] value) {
		return value == null ? "[null]" : toCharString(value,0,value.length);
	}

	public static boolean isPrintable(char c) {
		return CoreUtils.isPrintable(c);
	}

	public static String toString(int[] values,int offset,int length) {
		return CoreUtils.toString(values,"[",",","]",offset,length);
	}

	public static String toString(byte[] values,int offset,int length) {
		return CoreUtils.toString(values,offset,length,false);
	}

	public static String toString(byte[] values,int offset,int length,boolean signed) {
		return CoreUtils.toString(values,offset,length,signed);
	}

	/**
	 * OR_MASK[i] has only bit i set and AND_MASK[i] has every bit except i; both are filled by the
	 * static block below.
	 */
	private static final long[] OR_MASK = new long[64];

	private static final long[] AND_MASK = new long[64];

	/**
	 * LOW_MASK[i] has bits 0 through i set, so LOW_MASK[63] is all ones; getBits and setBits use
	 * it for the top end of a bit field.
	 */
	private final static long[] LOW_MASK = new long[] {
		             0x0000000000000001L,
		             0x0000000000000003L,
		             0x0000000000000007L,
		             0x000000000000000FL,
		             0x000000000000001FL,
		             0x000000000000003FL,
		             0x000000000000007FL,
		             0X00000000000000FFL,
		             0X00000000000001FFL,
		             0X00000000000003FFL,
		             0X00000000000007FFL,
		             0X0000000000000FFFL,
		             0X0000000000001FFFL,
		             0X0000000000003FFFL,
		             0X0000000000007FFFL,
		             0X000000000000FFFFL,
		             0X000000000001FFFFL,
		             0X000000000003FFFFL,
		             0X000000000007FFFFL,
		             0X00000000000FFFFFL,
		             0X00000000001FFFFFL,
		             0X00000000003FFFFFL,
		             0X00000000007FFFFFL,
		             0X0000000000FFFFFFL,
		             0X0000000001FFFFFFL,
		             0X0000000003FFFFFFL,
		             0X0000000007FFFFFFL,
		             0X000000000FFFFFFFL,
		             0X000000001FFFFFFFL,
		             0X000000003FFFFFFFL,
		             0X000000007FFFFFFFL,
		             0X00000000FFFFFFFFL,
		             0X00000001FFFFFFFFL,
		             0X00000003FFFFFFFFL,
		             0X00000007FFFFFFFFL,
		             0X0000000FFFFFFFFFL,
		             0X0000001FFFFFFFFFL,
		             0X0000003FFFFFFFFFL,
		             0X0000007FFFFFFFFFL,
		             0X000000FFFFFFFFFFL,
		             0X000001FFFFFFFFFFL,
		             0X000003FFFFFFFFFFL,
		             0X000007FFFFFFFFFFL,
		             0X00000FFFFFFFFFFFL,
		             0X00001FFFFFFFFFFFL,
		             0X00003FFFFFFFFFFFL,
		             0X00007FFFFFFFFFFFL,
		             0X0000FFFFFFFFFFFFL,
		             0X0001FFFFFFFFFFFFL,
		             0X0003FFFFFFFFFFFFL,
		             0X0007FFFFFFFFFFFFL,
		             0X000FFFFFFFFFFFFFL,
		             0X001FFFFFFFFFFFFFL,
		             0X003FFFFFFFFFFFFFL,
		             0X007FFFFFFFFFFFFFL,
		             0X00FFFFFFFFFFFFFFL,
		             0X01FFFFFFFFFFFFFFL,
		             0X03FFFFFFFFFFFFFFL,
		             0X07FFFFFFFFFFFFFFL,
		             0X0FFFFFFFFFFFFFFFL,
		             0X1FFFFFFFFFFFFFFFl,
		             0X3FFFFFFFFFFFFFFFl,
		             0X7FFFFFFFFFFFFFFFl,
		             0xFFFFFFFFFFFFFFFFL
	};

	/**
	 * HIGH_MASK[i] has bits i through 63 set; HIGH_MASK[a] & LOW_MASK[b] selects exactly bits
	 * a..b.
	 */
	private final static long[] HIGH_MASK = new long[] {
		             0XFFFFFFFFFFFFFFFFL,
	                 0XFFFFFFFFFFFFFFFEL,
	                 0XFFFFFFFFFFFFFFFCL,
	                 0XFFFFFFFFFFFFFFF8L,
	                 0XFFFFFFFFFFFFFFF0L,
	                 0XFFFFFFFFFFFFFFE0L,
	                 0XFFFFFFFFFFFFFFC0L,
	                 0XFFFFFFFFFFFFFF80L,
	                 0XFFFFFFFFFFFFFF00L,
	                 0XFFFFFFFFFFFFFE00L,
	                 0XFFFFFFFFFFFFFC00L,
	                 0XFFFFFFFFFFFFF800L,
	                 0XFFFFFFFFFFFFF000L,
	                 0XFFFFFFFFFFFFE000L,
	                 0XFFFFFFFFFFFFC000L,
	                 0XFFFFFFFFFFFF8000L,
	                 0XFFFFFFFFFFFF0000L,
	                 0XFFFFFFFFFFFE0000L,
	                 0XFFFFFFFFFFFC0000L,
	                 0XFFFFFFFFFFF80000L,
	                 0XFFFFFFFFFFF00000L,
	                 0XFFFFFFFFFFE00000L,
	                 0XFFFFFFFFFFC00000L,
	                 0XFFFFFFFFFF800000L,
	                 0XFFFFFFFFFF000000L,
	                 0XFFFFFFFFFE000000L,
	                 0XFFFFFFFFFC000000L,
	                 0XFFFFFFFFF8000000L,
	                 0XFFFFFFFFF0000000L,
	                 0XFFFFFFFFE0000000L,
	                 0XFFFFFFFFC0000000L,
	                 0XFFFFFFFF80000000L,
	                 0XFFFFFFFF00000000L,
	                 0XFFFFFFFE00000000L,
	                 0XFFFFFFFC00000000L,
	                 0XFFFFFFF800000000L,
	                 0XFFFFFFF000000000L,
	                 0XFFFFFFE000000000L,
	                 0XFFFFFFC000000000L,
	                 0XFFFFFF8000000000L,
	                 0XFFFFFF0000000000L,
	                 0XFFFFFE0000000000L,
	                 0XFFFFFC0000000000L,
	                 0XFFFFF80000000000L,
	                 0XFFFFF00000000000L,
	                 0XFFFFE00000000000L,
	                 0XFFFFC00000000000L,
	                 0XFFFF800000000000L,
	                 0XFFFF000000000000L,
	                 0XFFFE000000000000L,
	                 0XFFFC000000000000L,
	                 0XFFF8000000000000L,
	                 0XFFF0000000000000L,
	                 0XFFE0000000000000L,
	                 0XFFC0000000000000L,
	                 0XFF80000000000000L,
	                 0XFF00000000000000L,
	                 0XFE00000000000000L,
	                 0XFC00000000000000L,
	                 0XF800000000000000L,
	                 0XF000000000000000L,
	                 0XE000000000000000L,
	                 0XC000000000000000L,
	                 0x8000000000000000L,
	};

	/**
	 * Masks for bits inside one byte, indexed from the top: entries 1 to 7 are 0x40 down to 0x01,
	 * so byte-array bit 0 uses the MathUtils.getByte(0x80) entry and bit 7 the lowest bit.
	 */
	private static final byte[] BITS = new byte[] {
		MathUtils.getByte(0x80),
		0x40,
		0x20,
		0x10,
		0x08,
		0x04,
		0x02,
		0x01
	};

	static {
		// This block comes after the declarations of OR_MASK and AND_MASK, and static initialisers
		// run in textual order, so both arrays already exist when they are filled.
		for (int i = 0 ; i < 64 ; ++i) {
			OR_MASK[i] = 1L<<i;
			AND_MASK[i] = ~OR_MASK[i];
		}
	}

	/**
	 * Copies bit fromPos of from into bit toPos of to and returns the new value; positions outside
	 * 0..63 make the mask lookup throw.
	 */
	public static long moveBit(final long from,int fromPos,
			           final long   to,int toPos) {
		return setBit(to,toPos,getBit(from,fromPos));
	}

	public static long setBit(final long value,int bit,boolean enabled) {
		return enabled ? (value |  OR_MASK[bit]) :
		                 (value & AND_MASK[bit]);
	}

	/**
	 * The byte is sign-extended to long, the bit is set or cleared, and the result is narrowed
	 * back, so only bits 0..7 matter. setBit((byte)0,7,true) gives (byte)0x80, which is -128.
	 */
	public static byte setBit(final byte value,int bit,boolean enabled) {
		return (byte) setBit((long) value,bit,enabled);
	}

	public static boolean getBit(final long value,int bit) {
		return (value & OR_MASK[bit]) != 0L;
	}

	/**
	 * Returns count bits starting at start, right-aligned: the mask keeps bits
	 * start..start+count-1 and an unsigned shift drops the lower ones. getBits(0b110100,2,3) keeps
	 * bits 2..4 (101) and returns 5. A count of zero or less returns value unchanged, and
	 * start+count-1 above 63 throws.
	 */
	public static long getBits(final long value,int start,int count) {
		return count <= 0 ? value : ((value & (HIGH_MASK[start]&LOW_MASK[start+count-1]))>>>start);
	}

	/**
	 * Copies count bits of from, starting at fStart, into to at tStart, leaving the other bits of
	 * to as they were. mask0 selects the source field and mask1 the destination field, which is
	 * cleared in T. setBits(0b11,0,0,4,2) gives 0b110000 = 48.
	 */
	public static long setBits(final long from,int fStart,
			           final long   to,int tStart,int count) {
		long toRet = to;
		if (count > 0) {
			final long high0 = HIGH_MASK[fStart];
			final long low0 = LOW_MASK[fStart+count-1];
			final long mask0 = high0&low0;
			final long high1 = HIGH_MASK[tStart];
			final long low1 = LOW_MASK[tStart+count-1];
			final long mask1 = high1&low1;
			long F = from&mask0;
			final long T = to&(~mask1);
			// Moves the source field to the destination position: a left shift when moving up, an
			// unsigned right shift when moving down, so no sign bits enter.
			if (fStart < tStart) {
				F<<=tStart-fStart;
			} else if (fStart > tStart) {
				F>>>=fStart-tStart;
			}
			toRet = (F)|(T);
		}
		return toRet;
	}

	/**
	 * bit>>>3 picks the byte and bit&7 the position in it through BITS, numbering from the top bit
	 * of byte 0. Bit 9 reads byte 1 with mask 0x40.
	 */
	public static boolean getBit(byte[] value,int bit) {
		return (value[bit>>>3] & BITS[bit&7])!=0;
	}

	public static int count(byte[] value,int from,int count) {
		return count(value,from,count,null);
	}

	/**
	 * Counts set bits of value over count positions from from. With format, a position i counts
	 * only when format's bit i is also set, and scanning stops after format.length*8 positions
	 * even if count is larger.
	 */
	public static int count(byte[] value,int from,int count,byte[] format) {
		int toRet = 0;
		int max = format == null ? count : Math.min(count,format.length*8);
		for (int i = 0 ; i < max ; ++i) {
			if (getBit(value,from+i)) {
				if (format == null || 
					getBit(format,i)) {
					++toRet;
				}
			}
		}
		return toRet;
	}

	public static String getChars(char c,int length) {
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder(length);
		for (int i = 0 ; i < length ; ++i) {
			toRet.append(c);
		}
		return toRet.toString();
	}

	/**
	 * Uses square brackets as nesting chars and getCRLF() as the row break.
	 */
	public static String addReturn(String value) {
		return addReturn(value,"[","]",getCRLF());
	}

	/**
	 * Reformats a bracketed comma list into indented rows. After each comma or opening char comes
	 * a row break plus deep spaces, and before each closing char a break at the reduced depth.
	 * "[a,b]" gives a break, "[", then " a," and " b" on their own rows, and "]" on the last row.
	 * Text without a comma is returned unchanged.
	 */
	public static String addReturn(String value,String open,String close,String newRow) {
		if ((value == null) || (value.indexOf(',')==-1)) {
			return value;
		}
		String toRet = "";
		int deep = 0;
		boolean startNewRow = false;
		for (int i = 0 ; i < value.length() ; ++i) {
			char c = value.charAt(i);
			if (c == ',') {
				startNewRow = true;
			} else if (open.indexOf(c)!=-1) {
				toRet += newRow+getChars(' ',deep);
				++deep;
				startNewRow = true;
			} else if (close.indexOf(c)!=-1) {
				// Depth stays at zero when closers outnumber openers, so getChars never receives a
				// negative count from here.
				if (deep > 0) {
					--deep;
				}
				toRet += newRow+getChars(' ',deep);
			}
			toRet += c;
			if (startNewRow) {
				toRet += newRow+getChars(' ',deep);
				startNewRow = false;
			}
		}
		return toRet;
	}

	/**
	 * Inserts getCRLF() before each char found in ret and keeps that char, so addReturn("a;b",";")
	 * gives "a", a break, then ";b".
	 */
	public static String addReturn(String value,String ret) {
		if (value==null) {
			return value;
		}
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder(2*value.length());
		for (int i = 0 ; i < value.length() ; ++i) {
			char c = value.charAt(i);
			if (ret.indexOf(c) != -1) {
				toRet.append(getCRLF());
			}
			toRet.append(c);
		}
		return toRet.toString();
	}

	/**
	 * Whole-number pattern with grouping; its grouping char is replaced by an apostrophe in the
	 * static block below.
	 */
	private static final DecimalFormat de = new DecimalFormat("#,##0");

	/**
	 * Magnitudes above 999 are grouped, so 1234567 gives "1'234'567"; smaller ones use
	 * Long.toString. Math.abs(Long.MIN_VALUE) is negative, so that value takes the ungrouped path.
	 */
	public static final String getNumber(long num) {
		return Math.abs(num) > 999 ? de.format(num) : Long.toString(num);
	}

	/**
	 * Exactly two decimals with no grouping, so 1234.5 prints as "1234.50".
	 */
	private static final DecimalFormat doubleFormat = new DecimalFormat("0.00");

	static {
		// Both symbol sets start from the default locale and override one char each, fixing the
		// grouping char of de and the decimal char of doubleFormat.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setGroupingSeparator('\'');
		de.setDecimalFormatSymbols(symbols);
		DecimalFormatSymbols doubleSymbols = new DecimalFormatSymbols();
		doubleSymbols.setDecimalSeparator('.');
		doubleFormat.setDecimalFormatSymbols(doubleSymbols);
	}

	/**
	 * Rounds with DecimalFormat's default HALF_EVEN mode, so 3.14159 gives "3.14".
	 */
	public static final String getDouble(double num) {
		return doubleFormat.format(num);
	}

	/**
	 * The date and time helpers forward to GlobalTimeFormats; getShortDateTime, getPreciseTime,
	 * getPreciseNow and orNever add small steps of their own.
	 */
	public static String getDateTime(long when) {
		return GlobalTimeFormats.getDateTime(when);
	}

	public static String getDateTime() {
		return GlobalTimeFormats.getDateTime();
	}

	public static String getDisplayDateTime(long when) {
		return GlobalTimeFormats.getDisplayDateTime(when);
	}
	
	public static String getCompactDate(long when) {
		return GlobalTimeFormats.getCompactDate(when);
	}

	public static String getCompactTime(long when) {
		return GlobalTimeFormats.getCompactTime(when);
	}

	public static String getShortDate(long when) {
		return GlobalTimeFormats.getShortDate(when);
	}

	public static String getShortTime(long when) {
		return GlobalTimeFormats.getShortTime(when);
	}

	/**
	 * Joins the short date and short time of the same instant with one space.
	 */
	public static String getShortDateTime(long when) {
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder("");
		toRet 
		        .append(getShortDate(when))
		        .append(" ")
		        .append(getShortTime(when));
		return toRet.toString();
	}

	public static String getDateOnly(long when) {
		return GlobalTimeFormats.getDateOnly(when);
	}
	
	public static String getExtendedDateTime(long when) {
		return GlobalTimeFormats.getExtendedDateTime(when);
	}

	public static String getAsExtendedDateTime(long when) {
		return GlobalTimeFormats.getAsExtendedDateTime(when);
	}

	public static String getNow() {
		return GlobalTimeFormats.getNow();
	}

	public static String getPreciseTime(long when) {
		return getPreciseDate(new Date(when));
	}

	public static String getPreciseNow() {
		return getPreciseDate(new Date());
	}
	
	/**
	 * Timestamps of zero or less print as "NEVER"; positive ones use the precise date format.
	 */
	public static String orNever(long when) {
		return when > 0 ? getPreciseTime(when) : "NEVER";
	}
	
	public static String getPreciseDate(Date date) {
		return GlobalTimeFormats.getPreciseDate(date);
	}

	public static Date findDateAt(String value,int pos) {
		return GlobalTimeFormats.findDateAt(value,pos);
	}

	/**
	 * Upper-cases the first char with the default locale and keeps the rest; what must be non-null
	 * and at least one char long, or substring throws.
	 */
	public static String firstCapitalize(String what) {
		return what.substring(0,1).toUpperCase()+what.substring(1,what.length());
	}

	public static String getClassName(String type) {
		return getClassName(type,false);
	}

	public static String getClassName(String type,boolean enclosing) {
		return CoreUtils.getClassName(type,enclosing);
	}

	public static String getName(Class<?> clazz) {
		return getName(clazz,false);
	}

	/**
	 * Null classes and objects print as "null"; otherwise the name goes through
	 * CoreUtils.getClassName with the enclosing flag.
	 */
	public static String getName(Class<?> clazz,boolean enclosing) {
		return clazz == null ? "null" : getClassName(clazz.getName(),enclosing);
	}

	public static String getName(Object obj) {
		return getName(obj,false);
	}

	public static String getName(Object obj,boolean enclosing) {
		return obj == null ? "null" : getClassName(obj.getClass().getName(),enclosing);
	}

	/**
	 * BigInteger reads the byte range as a big-endian two's-complement number, so a first byte
	 * with its top bit set gives a negative octal string. With minLength > 0 the text goes through
	 * trunc(...,true,'0'): shorter results are filled by addChars, and longer ones keep their last
	 * minLength chars.
	 */
	public static String toOctal(byte[] data,int offset,int length,int minLength) {
		String toRet = (new BigInteger(Arrays.copyOfRange(data,offset,offset+length)).toString(8));
		return minLength > 0 ? trunc(toRet,minLength,true,'0') : toRet;
	}

	public static long hexToLong(String value) {
		return isEmpty(value) ? 0 : hexToLong(value,0,value.length()); 
	}

	/**
	 * Reads hex digits from the right end of the range, weighting the n-th one by POW16[n]; both
	 * letter cases are accepted. Reading stops at the first non-hex char met from the right, so
	 * "zz1F" gives 31. At most sixteen digits are read, and the top digit's product wraps in long
	 * arithmetic, so sixteen F's give -1.
	 */
	public static long hexToLong(String value,int offset,int length) {
		long toRet = 0;
		for (int i = offset+length-1, partial = 0 ; i >= offset && partial < POW16.length ; --i,++partial) {
			char c = value.charAt(i);
			long weight = 0;
			if ((c >= '0') && (c <= '9')) {
				weight = c - '0';
			} else if ((c >= 'A') && (c <= 'F')) {
				weight = c - 'A' + 10;
			} else if ((c >= 'a') && (c <= 'f')) {
				weight = c - 'a' + 10;
			} else {
				break;
			}
			toRet += weight*POW16[partial];
		}
		return toRet;
	}

	/**
	 * Narrowing keeps the low 32 bits of the long result.
	 */
	public static int hexToInt(String value) {
		return (int)hexToLong(value);
	}

	public static int hexToInt(char c) {
		return hexToInt(String.valueOf(c));
	}

	public static char toHex(int c) {
		return CoreUtils.toHex(c);
	}

	public static String hex(byte value) {
		return CoreUtils.hex(value);
	}

	/**
	 * Non-negative single digits get a leading zero: 7 gives "07", 12 gives "12", and -3 stays
	 * "-3".
	 */
	public static String dec(int value) {
		axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder(4);
		if (value >= 0 && value < 10) {
			buffer.append('0');
		}
		buffer.append(value);
		return buffer.toString();
	}
	
	/**
	 * Starts from the two-digit form of dec(int), then widens to width with '0' through addChars.
	 */
	public static String dec(int value,int width) {
		return addChars(dec(value),width,true,'0');
	}
	
	/**
	 * Pads the value from MathUtils.getUnsignedByte to three digits, so 5 gives "005" and 42 gives
	 * "042".
	 */
	public static String unsignedByte(byte value) {
		axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder(3);
		int v = MathUtils.getUnsignedByte(value);
		if (v < 10) {
			buffer.append("00");
		} 
		if (v >= 10 && v <= 99) {
			buffer.append('0');
		}
		buffer.append(v);
		return buffer.toString();
	}

	/**
	 * Writes the four bytes from most to least significant through CoreUtils.hex(byte,
	 * StringBuffer); the long variant below does the same with eight bytes.
	 */
	public static String hex(int value) {
		StringBuffer buffer = new StringBuffer(8);
		CoreUtils.hex((byte)(value>>>24),buffer);
		CoreUtils.hex((byte)(value>>>16),buffer);
		CoreUtils.hex((byte)(value>>> 8),buffer);
		CoreUtils.hex((byte)(value>>> 0),buffer);
		return buffer.toString();
	}

	public static String hex(short value) {
		StringBuffer buffer = new StringBuffer(4);
		CoreUtils.hex((byte)(value>>>8),buffer);
		CoreUtils.hex((byte)(value>>>0),buffer);
		return buffer.toString();
	}

	public static String hex(char value) {
		return CoreUtils.hex(value);
	}

	public static String hex(long value) {
		StringBuffer buffer = new StringBuffer(8);
		CoreUtils.hex((byte)(value>>>56),buffer);
		CoreUtils.hex((byte)(value>>>48),buffer);
		CoreUtils.hex((byte)(value>>>40),buffer);
		CoreUtils.hex((byte)(value>>>32),buffer);
		CoreUtils.hex((byte)(value>>>24),buffer);
		CoreUtils.hex((byte)(value>>>16),buffer);
		CoreUtils.hex((byte)(value>>> 8),buffer);
		CoreUtils.hex((byte)(value>>> 0),buffer);
		return buffer.toString();
	}

	/**
	 * Sixteen to the powers 0..15 for hexToLong. Math.pow is exact here because integer arguments
	 * with an exactly representable result give exactly that result.
	 */
	private static final long[] POW16 = new long[] {
		(long)Math.pow(16,0),
		(long)Math.pow(16,1),
		(long)Math.pow(16,2),
		(long)Math.pow(16,3),
		(long)Math.pow(16,4),
		(long)Math.pow(16,5),
		(long)Math.pow(16,6),
		(long)Math.pow(16,7),
		(long)Math.pow(16,8),
		(long)Math.pow(16,9),
		(long)Math.pow(16,10),
		(long)Math.pow(16,11),
		(long)Math.pow(16,12),
		(long)Math.pow(16,13),
		(long)Math.pow(16,14),
		(long)Math.pow(16,15),
	};

	/**
	 * Parses pairs of hex chars into bytes, high nibble first; a trailing odd char is ignored, so
	 * "ABC" gives one byte 0xAB. Null or empty input gives an empty array.
	 */
	public static byte[] hex(String value) {
		if (value == null || value.length() <= 0) {
			return new byte[0];
		} else {
			byte[] toRet = new byte[value.length()/2];
			for (int i = 0, j = 0 ; i < toRet.length ; ++i,j+=2) {
				toRet[i] = (byte)(((Character.digit(value.charAt(j  ),16)<<4)+
						           (Character.digit(value.charAt(j+1),16))));
			}
			return toRet;
		}
	}

	/**
	 * Null arrays count as empty; the result is a new array holding arg0's elements followed by
	 * arg1's.
	 */
	public static String[] merge(String[] arg0,String[] arg1) {
		if (arg0 == null) {
			arg0 = new String[0];
		}
		if (arg1 == null) {
			arg1 = new String[0];
		}
		String[] toRet = new String[arg0.length+arg1.length];
		System.arraycopy(arg0,0,toRet,0,arg0.length);
		System.arraycopy(arg1,0,toRet,arg0.length,arg1.length);
		return toRet;
	}

	public static String getBinary(long value,int bits) {
		return getBinary(value,bits,true);
	}
	
	/**
	 * Starts from bits '0' chars and sets index bits-1-i for each set bit i, so the most
	 * significant bit comes first: getBinary(5,4) gives "[0101]". Bits above the width are
	 * ignored.
	 */
	public static String getBinary(long value,int bits,boolean withParens) {
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder(getChars('0',bits));
		for (int i = 0,j=bits-1 ; i <= bits-1 ; ++i,--j) {
			if (getBit(value,i)) {
				toRet.setCharAt(j,'1');
			}
		}
		return (withParens ? "[" : "")+toRet+(withParens ? "]" : "");
	}

	public static String getBinary(long value) {
		return getBinary(value,true);
	}
	
	public static String getBinary(long value,boolean withParens) {
		return getBinary(value,64,withParens);
	}
	
	public static String getBinary(int value) {
		return getBinary(value,true);
	}
	
	/**
	 * The int is sign-extended to long, but only its 32 low bits are printed, so negatives appear
	 * in two's complement.
	 */
	public static String getBinary(int value,boolean withParens) {
		return getBinary(value,32,withParens);
	}
	
	public static String getBinary(short value) {
		return getBinary(value,true);
	}
	
	/**
	 * Short and byte values go through MathUtils' unsigned conversions and print 16 or 8 digits.
	 */
	public static String getBinary(short value,boolean withParens) {
		return getBinary(MathUtils.getUnsignedShort(value),16,withParens);
	}

	public static String getBinary(byte value) {
		return getBinary(value,true);
	}
	
	public static String getBinary(byte value,boolean withParens) {
		return getBinary(MathUtils.getUnsignedByte(value),8,withParens);
	}

	public static String getBinary(byte[] data) {
		return getBinary(data,true);
	}
	
	public static String getBinary(byte[] data,boolean withParens) {
		return data == null ? "null" : getBinary(data,0,data.length,withParens);
	}

	public static String getBinary(byte[] data,int offset,int length) {
		return getBinary(data,offset,length,true);
	}
	
	/**
	 * Each byte is rendered by getBinary(byte, withParens), so with brackets the output nests: a
	 * single byte 5 gives "[[00000101]]".
	 */
	public static String getBinary(byte[] data,int offset,int length,boolean withParens) {
		if (data == null) {
			return "null";
		}
		if (length<=0) {
			return withParens ? "[]" : "";
		}
		// Ten chars per byte covers eight digits plus its own two brackets.
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder(2+10*length);
		if (withParens) {
			toRet.append('[');
		}
		for (int i = 0 ; i < length ; ++i) {
			toRet.append(getBinary(data[i+offset],withParens));
		}
		if (withParens) {
			toRet.append(']');
		}
		return toRet.toString();
	}

	/**
	 * Shifts the whole array left by count bits in place, with data[0] as the most significant
	 * byte. Each output byte takes data[i+count/8] shifted by count%8, plus the top bits of the
	 * following byte; positions beyond the end become zero. {0x01,(byte)0x80} shifted by 1 gives
	 * {0x03,0x00}.
	 */
	public static byte[] shiftLeft(byte[] data,int count) {
		int shift0 = count%8;
		// Keeps only the low shift0 bits brought in from the next byte, clearing the
		// sign-extension bits that >>> leaves from a negative byte. When count is a multiple of 8,
		// m0 is zero and whole bytes move.
		byte m0 = (byte)((1<<shift0)-1);
		int shift1 = count/8;
		// Working upward in place works because each step reads only indices i and above, which
		// have not been rewritten yet.
		for (int i = 0 ; i < data.length ; ++i) {
			int index0 = i+shift1; 
			if (index0 >= data.length) {
				data[i] = (byte)0;
			} else {
				byte v = (byte)(data[index0] << shift0);
				int index1 = index0 + 1;
				if (index1 < data.length) {
					v |= (data[index1] >>> (8-shift0))&m0;
				}
				data[i] = v;
			}
		}
		return data;
	}

	/**
	 * Mirror of shiftLeft. It runs from the last index down, so the lower indices it reads are
	 * still original, and a count of zero or less leaves data unchanged. {0x01,0x00} shifted right
	 * by 1 gives {0x00,(byte)0x80}.
	 */
	public static byte[] shiftRight(byte[] data,int count) {
		if (count > 0) {
			int shift0 = count%8;
			byte m0 = (byte)(0XFF<<(8-shift0));
			int shift1 = count/8;
			for (int i = (data.length-1) ; i >= 0 ; --i) {
				int index0 = i-shift1;
				if (index0 < 0) {
					data[i] = (byte)0;
				} else {
					// Masking with 0xFF before the shift stops a negative byte from filling the
					// top with sign bits.
					byte v = (byte)((0xFF & data[index0]) >>> shift0);
					int index1 = index0-1;
					if (index1 >= 0) {
						v = (byte)(v|((data[index1]<<(8-shift0))&m0));
					}
					data[i] = v;
				}
			}
		}
		return data;
	}

	/**
	 * Sets the bit with the same top-first numbering that getBit(byte[],int) reads.
	 */
	public static void setBit(byte[] data,int index) {
		data[index>>>3] = MathUtils.or(data[index>>>3],BITS[index&7]);
	}

	/**
	 * Brings the length up to the next multiple of 8 with '0' through addChars, passing head as
	 * its side flag; a 5-char value becomes 8 chars.
	 */
	public static String padBinary(String value,boolean head) {
		int remain = value.length()%8;
		if (remain == 0) {
			return value;
		} else {
			int toPad = value.length() + (8 - remain);
			return addChars(value,toPad,head,'0');
		}
	}
	
	public static byte[] fromBinary(String toTransf) {
		return fromBinary(toTransf,0,toTransf.length());
	}

	/**
	 * Each '1' char sets output bit j in top-first order, so "10000001" gives one byte with its
	 * highest and lowest bits set; any other char leaves the bit clear. A length not divisible by
	 * 8 throws InvalidParameterException.
	 */
	public static byte[] fromBinary(String toTransf,int offset,int length) {
		if (length%8 != 0) {
			throw new InvalidParameterException("Wrong length="+length);
		}
		byte[] toRet = new byte[length/8];
		// j runs over all input chars while i counts output bytes, eight chars per byte.
		for (int i = 0, j = 0 ; i < toRet.length ; ++i) {
			for (int k = 0 ; k < 8 ; ++k,++j) {
				if (toTransf.charAt(offset+j) == '1') {
					setBit(toRet,j);
				}
			}
		}
		return toRet;
	}

	/**
	 * Splits at the first space only: "ab cd ef" gives {"ab","cd ef"}. Without a space, or when
	 * the space is the last char, the second part is "".
	 */
	public static String[] split(String value) {
		String[] toRet = new String[2];
		int last = value.indexOf(' ');
		if (last == -1) {
			toRet[0] = value;
			toRet[1] = "";
		} else {
			toRet[0] = value.substring(0,last);
			toRet[1] = last != value.length()-1 ? value.substring(last+1) : "";
		}
		return toRet;
	}

	/**
	 * Numbers elements from 0, so a list of x and y prints "[0. x,1. y]"; null or empty lists
	 * print "[empty]".
	 */
	public static String toString(ArrayList arrayList) {
		if (arrayList == null || arrayList.size() == 0) {
			return "[empty]";
		}
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder("[");
		for (int i = 0 ; i < arrayList.size() ; ++i) {
			toRet.append(i).append('.').append(' ').append(arrayList.get(i).toString());
			if (i < arrayList.size()-1) {
				toRet.append(",");
			}
		}
		toRet.append("]");
		return toRet.toString();
	}

	/**
	 * split always returns two fields; each passes through fill(field,maxSize) and the results are
	 * concatenated.
	 */
	public static String toDisplayString(final String value,int maxSize) {
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder();
		String[] fields = split(value);
		for (int i = 0 ; i < fields.length ; ++i) {
			toRet.append(fill(fields[i],maxSize));
		}
		return toRet.toString();
	}

	/**
	 * Keeps chars within [minChar,maxChar] up to maxLength, then pads on the left with nullChar to
	 * exactly maxLength. verifyString("a1b2",3,'0','0','9') keeps "12" and returns "012"; null
	 * input gives maxLength copies of nullChar.
	 */
	public static String verifyString(String toCheck,int maxLength,char nullChar,char minChar,char maxChar) {
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder(maxLength);
		if (toCheck != null) {
			for (int i = 0 ; i < toCheck.length() && toRet.length() < maxLength; ++i)  {
				char c = toCheck.charAt(i);
				if (c >= minChar && c <= maxChar) {
					toRet.append(c);
				}
			}
		}
		while (toRet.length() < maxLength) {
			toRet.insert(0,nullChar);
		}
		return toRet.toString();
	}

	/**
	 * Only int arguments reach this ASCII 32..126 test. Calls passing a char, such as those in
	 * cleanAllSpaces and getNotPrintableIndex, resolve to isPrintable(char) and use
	 * CoreUtils.isPrintable instead.
	 */
	public static boolean isPrintable(int c) {
		return c >= 32 && c <= 126;
	}

	public static String getReverseExtention(String value) {
		return getReverseExtention(value,'.');
	}

	/**
	 * Collects chars from the end up to and including the last separator, in reversed order:
	 * "file.txt" gives "txt.". Without a separator the result is "", and null stays null.
	 */
	public static String getReverseExtention(String value,char separator) {
		if (value == null) {
			return null;
		}
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder("");
		for (int i = value.length()-1 ; i >= 0 ; --i) {
			char c = value.charAt(i);
			toRet.append(c);
			if (c == separator) {
				return toRet.toString();
			}
		}
		return "";
	}

	/**
	 * Inserts replace before each occurrence of car and keeps car, so with car '\'' and replace
	 * '\\' the text a'b becomes a, backslash, quote, b.
	 */
	public static String prefix(String value,char car,char replace) {
		if (value == null) {
			return null;
		}
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder(value.length()<<1);
		for (int i = 0 ; i < value.length() ; ++i) {
			char c = value.charAt(i);
			if (c == car) {
				toRet.append(replace);
			}
			toRet.append(c);
		}
		return toRet.toString();
	}

	/**
	 * Pads s to length with whatAdd: on the left by building the padding and appending s to it, or
	 * on the right by appending the padding to s itself, which the caller then sees changed. Null
	 * s is treated as empty.
	 */
	public static axs.utilities.strings.StringBuilder addCharsToSb(axs.utilities.strings.StringBuilder s,int length,boolean left,char whatAdd) {
		axs.utilities.strings.StringBuilder toPrepend;
		if (s == null) {
			s = new axs.utilities.strings.StringBuilder("");
		}
		int toAdd = length-s.length();
		toPrepend = new axs.utilities.strings.StringBuilder(toAdd);
		for (int i = 0 ; i < toAdd ; ++i) {
			toPrepend.append(whatAdd);
		}
		return left ? toPrepend.append(s) : s.append(toPrepend);
	}

	/**
	 * Both result codes are negative so they cannot be confused with a real index from
	 * getDifferentIndex.
	 */
	public static final int ARRAY_EQUALS = -1;
	
	public static final int ARRAY_DIFFERENT_LENGTH = -2;
	
	/**
	 * Returns the first differing index, ARRAY_DIFFERENT_LENGTH or ARRAY_EQUALS; null counts as an
	 * empty array, so null and new byte[0] compare equal.
	 */
	public static int getDifferentIndex(byte[] a0, byte[] a1) {
		if (a0 == null) {
			a0 = EMPTY;
		}
		if (a1 == null) {
			a1 = EMPTY;
		}
		if (a0.length != a1.length) {
			return ARRAY_DIFFERENT_LENGTH;
		}
		for (int i = 0 ; i < a0.length ; ++i) {
			if (a0[i] != a1[i]) {
				return i;
			}
		}
		return ARRAY_EQUALS;
	}
	
	private static final byte[] EMPTY = new byte[0];
	
	/**
	 * Trims leading and trailing ' ' chars, then drops each char that isPrintable(char), that is
	 * CoreUtils.isPrintable, rejects.
	 */
	public static String cleanAllSpaces(String value) {
		String toRet = cleanEndSpaces(cleanStartSpaces(value));
		if (toRet != null && toRet.length() > 0) {
			axs.utilities.strings.StringBuilder aux = new axs.utilities.strings.StringBuilder(toRet.length());
			for (int i = 0 ; i < toRet.length(); ++i) {
				char c = toRet.charAt(i);
				if (isPrintable(c)) {
					aux.append(c);
				}
			}
			toRet = aux.toString();
		}
		return toRet;
	}

	/**
	 * Trims leading and trailing spaces, then collapses each run of spaces into one: "a   b" gives
	 * "a b".
	 */
	public static String cleanFromSpaces(String value) {
		String toRet = cleanEndSpaces(cleanStartSpaces(value));
		if (toRet != null && toRet.length() > 0) {
			axs.utilities.strings.StringBuilder aux = new axs.utilities.strings.StringBuilder(toRet.length());
			boolean spaceFound = false;
			for (int i = 0 ; i < toRet.length(); ++i) {
				char c = toRet.charAt(i);
				if (c == ' ') {
					if (spaceFound) {
						continue;
					}
					spaceFound = true;
				} else {
					spaceFound = false;
				}
				aux.append(c);
			}
			toRet = aux.toString();
		}
		return toRet;
	}

	/**
	 * Trims spaces, then replaces each run of chars rejected by isPrintable(char) with a single
	 * space while keeping printable chars.
	 */
	public static String cleanFromUnPrintables(String value) {
		String toRet = cleanEndSpaces(cleanStartSpaces(value));
		if (toRet != null && toRet.length() > 0) {
			axs.utilities.strings.StringBuilder aux = new axs.utilities.strings.StringBuilder(toRet.length());
			boolean spaceFound = false;
			for (int i = 0 ; i < toRet.length(); ++i) {
				char c = toRet.charAt(i);
				if (isPrintable(c)) {
					spaceFound = false;
					aux.append(c);
				} else {
					if (! spaceFound) {
						spaceFound = true;
						aux.append(' ');
					}
				}
			}
			toRet = aux.toString();
		}
		return toRet;
	}

	public static String cleanStartSpaces(String value) {
		return cleanStartChars(value,' ');
	}

	public static String cleanEndSpaces(String value) {
		return cleanEndChars(value,' ');
	}

	public static String cleanStartChars(String value, char car) {
		return cleanStartChars(value,car,0);
	}
	
	public static String cleanEndChars(String value,char car) {
		return cleanEndChars(value,car,0);
	}
	
	/**
	 * Removes leading car chars; the scan stops at index spaceIdx even if it holds car, which
	 * limits removal to spaceIdx copies. cleanStartChars("0005",'0',2) gives "05", while spaceIdx
	 * 0 is never reached (the scan starts at 1), so "0005" gives "5" and a string of only car
	 * gives "".
	 */
	public static String cleanStartChars(String value, char car, int spaceIdx) {
		if (value != null && value.length() > 0) {
			if (value.charAt(0) == car) {
				String toRet;
				for (int i = 1 ; i < value.length(); ++i) {
					char c = value.charAt(i);
					if (c != car || spaceIdx==i) {
						toRet = value.substring(i);
						return toRet;
					}
				}
				toRet = "";
				return toRet;
			}
		}
		return value;
	}
	
	/**
	 * Same from the end, with spaceIdx compared against the distance from the last char:
	 * cleanEndChars("5000",'0',2) gives "50".
	 */
	public static String cleanEndChars(String value, char car, int spaceIdx) {
		if (value != null && value.length() > 0) {
			if (value.charAt(value.length() - 1) == car) {
				String toRet;
				for (int i = value.length() - 2 ; i >= 0; --i) {
					char c = value.charAt(i);
					if (c != car || spaceIdx==(value.length()-1-i)) {
						toRet = value.substring(0,i+1);
						return toRet;
					}
				}
				toRet = "";
				return toRet;
			}
		}
		return value;
	}
	
	/**
	 * Returns a new LinkedList. Entries that clean to nothing, including null or empty ones,
	 * become a single car, so {"000","01"} with '0' and 0 gives {"0","1"}.
	 */
	public static Collection<String> cleanStartChars(Collection<String> values, char car , int spaceIdx) {
		if (values == null) {
			return null;
		}
		Collection<String> toRet = new LinkedList<String>();
		for (String s : values) {
			String cleaned = cleanStartChars(s,car,spaceIdx);
			if (isEmpty(cleaned)) {
				cleaned = new String(new char[] {car});
			}
			toRet.add(cleaned);
		}
		return toRet;
	}
	
	/**
	 * Same rule as the collection variant, but the array is rewritten in place and returned.
	 */
	public static String[] cleanStartChars(String[] values, char car , int spaceIdx) {
		if (values == null) {
			return null;
		}
		for (int i = 0 ; i < values.length ; ++i) {
			String cleaned = cleanStartChars(values[i],car,spaceIdx);
			if (isEmpty(cleaned)) {
				cleaned = new String(new char[] {car});
			}
			values[i] = cleaned;
		}
		return values;
	}
	
	public static String center(String toCenter, int len) {
		return center(toCenter, len, ' ');
	}
	
	/**
	 * Pads to len with car, putting the odd extra char on the left: center("ab",5) gives two
	 * spaces, "ab", one space. Null counts as "", and values already len or longer are returned
	 * unchanged.
	 */
	public static String center(String toCenter, int len, char car) {
		if (toCenter == null) {
			toCenter = "";
		}
		if (toCenter.length() >= len) {
			return toCenter;
		}
		int add = len - toCenter.length(); 
		int startLen = (add/2)+(add&1);
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(len);
		for (int i = 0 ; i < startLen ; ++i) {
			sb.append(car);
		}
		sb.append(toCenter);
		for (int i = sb.length() ; i < len ; ++i) {
			sb.append(car);
		}
		return sb.toString();
	}
	
	private static final long KBYTE = 1024L;
	
	private static final long MBYTE = KBYTE*KBYTE;
	
	/**
	 * Uses integer division, so 1536 gives "1 Kb"; anything from one MB upward stays in "Mb".
	 */
	public static String getBytes(long value) {
		if (value < KBYTE) {
			return ""+value+" b";
		} else if (value < MBYTE) {
			return ""+(value/KBYTE)+" Kb";
		} else {
			return ""+(value/MBYTE)+" Mb";
		}
	}
	
	/**
	 * Overwrites with, starting at to, with chars of buffer starting at from, for up to len chars;
	 * copying stops at the end of either string, so the result keeps with's length.
	 * replace("XY",0,"abcd",1,5) gives "aXYd". Null strings count as empty.
	 */
	public static String replace(String buffer,int from,String with,int to,int len) {
		char[] fbuf = buffer == null ? new char[0] : buffer.toCharArray();
		char[] tbuf = with == null ? new char[0] : with.toCharArray();
		for (int i = 0 ; i < len && to+i < tbuf.length && from+i < fbuf.length ; ++i) {
			tbuf[to+i] = fbuf[from+i];
		}
		return new String(tbuf);
	}

	public static String replaceAll(String value, char search , char replace) {
		if (value == null) {
			return null;
		}
		char[] toRet = value.toCharArray();
		for (int i = 0 ; i < toRet.length ; ++i) {
			if (toRet[i] == search) {
				toRet[i] = replace;
			}
		}
		return new String(toRet);
	}
	
	/**
	 * String.replace treats search literally, not as a regex; any null argument leaves value
	 * unchanged.
	 */
	public static String replaceAll(String value, String search , String replace) {
		return value == null || search == null || replace == null ? value : value.replace(search, replace);
	}
	
	public static int count(CharSequence sequence, char toCount) {
		int toRet = 0;
		if (sequence != null) {
			for (int i = 0 ; i < sequence.length() ; ++i) {
				if (sequence.charAt(i) == toCount) {
					++toRet;
				}
			}
		}
		return toRet;
	}
	
	/**
	 * Appends car until minLen is reached, then cuts to maxlLen; zero or negative limits turn off
	 * their step. getString("ab",4,0,'.') gives "ab..".
	 */
	public static String getString(String value,int minLen, int maxlLen,char car) {
		if (value == null) {
			value = "";
		}
		while (minLen > 0 && value.length() < minLen) {
			value += car;
		}
		if (maxlLen > 0 && value.length() > maxlLen) {
			value = value.substring(0,maxlLen); 
		}
		return value;
	}

	/**
	 * Accepts a space explicitly and otherwise defers to CoreUtils.isPrintable.
	 */
	public static boolean isPrintableChar(char c) {
		 return c == ' ' || CoreUtils.isPrintable(c);
	}
	
	/**
	 * First index where isPrintable(char) fails, or -1 when there is none or str is null.
	 */
	public static int getNotPrintableIndex(String str) {
		if (str != null) {
			for (int i = 0 ; i < str.length() ; ++i) {
				char c = str.charAt(i);
				if (! isPrintable(c)) {
					return i;
				}
			}
		}
		return -1;
	}
	
	public static String getPrintableString(String str) {
		return getPrintableString(str,true,false);
	}
	
	/**
	 * Returns str unchanged when getNotPrintableIndex finds nothing. Otherwise the prefix is kept,
	 * then each char is appended if isPrintableChar accepts it, or kept as is when it is LF, CR or
	 * tab and traceNewLines is set. Any other char becomes a bracketed code, through hex(byte) up
	 * to 255 and hex(char) above.
	 */
	public static String getPrintableString(String str,boolean hex, boolean traceNewLines) {
		if (str == null || str.length() <= 0) {
			return "";
		} else {
			int i = getNotPrintableIndex(str);
			if (i == -1) {
				return str;
			} else {
				axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder(str.substring(0,i));
				for ( ; i < str.length() ; ++i) {
					char c = str.charAt(i);
					if (isPrintableChar(c)) {
						toRet.append(c);
					} else if (traceNewLines && (c == '\n' || c == '\r' || c=='\t')) {
						toRet.append(c);
					} else {
						if (c >= 0 && c <= 255) {
							// The hex flag only adds the "0x" prefix; the digits come from the hex
							// helpers either way.
							toRet.append((hex ? "[0x":"[")+hex((byte)c)+"]");
						} else {
							toRet.append((hex ? "[0x":"[")+hex(c)+"]");
						}
					}
				}
				return toRet.toString();
			}
		}
	}
	
	public static long scan(String encoded) {
		return scan(encoded, true);
	}
	
	/**
	 * Finds the first digit, or sign when isSigned, and parses the run of such chars after it with
	 * Long.parseLong: scan("id=-42;x") gives -42. Any failure, such as a run like "1-2" or a
	 * number beyond long range, is caught and yields 0, as do null, empty and digit-free input.
	 */
	public static long scan(String encoded, boolean isSigned) {
		try {
			if (encoded != null && encoded.length() > 0) {
				int index = -1;
				for (int i = 0 ; i < encoded.length() ; ++i) {
					char current = encoded.charAt(i);
					if (isDigitOrSign(current, isSigned)) {
						index = i;
						break;
					}
				}
				if (index == -1) {
					return 0;
				}
				axs.utilities.strings.StringBuilder string = new axs.utilities.strings.StringBuilder(encoded.length()-index);
			    for (int i = index ; i < encoded.length() ; ++i) {
			    	char c = encoded.charAt(i);
			    	if (isDigitOrSign(c, isSigned)) {
			    		string.append(c);
			    	} else {
			    		break;
			    	}
			    }
			    return Long.parseLong(string.toString());
			}
		} catch (Throwable ex) {
		}
		return 0;
	}
	
	public static boolean isDigitOrSign(char c) {
		return isDigitOrSign(c, true);
	}
	
	private static boolean isDigitOrSign(char c, boolean isSigned) {
		return isSigned ? (c == '-' || c == '+' || Character.isDigit(c)) : Character.isDigit(c);
	}
	
	public static String getString(final String[] values,int index,boolean forValue) {
		return getString(values,index,forValue,10);
	}
	
	/**
	 * Labels an index with its name from values. Out of range or without values the result is
	 * "(index)" with index written in radix. In range, forValue gives "name(index)" and otherwise
	 * just the name: with {"A","B"}, index 1 gives "B(1)" and index 5 gives "(5)".
	 */
	public static String getString(final String[] values,int index,boolean forValue,int radix) {
		return values == null || values.length <= 0 || index < 0 || index >= values.length ? 
				"("+Integer.toString(index,radix)+")" : (forValue ? values[index]+"(" + Integer.toString(index,radix)+")" : values[index]);
	}
	
	public static String getString(final String[] values,int index) {
		return getString(values,index,true);
	}
	
	public static String toString(Object obj) {
		return toString(obj,false);
	}
	
	public static String toString(Object obj,boolean excludeObj) {
		return toString(obj,excludeObj,null,null);
	}
	
	public static String toString(Object obj,boolean excludeObj,String exclude[]) {
		return toString(obj,excludeObj,null,exclude);
	}
	
	/**
	 * Builds "[name=value,...]" by invoking each no-argument method name from
	 * InterfaceIntrospector.getSortedEmptyMethods. include, when given, keeps names starting with
	 * one of its prefixes; exclude drops entries whose value text it contains, not method names. A
	 * method that throws appears as name=[exception] without stopping the rest.
	 */
	public static String toString(Object obj,boolean excludeObj,String include[],String exclude[]) {
		if (obj == null) {
			return "null";
		}
		if (obj instanceof String) {
			return obj.toString();
		}
		String[] methods = InterfaceIntrospector.getSortedEmptyMethods(obj.getClass(), excludeObj);
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(1000);
		// Becomes true after the first entry is written and decides whether a comma goes before
		// the next one.
		boolean first = false;
		sb.append("[");
		for (int i = 0 ; i < methods.length ; ++i) {
			if (methods[i] == null) {
				continue;
			}
			if (include != null) {
				boolean found = false;
				for (String s : include) {
					if (methods[i].startsWith(s)) {
						found = true;
						break;
					}
				}
				if (! found) {
					continue;
				}
			}
			try {
				Object val = MethodUtils.invoke(obj,methods[i]);
				String value = val == null ? null : val.toString();
				if (ArrayUtils.contains(exclude, value)) {
					continue;
				}
				if (first) {
					sb.append(",");
				} else {
					first = true;
				}
				sb.append(methods[i]+"="+value);
			} catch (Throwable ex) {
				if (first) {
					sb.append(",");
				} else {
					first = true;
				}
				sb.append(methods[i]+"=["+ex+"]");
			}
		}
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * Produces Java source for a toString() method, not a description of obj's state. Method names
	 * are only listed, never invoked; each one that MethodUtils.getter maps to a name adds a "+
	 * name=" line calling that method, and appendJavaToString starts the expression from
	 * super.toString(). Null gives null.
	 */
	public static String getToString(Object obj,boolean appendJavaToString,boolean excludeObj) {
		if (obj == null) {
			return null;
		}
		if (obj instanceof String) {
			return obj.toString();
		}
		String[] methods = InterfaceIntrospector.getSortedEmptyMethods(obj.getClass(), excludeObj);
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(1000);
		boolean first = false;
		sb.append("   public String toString() {\n");
		sb.append("      return "+(appendJavaToString ? "super.toString()\n" : "\"[")); 
		sb.append(appendJavaToString ? "           + \"[" : "");
		for (int i = 0 ; i < methods.length ; ++i) {
			if (methods[i] == null) {
				continue;
			}
			String getter = MethodUtils.getter(methods[i]);
			if (getter == null) {
				continue;
			}
			if (first) {
				sb.append("           + \",");
			} else {
				first = true;
			}
			sb.append(getter+"=\" + "+methods[i]+"()\n");
		}
		sb.append("           + \"]\";\n");
		sb.append("   }\n");
		return sb.toString();
	}

	/**
	 * Left-pads the decimal text with car to precision and keeps longer text whole; the sign is
	 * part of the text, so padValue(-5,4,'0') gives "00-5".
	 */
	public static String padValue(int value,int precision,char car) {
		String s = Integer.toString(value);
		int len = s.length();
		if (len < precision) {
			char[] sa = new char[precision];
			int idx = precision - len;
			Arrays.fill(sa, 0, idx, car);
			s.getChars(0, len, sa, idx);
			s = new String(sa);
		}
		return s;
	}
	
	public static String padValue(long value,int precision,char car) {
		String s = Long.toString(value);
		int len = s.length();
		if (len < precision) {
			char[] sa = new char[precision];
			int idx = precision - len;
			Arrays.fill(sa, 0, idx, car);
			s.getChars(0, len, sa, idx);
			s = new String(sa);
		}
		return s;
	}
	
	/**
	 * Like padValue, but longer text keeps only its last precision chars:
	 * padTruncValue(12345,3,'0') gives "345".
	 */
	public static String padTruncValue(long value,int precision,char car) {
		String s = Long.toString(value);
		int len = s.length();
		if (len < precision) {
			char[] sa = new char[precision];
			int idx = precision - len;
			Arrays.fill(sa, 0, idx, car);
			s.getChars(0, len, sa, idx);
			s = new String(sa);
		} else if (len > precision) {
			s = s.substring(len-precision);
		}
		return s;
	}
	
	/**
	 * Skips leading car chars and parses the rest: unpadValue("00042",'0',-1) gives 42. A string
	 * made only of car, or a rest that is not an int, gives def.
	 */
	public static int unpadValue(String value,char car,int def) {
		int len = value.length();
		int i = 0;
		for ( ; i < len ; ++i) {
			char c = value.charAt(i);
			if (c != car) {
				break;
			}
		}
		if (i == len) {
			return def;
		}
		try {
			return Integer.parseInt(value.substring(i));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/**
	 * Counts chars of the decimal text, the minus sign included, so -12 gives 3.
	 */
	public static int getCyphers(int val) {
		return Integer.toString(val).length();
	}
	
	/**
	 * The getBoolean, getLong and getInt argument readers take the value after key through
	 * getString(String[],String,String) and parse it; a missing key or bad text gives the default.
	 * Boolean.valueOf treats anything other than a case-insensitive "true" as false.
	 */
	public static boolean getBoolean(String[] args,String key,boolean defaultValue) {
		try {
			String value = getString(args,key,Boolean.toString(defaultValue));
			return Boolean.valueOf(value);
		} catch (Throwable ex) {
			return defaultValue;
		}
	}
	
	public static long getLong(String[] args,String key,long defaultValue) {
		try {
			String value = getString(args,key,Long.toString(defaultValue));
			return Long.parseLong(value);
		} catch (Throwable ex) {
			return defaultValue;
		}
	}
	
	public static int getInt(String[] args,String key,int defaultValue) {
		try {
			String value = getString(args,key,Integer.toString(defaultValue));
			return Integer.parseInt(value);
		} catch (Throwable ex) {
			return defaultValue;
		}
	}
	
	/**
	 * Returns the text after key in the first argument that starts with key; matching is by
	 * prefix, so key "-a" also matches "-abc" and yields "bc". Any exception falls back to
	 * defaultValue.
	 */
	public static String getString(String[] args,String key,String defaultValue) {
		try {
			int index = indexOf(args,key);
			if (index == -1) {
				return defaultValue;
			}
			return args[index].substring(key.length(),args[index].length());
		} catch (Throwable ex) {
			return defaultValue;
		}
	}
	
	/**
	 * First argument starting with key, or -1; a null array or an exception during the scan, such
	 * as from a null entry, also gives -1.
	 */
	public static int indexOf(String[] args,String key) {
		try {
			if (args == null) {
				return -1;
			}
			for (int i = 0 ; i < args.length ; ++i) {
				if (args[i].startsWith(key)) {
					return i;
				}
			}
			return -1;
		} catch (Throwable ex) {
			return -1;
		}
	}
	
	public static boolean isArgPresent(String[] args,String ... keys) {
		for (String key : keys) {
			if (TextUtils.indexOf(args,key) != -1) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Non-blocking check on System.in.available(); an I/O error counts as no key.
	 */
	public static boolean isKeyPressed() {
		try {
			return System.in.available() > 0;
		} catch (Throwable ex) {
			return false;
		}
	}

	/**
	 * Reads and discards bytes while System.in reports some available, returning how many were
	 * read; an error ends the loop and the count so far is returned.
	 */
	public static int emptyKeyBuffer() {
		int toRet = 0;
		try {
			while (isKeyPressed()) {
				int ret = System.in.read();
				if (ret != -1) {
					++toRet;
				}
			}
		} catch (Throwable ex) {
		}
		return toRet;
	}

	/**
	 * Region match of el at start in input: is("abcd","bc",1) is true. A null argument or an el
	 * running past the end gives false; start must not be negative.
	 */
	public static boolean is(String input,String el,int start) {
		if (input == null || el == null || el.length() > (input.length() - start)) {
			return false;
		}
		for (int i = 0 ; i < el.length() ; ++i) {
			if (input.charAt(start+i) != el.charAt(i)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Same result as String.equals with nulls allowed: identical references match, and null
	 * matches only null.
	 */
	public static boolean equals(String original,String argument) {
		if (original == argument) {
			return true;
		}
		if (original == null) {
			return false;
		}
		if (argument == null) {
			return false;
		}
		int length = original.length();
		if (length != argument.length()) {
			return false;
		}
		return length == 0 ? true : original.equals(argument);
	}

	/**
	 * True when original equals any of the arguments; a null original matches a null entry.
	 */
	public static boolean equals(String original,String... argument) {
		for (String s : argument) {
			if (TextUtils.equals(original, s)) {
				return true;
			}
		}
		return false;
	}

	public static String getNullIfEmpty(String path) {
		return path != null && path.length() <= 0 ? null : path;
	}

	/**
	 * XOR marks the bits that differ, so the result is whether bit bitIndex differs between value
	 * and original.
	 */
	public static boolean isBitChanged(long value,long original,int bitIndex) {
		long c = value ^ original;
		return c != 0L && getBit(c,bitIndex);
	}

	/**
	 * Shows hashCode() in lower-case hex without padding, so a hash of 255 gives "0xff".
	 */
	public static String toHex(Object value) {
		return value == null ? "null" : "0x"+Integer.toHexString(value.hashCode()); 
	}

	/**
	 * Consumes the enumeration while printing it, so it cannot be read again afterwards.
	 */
	public static String toString(Enumeration en) {
		if (en == null) {
			return "null";
		} else {
			axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
			sb.append("[");
			while (en.hasMoreElements()) {
				sb.append(en.nextElement());
				if (en.hasMoreElements()) {
					sb.append(",");
				}
			}
			sb.append("]");
			return sb.toString();
		}
	}

	/**
	 * The first pass only checks whether any excluded char occurs, so when none does the original
	 * string is returned without copying; the second pass copies the chars not in exclude.
	 */
	public static String clean(String value, char ... exclude) {	
		if (value == null || value.length() <= 0 || exclude == null || exclude.length <= 0) {
			return value;
		}
		boolean found = false;
		for (int i = 0 ; i < value.length() ; ++i) {
			char c = value.charAt(i);
			for (int j = 0 ; j < exclude.length ; ++j) {
				if (c == exclude[j]) {
					found = true;
					break;
				}
			}
			if (found) {
				break;
			}
		}
		if (!found) {
			return value;
		}
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(value.length());
		for (int i = 0 ; i < value.length() ; ++i) {
			char c = value.charAt(i);
			boolean add = true;
			for (int j = 0 ; j < exclude.length ; ++j) {
				if (c == exclude[j]) {					
					add = false;
					break;
				}
			}
			if (add) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Compares after getString(value,char[]) removes every char in sort from both strings, so
	 * compareTo("a-b","ab",{'-'}) is 0; null sorts before non-null.
	 */
	public static int compareTo(String one,String two,char[] sort) {
		if (one == null) {
			return two == null ? 0 : -1;
		}
		if (two == null) {
			return one == null ? 0 : 1;
		}
		return
			(getString(one,sort)).compareTo(getString(two,sort));
	}
	
	public static boolean equals(String one,String two,char[] sort) {
		return compareTo(one,two,sort) == 0;
	}
	
	public static String getString(String value, char[] exclude) {
		if (value == null) {
			return null;
		}
		if (exclude == null || exclude.length <= 0 || value.length() <= 0) {
			return value;
		}
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(value.length());
		for (int i = 0 ; i < value.length() ; ++i) {
			char c = value.charAt(i);
			boolean add = true;
			for (int j = 0 ; j < exclude.length ; ++j) {
				if (c == exclude[j]) {					
					add = false;
					break;
				}
			}
			if (add) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Integer.parseInt with radix 16 accepts an optional sign but nothing above 7FFFFFFF, so
	 * "FFFFFFFF" and null both give defaultValue.
	 */
	public static int fromHexValue(String value, int defaultValue) {
		try {
			return Integer.parseInt(value, 16);
		} catch (Throwable ex) {
			return defaultValue;
		}
	}

	public static boolean isHexChar(char value) {
		return (value >= 'a' && value <= 'f') 
			||
			   (value >= 'A' && value <= 'F') 
			||
			   (value >= '0' && value <= '9');
	}

	public static boolean isDecChar(char value) {
		return (value >= '0' && value <= '9');
	}

	/**
	 * Each decimal char becomes its value 0..9; other chars leave 0 in their slot, so "1a2" gives
	 * {1,0,2} and the length always matches.
	 */
	public static byte[] decToBytes(String value) {
		byte[] toRet = new byte[value.length()];
		for (int i = 0 ; i < toRet.length ; ++i) {
			char c = value.charAt(i);
			if (isDecChar(c)) {
				toRet[i] = MathUtils.getByte(c-'0');
			}
		}
		return toRet;
	}

	/**
	 * Inverse of decToBytes: bytes 0..9 become '0'..'9', and other bytes leave char 0 in their
	 * slot.
	 */
	public static String decToChars(byte[] value) {
		char[] toRet = new char[value.length];
		for (int i = 0 ; i < value.length ; ++i) {
			byte c = value[i];
			if (0 <= c && c <= 9) {
				toRet[i] = MathUtils.getChar(c+'0');
			}
		}
		return new String(toRet);
	}

	/**
	 * An empty string or array counts as all spaces; null input throws.
	 */
	public static boolean areAllSpaces(String value) {
		for (int k = 0; k < value.length(); k++) {
		    if (value.charAt(k) != ' ') return false;
		}
		return true;
	}
	
	public static boolean areAllSpaces(byte[] value) {
		for (int k = 0; k < value.length; k++) {
		    if (value[k] != (byte) ' ') return false;
		}
		return true;
	}
	
	/**
	 * Non-empty and made only of hex digits; a "0x" prefix fails.
	 */
	public static boolean isHex(String value) {
		if (value != null && value.length() > 0) {
			for (int i = 0 ; i < value.length() ; ++i) {
				if (! isHexChar(value.charAt(i))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Commas become dots first, so "1,5" passes; Float.parseFloat also accepts surrounding
	 * whitespace, "NaN", "Infinity", exponents and a trailing f or d.
	 */
	public static boolean isFloat(String value) {
		try {
			if (value == null) {
				return false;
			}
			Float f = new Float(Float.parseFloat(value.replace(',', '.')));
			// The boxed value exists whenever parsing succeeded, so success of parseFloat alone
			// decides the result.
			return f != null;
		} catch (NumberFormatException err) {
			return false;
		}
	}
	
	public static boolean isDec(String value) {
		if (value != null && value.length() > 0) {
			for (int i = 0 ; i < value.length() ; ++i) {
				if (! isDecChar(value.charAt(i))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Checks length bytes from offset through MathUtils.getCharFromByte; a non-empty array with
	 * length 0 gives true, and null or empty arrays give false.
	 */
	public static boolean isDec(byte[] value, int offset, int length) {
		if (value != null && value.length > 0) {
			for (int i = 0 ; i < length ; ++i) {
				if (! isDecChar(MathUtils.getCharFromByte(value[offset + i]))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}


	/**
	 * On any exception from the shortening it falls back to name.substring(0,len).
	 */
	public static String cutName(String name,int len,boolean capitalize) {
		if (name == null) {
			return null;
		}
		try {
			String toRet = cutNameInternal(name,len,capitalize);
			return capitalize ? firstCapitalize(toRet) : toRet;
		} catch (Throwable ex) {
			return name.substring(0,len); 
		}
	}

	/**
	 * Names within len come back unchanged, or with each later word capitalised when capitalize is
	 * set. For a longer name, a first word of len-2..len chars is returned alone. A first word
	 * longer than len is cut after the last non-vowel in its first len-1 chars and given a '.', so
	 * ("Alexander Smith",6) gives "Alex.". A shorter first word gets the next word's initial: ("Al
	 * Smith Jones",5) gives "Al S.".
	 */
	private static String cutNameInternal(String name,int len,boolean capitalize) {
		if (name.length() <= len) {
			if (! capitalize) {
				return name;
			}
			StringTokenizer st = new StringTokenizer(name);
			String as = st.nextToken();
			while (st.hasMoreTokens()) {
				as += ' ';
				as += TextUtils.firstCapitalize(st.nextToken());
			}
			return as;
		}
		StringTokenizer st = new StringTokenizer(name);
		String firstToken = st.nextToken();
		if (firstToken.length() >= (len-2) && firstToken.length() <= len) {
			return firstToken;
		}
		if (firstToken.length() > len) {
			for (int k = len ; --k >= 1 ; ) {
				if (! TextUtils.isVowel(firstToken.charAt(k-1))) {
					return firstToken.substring(0,k)+'.';
				}
			}
			// Reached when the first len-1 chars are all vowels, or len is 1.
			return firstToken.substring(0,len-1)+'.';
		}
		if (st.hasMoreTokens()) {
			char c = (st.nextToken()).charAt(0);
			if (capitalize) {
				c = Character.toUpperCase(c);
			}
			return firstToken+' '+c+'.';
		}
		return firstToken;
	}
	
	/**
	 * Compares after upper-casing against VOWELS, which includes 'Y'.
	 */
	public static boolean isVowel(char c) {
		c = Character.toUpperCase(c);
		for (int i = 0 ; i < VOWELS.length ; ++i) {
			if (c == VOWELS[i]) {
				return true;
			}
		}
		return false;
	}
		
	private static final char[] VOWELS = new char[] {
		'A','E','I','O','U','Y'
	};
	
	/**
	 * Each char of separator is a delimiter and empty fields disappear, so "a,,b" gives {"a","b"};
	 * null or empty input gives an empty array.
	 */
	public static String[] getValues(String value,String separator) {
		if (value != null && value.length() > 0) {
			List<String> temp = new LinkedList<String>();
			StringTokenizer st = new StringTokenizer(value,separator);
			while (st.hasMoreTokens()) {
				temp.add(st.nextToken());
			}
			String[] toRet = new String[temp.size()];
			toRet = temp.toArray(toRet);
			return toRet;
		}
		return new String[0];
	}
	
	public static String[] getValues(String value) {
		return getValues(value,",");
	}
	
	/**
	 * Prints at most max elements, then "...N follow..." with N = size - max. A list a..e with max
	 * 2 prints "[a, b, ...3 follow...]", and a list that contains itself shows "(this
	 * Collection)".
	 */
	public static String toString(List l, int max) {
        if (l == null) {
        	return "null";
        }
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
		sb.append("[");
		Iterator i = l.iterator();
		boolean hasNext = i.hasNext();
		int xtra = l.size() - max;
		while (hasNext) {
			if (--max < 0) {
				sb.append("..."+xtra+" follow...");
				break;
			}
			Object o = i.next();
			sb.append(o == l ? "(this Collection)" : String.valueOf(o));
	        hasNext = i.hasNext();
	        if (hasNext) {
	        	sb.append(", ");
	        }
        }
        sb.append("]");
        return sb.toString();
     }

	/**
	 * Default replacement char used by decode(String,String) for chars the charset cannot carry.
	 */
	public static final char DECODE_ERROR_FILLER = '?';

	/**
	 * Returns a string made of the chars of baseString, each one masked to its low byte (0xFF).
	 */
	public static String getByteString(String baseString){
		if(baseString == null){		
			return null;
		}
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(baseString.length());
		for(int i = 0;i < baseString.length();i++){
			sb.append((char)(baseString.charAt(i) & 0xFF));
		}		
		return sb.toString();
	}
	
	/**
	 * Converts a string into an hex-string (2 chars for each char). 
	 * All chars are 255-masked.
	 */
	public static String getHexString(String baseString){
		if(baseString == null){		
			return null;
		}
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(baseString.length());
		for(int i = 0;i < baseString.length();i++){
			sb.append(hex((byte)((char)((baseString.charAt(i) & 255)) & 255)));
		}		
		return sb.toString();
	}
	
	/**
	 * Converts a string into a byte[] (one byte for each char)
	 */
	public static byte[] toByteArray(String baseString){
		if(baseString == null){
			return null;
		}
		byte[] byteArray = new byte[baseString.length()];
		for(int i = 0;i < byteArray.length;i++){
			// The cast keeps only the low 8 bits, so chars above 255 are reduced to their low
			// byte.
			byteArray[i] = (byte)(baseString.charAt(i));
		}		
		return byteArray;
	}
	
	/**
	 * Converts a byte[] into an hex-string (2 chars for each byte). 
	 */
	public static String getHexString(byte[] baseByteString){
		if(baseByteString == null){		
			return null;
		}
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(baseByteString.length);
		for(int i = 0;i < baseByteString.length;i++){
			sb.append(hex(baseByteString[i]));
		}		
		return sb.toString();
	}
	
	/**
	 * Right-aligns txt in destLen chars, left-padding with fillChar; longer strings keep only their last destLen chars.
	 */
	public static String append(String txt,int destLen,char fillChar){
		if(txt == null){
			txt = "";
		}
		if(txt.length() > destLen){
			return txt.substring(txt.length()-destLen);
		}
		if(txt.length() == destLen){
			return txt;
		}
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(destLen);
		for(int i = txt.length();i < destLen;i++){
			sb.append(fillChar);
		}
		sb.append(txt);
		return sb.toString();
	}
	
	/**
	 * Counts decimal digits of the absolute value by comparing with 10, 100 and so on: 0..9 give 1
	 * and 999 gives 3. Values of 10^18 or more give 19, the digit count of Long.MAX_VALUE.
	 */
	public static int cyphers(long l) {
		l = MathUtils.abs(l);
		long max = 10;
		for (int i = 1 ; i < 19 ; ++i) {
			if (l < max) {
				return i;
			}
			max *= 10;
		}
		return 19;
	}
	
	public static boolean isEmpty(String value) {
		return value == null || value.length() <= 0;
	}
	
	/**
	 * Checks the ranges, then zero-pads both parts: (9,5) gives "09:05"; out-of-range values throw
	 * InvalidParameterException.
	 */
	public static String getString(int hour,int min) {
		if (hour < 0 || hour > 23) {
			throw new InvalidParameterException("Invalid hour: "+hour);
		}
		if (min < 0 || min > 59) {
			throw new InvalidParameterException("Invalid minutes: "+min);
		}
		return TextUtils.padValue(hour,2,'0')+":"
				+TextUtils.padValue(min,2,'0');
	}
	
	/**
	 * Parses the text before the first ':'; getMinutes parses the second token, so a value without
	 * a colon makes nextToken throw there.
	 */
	public static int getHour(String value) {
		int toRet = Integer.parseInt(new StringTokenizer(value,":").nextToken());
		if (toRet < 0 || toRet > 23) {
			throw new InvalidParameterException("Invalid hour: "+toRet);
		}
		return toRet;
	}
	
	public static int getMinutes(String value) {
		StringTokenizer st = new StringTokenizer(value,":");
		st.nextToken();
		int toRet = Integer.parseInt(st.nextToken());
		if (toRet < 0 || toRet > 59) {
			throw new InvalidParameterException("Invalid minutes: "+toRet);
		}
		return toRet;
	}
	
	public static boolean isChar(char v[], char c) {
		for (int i = 0 ; i < v.length ; ++i) {
			if (v[i] == c) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Like String.trim but with the given char set, returning the same instance when nothing is
	 * removed: "xxaxbxx" with {'x'} gives "axb".
	 */
	public static String trim(String value, char[] trim) {
		if (value == null) {
			return null;
		}
		if (trim == null || trim.length <= 0) {
			return value;
		}
		int st = 0, len = value.length();
		while ((st < len) && isChar(trim, value.charAt(st))) {
			st++;
		}
		while ((st < len) && isChar(trim, value.charAt(len - 1))) {
			len--;
		}
		return st > 0 || len < value.length() ? value.substring(st, len) : value;
	}

	/**
	 * Groups text in threes from the right with an apostrophe: the first group takes length % 3
	 * chars, possibly none, and chunks of three follow. "1234567" gives "1'234'567" and "123456"
	 * gives "123'456"; up to three chars come back unchanged.
	 */
	public static String format(String value) {
		if (value == null) {
			return null;
		}
		if (value.length() <= 3) {
			return value;
		}
		int start = 0;
		int end = value.length() % 3;
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder();
		while (true) {
			if (start != end) {
				toRet.append(value.substring(start,end));
			}
			if (end >= value.length()) {
				break;
			}
			start = end;
			end = start+3;
			end = Math.min(end,value.length());
			if (toRet.length() > 0) {
				toRet.append('\'');
			}
		}
		return toRet.toString();
	}
	
	/**
	 * Arrays print as the component type name from getName followed by "[length]" instead of their
	 * identity string.
	 */
	public static String getString(Object obj) {
		return
			obj == null ? "null" :
				obj.getClass().isArray() ? getName(obj.getClass().getComponentType())+"["+Array.getLength(obj)+"]" :
					obj.toString();
	}
	
	public static String decode(String value, String charset) throws CharacterCodingException{
		return decode(value, charset, DECODE_ERROR_FILLER);
	}
	
	/**
	 * Encodes value in the charset and decodes it back. Unencodable chars become the filler's low
	 * byte, and malformed or unmappable bytes become the filler, so with US-ASCII "é" comes back
	 * as "?". An unknown charset name makes Charset.forName throw.
	 */
	public static String decode(String value, String charset, char errorFiller) throws CharacterCodingException{
		Charset cs = Charset.forName(charset);
		CharsetDecoder cd = cs.newDecoder()
		.onMalformedInput(CodingErrorAction.REPLACE)
		.onUnmappableCharacter(CodingErrorAction.REPLACE)
		.replaceWith(""+errorFiller);
		CharBuffer cb;
		cb = cd.decode(cs.newEncoder()
		.onMalformedInput(CodingErrorAction.REPLACE)
		.onUnmappableCharacter(CodingErrorAction.REPLACE)
		.replaceWith(new byte[] { (byte)errorFiller })
		.encode(CharBuffer.wrap(value)));
		return cb.toString();
	}

	/**
	 * True when every byte in the range is 0; null or a length of zero or less gives false.
	 */
	public static boolean isZero(byte[] value, int offset,int length) {
		if (value == null || length <= 0) {
			return false;
		}
		for (int i = 0 ; i < length ; ++i) {
			if (value[i+offset] != 0) {
				return false;
			}
		}
		return true;
	}
	
	public static boolean isZero(byte[] value) {
		return value ==  null ? false : isZero(value,0,value.length);
	}

	/**
	 * Tests for the char '0', not the value 0 that isZero checks; null or empty gives false.
	 */
	public static boolean isZeroChar(byte[] value) {
		if (value == null || value.length <= 0) {
			return false;
		}
		for (int i = 0 ; i < value.length ; ++i) {
			if (value[i] != '0') {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Joins the values with commas and skips null entries.
	 */
	public static String toStringValues(String ... values) {
		if (values == null) {
			return null;
		}
		String toRet = "";
		for (String s : values) {
			if (s != null) {
				toRet += (toRet.length() > 0 ? ","+s : s);
			}
		}
		return toRet;
	}
	
	/**
	 * Each element, null included, goes through StringUtils.toString and then DataPrinter.toString
	 * before joining.
	 */
	public static String toStringValues(Object[] values) {
		if (values == null) {
			return null;
		}
		String toRet = "";
		for (Object o : values) {
			String toAdd = DataPrinter.toString(StringUtils.toString(o), false);
			toRet += (toRet.length() > 0 ? ","+toAdd : toAdd);
		}
		return toRet;
	}

	public static String[] toStrings(String values) {
		return toStrings(values,",");
	}
	
	public static String[] toStrings(String values,String comma) {
		return toStrings(values,comma,false);
	}

	/**
	 * Every char of comma is a delimiter and empty fields are dropped before trimming, so with
	 * trim set a whitespace-only token still yields a "" entry. A null or empty string or
	 * delimiter gives an empty array.
	 */
	public static String[] toStrings(String values,String comma,boolean trim) {
		if (values == null || values.length() <= 0) {
			return new String[0];
		}
		if (comma == null || comma.length() <= 0) {
			return new String[0];
		}
		StringTokenizer st = new StringTokenizer(values,comma);
		List<String> list = new LinkedList<String>();
		while (st.hasMoreTokens()) {
			String toAdd = st.nextToken();
			if (toAdd.length() > 0) {
				list.add(trim ? toAdd.trim() : toAdd);
			}
		}
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Inserts separator at each lower-to-upper case boundary: ("camelCaseName","_") gives
	 * "camel_Case_Name" and "getURL" gives "get_URL". The loop stops one char short and appends
	 * the last char on its final pass.
	 */
	public static String addSeparatorFromCapitalized(String value, String separator) {
		if (value == null || value.length() <= 1) {
			return value;
		}
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder((value.length() * 2));
		for (int i = 0;i < value.length() - 1;i++){
			char current = value.charAt(i + 0);
			char nextChar = value.charAt(i + 1);
		
			toRet.append(current);
			if(Character.isLowerCase(current) && Character.isUpperCase(nextChar)){
				toRet.append(separator);
			}
			if(i == (value.length() - 2)){
				toRet.append(nextChar);
			}
		}
	
		return toRet.toString();
	}

	/**
	 * Appends each comma-separated entry of values not already in original, keeping original's
	 * text and order and adding a comma where needed: ("a,b","b,c") gives "a,b,c". Either side
	 * being empty returns the other.
	 */
	public static String addStrings(String original,String values) {
		if (isEmpty(original)) {
			return values;
		}
		if (isEmpty(values)) {
			return original;
		}
		Collection<String> store = MapUtils.addAll(new TreeSet<String>(), toStrings(original,","),false);
		String[] toAdd = toStrings(values,",");
		for (String s : toAdd) {
			if (isEmpty(s) || store.contains(s)) {
				continue;
			}
			if (! original.endsWith(",")) {
				original += ",";
			}
			original += s;
		}
		return original;
	}

	public static String timeToString(byte hours, byte minutes) {
		return 
			TextUtils.addChars(Byte.toString(hours),2,true,'0')+
			":"+ 
			TextUtils.addChars(Byte.toString(minutes),2,true,'0');
	}

	public static String trim(String value, String s) {
		if (isEmpty(value) || isEmpty(s)) {
			return value;
		}
		int st = 0, len = value.length();
		while ((st < len) && (s.indexOf(value.charAt(st)) != -1)) {
			st++;
		}
		while ((st < len) && (s.indexOf(value.charAt(len - 1)) != -1)) {
			len--;
		}
		return st > 0 || len < value.length() ? value.substring(st, len) : value;
	}

	/**
	 * Values longer than maxLen keep maxLen/2 chars from each end, joined by "...", with the
	 * original length appended; each part goes through DataPrinter.plain. A 100-char value with
	 * maxLen 10 shows its first 5 and last 5 chars then "...(length=100)".
	 */
	public static String toString(String value,int maxLen) {
		if (value == null) {
			return "null";
		}
		int length = value.length();
		if (length > maxLen) {
			int perSide = maxLen/2;
			value = DataPrinter.plain(value.substring(0,perSide))+"..."+
							DataPrinter.plain(value.substring(length-perSide,length))+"...(length="+length+")";
		} else {
			value = DataPrinter.plain(value);
		}
		return value;
	}

	public static String reverse(String value) {
		if (value == null || value.length() <= 1) {
			return value;
		}
		char[] data = new char[value.length()];
		for (int i2 = value.length() - 1, i1 = 0; i2 >= 0; i2--, i1++) {		
			  data[i1] = value.charAt(i2);
		}		
		return new String(data);
	}

	/**
	 * Negates getBoolean(String), so unrecognised words give "true".
	 */
	public static String not(String s) {
		return Boolean.toString(! getBoolean(s)); 
	}

	/**
	 * Any text that is not empty per StringUtils.isEmptyString and, after trimming, is not "0"
	 * gives "true", so "no" gives "true"; this differs from getBoolean.
	 */
	public static String toBoolean(String s) {
		return Boolean.toString(StringUtils.isEmptyString(s) ? false : ! "0".equalsIgnoreCase(s.trim()));
	}

	/**
	 * Forces exactly length chars. Shorter values go through addChars with left and car; longer
	 * ones keep the last length chars when left is set, else the first. trunc("12345",3,true,'0')
	 * gives "345", and null counts as "".
	 */
	public static String trunc(String value,int length,boolean left,char car) {
		if (value == null) {
			value = "";
		}
		if (value.length() == length) {
			return value;
		}
		if (value.length() < length) {
			return addChars(value,length,left,car);
		}
		return
			left ? value.substring(value.length()-length,value.length()) :
				   value.substring(0,length);
	}

	/**
	 * Case-insensitive through upper-casing both strings; an empty or null argument gives false.
	 */
	public static boolean contains(String string, String part) {
		return !isEmpty(string) && !isEmpty(part) ? string.toUpperCase().contains(part.toUpperCase()) : false;
	}

	public static boolean contains(String value, char toSearch) {
		return value != null && value.indexOf(toSearch) != -1;
	}

	public static String trim(String value) {
		return value == null ? null : value.trim();
	}

	/**
	 * Parses each pair of chars with hexToLong(value,j,2) into the ByteStore's array, then returns
	 * its byte string. A trailing odd char is ignored, and since hexToLong stops at a non-hex char
	 * read from the right, the pair "z1" gives 1.
	 */
	public static String fromHex(String value) {
		if(isEmpty(value))
			return value;		
		ByteStore bs = new ByteStore(value.length() / 2);
		byte[] store = bs.array();		
		for (int i = 0, j = 0 ; i < store.length ; ++i,j+=2) {
			store[i] = MathUtils.getByte(MathUtils.getRightInt(hexToLong(value,j,2)));
		}
		return bs.getByteString(bs.size());
	}

	/**
	 * True when no char is upper case, so null, digits and "" all count as lower case.
	 */
	public static boolean isLowerCase(String value) {
		if (value == null) {
			return true;
		}
		for (int i = 0 ; i < value.length() ; ++i) {
			if (Character.isUpperCase(value.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns def instead of throwing when root is null or the range is outside it.
	 */
	public static String substring(String root,int from,int to,String def) {
		if (root == null || from < 0 || to > root.length() || from > to) {
			return def;
		} else {
			return root.substring(from,to);
		}
	}

	public static String check(String value,int length) {
		return value == null ? "" : value.length() > length ? value.substring(0,length) : value;
	}

	public static String cardCodeFromPlate(String id) {
		return cardCodeFromPlate(id,16);
	}
	
	/**
	 * Both plate and card code conversions are handed to PlateTable; the one-argument form passes
	 * qty 16.
	 */
	public static String cardCodeFromPlate(String id,int qty) {
		return PlateTable.cardCodeFromPlate(id,qty);
	}
	
	public static String plateFromCardCode(String card) {
		return PlateTable.plateFromCardCode(card);
	}

	/**
	 * Splits on single whitespace chars and rejoins with single spaces, so runs of whitespace keep
	 * their count as spaces: "a  b" gives "A  B", tabs become spaces, and trailing whitespace is
	 * dropped by split.
	 */
	public static String firstUpperCase(String value) {
		if (value == null) {
			return null;
		}
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(value.length());
		String[] tokens = value.split("\\s");
        for (int i = 0, isize = tokens.length; i < isize; i++) {
        	if (i > 0) {
        		sb.append(" ");
        	}
        	sb.append(tokenUpperCase(tokens[i]));
        }
        return sb.toString();
	}

	/**
	 * Trims, then upper-cases the first char and lower-cases the rest: "hELLO" gives "Hello".
	 */
	private static String tokenUpperCase(String value) {
		if (value == null) {
			return null;
		}
		value = value.trim();
		switch (value.length()) {
			case 0: {
				return "";
			}
			case 1: {
				return value.toUpperCase();
			}
			default: {
				return value.substring(0,1).toUpperCase()+value.substring(1,value.length()).toLowerCase();
			}
		}
	}

	/**
	 * Trims and lower-cases only the first char: " Hello World" gives "hello World".
	 */
	public static String firstLowerCase(String value) {
		if (value == null) {
			return null;
		}
		value = value.trim();
		switch (value.length()) {
			case 0: {
				return "";
			}
			case 1: {
				return value.toLowerCase();
			}
			default: {
				return value.substring(0,1).toLowerCase()+value.substring(1,value.length());
			}
		}
	}

	/**
	 * With printable set, keeps ' ' through '~'; otherwise keeps every char up to 127, control
	 * chars included. Chars outside the range are dropped.
	 */
	public static String toAscii127(String value,boolean printable) {
		if (value == null || value.length() <= 0) {
			return value;
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0 ; i < value.length() ; ++i) {
			char c = value.charAt(i);
			if (printable) {
				if (' ' <= c && c <= '~') {
					sb.append(c);
				}
			} else {
				if ('\0' <= c && c <= (char)127) {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * When SysUtils.isSpecificationVersion("1.9") is true, it sets file.encoding and checks
	 * whether Charset.defaultCharset() now reports encode. If not, it restores the previous
	 * property and returns false. Otherwise it sets the property, nulls Charset's private static
	 * defaultCharset field by reflection, and returns true without comparing.
	 */
	public static boolean setDefaultCharset(String encode) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		if (isEmpty(encode)) {
			return false;
		}
		if (SysUtils.isSpecificationVersion("1.9")) {
			String previous = System.getProperty("file.encoding");
			System.setProperty("file.encoding",encode);
			if (encode.equals(Charset.defaultCharset().name())) {
				return true;
			}
			System.setProperty("file.encoding",previous);
			return false;
		} else {
			System.setProperty("file.encoding",encode);
			Field charset = Charset.class.getDeclaredField("defaultCharset");
			charset.setAccessible(true);
		    charset.set(null,null);
			return true;
		}
	}
	
	public static String orDefaultCharset(String value) {
		return value == null ? Charset.defaultCharset().name() : value;
	}

	public static String toString(Collection<?> values) {
		return toString(values,null);
	}
	
	public static String toString(Collection<?> values,ObjectPrinter printer) {
		return toString(values,printer,5);
	}
	
	/**
	 * Prints "size:[...]". Up to 2*maxCount elements are all shown; a larger collection shows its
	 * first maxCount+1, then "...N follow..." with N = size - 2*maxCount, then its last
	 * maxCount-1. With the default 5, twelve elements 1..12 print "12:[1,2,3,4,5,6,...2
	 * follow...,9,10,11,12]". An empty collection prints "[]" without the size.
	 */
	public static String toString(Collection<?> values,ObjectPrinter printer,int maxCount) {
	    if (values == null) {
	        return null;
	    }
	    int size = values.size();
	    if (size <= 0) {
	    	return "[]";
	    }
	    axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder();
	    toRet.append(size);
	    toRet.append(":[");
	    int less = maxCount;
        Iterator<?> i = values.iterator();
        if( size > maxCount*2) {
        	size -= maxCount*2;
            add(toRet, i.next(),printer);
            while (i.hasNext()) {
            	toRet.append(',');
            	if (--less < 0) {
	            	toRet.append("..."+size+" follow...");	
	        		break;
            	}
                add(toRet, i.next(),printer);
            }
            // Skips the elements that the marker stands for, so the tail loop prints the last
            // maxCount-1.
            while (size-->0) {
            	i.next();
            }
            while (i.hasNext()) {
                toRet.append(',');
                add(toRet, i.next(),printer);
            }
        } else {
        	add(toRet, i.next(),printer);
        	while (i.hasNext()) {
        		toRet.append(',');
            	add(toRet, i.next(),printer);
        	}
        }
        toRet.append(']');
        return toRet.toString();
	}

	/**
	 * Null elements print as "null"; others go through printer when given, else toString().
	 */
	private static void add(axs.utilities.strings.StringBuilder toRet,Object obj,ObjectPrinter printer) {
		if (obj == null) {
			toRet.append("null");
		} else {
			toRet.append(printer == null ? obj.toString() : printer.toString(obj));
		}
	}

	public static String toString(double value) {
		return toString(value,"%.1f");
	}
	
	public static String toString(double value,String format) {
		return toDot(String.format(format, new Double(value)));
	}
	
	public static String toDot(String value) {
		return value == null ? null : value.replace(",", ".");
	}

	/**
	 * Compares field by field as ints split on delim, and the first differing field decides
	 * through MathUtils.compareTo. When one string runs out first, the longer one wins:
	 * ("1.2","1.2.1",".") gives -1. A field that is not an int throws NumberFormatException.
	 */
	public static int compareToFormattedNumbers(String toCompare1,String toCompare2,String delim) {
		if (toCompare1 == null) {
			return toCompare2 == null ? 0 : -1;
		}
		if (toCompare2 == null) {
			return toCompare1 == null ? 0 : 1;
		}
		StringTokenizer s1 = new StringTokenizer(toCompare1,delim);
		StringTokenizer s2 = new StringTokenizer(toCompare2,delim);
		int toRet = 0;
		for ( ; s1.hasMoreTokens() ; ) {
			String token1 = s1.nextToken();
			if (! s2.hasMoreTokens()) {
				toRet = 1;
				break;
			}
			String token2 = s2.nextToken();
			toRet = MathUtils.compareTo(Integer.parseInt(token1),Integer.parseInt(token2));
			if (toRet != 0) {
				break;
			}
		}
		if (toRet == 0 && s2.hasMoreTokens()) {
			toRet = -1;
		}
		return toRet;
	}

	/**
	 * One-sided trim: start set strips leading chars from trim, otherwise trailing ones;
	 * removeLeftZeros("0042") gives "42" and "000" gives "".
	 */
	public static String remove(String value, char[] trim , boolean start) {
		if (value == null) {
			return null;
		}
		if (trim == null || trim.length <= 0) {
			return value;
		}
		int st = 0, len = value.length();
		if (start) {
			while ((st < len) && isChar(trim, value.charAt(st))) {
				st++;
			}
		}
		if ((! start)) {
			while ((st < len) && isChar(trim, value.charAt(len - 1))) {
				len--;
			}
		}
		return st > 0 || len < value.length() ? value.substring(st, len) : value;
	}
	
	private static final char[] ZERO = new char[] {
		'0'
	};

	public static String removeLeftZeros(String value) {
		return remove(value,ZERO,true);
	}
	
	public static String removeRightZeros(String value) {
		return remove(value,ZERO,false);
	}

	/**
	 * Prefixes value with init, or gives "" for null; the one-argument form uses a comma.
	 */
	public static String par(String init,String value) {
		return value == null ? "" : init+value;
	}
	public static String par(String value) {
		return par(",",value);
	}

	/**
	 * Replaces each char with '*' unless value is empty or Version.isDevelopment() is true.
	 */
	public static String pass(String value) {
		if (isEmpty(value) || Version.isDevelopment()) {
			return value;
		}
		return getChars('*', value.length());
	}

	public static boolean getValue(Boolean value) {
		return value == null ? false : value;
	}

	/**
	 * Generates Java source for a byte array named table, eight entries per row, each with a
	 * trailing comma, which array initialisers allow. rows is one more than length/8, so a length
	 * that is a multiple of 8 ends with a row holding only indentation.
	 */
	public static String toTable(byte[] data) {
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(data.length*2*4);
		sb.append("   private static final byte table[] = {\n");
		int toPrint = 8;
		int rows = 1 + data.length/toPrint;
		for (int i = 0 , j = 0 ; i < rows ; ++i) {
			sb.append("      ");
			for (int k = 0 ; (k < toPrint) && j < data.length ; ++k,++j) {
				sb.append("(byte)");
				sb.append("0x"+hex(data[j])+",");
			}
			sb.append("\n");
		}
		sb.append("   };\n");
		return sb.toString();
	}

	public static String check(String arg,String toCheck) {
		return arg == null || arg.length() <= 0 ? toCheck : arg;
	}
	
	/**
	 * Joins non-empty values with c, adding c only when the next value does not already start with
	 * it: append('/',"a","/b","c") gives "a/b/c".
	 */
	public static String append(char c,String ... values) {
		axs.utilities.strings.StringBuilder toRet = new axs.utilities.strings.StringBuilder();
		for  ( String s : values) {
			if (! isEmpty(s)) {
				if (toRet.length() > 0) {
					if (s.charAt(0) != c) {
						toRet.append(c);
					}
				}
				toRet.append(s);
			}
		}
		return toRet.toString();
	}

	public static int lengthOf(String data) {
		return data == null ? 0 : data.length();
	}

	/**
	 * ASCII A-Z only; accented capitals give false.
	 */
	public static boolean isUpperCase(char c) {
		return 'A' <= c && c <= 'Z';
	}

	/**
	 * Keeps ASCII capitals and any listed char: ("Hello World",' ') gives "H W".
	 */
	public static String onlyUpperCaseOr(String value, char ... c) {
		if (isEmpty(value)) {
			return value;
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0 ; i < value.length() ; ++i) {
			char originalChar = value.charAt(i);
			if (isUpperCase(originalChar) || isChar(c,originalChar)) {
				sb.append(originalChar);
			}
		}
		return sb.toString();
	}

	/**
	 * NFD splits accented letters into a base letter plus combining marks, and the regex deletes
	 * the marks, so "é" becomes "e".
	 */
	public static String withoutAccent(String data) {
		data = Normalizer.normalize(data, Normalizer.Form.NFD);
		Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
		return pattern.matcher(data).replaceAll("");
	}

	/**
	 * Sums lengths first so the builder is sized once; null and empty values add nothing, and
	 * all-empty input gives "".
	 */
	public static String concat(String ... values) {
		int len = 0;
		for (String s : values) {
			len += lengthOf(s);
		}
		if (len == 0) {
			return "";
		}
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(len);
		for (String s : values) {
			if (lengthOf(s) > 0) {
				sb.append(s);
			}
		}
		return sb.toString();
	}

	/**
	 * Gives "text/html;" alone when charset is empty, else "text/html; charset=" plus charset.
	 */
	public static String getContentTypeTextHtml(String charset) {
		return "text/html;"+(isEmpty(charset) ? "" : " charset="+charset);
	}

	/**
	 * Replaces only the first occurrence: replaceFirst("a.b.c",'.','-') gives "a-b.c". Equal chars
	 * or empty input return value unchanged.
	 */
	public static String replaceFirst(String value, char toReplace, char replaceWith) {
		if (replaceWith == toReplace || isEmpty(value)) {
			return value;
		}
		int i = value.indexOf(toReplace);
		if (i == -1) {	
			return value;
		}
		String toRet;
		String s = String.valueOf(replaceWith);
		if (i == 0) {
			toRet = s.concat(value.substring(1));
		} else if (i == (value.length()-1)) {
			toRet = value.substring(0,i).concat(s);
		} else {
			toRet = value.substring(0,i).concat(s).concat(value.substring(i+1));
		}
		return toRet;
	}

	/**
	 * Puts falseString in front when b is false, then wraps in head and tail unless both are
	 * empty: bool("ready",false) gives "[NOT-ready]".
	 */
	public static String bool(String value, boolean b, String head, String falseString, String tail) {
		value = (b ? "" : falseString)+value;
		return (isEmpty(head) && isEmpty(tail)) ? value : head+value+tail;
	}

	public static String bool(String value, boolean b) {
		return bool(value, b, "[", "NOT-", "]"); 
	}

	/**
	 * Parses "ll_CC_variant" text, or the hyphenated form in tryParseHtmlLocale; empty or
	 * non-matching text gives null.
	 */
	public static Locale tryParseLocale(String value) {
		return StringUtils.isEmptyString(value) ? null : 
			tryParseLocaleImpl(value, javaLocalePattern);
	}
	
	public static Locale tryParseHtmlLocale(String value) {
		return StringUtils.isEmptyString(value) ? null : 
			tryParseLocaleImpl(value, htmlLocalePattern);
	}

	/**
	 * Each group passes through StringUtils.check before reaching the Locale constructor, which
	 * rejects null, because Matcher.group returns null for groups that did not take part.
	 */
	private static Locale tryParseLocaleImpl(String value, Pattern pattern) {
		Matcher m = pattern.matcher(value.trim());
		return m.matches() ? 
			new Locale(StringUtils.check(m.group(1)),StringUtils.check(m.group(2)),StringUtils.check(m.group(3))) : 
				null;
	}
	
	/**
	 * Optional two-letter language, then an optional '_' that must be followed by a letter or '_',
	 * an optional two-letter country, and an optional '_' plus variant text. "en_US", "en", "_US"
	 * and "en__POSIX" match; "eng" does not.
	 */
	private static final Pattern javaLocalePattern = Pattern.compile(
			"([a-zA-Z]{2})?(?:_(?=[a-zA-Z_])([a-zA-Z]{2})?(?:_(.+))?)?");
	
	/**
	 * Same shape as javaLocalePattern with '-' in place of '_'.
	 */
	private static final Pattern htmlLocalePattern = Pattern.compile(
			"([a-zA-Z]{2})?(?:-(?=[a-zA-Z\\-])([a-zA-Z]{2})?(?:-(.+))?)?");
	
	/**
	 * Appends '_' and loc.toString(), so ("messages", Locale.US) gives "messages_en_US"; a null
	 * locale or one whose toString() is empty leaves baseName.
	 */
	public static String localize(String baseName,Locale loc) {
		if (baseName == null) {
			return null;
		}
		if (loc == null) {
			return baseName;
		}
		String suffix = loc.toString();
		if (suffix.isEmpty()) {
			return baseName;
		}		
		return baseName + '_' + suffix;
	}

	/**
	 * Lists loc and its more general forms, ending with a null entry: en_US_WIN gives {en_US_WIN,
	 * en_US, en, null}. A locale with only a language or only a country stops after itself, and
	 * null or an empty locale gives {null}.
	 */
	public static Locale[] getLocaleHierarchy(Locale loc) {
		List<Locale> result = new ArrayList<Locale>(4);
		boolean isEmpty;
		while (loc != null) {
			boolean hasLang = ! loc.getLanguage().isEmpty();
			boolean hasCountry = ! loc.getCountry().isEmpty();
			boolean hasVariant = ! loc.getVariant().isEmpty();
			isEmpty = !hasLang && !hasCountry && !hasVariant;
			if (isEmpty) {
				break;
			}
			result.add(loc);
			if (hasVariant && (hasLang || hasCountry)) {
				loc = new Locale(loc.getLanguage(), loc.getCountry());
			} else if (hasLang && hasCountry) {
				loc = new Locale(loc.getLanguage());
			} else {
				loc = null;
			}
		}
		result.add(null);
		return result.toArray(new Locale[result.size()]);
	}
	
	/**
	 * Detects and removes trailing locale suffixes for a fixed set of locales. The constructor
	 * expands each locale through getLocaleHierarchy, turns each non-null level into a suffix with
	 * localize("", level), quotes it, and compiles one alternation anchored at the end.
	 */
	public static class LocaleStripper {
	    private final Pattern localizedPattern;

	    public LocaleStripper(Locale[] locales) {
	        // A set, so suffixes shared by several locales, such as "_en", appear once in the
	        // pattern.
	        Set<String> suffixes = new HashSet<String>();
	        for (Locale loc : locales) {
	            for (Locale lh : TextUtils.getLocaleHierarchy(loc)) {
	                if (lh != null) {
	                    suffixes.add(Pattern.quote(TextUtils.localize("", lh)));
	                }
	            }
	        }
	        StringBuilder sb = new StringBuilder();
	        sb.append("(");
	        Joiner.on('|').appendTo(sb, suffixes);
	        sb.append(")$");
	        this.localizedPattern = Pattern.compile(sb.toString());
	    }

	    public String unlocalize(String baseName) {
	        if (baseName == null) {
	            return null;
	        }
	        // find() takes the leftmost match that reaches the end, so the longest fitting suffix
	        // wins whatever order the set gave: "msg_en_US" loses "_en_US", not just "_US". With
	        // no locales the pattern "()$" matches the empty string and the name is kept.
	        Matcher m = localizedPattern.matcher(baseName);
	        return m.find() ? baseName.substring(0, baseName.length() - m
	                .group(1).length()) : baseName;
	    }

	    /**
	     * Checks that the match is not empty, because a pattern built from no locales matches the
	     * empty string at the end of any name.
	     */
	    public boolean isLocalized(String baseName) {
	        if (baseName == null) {
	            return false;
	        }
	        Matcher m = localizedPattern.matcher(baseName);
	        return m.find() ? !m.group(1).isEmpty() : false;
	    }

	    public boolean isBaseName(String baseName) {
	        return !isLocalized(baseName);
	    }
	}

    /**
     * Instantiates the class named by "-className:" (default axs.util.TcpLinkSettings) through
     * ClassUtils and prints getToString's generated source. "-superToString:true" starts the body
     * from super.toString(), and "-removeObjectMethods:" defaults to true.
     */
    public static void main(String[] args) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
    	Object obj = ClassUtils.newInstance(TextUtils.getString(args,"-className:", "axs.util.TcpLinkSettings"));
    	boolean appendJavaToString = TextUtils.getBoolean(args,"-superToString:",false);
    	boolean excludeObj = TextUtils.getBoolean(args,"-removeObjectMethods:",true);
    	System.out.println(TextUtils.getToString(obj, appendJavaToString, excludeObj));
    }
	
}
