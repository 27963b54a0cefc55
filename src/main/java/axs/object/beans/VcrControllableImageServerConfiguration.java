/*
 * Snapshot of a recorder bean's image server login, password and port, used by VcrControllableBean
 * to read and write these three values as one group.
 */
package axs.object.beans;

public class VcrControllableImageServerConfiguration {

	public VcrControllableImageServerConfiguration() {
	};

	public VcrControllableImageServerConfiguration(VcrControllableBean bean) {
		// The password array is taken by reference, so writing into it changes the bean's own
		// password bytes.
		setImageServerLogin(bean.getImageServerLogin());
		setImageServerPassword(bean.getImageServerPassword());
		setImageServerPort(bean.getImageSeverPort());
	}

	/**
	 * Password
	 */
	public static final int PASSWORD_LENGTH_BYTES = 24;
	/**
	 * Starts out as a 24-zero-byte array when the no-argument constructor is used.
	 */
	private byte[] ImageServerPassword = new byte[PASSWORD_LENGTH_BYTES];

	/**
	 * @return the imageServerPassword
	 */
	public byte[] getImageServerPassword() {
		return ImageServerPassword;
	}

	/**
	 * @param imageServerPassword
	 *            the imageServerPassword to set
	 */
	public void setImageServerPassword(byte[] imageServerPassword) {
		ImageServerPassword = imageServerPassword;
	}

	/**
	 * Nome Utente (login)
	 */
	private String ImageServerLogin;

	/**
	 * @return the imageServerLogin
	 */
	public String getImageServerLogin() {
		return ImageServerLogin;
	}

	/**
	 * @param imageServerLogin
	 *            the imageServerLogin to set
	 */
	public void setImageServerLogin(String imageServerLogin) {
		ImageServerLogin = imageServerLogin;
	}

	/**
	 * porta
	 */
	private int imageServerPort = 80;

	public int getImageServerPort() {
		return imageServerPort;
	}

	public void setImageServerPort(int imageServerPort) {
		this.imageServerPort = imageServerPort;
	}

}
