/*
 * Holds one filter mode byte restricted to the slow, fast or dynamic constants.
 */
package axs.object.beans;

public class FilterModality {
	public static final byte SLOW_FILTER = 0;
	public static final byte FAST_FILTER = 1;
	public static final byte DYNAMIC_FILTER = 2;	
	private byte filterModality;

	/**
	 * @return the filterModality
	 */
	public byte getFilterModality() {
		return filterModality;
	}

	/**
	 * @param filterModality the filterModality to set
	 */
	public void setFilterModality(byte filterModality) {
		// Other values are ignored, so the field keeps its prior value, initially 0 (SLOW_FILTER).
		if ((filterModality == DYNAMIC_FILTER) || (filterModality == FAST_FILTER) || (filterModality == SLOW_FILTER))
			this.filterModality = filterModality;
	}
}
