/*
 * Zone debug command set that declares its own INPUT_ZONE_COMMANDS name array.
 */
package axs.interfaces.visible;

public interface ZoneDebugVisibleCommand extends CeiBaseDebugVisibleCommand {
	public static final String[] INPUT_ZONE_COMMANDS = new String[] {
	
	};

}
