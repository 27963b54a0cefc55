/*
 * Describes one SNMP destination: address, port, timeout, retry count, a wait-for-answer flag, and
 * its own SnmpAuth credentials. copyTo writes the address as a character-count-prefixed string,
 * then three ints, a flag byte with waitForAnswer in bit 0, and finally the credentials. set reads
 * that same sequence and fills the held SnmpAuth in place. The credential accessors at the bottom
 * forward to whichever SnmpAuth is currently held.
 */
package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;

public final 
class SnmpTarget
{
	private String targetIp		= "127.0.0.1";
	private int targetPort		= 162;
	// snmp
	private int timeout			= 3000;
	private int retries			= 2;
	private boolean waitForAnswer = true;

	private SnmpAuth snmpAuth = new SnmpAuth();
	
	public int getSize()
	{
		int size=0;
		size+= 4 + targetIp.length() * 2;
		size+= 4; // port
		size+= 4; // timeout
		size+= 4; // retries
		size+= 1; // flags
		
		size+=snmpAuth.getSize();
		
		return size;
	}
	
	public void copyTo(ByteStore store)
	{
		store.putInt(getTargetIp().length());
    	// targetIp must be non-null, because its length() is called.
    	store.putString(getTargetIp(), getTargetIp().length());
    	
		store.putInt(getTargetPort());
		store.putInt(getTimeout());
		store.putInt(getRetries());
		
		BitField8 flags = new BitField8();
		flags.set(0, isWaitForAnswer());
		// Only bit 0 is used, and the other bits are written as zero.
		store.putByte(flags.get());
		
		snmpAuth.copyTo(store);
	}
	
	public void set(ByteStore store)
	{
		// Must read in the same order that copyTo writes.
		setTargetIp(store.getString(store.getInt()));
		setTargetPort(store.getInt());
		setTimeout(store.getInt());
		setRetries(store.getInt());
		
		BitField8 flags = new BitField8(store.getByte());
		setWaitForAnswer(flags.get(0));
		
		// The current SnmpAuth object is overwritten in place rather than replaced.
		snmpAuth.set(store);
	}
	
	public String toString()
	{
		StringBuilder buffer=new StringBuilder();
		buffer.append('[');
		buffer.append("targetIp="+getTargetIp());
		buffer.append(",targetPort="+getTargetPort());
		buffer.append(",timeout="+getTimeout());
		buffer.append(",retries="+getRetries());
		buffer.append(",waitForAnswer="+isWaitForAnswer());
		buffer.append(",snmpAuth="+snmpAuth.toString());
		//
		buffer.append(']');
		return buffer.toString();
	}
	
	/*******************************************************************************
	 *	  									GETTERS/SETTERS
	 *******************************************************************************/
	public void setTargetIp(String targetIp)
	{
		this.targetIp = targetIp;
	}

	public String getTargetIp()
	{
		return this.targetIp;
	}

	public void setTargetPort(int targetPort)
	{
		this.targetPort = targetPort;
	}

	public int getTargetPort()
	{
		return this.targetPort;
	}

	public void setWaitForAnswer(boolean waitForAnswer)
	{
		this.waitForAnswer = waitForAnswer;
	}

	public boolean isWaitForAnswer()
	{
		return this.waitForAnswer;
	}

	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}

	public int getTimeout()
	{
		return this.timeout;
	}

	public void setRetries(int retries)
	{
		this.retries = retries;
	}

	public int getRetries()
	{
		return this.retries;
	}

	public SnmpAuth getSnmpAuth()
	{
		return this.snmpAuth;
	}

	public void setSnmpAuth(SnmpAuth snmpAuth)
	{
		// The forwarding accessors below act on whatever object is set here, and a null makes each
		// of them throw NullPointerException.
		this.snmpAuth=snmpAuth;
	}

	public void setSnmpVersion(int snmpVersion)
	{
		getSnmpAuth().setSnmpVersion(snmpVersion);
	}

	public int getSnmpVersion()
	{
		return getSnmpAuth().getSnmpVersion();
	}

	public void setCommunityName(String communityName)
	{
		getSnmpAuth().setCommunityName(communityName);
	}

	public String getCommunityName()
	{
		return getSnmpAuth().getCommunityName();
	}

	public void setSecurityName(String securityName)
	{
		getSnmpAuth().setSecurityName(securityName);
	}

	public String getSecurityName()
	{
		return getSnmpAuth().getSecurityName();
	}

	public void setAuthProtocol(int authProtocol)
	{
		getSnmpAuth().setAuthProtocol(authProtocol);
	}

	public int getAuthProtocol()
	{
		return getSnmpAuth().getAuthProtocol();
	}

	public void setAuthPass(String authPass)
	{
		getSnmpAuth().setAuthPass(authPass);
	}

	public String getAuthPass()
	{
		return getSnmpAuth().getAuthPass();
	}

	public void setPrivProtocol(int privProtocol)
	{
		getSnmpAuth().setPrivProtocol(privProtocol);
	}

	public int getPrivProtocol()
	{
		return getSnmpAuth().getPrivProtocol();
	}

	public void setPrivPass(String privPass)
	{
		getSnmpAuth().setPrivPass(privPass);
	}

	public String getPrivPass()
	{
		return getSnmpAuth().getPrivPass();
	}
}
