/*
 * Holds the connection, login, proxy, timing and export settings for one HR portal device, and
 * writes them into a fixed-layout ByteStore record after the ClassBean fields. Proxy and login
 * values live in two nested configuration objects. The bean's getters and setters delegate to
 * them, so marshal and unmarshal reach those values through the same accessors as the plain
 * fields. Callers read timeouts in milliseconds and call configureProxy to install JVM-wide proxy
 * handling. They call configurationRequestContext to push timeouts into a JAX-WS port. The stored
 * federate string decides which portal operations the bean reports as available.
 */
package axs.object.beans;

import axs.object.status.HrPortalStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.utilities.proxy.AxsProxyAuthenticator;
import axs.utilities.proxy.AxsProxySelector;

import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.ProxySelector;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;

public class HrPortalBean extends ClassBean  implements HrPortalConstants {

	private static final long serialVersionUID = 1L;

	private String hostName;

	private int hostPort;

	private String webAppName;

	private String environmentcode;

	private String terminalIdentifier;

	private int protocol;

	private int sslPolicyCertificate;

	/**
	 * Timeouts and intervals are kept in seconds; the MSec getters multiply by 1000, so the
	 * default DEF_CONNECTION_TIMEOUT of 15 becomes 15000 ms.
	 */
	private int connectionTimeout = DEF_CONNECTION_TIMEOUT;

	private int dataWaitTimeout = DEF_DATA_WAIT_TIMEOUT;

	/**
	 * A zero here is replaced lazily: getInterval turns 0 into 60 and getRetryInterval turns 0
	 * into 5.
	 */
	private int interval = DEF_INTERVAL_VALUE;

	private int retryInterval = DEF_RETRY_INTERVAL_VALUE;

	/**
	 * Starts at 0, so the first getRetryAttempts call stores and returns ATTEMPTS_VALUE, that is
	 * 3.
	 */
	private int retryAttempts = 0;

	private boolean exportTransEnabled;

	private boolean exportPresenceTransWithSec;

	private int exportTransMaxTransForCall = DEF_MAX_TRANS_FOR_CALL;

	private int exportTransMaxTimeBetweenCall = DEF_MAX_TIME_BETWEEN_CALL;

	private int exportTransMinTimeBetweenCall = DEF_MIN_TIME_BETWEEN_CALL;

	private int pushTransactionsRelayTimeout = DEF_PUSH_TRANSACTIONS_RELAY_TIMEOUT;


	/**
	 * Compared against fixed version thresholds by the isUsws feature checks near the end of the
	 * class.
	 */
	private String federateERMString="";

	private String ssoMD5Encode = "";

	private int terminalPolicy;

	/**
	 * Minutes: getForceElaborationTimerTimeoutMSec multiplies by 60000, so the default 30 gives
	 * 1800000 ms.
	 */
	private int forceElaborationTimerTimeout = 30;

	private  static final int ATTEMPTS_VALUE = 3;

	/**
	 * Kept non-null, because the matching setters replace a null argument with a new instance; the
	 * delegating accessors dereference these without checks.
	 */
	private  HrPortalProxyConfiguration proxyConfiguration = new HrPortalProxyConfiguration();
	private  HrPortalLoginConfiguration loginConfiguration = new HrPortalLoginConfiguration();


	/**
	 * Widths passed to putString and getString; marshal and unmarshal must use the same width for
	 * each field, or every later field is read from the wrong position.
	 */
	private static final int HOST_IP_CHARS = 64;
	private static final int HOST_NAME_CHARS = 60;
	private static final int USER_AND_PWD_CHARS = 30;
	private static final int MAX_PLANT_CODE_CHARS = 10;
	private static final int TERMINAL_IDE_CHARS = 20;
	private static final int FEDERATE_ERM_STRING = 10;
	private static final int SSOMD5ENCODE = 60;

	/**
	 * Byte count this class adds to the bean, assigned through getSize during class initialization
	 * and added in getBeanSize.
	 */
	private static int SIZE = getSize();

	private boolean exportCanteenTransWithSec;



	/**
	 * Passes null so the other constructor supplies a fresh HrPortalStatus.
	 */
	public HrPortalBean() {
		this(null);
	}

	/**
	 * Also writes the static SIZE field, so the field and the return value are both 889 after any
	 * call.
	 */
	public static int getSize() {
		SIZE = 889;
		return SIZE;
	}


	public HrPortalBean( HrPortalStatus status ) {
		super( status == null? new HrPortalStatus() : status);
	}

	/**
	 * This class reserves no padding, so the size sums add nothing here and the final move in
	 * marshal advances zero positions.
	 */
	private int getFreeSpace() {
		return 0;
	}

	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal( store );
		store.putString(getHostName(), HOST_IP_CHARS);
		store.putInt(getHostPort());
		store.putString(getWebAppName(), HOST_NAME_CHARS);
		store.putString(getUserName(), USER_AND_PWD_CHARS);
		store.putString(getPassword(), USER_AND_PWD_CHARS);
		// Plant code is the bean's own environmentcode field, while the next line writes the login
		// configuration's environment code; both take the same width.
		store.putString(getPlantCode(), MAX_PLANT_CODE_CHARS);
		store.putString(getEnvironmentcode(), MAX_PLANT_CODE_CHARS);
		store.putString(getTerminalIdentifier(), TERMINAL_IDE_CHARS);
		store.putInt(getProtocol());
		store.putInt(getSslPolicyCertificate());
		// Bits 0 to 3 hold the proxy-enabled flag, the export-enabled flag and the presence and
		// canteen WithSec flags, in the bit order unmarshal reads them back.
		BitField8 config = new BitField8();
		config.set(0, isProxyEnabled());
		config.set(1, isExportTransEnabled());
		config.set(2, isExportPresenceTransWithSec());
		config.set(3, isExportCanteenTransWithSec());
		store.putByte(config.get());
		store.putString(getProxyName(), HOST_NAME_CHARS);
		store.putInt(getProxyPort());
		store.putString(getProxyUserName(), USER_AND_PWD_CHARS);
		store.putString(getProxyPwd(), USER_AND_PWD_CHARS);
		store.putInt(getInterval());
		store.putInt(getRetryAttempts());
		store.putInt(getRetryInterval());
		store.putInt(getExportTransMaxTransForCall());
		store.putInt(getExportTransMaxTimeBetweenCall());
		store.putInt(getExportTransMinTimeBetweenCall());
		store.putInt(getConnectionTimeout());
		store.putInt(getDataWaitTimeout());
		store.putInt(getPushTransactionsRelayTimeout());
		store.putString(this.getFederateERMString(), FEDERATE_ERM_STRING);
		store.putString(getSsoMD5Encode(), SSOMD5ENCODE);
		store.putInt(this.getTerminalPolicy());
		// stored shifted by one so that 0 means "not set"
		store.putInt(this.forceElaborationTimerTimeout + 1);
		store.move(getFreeSpace());

	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		setHostName(store.getString(HOST_IP_CHARS));
		setHostPort(store.getInt());
		setWebAppName(store.getString(HOST_NAME_CHARS));
		setUserName(store.getString(USER_AND_PWD_CHARS));
		setPassword(store.getString(USER_AND_PWD_CHARS));
		setPlantCode(store.getString(MAX_PLANT_CODE_CHARS));
		setEnvironmentcode(store.getString(MAX_PLANT_CODE_CHARS));
		setTerminalIdentifier(store.getString(TERMINAL_IDE_CHARS));
		setProtocol(store.getInt());
		setSslPolicyCertificate(store.getInt());
		BitField8 config = new BitField8(store.getByte());
		setProxyEnabled(config.get(0));
		setExportTransEnabled(config.get(1));
		setExportPresenceTransWithSec(config.get(2));
		setExportCanteenTransWithSec(config.get(3));
		setProxyName(store.getString(HOST_NAME_CHARS));
		setProxyPort(store.getInt());
		setProxyUserName(store.getString(USER_AND_PWD_CHARS));
		setProxyPwd(store.getString(USER_AND_PWD_CHARS));
		setInterval(store.getInt());
		setRetryAttempts(store.getInt());
		setRetryInterval(store.getInt());
		setExportTransMaxTransForCall(store.getInt());
		setExportTransMaxTimeBetweenCall(store.getInt());
		setExportTransMinTimeBetweenCall(store.getInt());
		setConnectionTimeout(store.getInt());
		setDataWaitTimeout(store.getInt());
		setPushTransactionsRelayTimeout(store.getInt());
		this.setFederateERMString(store.getString(FEDERATE_ERM_STRING));
		setSsoMD5Encode(store.getString(SSOMD5ENCODE));
		this.setTerminalPolicy(store.getInt());
		// Reverses the one-step shift from marshal: a stored 0 means nothing was written and
		// becomes the default 30, and a stored 11 becomes 10.
		int timerTimeout = store.getInt();
		if ( timerTimeout == 0) {
			this.setForceElaborationTimerTimeout(30);
		} else {
			this.setForceElaborationTimerTimeout(timerTimeout - 1);
		}
	}


	public String getClassName(){
		return "axs.wsm.controller.hr.HrPortal";
	}
	/**
	 * The parent is the owning network device, taken from the inherited net device id.
	 */
	public int getParentId(){
		return getNetDeviceId();
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		return (HrPortalBean) super.cloneTemplate();
	}

	public String toString()
	{
		return "\n\t{"+HrPortalBean.class.getName()+":["
		+ "hostName="+hostName
		+ ", hostPort="+hostPort
		+ ", webAppName="+webAppName
		+ ", environmentcode="+environmentcode
		+ ", terminalIdentifier="+terminalIdentifier
		+ ", protocol="+protocol
		+ ", sslPolicyCertificate="+sslPolicyCertificate
		+ ", connectionTimeout="+connectionTimeout
		+ ", dataWaitTimeout="+dataWaitTimeout
		+ ", interval="+interval
		+ ", retryInterval="+retryInterval
		+ ", retryAttempts="+retryAttempts
		+ ", proxyConfiguration="+proxyConfiguration
		+ ", loginConfiguration="+loginConfiguration
		+ ", exportTransEnabled=" + exportTransEnabled
		+ ", exportPresenceTransWithSec=" + exportPresenceTransWithSec
		+ ", exportCanteenTransWithSec=" + exportCanteenTransWithSec
		+ ", exportTransMaxTransForCall=" + exportTransMaxTransForCall
		+ ", exportTransMaxTimeBetweenCall=" + exportTransMaxTimeBetweenCall
		+ ", exportTransMinTimeBetweenCall=" + exportTransMinTimeBetweenCall
		+ ", pushTransactionsRelayTimeout=" + pushTransactionsRelayTimeout
		+ "]}"
		+ super.toString();
	}

	public HrPortalProxyConfiguration getProxyConfiguration() {
		return proxyConfiguration;
	}

	/**
	 * A null argument is replaced by a new, empty configuration; swapping the object changes every
	 * proxy value the delegating getters return.
	 */
	public void setProxyConfiguration(HrPortalProxyConfiguration proxyConfiguration) {
		this.proxyConfiguration = proxyConfiguration != null ? proxyConfiguration : new HrPortalProxyConfiguration();
	}

	public HrPortalLoginConfiguration getLoginConfiguration() {
		return loginConfiguration;
	}

	/**
	 * A null argument is replaced by a new instance; user name, password and environment code are
	 * all read from this object.
	 */
	public void setLoginConfiguration(HrPortalLoginConfiguration loginConfiguration) {
		this.loginConfiguration = loginConfiguration != null ? loginConfiguration : new HrPortalLoginConfiguration();
	}


	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public int getHostPort() {
		return hostPort;
	}

	public String getWebAppName() {
		return webAppName;
	}

	public void setWebAppName(String webAppName) {
		this.webAppName = webAppName;
	}

	public String getUserName() {
		return loginConfiguration.getUserName();
	}

	public void setUserName(String userName) {
		loginConfiguration.setUserName(userName);
	}

	public String getPassword() {
		return loginConfiguration.getPassword();
	}

	public void setPassword(String password) {
		loginConfiguration.setPassword(password);
	}

	public String getTerminalIdentifier() {
		return terminalIdentifier;
	}

	public void setTerminalIdentifier(String terminalIdentifier) {
		this.terminalIdentifier = terminalIdentifier;
	}

	/**
	 * Builds the identifier from the literal XA followed by TextUtils.padValue of the number, with
	 * width 10 and fill '0', then stores it through setTerminalIdentifier.
	 */
	public void setTerminalIdentifierNumber(int numterminalIdentifier) {
		String terminalIdentifier = "XA" + TextUtils.padValue(numterminalIdentifier, 10, '0');
		this.setTerminalIdentifier(terminalIdentifier);
	}


	public int getProtocol() {
		return protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public int getSslPolicyCertificate() {
		return sslPolicyCertificate;
	}

	/**
	 * True only when the stored policy equals SSL_IGNORE, which is 1.
	 */
	public boolean isSslPolicyIgnore() {
		return sslPolicyCertificate == SSL_IGNORE;
	}

	public void setSslPolicyCertificate(int sslPolicyCertificate) {
		this.sslPolicyCertificate = sslPolicyCertificate;
	}

	public void setHostPort(int hostPort) {
		this.hostPort = hostPort;
	}

	/**
	 * Proxy flag, host, port and credentials are delegated to proxyConfiguration rather than
	 * stored on the bean.
	 */
	public boolean isProxyEnabled() {
		return proxyConfiguration.isProxyEnabled();
	}

	public void setProxyEnabled(boolean proxyEnable) {
		proxyConfiguration.setProxyEnabled(proxyEnable);
	}

	public String getProxyName() {
		return proxyConfiguration.getProxyName();
	}

	public void setProxyName(String proxyName) {
		proxyConfiguration.setProxyName(proxyName);
	}

	public int getProxyPort() {
		return proxyConfiguration.getProxyPort();
	}

	public void setProxyPort(int proxyPort) {
		proxyConfiguration.setProxyPort(proxyPort);
	}

	public String getProxyUserName() {
		return proxyConfiguration.getProxyUserName();
	}

	public void setProxyUserName(String proxyUserName) {
		proxyConfiguration.setProxyUserName(proxyUserName);
	}

	public String getProxyPwd() {
		return proxyConfiguration.getProxyPwd();
	}

	public void setProxyPwd(String proxyPwd) {
		proxyConfiguration.setProxyPwd(proxyPwd);
	}

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(int connectionTimeoutSeconds) {
		this.connectionTimeout = connectionTimeoutSeconds;
	}


	public int getDataWaitTimeout() {
		return dataWaitTimeout;
	}

	public void setDataWaitTimeout(int dataWaitTimeoutSeconds) {
		this.dataWaitTimeout = dataWaitTimeoutSeconds;
	}

	/**
	 * Replaces a stored 0 with 60 and keeps it, so this getter changes the bean; any nonzero
	 * value, negatives included, is returned unchanged.
	 */
	public int getInterval() {
		if (interval == 0) {
			this.interval = 60;
		}
		return interval;
	}

	public void setInterval(int intervalSeconds) {
		this.interval = intervalSeconds;
	}
	public int getRetryInterval() {
		if (retryInterval == 0) {
			this.retryInterval = 5;
		}
		return retryInterval;
	}

	public void setRetryInterval(int retryIntervalSeconds) {
		this.retryInterval = retryIntervalSeconds;
	}

	/**
	 * Same lazy rule: a zero count is replaced with 3 and stored.
	 */
	public int getRetryAttempts() {
		if (retryAttempts == 0) {
			this.retryAttempts = ATTEMPTS_VALUE;
		}
		return retryAttempts;
	}

	public void setRetryAttempts(int retryAttempts) {
		this.retryAttempts = retryAttempts;
	}


	/**
	 * Reads the bean's own environmentcode field, which is separate from the login configuration's
	 * value returned by getEnvironmentcode.
	 */
	public String getPlantCode() {
		return environmentcode;
	}

	public void setPlantCode(String environmentcode) {
		this.environmentcode = environmentcode;
	}

	public String getEnvironmentcode() {
		return loginConfiguration.getEnvironmentcode();
	}

	public void setEnvironmentcode(String environmentcode) {
		loginConfiguration.setEnvironmentcode(environmentcode);
	}


	public boolean isExportTransEnabled() {
		return exportTransEnabled;
	}

	public void setExportTransEnabled(boolean exportTransEnabled) {
		this.exportTransEnabled = exportTransEnabled;
	}

	public boolean isExportPresenceTransWithSec() {
		return exportPresenceTransWithSec;
	}

	public void setExportPresenceTransWithSec(boolean exportPresenceTransWithSec) {
		this.exportPresenceTransWithSec = exportPresenceTransWithSec;
	}


	public int getExportTransMaxTransForCall() {
		return exportTransMaxTransForCall;
	}

	public void setExportTransMaxTransForCall(int exportTransMaxTransForCall) {
		this.exportTransMaxTransForCall = exportTransMaxTransForCall;
	}

	public int getExportTransMaxTimeBetweenCall() {
		return exportTransMaxTimeBetweenCall;
	}

	public void setExportTransMaxTimeBetweenCall(int exportTransMaxTimeBetweenCall) {
		this.exportTransMaxTimeBetweenCall = exportTransMaxTimeBetweenCall;
	}

	public int getExportTransMinTimeBetweenCall() {
		return exportTransMinTimeBetweenCall;
	}

	public void setExportTransMinTimeBetweenCall(int exportTransMinTimeBetweenCall) {
		this.exportTransMinTimeBetweenCall = exportTransMinTimeBetweenCall;
	}

	public int getPushTransactionsRelayTimeout() {
		return pushTransactionsRelayTimeout;
	}

	public void setPushTransactionsRelayTimeout(int pushTransactionsRelayTimeout) {
		this.pushTransactionsRelayTimeout = pushTransactionsRelayTimeout;

	}

	/**
	 * Seconds to milliseconds as an int product; the default 300 gives 300000.
	 */
	public int getPushTransactionsRelayTimeoutMSec() {
		return pushTransactionsRelayTimeout * 1000;
	}
	/**
	 * Goes through getInterval, so a stored 0 first becomes 60 and then 60000 ms.
	 */
	public int getIntervalMSec() {
		return getInterval() * 1000;
	}
	public int getRetryIntervalMSec() {
		return getRetryInterval() * 1000;
	}

	public String getFederateERMString() {
		return federateERMString;
	}

	public void setFederateERMString(String federateERMString) {
		this.federateERMString = federateERMString;
	}
	public String getSsoMD5Encode() {
		return ssoMD5Encode;
	}

	public void setSsoMD5Encode(String ssoMD5Encode) {
		this.ssoMD5Encode = ssoMD5Encode;
	}

	public int getForceElaborationTimerTimeout() {
		return this.forceElaborationTimerTimeout;
	}

	/**
	 * Minutes to milliseconds: 10 gives 600000.
	 */
	public int getForceElaborationTimerTimeoutMSec() {
		return forceElaborationTimerTimeout * 60000;
	}

	public void setForceElaborationTimerTimeout(int forceElaborationTimerTimeout) {
		this.forceElaborationTimerTimeout = forceElaborationTimerTimeout;
	}

	public int getTerminalPolicy() {
		return terminalPolicy;
	}
	public void setTerminalPolicy(int terminalPolicy) {
		this.terminalPolicy = terminalPolicy;
	}

	/**
	 * When the proxy is enabled, it parses the endpoint first, so a malformed address throws
	 * before any global state changes. It then installs a process-wide default ProxySelector,
	 * built from the proxy host, the port as text and a list holding the endpoint as a non-proxy
	 * host. It also sets a default Authenticator with the proxy credentials. Both defaults apply
	 * to every later connection in the JVM. When the proxy is disabled, it only logs and leaves
	 * the existing defaults in place.
	 */
	public void configureProxy(String endPointAddress, Logger logger) throws MalformedURLException {

		if (isProxyEnabled()) {
			URL endpointName = new URL(endPointAddress);
			logger.debug("Endpoint =" + endpointName);
			List<URL> nonProxyHosts = new ArrayList<URL>();
			nonProxyHosts.add(endpointName);
			ProxySelector.setDefault(
				new AxsProxySelector(getProxyName(), Integer.toString(getProxyPort()), nonProxyHosts) );
			Authenticator.setDefault( new AxsProxyAuthenticator(getProxyUserName(), getProxyPwd()) );
			logger.debug("proxy configuration ON");
		} else {
			logger.debug("proxy configuration OFF");
		}

	}

	public int getConnectionTimeoutMSec() {
		return connectionTimeout * 1000;
	}
	public int getDataWaitTimeoutMSec() {
		return dataWaitTimeout * 1000;
	}

	/**
	 * Uses the data wait timeout in milliseconds as the read timeout.
	 */
	public void configurationRequestContext(BindingProvider bp) {
		configurationRequestContext(bp, getDataWaitTimeoutMSec());
	}

	/**
	 * Writes each timeout under two sets of keys, the JDK-internal JAX-WS names and the
	 * javax.xml.ws.client names. The connect timeout always comes from connectionTimeout and the
	 * read timeout from the argument, both in milliseconds.
	 */
	public void configurationRequestContext(BindingProvider bp, int timeout) {
		bp.getRequestContext().put("com.sun.xml.internal.ws.connect.timeout", getConnectionTimeoutMSec());
		bp.getRequestContext().put("com.sun.xml.internal.ws.request.timeout", timeout);
		bp.getRequestContext().put("javax.xml.ws.client.connectionTimeout", getConnectionTimeoutMSec());
		bp.getRequestContext().put("javax.xml.ws.client.receiveTimeout", timeout);

	}

	/**
	 * Each feature check compares the federate string with a fixed threshold. This one needs
	 * 080300, the mass-events and portal-info checks need 080400, and the send-stamps check needs
	 * 080000.
	 */
	public boolean isUswsFwbAcdeQueueMsgsImplemented() {
		if (isHrPortalVersionEqualOrMajorThen("080300") ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isUswsFwbacrunmasseventsImplemented() {
		if (isHrPortalVersionEqualOrMajorThen("080400") ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isUswsFwbgetportalinfoImplmented() {
		if (isHrPortalVersionEqualOrMajorThen("080400") ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isUswsFwbztsendstampsImplemented() {
		if (isHrPortalVersionEqualOrMajorThen("080000") ) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * True when StringUtils.compare of the stored federate string against the threshold gives zero
	 * or a positive result.
	 */
	private boolean isHrPortalVersionEqualOrMajorThen(String versionName ) {
		String version = this.getFederateERMString();
		if (StringUtils.compare(version, versionName) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 	@return the exportCanteenTransWithSec
	 */
	public boolean isExportCanteenTransWithSec() {
		return exportCanteenTransWithSec;
	}

	/**
	 * 	@param exportCanteenTransWithSec the exportCanteenTransWithSec to set
	 */
	public void setExportCanteenTransWithSec(boolean exportCanteenTransWithSec) {
		this.exportCanteenTransWithSec = exportCanteenTransWithSec;
	}

}
