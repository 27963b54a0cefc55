package axs.object.beans;

import java.io.Serializable;

/**
 * Credentials used to log in to the server.
 */
public class VamServerLoginConfiguration implements Serializable {

	private static final long serialVersionUID = -1630391524851926004L;

	private String userName = "";
	private String password = "";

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

	/**
	 * The password is not printed.
	 */
	@Override
	public String toString() {
		return "[userName=" + userName + "]";
	}
}
