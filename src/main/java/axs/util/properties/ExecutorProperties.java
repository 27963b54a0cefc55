/*
 * Lazily created Properties singleton for "executor.properties". getInstance delegates to the
 * inherited factory under a class lock.
 */
package axs.util.properties;

public class ExecutorProperties extends Properties {
	private static final long serialVersionUID = 1069552132187872401L;
	public ExecutorProperties() { super("executor.properties"); }
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, ExecutorProperties.class.getName());
	}
}
