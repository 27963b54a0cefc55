/*
 * Extracts values from tag-delimited text such as "<name>value</name>", converts them to int or
 * boolean with fallbacks, decodes "{n}" character codes and copies request parameters into
 * ParsableType trees. Extraction returns the caller's default on a missing tag, a missing end tag
 * or any exception. Tag strings come from getStartTag and getEndTag, and every extracted value
 * goes through TextUtils.trim.
 */
package axs.util.parsing;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.utilities.strings.StringBuilder;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.StringTokenizer;

public class HttpParsingUtils {
	private final static boolean TRIM           = true;
	/**
	 * While this is true, getExternalTag returns null for every input.
	 */
	private final static boolean NO_EXTERNAL_TAG = true;
	
    public final static String getExternalTag(String pTag) {
        // Defaults to no external tag.
        return (NO_EXTERNAL_TAG?  null  : pTag);
    }

    public final static String getStartTag(String pTag) {
        return (pTag==null) ? null : '<' +pTag+ '>';
    }

    public final static String getEndTag(String pTag) {
        return (pTag==null) ? null : "</" +pTag+ '>';
    }

    /**
     * Searches from the start of the message and returns "" when the tag pair is not found.
     */
    public static String get(String pMessage, String pTag) {
    	String tag_t = getStartTag(pTag);
    	String tag_q = getEndTag(pTag);
    	
        // Defaults to ""
    	return get(pMessage, 0, tag_t, tag_q, "");
    }
    
    /**
     * The end tag is looked for only after the start tag, so "<a>1</a>" with "<a>" and "</a>"
     * gives "1"; a null message or tag lands in the catch and returns pDefault.
     */
    public static String get(String pMessage, int pOffset, String pStartTag, String pEndTag, String pDefault) {
    	try {
    		int index_t = pMessage.indexOf(pStartTag, pOffset);
    		if (index_t==-1) return pDefault;
    		
    		index_t = index_t + pStartTag.length();
	    	int index_q = pMessage.indexOf(pEndTag, index_t);
	    	if (index_q==-1) return pDefault;
	
	        String value = pMessage.substring(index_t, index_q);
	        
	        return trim(value);
    	} catch (Throwable t) {}
    	    	
    	return pDefault;
	}    
    
    public static List<String> list(String pMessage, String pTag) {
    	return list(pMessage,pTag,new LinkedList<String>());
    }
    
    public static List<String> list(String pMessage, String pTag, List<String> pList) {
    	String tag_t = getStartTag(pTag);
    	String tag_q = getEndTag(pTag);
    	
    	return list(pMessage, 0, tag_t, tag_q, pList);
    }
    
    /**
     * Collects every tag pair in order, resuming after each end tag, so "<a>1</a><a>2</a>" gives
     * [1, 2]. An empty pList is filled in place; a non-empty one is left untouched while a fresh
     * list is filled. When nothing is found or an exception occurs, pList itself is returned, and
     * it may be null.
     */
    public static List<String> list(String pMessage, int pOffset, String pStartTag, String pEndTag, List<String> pList) {
    	try {
    		List<String> list = ((pList!=null) && (pList.isEmpty())) ? pList : new LinkedList<String>();
    		
    		int index_t = 0;
        	for (int next=pOffset; (index_t = pMessage.indexOf(pStartTag, next)) != -1; ) {
        		index_t = index_t + pStartTag.length();
    	    	int index_q = pMessage.indexOf(pEndTag, index_t);
    	    	// A start tag with no end tag stops the scan and keeps what was already found.
    	    	if (index_q==-1) break;
    	
    	        String value = pMessage.substring(index_t, index_q);
    	        list.add(trim(value));
    	        
    	        next = index_q + pEndTag.length();
        	}
        	
        	return (list.isEmpty()) ? pList : list;
    	} catch (Throwable t) {}
    	
    	return pList;
	}
    
    public static int get(String pMessage, int pOffset, String pStartTag, String pEndTag,int pDefault) {
    	// The default is also passed as text, so a missing tag parses straight back to pDefault,
    	// and unparsable text falls back to it as well.
    	return get(get(pMessage,pOffset,pStartTag,pEndTag,Integer.toString(pDefault)),pDefault);
    }

    public static boolean get(String pMessage, int pOffset, String pStartTag, String pEndTag,boolean pDefault) {
    	return get(get(pMessage,pOffset,pStartTag,pEndTag,Boolean.toString(pDefault)),pDefault);
    }

    //  int getter
    
    public static int get(String pIntString, int pInt) {
    	try {
    		// Any parse failure, including null input, gives pInt: "12" gives 12 and "x" gives
    		// pInt.
    		return Integer.parseInt(pIntString);
    	} catch (Throwable t) {}
    	
    	return pInt;
    }

    //  boolean getter
    
    public static boolean get(String pBoolString, boolean pBool) {
    	try {
    		return TextUtils.getBoolean(pBoolString);
    	} catch (Throwable t) {}
    	
    	return pBool;
    }
    
    //  String getter
    
    public static String getString(byte[] pBa) throws UnsupportedEncodingException {
		// Decodes as UTF-8, and a null array throws.
		String s = new String(pBa,"UTF-8");
		
		return s;
	}
    
    
    /**
     * Replaces each "{digits}" group with the character of that decimal code when TextUtils.isDec
     * accepts the digits, so "a{66}c" gives "aBc". The braces come back as tokens so the pattern
     * can be checked piece by piece, and a digit run too long for an int makes parseInt throw.
     */
    public static String decodeString(String s) {
    	StringBuilder sb = new StringBuilder(s.length());
    	
    	StringTokenizer st = new StringTokenizer(s, "{}", true);
    	while (st.hasMoreTokens()) {
    		String token0 = st.nextToken();
    		if ("{".equals(token0)) {
    			// A "{" at the very end, or "{digits" at the end, is kept as it is.
    			if (!st.hasMoreTokens()) {
    				sb.append(token0);
    				break;
    			}
    			String token1 = st.nextToken();
    			if (TextUtils.isDec(token1)) {
    				if (!st.hasMoreTokens()) {
    					sb.append(token0);
    					sb.append(token1);
    					break;
    				}
		    		String token2 = st.nextToken();
		    		if ("}".equals(token2)) {
		    			sb.append((char)Integer.parseInt(token1,10));
		    		} else {
		    			// The third token is used up even when it is copied, so in "{66{67}" the
		    			// second brace starts no group and the text stays as it is.
		    			sb.append(token0);
		    			sb.append(token1);
		    			sb.append(token2);
		    		}
    			} else {
    	    		sb.append(token0);
    	    		sb.append(token1);
    			}	    		
    		} else {
	    		sb.append(token0);
	    	}
		}
    	
    	return sb.toString();
    }
    
    private static final String trim(String pS) {
    	return TextUtils.trim(pS);
    }
    
    //  Params
    
    public static ParsableType set(Debugger d, ParsableType p, Map<String, String> params) {
        // set the values
        Set<Entry<String, String>> entries = params.entrySet();
        // Each key is looked up as a child of p: unknown keys go to d.error and are skipped,
        // string values are logged and set, String[] values are joined with commas so ["a","b"]
        // becomes "a,b", and other types are reported. The same p is returned.
        for (Entry<String,String> entry : entries) {
        	String key = entry.getKey();
        	
            ParsableType pt = p.get(key);
            Object value = entry.getValue();
            if (pt==null) {
            	d.error("Invalid param: " + "tag=" + DataPrinter.toString(key) + " value=" + DataPrinter.toString(value));
            } else if (value instanceof String) {
            	d.debug("Receive param: " + DataPrinter.toString(key) + DataPrinter.toString(value));
            	pt.setString(entry.getValue());
            } else if (value instanceof String[]) {
            	String valueStr = "";
            	
            	// transform array into CSV string
            	String[] array = (String[])value;
            	for (int i=0; i<array.length; ++i) {
            		valueStr += array[i];
            		if (i<array.length-1) {
            			valueStr += ",";
            		}
            	}
            	
            	d.debug("Receive param: " + DataPrinter.toString(key) + DataPrinter.toString(valueStr));
            	pt.setString(valueStr);
            } else {
    			d.error("Unable to handle: " + DataPrinter.toString(key) + DataPrinter.toString(value) + DataPrinter.toString(value.getClass()));
            }
        }
        
        return p;
    }
}
