package axs.object.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import com.google.common.collect.ImmutableMap;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A class representing a single action step which can be a method to be
 * executed or a test.
 *
 */
public class ActionStep implements Externalizable, Cloneable, BeanReferenceHolder {
	static final long serialVersionUID = 1397708606086486818L;
	/**
	 * Marshal writes 18 bytes of numeric fields (2+2+4+2+4+4). That leaves 128 bytes of the 146
	 * for the command written with length 64.
	 */
	public static final int SIZE = 146;
	public static final int MAX_DELAY = 120;
	public static final int MAX_TIMEOUT = 120;

	public static final int NO_OP = 0;
	public static final int OP_EXECUTE = 1;
	public static final int OP_TEST = 2;
	public static final int OP_GOTO = 3;

	/**
	 * Indexed by the OP_ constants, so the order must follow their values 0 to 3.
	 */
	public static String[] OPS = { "NONE", "EXECUTE", "TEST", "GOTO" };
	public static String[] PARS = { "NONE", "EXIT", "ABORT" };

	public static final int NO_PARAM = 0;
	public static final int EXIT_PARAM = -1;
	public static final int ABORT_PARAM = -2;

	/**
	 * Maps each command whose param is a bean id to that bean's type. Import and export rewrite
	 * such params as bean references.
	 */
	private static final ImmutableMap<String, Short> PARAMETER_IS_BEAN_ID = ImmutableMap.<String, Short>builder()
			.put("sendTrap", (short) 141)
			.put("setPersistentDisplayMessage", (short) 221).build();

	private int timeout = 0;
	private int delay = 0;
	private int op = ActionStep.NO_OP;
	private short beanType = 0;
	private int beanId;
	private String command = "";
	private int param;

	/**
	 * Constructor.
	 */
	public ActionStep() {
		empty();
	}

	/**
	 * Constructor.
	 *
	 * @param delay    delay before start action
	 * @param timeout  timeout for the action
	 * @param op       op of this step
	 * @param beanType type of the bean (if necessary)
	 * @param beanId   id of the bean involved
	 * @param command  name of the command
	 * @param param    parameter of the command
	 */
	public ActionStep(int delay, int timeout, int op, short beanType, int beanId, String command, int param) {
		init(delay, timeout, op, beanType, beanId, command, param);
	}

	/**
	 * Initialize.
	 *
	 * @param delay    delay before start action
	 * @param timeout  timeout for the action
	 * @param op       step op
	 * @param beanType type of the bean (if necessary)
	 * @param beanId   id of the bean involved
	 * @param command  name of the command
	 * @param param    parameter of the command
	 */
	public void init(int delay, int timeout, int op, short beanType, int beanId, String command, int param) {
		setDelay(delay);
		setTimeout(timeout);
		setOp(op);
		setBeanType(beanType);
		setBeanId(beanId);
		setCommand(command);
		setParam(param);
	}

	/**
	 * Empty the step.
	 */
	public void empty() {
		init(0, 0, NO_OP, (short) 0, 0, "", 0);
	}

	/**
	 * Checks if is empty.
	 *
	 * @return true if step is empty
	 */
	public boolean isEmpty() {
		// Timeout and bean id are not checked. A step with only those fields set counts as empty,
		// and ActionBean.marshal drops it.
		return (getDelay() == 0 && getOp() == NO_OP && getBeanType() == 0 && "".equals(getCommand())
				&& getParam() == 0);
	}

	public boolean isExecuteParameter() {
		// Requiring param above NO_PARAM excludes zero and the negative EXIT and ABORT markers.
		return (op == OP_EXECUTE) && (param > NO_PARAM) && PARAMETER_IS_BEAN_ID.containsKey(command);
	}

	public static short paramTypeFor(String command) {
		Short type = PARAMETER_IS_BEAN_ID.get(command);
		// Returns 0 when the command's param is not a bean id.
		return type != null ? type.shortValue() : (short) 0;
	}

	/**
	 * Gets the bean id.
	 *
	 * @return the bean id
	 */
	public int getBeanId() {
		return beanId;
	}

	/**
	 * Gets the bean type.
	 *
	 * @return the bean type
	 */
	public short getBeanType() {
		return beanType;
	}

	/**
	 * Gets the command name.
	 *
	 * @return the command name
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * Gets the delay before to start action.
	 *
	 * @return the delay before to start action
	 */
	public int getDelay() {
		return delay;
	}

	/**
	 * Gets the parameter of the command.
	 *
	 * @return the parameter
	 */
	public int getParam() {
		return param;
	}

	/**
	 * Gets the operation to perform.
	 *
	 * @return one of {@link #OP_EXECUTE}, {@link #OP_TEST}, {@link #OP_GOTO} and {@link #NO_OP}
	 */
	public int getOp() {
		return op;
	}

	/**
	 * Sets the bean id.
	 *
	 * @param bid the new bean id
	 */
	public void setBeanId(int bid) {
		this.beanId = bid;
	}

	/**
	 * Sets the bean type.
	 *
	 * @param t the new bean type
	 */
	public void setBeanType(short t) {
		this.beanType = t;
	}

	/**
	 * Sets the command name.
	 *
	 * @param command the new command name
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Sets the delay before to start action: it will be normalized to a value in
	 * the [0 ... {@value #MAX_DELAY}] range.
	 *
	 * @param delay the new delay before to start action
	 */
	public void setDelay(int delay) {
		// Clamped to the range 0 to 120. For example, -5 becomes 0 and 300 becomes 120.
		if (delay < 0) {
			delay = 0;
		} else if (delay > MAX_DELAY) {
			delay = MAX_DELAY;
		}
		this.delay = delay;
	}

	/**
	 * Gets the timeout for the action step.
	 *
	 * @return the timeout
	 */
	public int getTimeout() {
		return timeout;
	}

	/**
	 * Sets the timeout for the action step, normalized to a value in the
	 * [0 ... {@value #MAX_TIMEOUT}] range.
	 *
	 * @param timeout the new timeout
	 */
	public void setTimeout(int timeout) {
		// Clamped the same way as delay, to the range 0 to 120.
		if (timeout < 0) {
			timeout = 0;
		} else if (timeout > MAX_TIMEOUT) {
			timeout = MAX_TIMEOUT;
		}
		this.timeout = timeout;
	}

	/**
	 * Sets the parameter.
	 *
	 * @param param the new parameter
	 */
	public void setParam(int param) {
		this.param = param;
	}

	/**
	 * Sets the operation to perform.
	 *
	 * @param op one of {@link #OP_EXECUTE}, {@link #OP_TEST}, {@link #OP_GOTO} and {@link #NO_OP}
	 */
	public void setOp(int op) {
		this.op = op;
	}

	/**
	 * Returns a user-friendly representation of this step.
	 *
	 * @return a string representation of this step
	 */
	@Override
	public String toString() {
		return TextUtils.getName(this) + "[op=" + TextUtils.getString(OPS, getOp())
				+ (getDelay() == 0 ? "" : ",delay=" + getDelay())
				+ (getTimeout() == 0 ? "" : ",timeout=" + getTimeout())
				+ (getBeanType() == 0 ? "" : ",beanType=" + StatusUtils.getType(getBeanType()))
				+ (getBeanId() == 0 ? "" : ",beanId=" + getBeanId())
				+ (TextUtils.isEmpty(getCommand()) ? "" : ",command=" + getCommand()) + parToString(getParam()) + "]";
	}

	private String parToString(int param) {
		// A GOTO param is shown as a plain number, never as an EXIT or ABORT name.
		if (getOp() == OP_GOTO) {
			return ",param=" + Integer.toString(param);
		}
		if (param == NO_PARAM) {
			return "";
		}
		return ",param=" + TextUtils.getString(PARS, getParam());
	}

	/**
	 * Reads (unmarshal) this step from a {@link ObjectInput} stream.
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		ByteStore bs = new ByteStore(getBeanSize());
		in.readFully(bs.array());
		unmarshal(bs);
	}

	/**
	 * Reads (unmarshal) this step from a {@link ByteStore}.
	 *
	 * @param bs a bytes store
	 */
	public void unmarshal(ByteStore bs) {
		// The read order must mirror marshal: timeout, delay, op, bean type, bean id, command,
		// param. Note that timeout comes before delay here, unlike in the constructor.
		setTimeout(bs.getShort());
		setDelay(bs.getShort());
		setOp(bs.getInt());
		setBeanType(bs.getShort());
		setBeanId(bs.getInt());
		setCommand(bs.getString(64));
		setParam(bs.getInt());
	}

	/**
	 * Gets the binary size in bytes.
	 *
	 * @return the binary size in bytes
	 */
	public int getBeanSize() {
		return SIZE;
	}

	/**
	 * Save the native bytes of this object to a {@link ObjectOutput} stream.
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		ByteStore bs = new ByteStore(getBeanSize());
		marshal(bs);
		out.write(bs.array());
	}

	/**
	 * Save the native bytes of this object to a {@link ByteStore}.
	 *
	 * @param bs a bytes store
	 */
	public void marshal(ByteStore bs) {
		// After clamping, delay and timeout are at most 120, so they fit in a short.
		bs.putShort(MathUtils.getRightShort(getTimeout()));
		bs.putShort(MathUtils.getRightShort(getDelay()));
		bs.putInt(getOp());
		bs.putShort(getBeanType());
		bs.putInt(getBeanId());
		bs.putString(getCommand(), 64);
		bs.putInt(getParam());
	}

	/**
	 * Returns a clone.
	 *
	 * @return a clone
	 */
	@Override
	public Object clone() {
		// Builds a new step instead of calling super.clone. The arguments follow the constructor
		// order, with delay before timeout.
		return new ActionStep(getDelay(), getTimeout(), getOp(), getBeanType(), getBeanId(), getCommand(), getParam());
	}

	/**
	 * Add references to {@link BeanReferences}.
	 *
	 * @param ref a {@link BeanReferences} instance
	 */
	@Override
	public void writeReferences(ReferenceWriter ref) {
		// The bean reference is always registered, even for a blank step with id 0.
		ref.set2ndPassBean("bean", getBeanId(), getBeanType());
		if (getOp() == OP_EXECUTE) {
			// Only EXECUTE steps whose command is in PARAMETER_IS_BEAN_ID export param as a
			// reference. Other params stay plain numbers.
			short type = ActionStep.paramTypeFor(getCommand());
			if (type != 0) {
				ref.set2ndPassBean("param", getParam(), type);
			}
		}
	}

	/**
	 * Load references from {@link BeanReferences} at first pass.
	 *
	 * @param ref a {@link BeanReferences} instance
	 */
	@Override
	public void readReferences1stPass(ReferenceReader ref) {
		setBeanId(0);
		setBeanType((short) 0);
		// Only EXECUTE params that are bean ids are cleared. Other params keep their values through import.
		if (getOp() == OP_EXECUTE && ActionStep.paramTypeFor(getCommand()) != 0) {
			setParam(0);
		}
	}

	/**
	 * Load references from {@link BeanReferences} at second pass.
	 *
	 * @param ref a {@link BeanReferences} instance
	 */
	@Override
	public void readReferences2ndPass(ReferenceReader ref) {
		BeanKey bk = ref.getBeanKey("bean");
		// If no bean was recorded, id and type stay at the zeros set in the first pass.
		if (bk != null) {
			setBeanId(bk.id);
			setBeanType(bk.type);
		}
		if (getOp() == OP_EXECUTE && ActionStep.paramTypeFor(getCommand()) != 0) {
			// For EXECUTE steps whose param is a bean id, param is replaced by whatever id the
			// reader holds under "param".
			setParam(ref.getBeanId("param"));
		}
	}
}
