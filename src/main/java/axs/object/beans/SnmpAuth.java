/*
 * Holds SNMP credentials: protocol version, community and security names, and authentication and
 * privacy protocol codes with their passphrases. copyTo writes these to a ByteStore, putting each
 * string as a 4-byte character count followed by its characters, with each protocol int placed
 * before its passphrase. set reads the same sequence back. getSize adds up 4 bytes per int or
 * length prefix plus two bytes per character, and callers use the total to size a store.
 */
package axs.object.beans;

import axs.util.ByteStore;

public class SnmpAuth
{
	/**
	 * The AUTH_ and PRIV_ codes are plain ints, and the setters store any value without checking
	 * it against them.
	 */
	public static final int AUTH_NO		= 0;
	public static final int AUTH_MD5	= 1;
	public static final int AUTH_SHA	= 2;
	//
	public static final int PRIV_NO		= 0;
	public static final int PRIV_DES	= 1;
	public static final int PRIV_AES128	= 2;
	public static final int PRIV_AES192	= 3;
	public static final int PRIV_AES256	= 4;
	
	private int snmpVersion		= SnmpConfiguration.VERSION_2c;
	private String communityName= "public";
	private String securityName	= "test";
	private int authProtocol	= AUTH_NO;
	private String authPass		= "";
	private int privProtocol	= PRIV_NO;
	private String privPass 	= "";
	
	public int getSize()
	{
		int size=0;
		// With the defaults, this totals 16 for "public", 12 for "test", 4 for the empty authPass,
		// 4 for the empty privPass and 4 for each of the three ints, which makes 48. The order
		// here differs from copyTo, but only the total matters.
		size+= 4 + communityName.length()	* 2; //lunghezza stringa nome comunity
		size+= 4 + securityName.length()	* 2; //lunghezza stringa nome security
		size+= 4;  //versione snmp
		size+= 4 + authPass.length()		* 2; //lunghezza stringa nome autenticazione
		size+= 4;  //protocollo autenticazione
		size+= 4 + privPass.length()		* 2; //lunghezza stringa nome crittografia
		size+= 4;  //protocollo crittografia
		return size;
	}
	
	/**
	 * Every string must be non-null, because length() is called on each one.
	 */
	public void copyTo(ByteStore store)
	{
		store.putInt(getSnmpVersion());
		
		// The prefix is a character count rather than a byte count, and set passes it unchanged to
		// getString.
		store.putInt(getCommunityName().length());
		store.putString(getCommunityName(),getCommunityName().length());

		store.putInt(getSecurityName().length());
		store.putString(getSecurityName(),getSecurityName().length());

		store.putInt(getAuthProtocol());
		store.putInt(getAuthPass().length());
		store.putString(getAuthPass(),getAuthPass().length());

		store.putInt(getPrivProtocol());
		store.putInt(getPrivPass().length());
		store.putString(getPrivPass(),getPrivPass().length());
	}
	
	/**
	 * Must read in exactly the order that copyTo writes: version, community, security, auth
	 * protocol, auth pass, privacy protocol, privacy pass.
	 */
	public void set(ByteStore store)
	{
		setSnmpVersion(store.getInt());
		setCommunityName(store.getString(store.getInt()));
		setSecurityName(store.getString(store.getInt()));
		setAuthProtocol(store.getInt());
		setAuthPass(store.getString(store.getInt()));
		setPrivProtocol(store.getInt());
		setPrivPass(store.getString(store.getInt()));
	}
	

	public String toString()
	{
		StringBuilder buffer=new StringBuilder();
		buffer.append('[');
		buffer.append(getClass().getName());
		//
		buffer.append(",snmpVersion="+getSnmpVersion());
		buffer.append(",communityName="+getCommunityName());
		buffer.append(",securityName="+getSecurityName());
		buffer.append(",authProtocol="+getAuthProtocol());
		buffer.append(",authPass="+getAuthPass());
		buffer.append(",privProtocol="+getPrivProtocol());
		buffer.append(",privPass="+getPrivPass());
		//
		buffer.append(']');
		return buffer.toString();
	}
	
	/*******************************************************************************
	 *	  									GETTERS/SETTERS
	 *******************************************************************************/
	public void setSnmpVersion(int snmpVersion)
	{
		this.snmpVersion = snmpVersion;
	}

	public int getSnmpVersion()
	{
		return this.snmpVersion;
	}

	public void setCommunityName(String communityName)
	{
		this.communityName = communityName;
	}

	public String getCommunityName()
	{
		return this.communityName;
	}

	public void setSecurityName(String securityName)
	{
		this.securityName = securityName;
	}

	public String getSecurityName()
	{
		return this.securityName;
	}

	public void setAuthProtocol(int authProtocol)
	{
		this.authProtocol = authProtocol;
	}

	public int getAuthProtocol()
	{
		return this.authProtocol;
	}

	public void setAuthPass(String authPass)
	{
		this.authPass = authPass;
	}

	public String getAuthPass()
	{
		return this.authPass;
	}

	public void setPrivProtocol(int privProtocol)
	{
		this.privProtocol = privProtocol;
	}

	public int getPrivProtocol()
	{
		return this.privProtocol;
	}

	public void setPrivPass(String privPass)
	{
		this.privPass = privPass;
	}

	public String getPrivPass()
	{
		return this.privPass;
	}
}
