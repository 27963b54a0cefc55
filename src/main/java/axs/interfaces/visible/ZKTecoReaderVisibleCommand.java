/*
 * Reader command set; inherits every device command and declares nothing new.
 */
package axs.interfaces.visible;

@HasManagedReturns
public interface ZKTecoReaderVisibleCommand extends ZKTecoDeviceVisibleCommand {
}
