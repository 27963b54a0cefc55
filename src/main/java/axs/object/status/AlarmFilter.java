package axs.object.status;

import axs.db.types.AlarmCode;
import axs.db.types.AlarmUtils;
import axs.interfaces.AlarmNotifier;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.interfaces.db.IGenericEvent;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps one counter per alarm code and pulse flag. setCounter raises a counter. Acknowledging
 * removes the pulsed and non-pulsed counters for a code and returns their sum.
 */
public abstract class AlarmFilter extends BaseStatusLogger implements AlarmEmitter, Identifiable {

	private final AutomaticAlarmProcessor alarmProcessor;
	protected final Debugger logger;
	/**
	 * The entity that is notified when an acknowledge is performed.
	 */
	private AcknowledgeNotifier acknowledger;
	/**
	 * This map contains the counters for every alarm code.<br>
	 * Keys of this map are instances of <i>AlarmCode</i> and
	 * values are instances of <i>Integer</i>.
	 */
	private final Map filterMap;
	/**
	 * The target <i>Base Bean</i> that is using the filter.
	 */
	private final BaseBeanPublisher target;

	public AlarmFilter(BaseBeanPublisher target, AlarmNotifier notifier) {

		super();
		this.filterMap = new TreeMap();
		this.acknowledger = null;
		// Logs through the target when it is a Debugger, otherwise through the shared "Generic"
		// debugger.
		this.logger = target instanceof Debugger ? (Debugger) target : Logger.getDebugger("Generic");
		this.target = target;
		this.alarmProcessor = new AutomaticAlarmProcessor(this, target, notifier);
	}

	/**
	 * Called when the status of the <i>Base Bean</i> should change due
	 * to an alarm code.
	 * 
	 * @param target
	 *  The target bean.
	 * 
	 * @param prop
	 *  The property that has changed the status.
	 * 
	 * @param alarmCode
	 *  The alarm code related to the status or the property.
	 * 
	 * @param filterModel
	 *  The filter flag of the alarm.
	 */
	public final void notifyChange(BaseBean target, int prop, short alarmCode, boolean filterModel) {

		// Same as the five-argument form, with no extra data.
		notifyChange(target, prop, alarmCode, filterModel, null);
	}

	public final void notifyStatusChange(byte prop, boolean filterModel, short alarmCode) {

		notifyStatusChange(prop, filterModel, alarmCode, null);
	}

	public final void notifyStatusChange(byte prop, boolean filterModel, short alarmCode, Object data) {

		notifyChange(target.getBaseBean(), prop, alarmCode, filterModel, data);
	}

	protected abstract boolean isGlobalAcknoledgeSupported();

	protected abstract boolean isPartialAcknoledgeSupported();

	private String tag() {

		// Throwable is caught so that building a log tag can never break the caller.
		try {
			return TextUtils.getName(this) + "[" + target.getBaseBean().getTag() + "]";
		} catch (Throwable t) {
			return TextUtils.getName(this) + ".tag.error(" + t + ")";
		}
	}

	@Override
	public int acknowledge() {

		if (!isFilterEnabled())
			return -1;
		/*
		 * Sends the acknowledge message to the acknowledge notifier if any.
		 */
		notifyAcknowledge();
		/*
		 * Global acknowledge is not supported.
		 */
		if (!isGlobalAcknoledgeSupported()) {
			logger.debug(tag() + " GLOBAL acknowledge() IS NOT SUPPORTED.");
			return 0;
		}
		AlarmCode[] a = getAlarmCodes();
		/*
		 * The system has no alarms to be acknowledged.
		 */
		if (a.length <= 0) {
			logger.debug(tag() + " acknowledge() HAS NO ALARM CODES.");
			return 0;
		}
		/*
		 * Acknowledges every alarm code in the filter.
		 */
		int c = 0;
		for (int i = 0; i < a.length; ++i)
			c += acknowledge(a[i].getValue(), true);
		logger.debug(tag() + " acknowledge()=" + c);
		return c;
	}

	public int acknowledge(short alarmCode) {

		if (!isFilterEnabled())
			return -1;
		// all=false acknowledges a non-pulse code only when partial acknowledge is supported.
		// Returns -1 when the filter is disabled.
		return acknowledge(alarmCode, false);
	}

	public abstract boolean isFilterEnabled();

	public final boolean isFilterPulse(short alarmCode) {

		return BaseSettings.isPulseFilterEnabled(alarmCode);
	}

	public String toString() {

		if (!isFilterEnabled())
			return "[FILTER DISABLED]";
		return mapToString();
	}

	public final AlarmCode[] getAlarmCodes() {

		if (!isFilterEnabled())
			return new AlarmCode[0];
		// The keys are copied under the map lock, so the array does not change when later counters
		// are added. The cast holds because setCounter only stores AlarmCode keys.
		Object[] o = getKeys();
		AlarmCode[] a = new AlarmCode[o.length];
		for (int i = 0; i < o.length; ++i)
			a[i] = (AlarmCode) o[i];
		return a;
	}

	public void ping(){
		
	}

	public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledger) {

		// The first non-null notifier is kept, and later calls are ignored until it is unset.
		// Returns the notifier now in place.
		if (this.acknowledger == null && acknowledger != null)
			this.acknowledger = acknowledger;
		return this.acknowledger;
	}

	public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledger) {

		// Compares by reference, so unsetting a different notifier leaves the current one in
		// place.
		if (this.acknowledger == acknowledger)
			this.acknowledger = null;
		return this.acknowledger;
	}

	public final BaseBean getBaseBean() {
		return target == null ? null : target.getBaseBean();
	}

	public boolean handleEvent(int e, IGenericEvent data){	
		return target.handleEvent(this, e, data);
	}
	
	public final int getId() {
		return target == null ? 0 : target.getId();
	}

	private boolean notifyAcknowledge() {

		try {
			// The field is read once, so the check and the call use the same notifier.
			AcknowledgeNotifier an = acknowledger;
			if (an == null)
				return false;
			int id = getId();
			// Ids of zero or below are never notified. getId gives 0 when there is no target.
			if (id <= 0)
				return false;
			an.notifyAcknowledge(id);
		} catch (Throwable t) {
			logger.error(t);
			return false;
		}
		return true;
	}

	/**
	 * Executes the acknowledge action on the filter related to the given
	 * <i>AlarmCode</i>.<br>
	 * In case of <i>Pulse</i> alarm code the acknowledge is always performed
	 * whereas in the other cases it is performed only if the given
	 * <i>all alarms</i> flag is set or partial acknowledge is supported.
	 * 
	 * @param alarmCode
	 *  The alarm code to be acknowledged.
	 * 
	 * @param all
	 *  The <i>all alarms</i> flag.
	 * 
	 * @return
	 * The number of alarms that has been cancelled by the acknowledge action.
	 */
	private int acknowledge(short alarmCode, boolean all) {

		boolean isPulse = AlarmUtils.isPulse(alarmCode);
		int c = 0;
		if (isPulse || all || isPartialAcknoledgeSupported()) {
			/*
			 * Pulse alarm codes are acknowledged even if they have
			 * no counter in the filter.
			 */
			if (getCounter(alarmCode, false, false) > 0 || isPulse) {
				// Removes both counters for the code and returns their sum.
				c = getCounter(alarmCode);
				logger.debug(tag() + " Alarms: " + ArrayUtils.toString(getAlarmCodes()));
			}
		}
		logger.debug(tag() + " acknowledge(" + AlarmUtils.getAlarmString(alarmCode) + "," + all + "," + isPulse + ")=" + c);
		return c;
	}

	/**
	 * See <i>boolean setCounter(short alarmCode, int totalAlarmsCount, boolean isPulseCounter)</i>
	 * 
	 * @param alarmCode
	 *  The alarm code of the alarm that has to be signalled by the alarm filter.
	 * 
	 * @param isPulseCounter
	 *  The <i>Pulse Counter</i> flag.
	 * 
	 * @return
	 *  Whether or not a change in the status has to occur.
	 */
	protected final boolean setCounter(short alarmCode, boolean isPulseCounter) {

		// Passes -1 as the total alarms count.
		return setCounter(alarmCode, -1, isPulseCounter);
	}

	/**
	 * Signals the <i>Alarm Code</i> to the alarm processor and increments
	 * the counter related to the alarm code, creating it if it is missing.
	 * 
	 * @param alarmCode
	 *  The alarm code of the alarm that has to be signalled by the alarm filter.
	 * 
	 * @param totalAlarmsCount
	 *  The current total alarms count related to the given alarm code.  
	 * 
	 * @param isPulseCounter
	 *  The <i>Pulse Counter</i> flag.
	 * 
	 * @return
	 *  Whether or not a change in the status has to occur, that is whether
	 *  the counter has been created.
	 */
	protected final boolean setCounter(short alarmCode, int totalAlarmsCount, boolean isPulseCounter) {

		// The processor is told before the counter is updated, outside the map lock.
		alarmProcessor.set(alarmCode, totalAlarmsCount);
		// Pulse and non-pulse counters for the same code are separate keys. Example: two calls of
		// setCounter(5, false) leave a count of 2, the first call returning true and the second
		// false.
		AlarmCode key = new AlarmCode(alarmCode, isPulseCounter);
		synchronized (filterMap) {
			Integer i = (Integer) filterMap.get(key);
			if (i == null) {
				filterMap.put(key, new Integer(1));
				return true;
			}
			filterMap.put(key, new Integer(i.intValue() + 1));
		}
		return false;
	}

	private Object[] getKeys() {

		Object[] s;
		synchronized (filterMap) {
			s = MapUtils.getKeys(filterMap);
		}
		return s;
	}

	/**
	 * Retrieves and removes the counters related to the given alarm code
	 * and returns the sum of the pulsed and not pulsed counters.
	 * 
	 * <br>NOTE:
	 * 	<br>The alarm processor checks the alarm with the removed counters.
	 * 
	 * @param alarmCode
	 *  The alarm code related to the counters to be returned.
	 * 
	 * @return
	 * The value of the counter as described above.
	 */
	private int getCounter(short alarmCode) {

		int c;
		synchronized (filterMap) {
			// Both counters are read and removed in one lock hold, so a concurrent setCounter
			// cannot land between reading and removing. The processor sees the removed counts.
			int pulsedCounter = getCounter(alarmCode, true, true);
			int notPulsedCounter = getCounter(alarmCode, true, false);
			alarmProcessor.checkAlarm(alarmCode, pulsedCounter, notPulsedCounter);
			c = pulsedCounter + notPulsedCounter;
		}
		return c;
	}

	/**
	 * Retrieves the counter related to the given alarm code according
	 * to the given <i>pulseCount</i> flag and optionally removes it from
	 * the map according to the given <i>remove counter</i> flag.
	 * 
	 * @param alarmCode
	 *  The alarm code related to the counter to be returned.
	 * 
	 * @param removeCounter
	 *  The remove counter flag.
	 * 
	 * @param pulserCount
	 *  The pulsed counter flag.
	 * 
	 * @return
	 *  The counter in the filter map related to the given alarm code.
	 */
	private int getCounter(short alarmCode, boolean removeCounter, boolean pulserCount) {

		// Does no locking itself. getCounter(short) calls it while holding the filterMap lock.
		AlarmCode key = new AlarmCode(alarmCode, pulserCount);
		Integer i = (Integer) filterMap.get(key);
		if (i == null)
			return 0;
		if (removeCounter)
			filterMap.remove(key);
		return i.intValue();
	}

	private String mapToString() {

		String s;
		// Locked so that iterating the TreeMap does not overlap a concurrent put or remove.
		synchronized (filterMap) {
			s = filterMap.toString();
		}
		return s;
	}
}
