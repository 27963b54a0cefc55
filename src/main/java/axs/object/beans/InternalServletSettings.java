/*
 * Plain holder for an internal servlet type, an HTTPS flag and a port number. The second
 * constructor copies all three from an HttpRequestSettings, which must not be null because it is
 * read straight away. toString prints the three values in brackets.
 */
package axs.object.beans;

public class InternalServletSettings {
	
	private int internalServletType;
	private boolean useHttps;
	private int wsmPort; 
	
	public InternalServletSettings() {
		super();
	}

	public InternalServletSettings(HttpRequestSettings hrs) {
		setInternalServletType(hrs.getInternalServletType());
		setUseHttps(hrs.isUseHttps());
		setWsmPort(hrs.getWsmPort());
	}
	
	public int getInternalServletType() {
		return internalServletType;
	}
	
	public void setInternalServletType(int internalServletType) {
		this.internalServletType = internalServletType;
	}
	
	public boolean isUseHttps() {
		return useHttps;
	}
	
	public void setUseHttps(boolean useHttps) {
		this.useHttps = useHttps;
	}
	
	public int getWsmPort() {
		return wsmPort;
	}

	public void setWsmPort(int wsmPort) {
		this.wsmPort = wsmPort;
	}
	
	@Override
	public String toString() {
		return "[type=" + getInternalServletType()
			+ ",https=" + isUseHttps()
			+ ",port=" + getWsmPort()
			+ "]";
	}
}
