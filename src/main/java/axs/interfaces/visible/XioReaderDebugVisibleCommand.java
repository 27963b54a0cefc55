/*
 * Adds no methods and inherits every debug command from BaseDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface XioReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
