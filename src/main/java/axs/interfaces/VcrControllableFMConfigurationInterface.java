package axs.interfaces;

/**
 * This class is the common interface for configuration classes of application that requires
 * VcrControllableFieldManager.
 */
public interface VcrControllableFMConfigurationInterface {

	/** IP address of VCR server */
	public String getIpAddress();

	/** Port number of VCR server for recording service */
	public int getPort();

	/** Port number of VCR server for image server service */
	public int getImageServerPort();
	
	/** Port number of VCR server for event service */
	public int getEventPort();
	
	/** Port number of VCR server for configuration service */
	public int getConfigurationPort();
	
	/** Password for VCR server*/
	public byte[] getPassword();

	/** Login for VCR server*/
	public String getLogin();

	/** Password for VCR image server */
	public byte[] getImageServerPassword();

	/** Login for VCR image server */
	public String getImageServerLogin();

	/** Type of VCR recorder */
	public byte getVcrType();

	/** True if image server and recorder server are the same server */
	public boolean isSameRecorderServer();

	/** True if SSL certificate need to be used */
	public boolean useSslCertificate();
}
