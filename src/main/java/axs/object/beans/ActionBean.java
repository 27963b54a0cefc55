package axs.object.beans;

import axs.db.types.ActionParameters;
import axs.db.util.CounterFlag32;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * A bean representing an action.
 *
 */
public class ActionBean extends CoreBean {
	static final long serialVersionUID = 6658337437168740739L;
	/**
	 * Always holds MAX_STEPS non-null slots. Unused slots hold blank steps instead of null.
	 */
	private final ActionStep[] steps;
	private int nextAction;
	private boolean notify = DEFAULT_NOTIFY;
	private int runningMode = 0;
	private int timeModelId;

	/**
	 * Constructor.
	 */
	public ActionBean() {
		steps = new ActionStep[MAX_STEPS];
		for (int i = 0; i < steps.length; i++) {
			steps[i] = new ActionStep();
		}
	}

	/**
	 * Constructor from a byte array.
	 *
	 * @param buff the buffer
	 */
	public ActionBean(byte[] buff) {
		this();
		this.initFromByteArray(buff);
	}

	/**
	 * Gets the type.
	 *
	 * @return the type of action beans
	 */
	@Override
	public short getType() {
		return 25;
	}

	/**
	 * Gets the action steps.
	 *
	 * @return the steps
	 */
	public ActionStep[] getSteps() {
		return steps;
	}

	/**
	 * Sets the action steps.
	 *
	 * @param steps the new steps
	 */
	public void setSteps(ActionStep[] steps) {
		// This copies step references, so the caller's non-null steps become shared with this
		// bean. Null entries blank their slot, input beyond MAX_STEPS is ignored, and leftover
		// slots are blanked.
		if (steps == null) {
			steps = new ActionStep[0];
		}
		int ii = 0;
		while ((ii < steps.length) && (ii < this.steps.length)) {
			if (steps[ii] != null) {
				this.steps[ii] = steps[ii];
			} else {
				this.steps[ii].empty();
			}
			ii++;
		}
		while (ii < this.steps.length) {
			this.steps[ii++].empty();
		}
	}

	/**
	 * Gets the id of next action after termination.
	 *
	 * @return id of next action
	 */
	public int getNextAction() {
		return nextAction;
	}

	/**
	 * Sets the id of next action after termination.
	 *
	 * @param nextAction id of next action
	 */
	public void setNextAction(int nextAction) {
		this.nextAction = nextAction;
	}

	/**
	 * To string.
	 *
	 * @return a string representation of this bean
	 */
	@Override
	public String toString() {
		return "\n\t{" + ActionBean.class.getName() + ":[steps=\n\t" + ArrayUtils.printArray(steps, "\n\t")
				+ "\n\t,nextAction=" + getNextAction() + ",notify=" + isNotify() + ",runningModality="
				+ ActionParameters.getModality(getRunningMode()) + ",timeModelId=" + getTimeModelId() + "]}"
				+ super.toString();
	}

	/**
	 * Gets the number of non-empty action steps.
	 *
	 * @return number of non-empty steps
	 */
	public int getStepsSize() {
		int cnt = 0;
		for (int ii = 0; ii < steps.length; ii++) {
			if (!steps[ii].isEmpty()) {
				cnt++;
			}
		}
		return cnt;
	}

	/**
	 * Gets the the size of the action bean: 146 bytes * {@value #MAX_STEPS} + all
	 * other parameters.
	 *
	 * @return the size
	 */
	@Override
	public int getBeanSize() {
		// This is the maximum size: 4 for the counter-flag word, 1 for the count and mode byte,
		// 1460 for 10 steps of 146 bytes each, and 4 for the time model id. Marshal writes only
		// the non-empty steps.
		return super.getBeanSize() + 4 + 1 + 1460 + 4;
	}

	/**
	 * Marshal this bean to a {@link ByteStore}.
	 */
	@Override
	public void marshal(ByteStore bs) {
		super.marshal(bs);

		CounterFlag32 cf = new CounterFlag32(isNotify(), getNextAction());
		bs.putInt(cf.get());

		int ssize = getStepsSize();
		// The low four bits hold the step count (0 to 15, which covers MAX_STEPS of 10). Bits 4
		// and 5 mark running modes 1 and 2, and both are clear for mode 0.
		byte b = (byte) (ssize & 0xf);
		switch (getRunningMode()) {
		case 1:
			b = TextUtils.setBit(b, 4, true);
			b = TextUtils.setBit(b, 5, false);
			break;
		case 2:
			b = TextUtils.setBit(b, 4, false);
			b = TextUtils.setBit(b, 5, true);
			break;
		default:
			b = TextUtils.setBit(b, 4, false);
			b = TextUtils.setBit(b, 5, false);
		}
		bs.putByte(b);
		// Only non-empty steps are written, in slot order with gaps removed. After unmarshal they
		// therefore occupy the first slots.
		if (ssize > 0) {
			for (int ii = 0; ii < steps.length; ii++) {
				if (!steps[ii].isEmpty()) {
					steps[ii].marshal(bs);
					// Stops once every counted step has been written, so the trailing blank slots
					// are not scanned.
					if (--ssize == 0) {
						break;
					}
				}
			}
		}
		bs.putInt(getTimeModelId());
	}

	/**
	 * Unmarshal this bean from a {@link ByteStore}.
	 */
	@Override
	public void unmarshal(ByteStore bs) {
		super.unmarshal(bs);

		CounterFlag32 cf = new CounterFlag32(bs.getInt());
		setNotify(cf.getFlag());
		setNextAction(cf.getValue());

		byte b = bs.getByte();
		int ssize = b & 0xf;
		// If both mode bits are set, bit 4 takes priority and the mode becomes 1.
		if (TextUtils.getBit(b, 4)) {
			setRunningMode(1);
		} else if (TextUtils.getBit(b, 5)) {
			setRunningMode(2);
		} else {
			setRunningMode(0);
		}
		// Steps fill the leading slots and the rest are blanked, so no earlier step survives a
		// reload.
		for (int ii = 0; ii < ssize; ii++) {
			steps[ii].unmarshal(bs);
		}
		while (ssize < MAX_STEPS) {
			steps[ssize++].empty();
		}

		setTimeModelId(bs.getInt());
	}

	/**
	 * Clone template.
	 *
	 * @return a cloned object
	 * @throws CloneNotSupportedException the clone not supported exception
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		ActionBean tpl = (ActionBean) super.cloneTemplate();
		// Each step is cloned first because setSteps copies references. This way the template
		// shares no step objects with this bean.
		tpl.setSteps((ActionStep[]) ArrayUtils.cloneArray(getSteps()));
		tpl.setNextAction(getNextAction());
		tpl.setNotify(isNotify());
		tpl.setRunningMode(getRunningMode());
		tpl.setTimeModelId(getTimeModelId());
		tpl.setCloned(true);
		return tpl;
	}

	/**
	 * Checks if is notify.
	 *
	 * @return true on positive notification after task completion.
	 */
	public boolean isNotify() {
		return notify;
	}

	/**
	 * Sets the notify.
	 *
	 * @param notify true if you want to be notified
	 */
	public void setNotify(boolean notify) {
		this.notify = notify;
	}

	/**
	 * Gets the running mode.
	 *
	 * @return one of 0, 1 and 2
	 */
	public int getRunningMode() {
		return runningMode;
	}

	/**
	 * Sets the running mode.
	 *
	 * @param runningMode one of 0, 1 and 2
	 */
	public void setRunningMode(int runningMode) {
		// Values other than 0, 1 or 2 are ignored and the previous mode is kept.
		switch (runningMode) {
		case 0:
		case 1:
		case 2:
			this.runningMode = runningMode;
			break;
		default:
			// unknown running mode: skip!
		}
	}

	/**
	 * Gets the time model id.
	 *
	 * @return id of the time model
	 */
	public int getTimeModelId() {
		return timeModelId;
	}

	/**
	 * Sets the time model id.
	 *
	 * @param timeModelId id of the time model
	 */
	public void setTimeModelId(int timeModelId) {
		this.timeModelId = timeModelId;
	}

	/** The max number of action steps. */
	public final static int MAX_STEPS = 10;
	/** The default value for notifications. */
	public final static boolean DEFAULT_NOTIFY = true;

	/**
	 * Add references to {@link BeanReferences}.
	 *
	 * @param ref a {@link BeanReferences} instance
	 */
	@Override
	public void writeReferences(ReferenceWriter ref) {
		super.writeReferences(ref);
		// nextAction refers to another bean of type 25, the same type getType returns. Both ids
		// are resolved only in the second pass.
		ref.set2ndPassBean("nextAction", getNextAction(), (short) 25);
		ref.set2ndPassBean("timeModelId", getTimeModelId(), (short) 43);
		ActionStep[] ss = getSteps();
		for (int ii = 0; ii < ss.length; ii++) {
			// Every slot is registered under an indexed name, including blank ones.
			ref.setReferenceHolder(BeanReferences.idx("actionSteps", ii), ss[ii]);
		}
	}

	/**
	 * Load references from {@link BeanReferences} at first pass.
	 *
	 * @param ref a {@link BeanReferences} instance
	 */
	@Override
	public void readReferences1stPass(ReferenceReader ref) {
		super.readReferences1stPass(ref);
		// Both ids are cleared here and set from the reader in the second pass.
		setNextAction(0);
		setTimeModelId(0);
		for (int ii = 0; ii < this.steps.length; ii++) {
			ref.fillReferenceHolder1stPass(BeanReferences.idx("actionSteps", ii), steps[ii]);
		}
	}

	/**
	 * Load references from {@link BeanReferences} at second pass.
	 *
	 * @param ref a {@link BeanReferences} instance
	 */
	@Override
	public void readReferences2ndPass(ReferenceReader ref) {
		super.readReferences2ndPass(ref);
		setNextAction(ref.getBeanId("nextAction"));
		setTimeModelId(ref.getBeanId("timeModelId"));
		for (int ii = 0; ii < this.steps.length; ii++) {
			ref.fillReferenceHolder2ndPass(BeanReferences.idx("actionSteps", ii), steps[ii]);
		}
	}

	private boolean cloned;

	public boolean isCloned() {
		return cloned;
	}

	public void setCloned(boolean cloned) {
		this.cloned = cloned;
	}

}
