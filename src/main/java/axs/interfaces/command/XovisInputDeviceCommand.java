/*
 * IOX command type for Xovis input devices; it adds no methods of its own.
 */
package axs.interfaces.command;

public interface XovisInputDeviceCommand extends IOXCommand {
}
