/*
 * Holds the connection, timing, export and login/proxy settings for a server link, and converts
 * them to and from a ByteStore in a fixed layout that follows the fields written by ClassBean. The
 * constructor fills in defaults. Login and proxy values have no fields here; they are forwarded to
 * a VamServerLoginConfiguration and an HrPortalProxyConfiguration, which are kept non-null so the
 * forwarding accessors can always reach them. marshal and unmarshal walk the fields in the same
 * order and widths, and getBeanSize sums those widths, so a change to one of the three must be
 * matched in the other two.
 */
package axs.object.beans;

import axs.object.status.VamServerStatus;
import axs.util.BitField8;
import axs.util.ByteStore;

public class VamServerBean extends ClassBean
{
    public static final String TOT_TRANS = "TOT_TRANS";
    public static final String TOT_ERR = "TOT_ERR";
    
    /**
     * Character counts passed to putString/getString for the version string and for each user name
     * and password. getBeanSize counts them at two bytes per char, so 100 chars become 200 bytes
     * and 30 chars become 60.
     */
    private static final int VERSION_SIZE = 100;
    private static final int USER_AND_PWD_CHARS = 30;
    
    /**
     * Only the DEF values of these bound groups are used in this class, by the constructor. The
     * setters store whatever they are given without checking against the MIN/MAX (or
     * MINOR/GREATER) values.
     */
    public static final int MIN_CONNECTION_TIMEOUT = 1;
    public static final int DEF_CONNECTION_TIMEOUT = 15;
    public static final int MAX_CONNECTION_TIMEOUT = 60;
    
    public static final int MIN_DATA_WAIT_TIMEOUT = 1;
    public static final int DEF_DATA_WAIT_TIMEOUT = 60;
    public static final int MAX_DATA_WAIT_TIMEOUT = 600;
    
    public static final int MIN_INTERVAL_VALUE = 5;
    public static final int DEF_INTERVAL_VALUE = 5;
    public static final int MAX_INTERVAL_VALUE = 600;
    
    public static final int MIN_RETRY_INTERVAL_VALUE = 1;
    public static final int DEF_RETRY_INTERVAL_VALUE = 1;
    public static final int MAX_RETRY_INTERVAL_VALUE = 50;
    
    public static final int MINOR_MAX_TRANS_FOR_CALL = 1;
    public static final int DEF_MAX_TRANS_FOR_CALL = 10;
    public static final int GREATER_MAX_TRANS_FOR_CALL = 100;
    
    public static final int MINOR_MIN_TIME_BETWEEN_CALL = 1;
    public static final int DEF_MIN_TIME_BETWEEN_CALL = 3;
    public static final int GREATER_MIN_TIME_BETWEEN_CALL = 1800;
    
    public static final int MINOR_MAX_TIME_BETWEEN_CALL = 15;
    public static final int DEF_MAX_TIME_BETWEEN_CALL = 60;
    public static final int GREATER_MAX_TIME_BETWEEN_CALL = 86400;
    
    public static final int MIN_PUSH_TRANSACTIONS_RELAY_TIMEOUT = 5;
    public static final int DEF_PUSH_TRANSACTIONS_RELAY_TIMEOUT = 30;
    public static final int MAX_PUSH_TRANSACTIONS_RELAY_TIMEOUT = 600;
    
    public static final int SSL_IGNORE = 1;

    private String hostName;
    private int hostPort;
    private int protocol;
    private int sslPolicyCertificate;
    private String vamVersion;
    private int connectionTimeout;
    private int dataWaitTimeout;
    private int interval;
    private int retryInterval;
    private int retryAttempts;
    private boolean exportTransEnabled;
    private int exportTransMaxTransForCall;
    private int exportTransMaxTimeBetweenCall;
    private int exportTransMinTimeBetweenCall;
    private int pushTransactionsRelayTimeout;
    
    /**
     * Always non-null: both objects are created in the constructor, and their setters replace a
     * null argument with a fresh instance. This matters because the proxy and login accessors call
     * into them without a null check.
     */
    private HrPortalProxyConfiguration proxyConfiguration;
    private VamServerLoginConfiguration loginConfiguration;
    
    public VamServerBean()
    {
        // Both constructors go through the second one, so they set the same defaults.
        this(new VamServerStatus());
    }

    public VamServerBean(VamServerStatus status)
    {
        // A null status is replaced with a fresh VamServerStatus before it reaches ClassBean, so
        // this constructor never passes null to it.
        super((null == status) ? new VamServerStatus() : status);
        
        // Defaults are port 443 and protocol 1. sslPolicyCertificate is not assigned, so it starts
        // at 0 as an int field, and hostName and vamVersion start null.
        this.hostPort = 443;
        this.protocol = 1;
        
        this.connectionTimeout = VamServerBean.DEF_CONNECTION_TIMEOUT;
        this.dataWaitTimeout = VamServerBean.DEF_DATA_WAIT_TIMEOUT;
        this.interval = VamServerBean.DEF_INTERVAL_VALUE;
        this.retryInterval = VamServerBean.DEF_RETRY_INTERVAL_VALUE;
        this.exportTransMaxTransForCall = VamServerBean.DEF_MAX_TRANS_FOR_CALL;
        this.exportTransMaxTimeBetweenCall = VamServerBean.DEF_MAX_TIME_BETWEEN_CALL;
        this.exportTransMinTimeBetweenCall = VamServerBean.DEF_MIN_TIME_BETWEEN_CALL;
        this.exportTransEnabled = false;
        this.retryAttempts = 0;
        this.pushTransactionsRelayTimeout = VamServerBean.DEF_PUSH_TRANSACTIONS_RELAY_TIMEOUT;
        this.proxyConfiguration = new HrPortalProxyConfiguration();
        this.loginConfiguration = new VamServerLoginConfiguration();
    }

    /**
     * Adds this class's bytes to the ClassBean size, with roughly one term per marshalled value in
     * write order. For example, the 64-char host name counts as 128 and each int as 4. The widths
     * here repeat the literals used by marshal, so changing a width in marshal means changing the
     * matching term here.
     */
    @Override
    public int getBeanSize()
    {
        // strings take two bytes per char, ints four bytes
        return super.getBeanSize() + 128 + 4 + 4 + VERSION_SIZE * 2 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4
                + USER_AND_PWD_CHARS * 2 + USER_AND_PWD_CHARS * 2 + 128 + USER_AND_PWD_CHARS * 2 + USER_AND_PWD_CHARS * 2 + 4 + 1 + 1 + 4 + getFreeSpace();
    }
    
    /**
     * Extra reserved bytes added to the size. It is currently 0, so the size covers only the
     * listed fields.
     */
    private final int getFreeSpace()
    {
        return 0;
    }
    
    public static void main(String args[])
    {
        // Prints the size of a default-constructed bean, which includes whatever ClassBean's own
        // size adds.
        VamServerBean vsb = new VamServerBean();
        System.out.println("bean size " + vsb.getBeanSize());
    }

    @Override
    public void marshal(ByteStore data)
    {
        // ClassBean's data is written first, so this class's fields always follow it. unmarshal
        // reads back in the same order, so reordering or resizing any write here without the
        // matching read would shift every later field.
        super.marshal(data);

        // Strings are written with fixed width arguments (64, VERSION_SIZE, USER_AND_PWD_CHARS),
        // and getString in unmarshal must use the same widths to stay aligned.
        data.putString(getHostName(), 64);
        data.putInt(getHostPort());
        data.putInt(getProtocol());
        data.putString(getVamVersion(), VERSION_SIZE);
        data.putInt(getConnectionTimeout());
        data.putInt(getDataWaitTimeout());
        data.putInt(getInterval());
        data.putInt(getRetryInterval());
        data.putInt(getRetryAttempts());
        data.putInt(getExportTransMaxTransForCall());
        data.putInt(getExportTransMaxTimeBetweenCall());
        data.putInt(getExportTransMinTimeBetweenCall());
        data.putInt(getPushTransactionsRelayTimeout());
        // login and proxy data
        data.putString(getUserName(),USER_AND_PWD_CHARS);
        data.putString(getPassword(),USER_AND_PWD_CHARS);
        data.putString(getProxyName(), 64);
        data.putString(getProxyUserName(),USER_AND_PWD_CHARS);
        data.putString(getProxyPwd(),USER_AND_PWD_CHARS);
        data.putInt(getProxyPort());
        // The two booleans share one byte: bit 0 carries proxy-enabled and bit 1 carries
        // export-enabled. unmarshal reads them back from the same bit positions.
        BitField8 bitField = new BitField8();
        bitField.set(0, isProxyEnabled());
        bitField.set(1, isExportTransEnabled());
        data.putByte(bitField.get());
        // Written after the flag byte, so it is the last field of this class's layout.
        data.putInt(getSslPolicyCertificate());
    }

    @Override
    public void unmarshal(ByteStore data)
    {
        // Reads the fields in exactly marshal's order. Login and proxy values go through the
        // forwarding setters, so they land in the configuration objects this bean already holds
        // rather than in new ones.
        super.unmarshal(data);

        setHostName(data.getString(64));
        setHostPort(data.getInt());
        setProtocol(data.getInt());
        setVamVersion(data.getString(VERSION_SIZE));
        setConnectionTimeout(data.getInt());
        setDataWaitTimeout(data.getInt());
        setInterval(data.getInt());
        setRetryInterval(data.getInt());
        setRetryAttempts(data.getInt());
        setExportTransMaxTransForCall(data.getInt());
        setExportTransMaxTimeBetweenCall(data.getInt());
        setExportTransMinTimeBetweenCall(data.getInt());
        setPushTransactionsRelayTimeout(data.getInt());
        // login and proxy data
        setUserName(data.getString(USER_AND_PWD_CHARS));
        setPassword(data.getString(USER_AND_PWD_CHARS));
        setProxyName(data.getString(64));
        setProxyUserName(data.getString(USER_AND_PWD_CHARS));
        setProxyPwd(data.getString(USER_AND_PWD_CHARS));
        setProxyPort(data.getInt());
        // Decodes the single flag byte written by marshal. Only bits 0 and 1 are read back; any
        // other bits are ignored.
        BitField8 bitField = new BitField8(data.getByte());
        setProxyEnabled(bitField.get(0));
        setExportTransEnabled(bitField.get(1));
        setSslPolicyCertificate(data.getInt());
    }

    @Override
    public String getClassName()
    {
        // Returns a fixed class name string rather than the name of this bean's own class.
        return "axs.wsm.controller.vam.VamServer";
    }

    @Override
    public String toString()
    {
        // Shows only some of the fields (no timings, protocol or retry values). The proxy and
        // login objects are rendered by their own toString, and ClassBean's text is appended last.
        return "\n\t{" + VamServerBean.class.getName() + ":"
                + "[hostName=" + hostName
                + ", hostPort=" + hostPort
                + ", vamversion=" + vamVersion
                + ", exportTransEnabled=" + exportTransEnabled
                + ", proxyConfiguration=" + proxyConfiguration
                + ", loginConfiguration=" + loginConfiguration
                + ", sslPolicyCertificate=" + sslPolicyCertificate
                + "]}"
                + super.toString();
    }

    public String getHostName()
    {
        return hostName;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public int getHostPort()
    {
        return hostPort;
    }

    public void setHostPort(int hostPort)
    {
        this.hostPort = hostPort;
    }

    public int getProtocol() {
        return protocol;
    }
    
    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    /**
     * @return the vamVersion
     */
    public String getVamVersion()
    {
        return vamVersion;
    }

    /**
     * @param vamVersion the vamVersion to set
     */
    public void setVamVersion(String vamVersion)
    {
        this.vamVersion = vamVersion;
    }
    public void setProxyConfiguration(HrPortalProxyConfiguration proxyConfiguration)
    {
        // A null argument becomes a fresh default object, so isProxyEnabled and the other proxy
        // accessors never dereference null.
        this.proxyConfiguration = (null != proxyConfiguration) ? proxyConfiguration : new HrPortalProxyConfiguration();
    }
    
    public boolean isProxyEnabled()
    {
        // These proxy accessors keep no state of their own. They read and write whichever
        // proxyConfiguration is current, so after setProxyConfiguration they act on the new
        // object.
        return this.proxyConfiguration.isProxyEnabled();
    }

    public void setProxyEnabled(boolean proxyModuleEnabled)
    {
        this.proxyConfiguration.setProxyEnabled(proxyModuleEnabled);
    }

	public String getProxyName() {
		return this.proxyConfiguration.getProxyName();
	}

	public void setProxyName(String proxyName) {
		this.proxyConfiguration.setProxyName(proxyName);
	}
	public int getProxyPort()
	{
		return this.proxyConfiguration.getProxyPort();
	}
	
	public void setProxyPort(int proxyPort)
	{
		this.proxyConfiguration.setProxyPort(proxyPort);
	}
	
	public String getProxyUserName()
	{
		return this.proxyConfiguration.getProxyUserName();
	}
	
	public void setProxyUserName(String proxyUserName)
	{
		this.proxyConfiguration.setProxyUserName(proxyUserName);
	}
	
	public String getProxyPwd()
	{
		return this.proxyConfiguration.getProxyPwd();
	}
	
	public void setProxyPwd(String proxyPwd)
	{
		this.proxyConfiguration.setProxyPwd(proxyPwd);
	}

    public HrPortalProxyConfiguration getProxyConfiguration() {
        // Returns the held object itself, so changes made through it are seen by this bean's proxy
        // accessors and by marshal.
        return this.proxyConfiguration;
    } 

    public String getUserName()
    {
        // Like the proxy accessors, these forward to loginConfiguration. Values set before
        // setLoginConfiguration remain in the old object and are not carried over to the
        // replacement.
        return this.loginConfiguration.getUserName();
    }

    public void setUserName(String userName)
    {
        this.loginConfiguration.setUserName(userName);
    }

    public String getPassword()
    {
        return this.loginConfiguration.getPassword();
    }

    public void setPassword(String password)
    {
        this.loginConfiguration.setPassword(password);
    }

    /**
     * @return the connectionTimeout
     */
    public int getConnectionTimeout() 
    {
        return connectionTimeout;
    }

    /**
     * @param connectionTimeout the connectionTimeout to set
     */
    public void setConnectionTimeout(int connectionTimeout) 
    {
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * @return the dataWaitTimeout
     */
    public final int getDataWaitTimeout() 
    {
        return dataWaitTimeout;
    }

    /**
     * @param dataWaitTimeout the dataWaitTimeout to set
     */
    public final void setDataWaitTimeout(int dataWaitTimeout) 
    {
        this.dataWaitTimeout = dataWaitTimeout;
    }

    /**
     * @return the interval
     */
    public final int getInterval() 
    {
        return interval;
    }

    /**
     * @param interval the interval to set
     */
    public final void setInterval(int interval) 
    {
        this.interval = interval;
    }

    /**
     * @return the retryInterval
     */
    public final int getRetryInterval() 
    {
        return retryInterval;
    }

    /**
     * @param retryInterval the retryInterval to set
     */
    public final void setRetryInterval(int retryInterval) 
    {
        this.retryInterval = retryInterval;
    }

    /**
     * @return the retryAttempts
     */
    public final int getRetryAttempts() 
    {
        return retryAttempts;
    }

    /**
     * @param retryAttempts the retryAttempts to set
     */
    public final void setRetryAttempts(int retryAttempts) 
    {
        this.retryAttempts = retryAttempts;
    }

    /**
     * @return the exportTransMaxTransForCall
     */
    public int getExportTransMaxTransForCall() {
        return exportTransMaxTransForCall;
    }

    /**
     * @param exportTransMaxTransForCall the exportTransMaxTransForCall to set
     */
    public void setExportTransMaxTransForCall(int exportTransMaxTransForCall) {
        this.exportTransMaxTransForCall = exportTransMaxTransForCall;
    }

    /**
     * @return the exportTransMaxTimeBetweenCall
     */
    public int getExportTransMaxTimeBetweenCall() {
        return exportTransMaxTimeBetweenCall;
    }

    /**
     * @param exportTransMaxTimeBetweenCall the exportTransMaxTimeBetweenCall to set
     */
    public void setExportTransMaxTimeBetweenCall(
            int exportTransMaxTimeBetweenCall) {
        this.exportTransMaxTimeBetweenCall = exportTransMaxTimeBetweenCall;
    }

    /**
     * @return the exportTransMinTimeBetweenCall
     */
    public int getExportTransMinTimeBetweenCall() {
        return exportTransMinTimeBetweenCall;
    }

    /**
     * @param exportTransMinTimeBetweenCall the exportTransMinTimeBetweenCall to set
     */
    public void setExportTransMinTimeBetweenCall(
            int exportTransMinTimeBetweenCall) {
        this.exportTransMinTimeBetweenCall = exportTransMinTimeBetweenCall;
    }

    /**
     * @return the pushTransactionsRelayTimeout
     */
    public int getPushTransactionsRelayTimeout() {
        return pushTransactionsRelayTimeout;
    }

    /**
     * @param pushTransactionsRelayTimeout the pushTransactionsRelayTimeout to set
     */
    public void setPushTransactionsRelayTimeout(int pushTransactionsRelayTimeout) {
        this.pushTransactionsRelayTimeout = pushTransactionsRelayTimeout;
    }

    /**
     * @return the loginConfiguration
     */
    public VamServerLoginConfiguration getLoginConfiguration() {
        return this.loginConfiguration;
    }

    /**
     * @param loginConfiguration the loginConfiguration to set
     */
    public void setLoginConfiguration(VamServerLoginConfiguration loginConfiguration) {
        // Uses the same null replacement as setProxyConfiguration, which keeps getUserName and
        // getPassword from dereferencing null.
        this.loginConfiguration = (loginConfiguration != null) ? loginConfiguration : new VamServerLoginConfiguration();
    }

    /**
     * @return the exportTransEnabled
     */
    public boolean isExportTransEnabled() {
        return exportTransEnabled;
    }

    /**
     * @param exportTransEnabled the exportTransEnabled to set
     */
    public void setExportTransEnabled(boolean exportTransEnabled) {
        // Kept in its own field, but marshal writes it as bit 1 of the shared flag byte rather
        // than as a separate value.
        this.exportTransEnabled = exportTransEnabled;
    }

    /**
     * @return the sslPolicyCertificate
     */
    public int getSslPolicyCertificate() 
    {
        return sslPolicyCertificate;
    }

    /**
     * @param sslPolicyCertificate the sslPolicyCertificate to set
     */
    public void setSslPolicyCertificate(int sslPolicyCertificate) 
    {
        // Stored as given; it stays 0 unless set here or by unmarshal.
        this.sslPolicyCertificate = sslPolicyCertificate;
    }
}
