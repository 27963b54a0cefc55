package axs.object.beans;

/**
 * Login, password and ports used to send event commands to the recorder, copied from the bean and
 * applied back through setEventCommandConfiguration.
 */
public class VcrControllableEventCommandConfiguration {

	public static final int PASSWORD_LENGTH_BYTES = 24;

	private byte[] password = new byte[PASSWORD_LENGTH_BYTES];
	private String login;
	private int port = 80;
	private int eventPort;

	public VcrControllableEventCommandConfiguration() {
	}

	/**
	 * The bean's password array is stored here by reference, not copied.
	 */
	public VcrControllableEventCommandConfiguration(VcrControllableBean bean) {
		setPassword(bean.getPassword());
		setLogin(bean.getLogin());
		setPort(bean.getPort());
		setEventPort(bean.getEventPort());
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
}
