package axs.beans;

public class Expression extends Statement {
	/**
	 * Sentinel marking "not yet computed", so a null result still counts as a stored value.
	 */
	private static Object unbound = new Object();

	private Object value = unbound;
	
	public Expression(Object target, String methodName, Object[] args)  {
		super(target, methodName, args);
	}

	public Expression(Object value, Object target, String Method, Object[] args) {
		this(target, Method, args);
		setValue(value);
	}

	/**
	 * Invokes at most once while unbound; later calls return the cached value, including null.
	 */
	public Object getValue() throws Exception {
		if (value == unbound) {
			setValue(invoke());
		}
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	private String instanceName(Object instance) {
		return instance == unbound ? "<unbound>" : NameGenerator.instanceName(instance);
	}

	public String toString() {
		return instanceName(value) + "=" + super.toString();
	}
}
