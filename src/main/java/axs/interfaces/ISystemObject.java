/*
 * An identifiable system object with a status and a network device id.
 */
package axs.interfaces;

import axs.object.status.Status;

public interface ISystemObject extends Identifiable {

	public Status getStatus();
	
	public int getNetDeviceId(); 
}
