/*
 * Properties subclass built with "system". getInstance stores the inherited helper's result in a
 * static field, under the class lock.
 */
package axs.util.properties;

public class SystemProperties extends Properties {
	private static final long serialVersionUID = 1882822202L;
	public SystemProperties() { super("system"); }
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, SystemProperties.class.getName());
	}
}
