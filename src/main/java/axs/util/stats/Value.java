/*
 * Contract for a statistics accumulator: read counts and extremes, record with set, merge with
 * add, and format with or without verbose detail.
 */
package axs.util.stats;

public interface Value extends Cloneable {
	long	getCounter		();
	long	getLastTime		();
	long	getLastValue	();
	long	getTotalValue	();
	long	getMinValue		();
	long	getMaxValue		();
	long	getAveValue		();

	long 	getFirstNanos ();
	long 	getLastNanos ();

	void	set				(long value);
	void 	add				(Value val);

	String	toString		(boolean verbose, String DELIMETER);

	String	rate			();

	Object	optional		();
	Object	clone			();
}
