package axs.object.beans;

import java.io.Serializable;

/**
 * Credentials used to log in to the HR portal, with the environment code the login belongs to.
 */
public class HrPortalLoginConfiguration implements Serializable {

	private static final long serialVersionUID = 8874420916000592113L;

	private String userName = "";
	private String password = "";
	private String environmentcode = "";

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEnvironmentcode() {
		return environmentcode;
	}

	public void setEnvironmentcode(String environmentcode) {
		this.environmentcode = environmentcode;
	}

	/**
	 * The password is not printed.
	 */
	@Override
	public String toString() {
		return "[userName=" + userName + ",environmentcode=" + environmentcode + "]";
	}
}
