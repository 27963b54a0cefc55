/*
 * Groups child parameters into one composite, keyed by each child's tag in a TreeMap, so every
 * walk runs in tag order. Parsing a message, rendering it back, building a URL query and checking
 * defaults all fan out to the children in that order. The composite's own value cannot be set as
 * text: children are reached through get and filled from a map by addAll.
 */
package axs.util.parsing;

import axs.util.TextUtils;
import axs.utilities.strings.StringBuilder;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

public class ComplexType implements ParsableType {
	
    private final String startTag;
    private final String endTag;
    private final String tag;
    
    /**
     * One entry per tag, so adding a second type with the same tag replaces the first, and add
     * returns the one replaced.
     */
    private final TreeMap<String, ParsableType> map = new TreeMap<String, ParsableType>();
	
	protected ComplexType(String pTag) {
		// getExternalTag gives null here, while the wrapper tags are still built from pTag; a null
		// pTag leaves both wrapper tags null, and getMessage then writes none.
		this.tag = HttpParsingUtils.getExternalTag(pTag);
		this.startTag  = HttpParsingUtils.getStartTag(pTag);
		this.endTag    = HttpParsingUtils.getEndTag(pTag);
	}
	
	protected ComplexType(ComplexType pType) {
		this.startTag = pType.startTag;
		this.endTag   = pType.endTag;
		this.tag      = pType.tag;
		
		// Children are copied through their own clone(), so how deep the copy goes depends on each
		// child type.
		Collection<ParsableType> coll = pType.values();
		for (ParsableType type: coll) {
			add(type.clone());
		}
	}
    
    /**
     * Counts entries that reached a matching child without setString throwing; unknown keys,
     * failures and a null map add nothing, so {a:1, zz:2} with only a known gives 1.
     */
    public final int addAll(Map<String, String> params) {
    	int count = 0;
    	
        if (params != null) {
            Set<Entry<String, String>> entries = params.entrySet();
            for (Entry<String,String> entry : entries) {
            	try {
	                ParsableType type = get(entry.getKey());
	                if (type != null) {
	                    type.setString(entry.getValue());
	                    ++count;
	                }
            	} catch (Throwable t) {}
            }
        }
        
        return count;
    }
	
    //  Accessors
	
    public ParsableType get(String tag) {
    	return map.get(tag);
    }
    
	public final ParsableType add(ParsableType type) {
		return (type==null) ? null : map.put(type.getTag(), type);
	}
	
	protected final Collection<ParsableType> values() {
		return values(true);
	}
	
	/**
	 * pAll true hands back the live map view; false builds a separate list holding only the
	 * non-default children.
	 */
	protected final Collection<ParsableType> values(boolean pAll) {
		Collection<ParsableType> values = map.values();
		if (pAll) {
			return values;
		}
		
		Collection<ParsableType> others = new LinkedList<ParsableType>();
		for (ParsableType type: values) {
			if (type.isDefault()) continue;
			others.add(type);
		}
		
		return others;
	}
	
	protected final Iterator<ParsableType> iterator() {
		return values().iterator();
	}
	
    //  ParsableType members

	public final void setFromMessage(String msg, int offset) {
		for (ParsableType t: values()) {
			t.setFromMessage(msg,offset);
		}
	}
	
	public final String getMessage() {
		StringBuilder sb = new StringBuilder(80);
	
		// Each wrapper tag gets its own CRLF-ended line, with the children's messages between
		// them.
		if (startTag!=null) 
			sb.append(startTag +TextUtils.getCRLF());
		for (ParsableType t: values()) {
			sb.append(t.getMessage());
		}
		if (endTag!=null) 
			sb.append(endTag   +TextUtils.getCRLF());
		
		return sb.toString();
	}
	
	public final String getTag() {
		return this.tag;
	}
	
	public final String toString() {
		return TextUtils.getName(this) + values();
	}
	
	public final String getString() {
		return getString(true,"",",","");
	}
	
	/**
	 * Joins tag=value pairs with pSeparator between pHeader and pFooter, and renders nested
	 * composites recursively with the same strings; pAll false drops default children, so children
	 * a=1 and b=2 give "a=1,b=2" from getString().
	 */
	public final String getString(boolean pAll, String pHeader, String pSeparator, String pFooter) {
		StringBuilder sb = new StringBuilder(80);
		
		boolean firstKey = true;
		
		sb.append(pHeader);
		
		for (Iterator<ParsableType> iter=iterator(); iter.hasNext();) {
			ParsableType type = iter.next();
			
			if (!pAll && type.isDefault()) continue;
			
			if (firstKey)
				firstKey = false;
			else
				sb.append(pSeparator);
			
			if (type instanceof ComplexType) {
				ComplexType ct = (ComplexType)type;
				sb.append(ct.getString(pAll,pHeader,pSeparator,pFooter));
			} else {
				sb.append(type.getTag() +"="+ type.getString());
			}
		}
		
		sb.append(pFooter);
		
		return sb.toString();
	}
	
    public void setString(String s) {
    	throw new UnsupportedOperationException(TextUtils.getName(this) + " does not support setString().");
    }

	/**
	 * Children returning an empty string are skipped; the first non-empty one gets "?" and later
	 * ones "&", so children giving a=1 and b=2 yield "?a=1&b=2".
	 */
	public String getUrlMessage() throws UnsupportedEncodingException {
		boolean firstParam = true;
		StringBuilder sb = new StringBuilder(80);
		for (ParsableType t: values()) {
			String param = t.getUrlMessage();
			if (param.length()>0) {
				String prefix = (firstParam) ? "?" + param : "&" + param;
				firstParam = false;
				
				sb.append(prefix);
			}
		}
		return sb.toString();
	}
	
    public ComplexType clone() {
    	return new ComplexType(this);
    }
    
	/**
	 * True when there are no children or when every child is still at its default.
	 */
	public boolean isDefault() {
		for (ParsableType t: values()) {
			if (!t.isDefault()) return false;
		}
		
		return true;
	}
}
