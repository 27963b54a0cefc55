/*
 * Lazily created Properties singleton for "gate.properties". getInstance delegates to the
 * inherited factory under a class lock.
 */
package axs.util.properties;

public class GateProperties extends Properties {
	private static final long serialVersionUID = -6063962084987752900L;
	public GateProperties() { super("gate.properties"); }
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, GateProperties.class.getName());
	}
}
