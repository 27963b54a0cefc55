/*
 * Merges FtDeviceVisibleCommand and FtDeviceDebugVisibleCommand into one type and adds no members.
 */
package axs.interfaces.visible;

public interface EthChorusVisibleCommand extends	FtDeviceVisibleCommand,
													FtDeviceDebugVisibleCommand {}
