/*
 * Lazily created Properties singleton for "bridge.properties". The synchronized getInstance passes
 * the cached instance and class name to the inherited factory.
 */
package axs.util.properties;

public class BridgeProperties extends Properties {
	private static final long serialVersionUID = -6166386511163664290L;
	public BridgeProperties() { super("bridge.properties"); }
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, BridgeProperties.class.getName());
	}
}
