/*
 * Counts isElapsed calls and returns true once the count passes max, then restarts from zero; with
 * max 2, calls three, six and nine return true.
 */
package axs.util.time;

public class SmartCounter {

	private int value = 0;
	private int max = 0;

	public SmartCounter() {}

	public SmartCounter( int maxHits, boolean hits ) {
		setMax(maxHits);
		if (hits) { setElapsed(); }
	}
	
	public SmartCounter( int maxHits ) { this (maxHits,false); }
	
	public void setMax( int bound ) { max = bound; }
	
	public boolean isElapsed() {
		if (++value > max) { reset(); return true; } else { return false; }
	}

	/**
	 * The next isElapsed call then returns true.
	 */
	public void setElapsed() { value = max; }
	
	public void reset() { value = 0; }

	public int getMax() {
		return max;
	}

	public boolean isZero() {
		return value == 0;
	}
	
	@Override
	public String toString(){ return "[value=" + value + ",max=" + max + "]"; }
	
}
