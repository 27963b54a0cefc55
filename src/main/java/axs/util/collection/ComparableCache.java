/*
 * Insertion-ordered map that evicts its oldest entry during insertion once the size reaches the
 * limit.
 */
package axs.util.collection;

import java.util.LinkedHashMap;
import java.util.Map;

public class ComparableCache extends LinkedHashMap{

	private static final long serialVersionUID = 1105883453194974334L;
	
	private final int MAX;
	
	public ComparableCache(final int max){

		super(max);

		this.MAX = max;

	}
	
	protected final boolean removeEldestEntry(Map.Entry eldest){

		// This runs after each insertion. With MAX 3, adding a third entry makes the size 3, which
		// evicts the eldest, so at most 2 entries remain.
		return(size() >= this.MAX);
		
	}
	
}
