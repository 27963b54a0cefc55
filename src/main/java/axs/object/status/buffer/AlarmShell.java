/*
 * An alarm state change for one bean: its slot index, alarm id, on/off value, optional parameter
 * and timestamp in milliseconds. The values are set only in the constructors. The id and object
 * type are read from the bean and fall back to 0 when the bean is null.
 */
package axs.object.status.buffer;

import axs.db.types.AlarmUtils;
import axs.interfaces.Identifiable;
import axs.object.beans.BaseBean;
import axs.util.TextUtils;

public class AlarmShell implements Identifiable {
	private BaseBean bean;
	private int index;
	private short alarmId;
	private boolean value;
	private Object parameter;
	private long time;

	public AlarmShell(BaseBean bean, int index, short alarmId, boolean value, Object parameter) {
		// Stamps the record with the current wall-clock time in milliseconds.
		this(bean, index, alarmId, value, parameter, System.currentTimeMillis());
	}
	
	public AlarmShell(BaseBean bean, int index, short alarmId, boolean value, Object parameter, long time) {
		this.bean = bean;
		this.index = index;
		this.alarmId = alarmId;
		this.value = value;
		this.parameter = parameter;
		this.time = time;
	}

	public int getId() {
		// A null bean yields id 0, so alarms with no bean cannot be told apart by id.
		return getBean() == null ? 0 : getBean().getId();
	}
	
	public short getObjectType() {
		return getBean() == null ? 0 : getBean().getType();
	}
	
	public short getAlarmId() {
		return alarmId;
	}

	public BaseBean getBean() {
		return bean;
	}

	public int getIndex() {
		return index;
	}

	public Object getParameter() {
		return parameter;
	}

	public boolean isValue() {
		return value;
	}
	
	public long getTime() {
		return time;
	}
	
	public String toString() {
		// Produces "[id=<id>,alId=<event text>[<alarm id>],time=<precise time>]". The event text
		// comes from AlarmUtils for the id and on/off value.
		return "[id=" + getId() + ",alId=" + AlarmUtils.getEventString(getAlarmId(), isValue()) + "[" + getAlarmId() + "]" + ",time=" + TextUtils.getPreciseTime(getTime()) + "]";
	}
}
