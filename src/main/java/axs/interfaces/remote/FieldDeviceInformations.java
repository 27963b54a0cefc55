package axs.interfaces.remote;

/**
 * Extends Informations with a version string and a serial address byte.
 */
public interface FieldDeviceInformations extends Informations {
	public String getFwVersion();
	public byte getSerialAddress();
}
