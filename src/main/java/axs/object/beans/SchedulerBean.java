/*
 * A versioned bean that links a time model, a database and start and end actions by id. These are
 * stored as four ints after the base fields, followed by 8 reserved bytes. marshal, unmarshal and
 * getBeanSize must keep the same field order and sizes, and getTotalFreeSpace adds the reserved
 * bytes to the parent's total. cloneTemplate copies all four ids onto the base clone.
 */
package axs.object.beans;

import axs.util.ByteStore;

public class SchedulerBean extends BaseVersionedBean {

	/** Java API retaining */
	static final long serialVersionUID = 5039516040942217835L;

	private int timeModelId = 0;
	private int databaseId = 0;
	private int actionIdOnStart = 0;
	private int actionIdOnEnd = 0;

	private int getFreeSpace() {
		return 8;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getBeanSize() {
		// For example, four 4-byte ids plus 8 reserved bytes make this bean 24 bytes larger than
		// its base.
		return super.getBeanSize() + 4 + 4
				+ 4 + 4 + getFreeSpace();
	}

	public short getType() {
		return 26;
	}

	public void marshal(ByteStore bs) {
		super.marshal(bs);
		bs.putInt(getTimeModelId());
		bs.putInt(getDatabaseId());
		bs.putInt(getActionIdOnStart());
		bs.putInt(getActionIdOnEnd());
		bs.move(getFreeSpace());
	}

	public void unmarshal(ByteStore bs) {
		super.unmarshal(bs);
		setTimeModelId(bs.getInt());
		setDatabaseId(bs.getInt());
		setActionIdOnStart(bs.getInt());
		setActionIdOnEnd(bs.getInt());
		// The reserved bytes are skipped so the store position ends where marshal left it.
		bs.move(getFreeSpace());
	}

	public String getInternalString() {
		return super.getInternalString() + ",timeModelId=" + getTimeModelId() + ",databaseId="
				+ getDatabaseId() + ",actionIdStart=" + getActionIdOnStart() + ",actionIdEnd="
				+ getActionIdOnEnd();
	}

	public int getTimeModelId() {
		return timeModelId;
	}

	public void setTimeModelId(int timeModelId) {
		// Unlike the other id setters, this one stores a negative time model id as given.
		this.timeModelId = timeModelId;
	}

	/**
	 * @return the databaseId
	 */
	public int getDatabaseId() {
		return databaseId;
	}

	/**
	 * @param databaseId
	 *            the databaseId to set
	 */
	public void setDatabaseId(int databaseId) {
		// A negative id is ignored and the current value is kept, including when unmarshal reads
		// one from the store.
		if (databaseId >= 0) {
			this.databaseId = databaseId;
		}
	}

	public int getActionIdOnEnd() {
		return actionIdOnEnd;
	}

	public int getActionIdOnStart() {
		return actionIdOnStart;
	}

	public void setActionIdOnEnd(int actionIdOnEnd) {
		if (actionIdOnEnd >= 0) {
			this.actionIdOnEnd = actionIdOnEnd;
		}
	}

	public void setActionIdOnStart(int actionIdOnStart) {
		if (actionIdOnStart >= 0) {
			this.actionIdOnStart = actionIdOnStart;
		}
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		SchedulerBean bean = (SchedulerBean) super.cloneTemplate();
		bean.setActionIdOnStart(this.getActionIdOnStart());
		bean.setActionIdOnEnd(this.getActionIdOnEnd());
		bean.setTimeModelId(this.getTimeModelId());
		bean.setDatabaseId(this.getDatabaseId());
		return bean;
	}
}
