package axs.object.beans;

/**
 * Connection settings of a corporate recorder, where one port, login and password serve both the
 * commands and the image server. Copied from the bean and applied back through
 * setCorporateConfiguration.
 */
public class VcrControllableCorporateConfiguration {

	public static final int PASSWORD_LENGTH_BYTES = 24;

	private byte[] password = new byte[PASSWORD_LENGTH_BYTES];
	private String login;
	private int port = 80;
	private int eventPort;
	private boolean useSslCertificate;
	private int configurationPort;

	public VcrControllableCorporateConfiguration() {
	}

	/**
	 * Login and password come from the bean's image-server fields, which is where
	 * setCorporateConfiguration puts them back. The password array is shared, not copied.
	 */
	public VcrControllableCorporateConfiguration(VcrControllableBean bean) {
		setPort(bean.getPort());
		setEventPort(bean.getEventPort());
		setLogin(bean.getImageServerLogin());
		setPassword(bean.getImageServerPassword());
		setUseSslCertificate(bean.isUseSslCertificate());
		setConfigurationPort(bean.getConfigurationPort());
	}

	public byte[] getPassword() {
		return password;
	}

	public void setPassword(byte[] password) {
		this.password = password;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getEventPort() {
		return eventPort;
	}

	public void setEventPort(int eventPort) {
		this.eventPort = eventPort;
	}

	public boolean isUseSslCertificate() {
		return useSslCertificate;
	}

	public void setUseSslCertificate(boolean useSslCertificate) {
		this.useSslCertificate = useSslCertificate;
	}

	public int getConfigurationPort() {
		return configurationPort;
	}

	public void setConfigurationPort(int configurationPort) {
		this.configurationPort = configurationPort;
	}
}
