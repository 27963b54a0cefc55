/*
 * Lazily created Properties singleton for "ceisystem.properties". getInstance delegates to the
 * inherited factory under a class lock.
 */
package axs.util.properties;

public class CeiSystemProperties extends Properties {
	private static final long serialVersionUID = -9097309947069727766L;
	public CeiSystemProperties() { super("ceisystem.properties"); }
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, CeiSystemProperties.class.getName());
	}
}
