package axs.object.beans;

import java.io.Serializable;

/**
 * Proxy through which a portal or server connection goes: whether it is used, its host and port,
 * and the credentials it asks for.
 */
public class HrPortalProxyConfiguration implements Serializable {

	private static final long serialVersionUID = 3458822161379207437L;

	private boolean proxyEnabled = false;
	private String proxyName = "";
	private int proxyPort = 0;
	private String proxyUserName = "";
	private String proxyPwd = "";

	public boolean isProxyEnabled() {
		return proxyEnabled;
	}

	public void setProxyEnabled(boolean proxyEnabled) {
		this.proxyEnabled = proxyEnabled;
	}

	public String getProxyName() {
		return proxyName;
	}

	public void setProxyName(String proxyName) {
		this.proxyName = proxyName;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public String getProxyUserName() {
		return proxyUserName;
	}

	public void setProxyUserName(String proxyUserName) {
		this.proxyUserName = proxyUserName;
	}

	public String getProxyPwd() {
		return proxyPwd;
	}

	public void setProxyPwd(String proxyPwd) {
		this.proxyPwd = proxyPwd;
	}

	/**
	 * The password is not printed.
	 */
	@Override
	public String toString() {
		return "[proxyEnabled=" + proxyEnabled + ",proxyName=" + proxyName + ",proxyPort=" + proxyPort
				+ ",proxyUserName=" + proxyUserName + "]";
	}
}
