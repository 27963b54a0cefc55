/*
 * Lazily created Properties singleton named "alarm". getInstance hands the cached instance and
 * this class name to the inherited factory, under a class lock.
 */
package axs.util.properties;

public class AlarmProperties extends Properties {
	private static final long serialVersionUID = 351694735606276221L;
	public AlarmProperties() { super("alarm"); }
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, AlarmProperties.class.getName());
	}
}
