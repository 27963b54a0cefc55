/*
 * Records, for each bean type, the alarm code last reported for each status property. A later
 * lookup by type and bit returns that code, or -1 when nothing was recorded for the pair.
 */
package axs.object.status;

import axs.object.beans.BaseBean;
import axs.util.MathUtils;

import java.util.Map;
import java.util.TreeMap;

public class AlarmCodeCollector extends BaseStatusLogger {

	/**
	 * Maps bean type to an inner map of property byte to alarm code. All reads and writes
	 * synchronize on this outer map.
	 */
	private final Map<Short, Map<Byte, Short>> map = new TreeMap<Short, Map<Byte, Short>>();

	public AlarmCodeCollector() {

		super();
	}

	@Override
	public void notifyChange(BaseBean target, int prop, short alarmCode, boolean filterModel) {

		// A null target is ignored, so nothing is recorded for it.
		if (target == null)
			return;
		Short type = new Short(target.getType());
		Map<Byte, Short> map2;
		synchronized (map) {
			map2 = map.get(type);
			if (map2 == null) {
				map2 = new TreeMap<Byte, Short>();
				map.put(type, map2);
			}
			// A later report for the same type and property replaces the earlier code.
			map2.put(new Byte(MathUtils.getByte(prop)), new Short(alarmCode));
		}
	}

	public short getAlarmCodeFromStatusBit(short type, byte bit) {

		Short s = new Short(type);
		Short sc;
		synchronized (map) {
			Map<Byte, Short> map2 = map.get(s);
			if (map2 == null)
				return -1;
			sc = map2.get(new Byte(bit));
		}
		return sc == null ? (short) -1 : sc;
	}
}
