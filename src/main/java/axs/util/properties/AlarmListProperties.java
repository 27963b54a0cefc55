/*
 * Lazily created Properties singleton named "AlarmList". The synchronized getInstance passes the
 * cached instance and this class name to the inherited factory and keeps its result.
 */
package axs.util.properties;

public class AlarmListProperties extends Properties {
	private static final long serialVersionUID = -5684794619584598556L;
	public AlarmListProperties() { super("AlarmList"); }
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, AlarmListProperties.class.getName());
	}
}
