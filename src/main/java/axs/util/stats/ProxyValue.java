/*
 * Wraps another Value and forwards every read, set and add call to it, so the wrapper and the
 * wrapped instance share one set of statistics. Subclasses can override single getters, and
 * formatting passes this object to the shared StatsValue formatter so those overrides appear in
 * the text.
 */
package axs.util.stats;

public class ProxyValue implements Value {
	private final Value ramp;

	public ProxyValue(Value ramp) {
		this.ramp = ramp;
	}

	@Override
	public Object clone() {
		// The wrapped value is cloned too, so the copy no longer shares state with the original.
		return new ProxyValue((Value) ramp.clone());
	}

	@Override
	public long getCounter() {
		return ramp.getCounter();
	}

	@Override
	public long getLastTime() {
		return ramp.getLastTime();
	}

	@Override
	public long getLastValue() {
		return ramp.getLastValue();
	}

	@Override
	public long getTotalValue() {
		return ramp.getTotalValue();
	}

	@Override
	public long getMinValue() {
		return ramp.getMinValue();
	}

	@Override
	public long getMaxValue() {
		return ramp.getMaxValue();
	}

	@Override
	public long getAveValue() {
		return ramp.getAveValue();
	}

	@Override
	public long getFirstNanos() {
		return ramp.getFirstNanos();
	}

	@Override
	public long getLastNanos() {
		return ramp.getLastNanos();
	}

	@Override
	public void set(long value) {
		ramp.set(value);
	}

	@Override
	public void add(Value value) {
		ramp.add(value);
	}

	@Override
	public final String toString(boolean verbose, String DELIMETER) {
		return StatsValue.toString(this, verbose, DELIMETER);
	}

	@Override
	public Object optional() {
		return ramp.optional();
	}

	@Override
	public String rate() {
		return ramp.rate();
	}
}
