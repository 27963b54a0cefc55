/*
 * Lazily created Properties singleton for "demo.properties". The synchronized getInstance
 * delegates to the inherited factory.
 */
package axs.util.properties;

public class DemoProperties extends Properties {

	private static final long serialVersionUID = -5146721251816366648L;

	public DemoProperties() {
		super("demo.properties");
	}

	private static Properties instance = null;

	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, DemoProperties.class.getName());
	}
}
