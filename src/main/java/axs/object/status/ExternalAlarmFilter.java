/*
 * Routes bean status-change events into the shared AlarmBuffer queue instead of notifying
 * listeners directly. notifyChange stamps the event with the current time and passes it to
 * saveEvent. saveEvent discards the event when the buffer is switched off, when
 * EventsConfiguration.eventCheck returns any nonzero code, or when mustNotify rejects it.
 * Surviving events are wrapped in an AlarmShell and put into the buffer.
 */
package axs.object.status;

import axs.interfaces.AlarmNotifier;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.EventsConfiguration;
import axs.object.status.buffer.AlarmBuffer;
import axs.object.status.buffer.AlarmShell;
import axs.util.ExtDbType;
import axs.util.properties.BaseSettings;

public class ExternalAlarmFilter extends AlarmFilter {

	/**
	 * Read from settings once, when the instance is created; later changes to the setting do not
	 * reach an existing filter.
	 */
	private final boolean ENABLE_EXTERNAL_FILTER = BaseSettings.isExternalAlarmFiltering();

	public ExternalAlarmFilter(BaseBeanPublisher baseBeanPublisher, AlarmNotifier alarmNotifier) {

		super(baseBeanPublisher, alarmNotifier);

	}

	@Override
	public void notifyChange(BaseBean baseBean, int baseBeanEventType, short oldStatus, boolean isExternal, Object event) {

		long eventTime = System.currentTimeMillis();
		saveEvent(baseBean, baseBeanEventType, oldStatus, isExternal, event, eventTime, null);

	}

	@Override
	public boolean isFilterEnabled() {
		return this.ENABLE_EXTERNAL_FILTER;
	}

	@Override
	public String toString() {
		return super.toString() + "[Queue enabled: " + isEnabled() + "]";
	}

	private boolean mustNotify(short oldStatus, boolean isExternal) {

		// The check short-circuits: with filtering off the result is true and setCounter is not
		// called at all.
		return !this.isFilterEnabled() ||
				setCounter(oldStatus, isExternal);

	}

	private final boolean isEnabled() {
		return AlarmBuffer.ENABLED;
	}

	@Override
	protected boolean isGlobalAcknoledgeSupported() {
		return true;
	}

	@Override
	protected boolean isPartialAcknoledgeSupported() {
		return false;
	}


	@Override
	public void saveEvent(BaseBean baseBean, int baseBeanEventType, short oldStatus, boolean isExternal, Object event, long eventTime, ExtDbType[] dbsTypes) {

		if (!this.isEnabled())
			return;

		if (EventsConfiguration.eventCheck(baseBean, baseBeanEventType, oldStatus, isExternal, true) != 0)
			return;

		if (this.mustNotify(oldStatus, isExternal)) {

			AlarmBuffer.getInstance().put(new AlarmShell(baseBean, baseBeanEventType, oldStatus, isExternal, event, eventTime));

		}

	}


}
