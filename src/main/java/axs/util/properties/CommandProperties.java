/*
 * Lazily created Properties singleton for "command.properties". getInstance delegates to the
 * inherited factory under a class lock.
 */
package axs.util.properties;

public class CommandProperties extends Properties {
	private static final long serialVersionUID = 3918477171163659211L;
	public CommandProperties() { super("command.properties"); }
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, CommandProperties.class.getName());
	}
}
