/*
 * Serialises a network device's identifier, IP address and TCP port, plus an optional device id
 * and type that count as present only when both are nonzero. copyTo writes, and set reads back, a
 * length-prefixed identifier, a length-prefixed address, the port, the id and a short type, so
 * both methods must keep the same order.
 */
package axs.util;

import axs.object.beans.BaseBeanMetaData;

public class NetDeviceIdentifierType extends ExternalizableDbType
{
  private String identifier;
  private String ipAddress;
  private int    tcpPort;
  private int    netDeviceId  = 0;
  private short  netDeviceType= 0;
  
  
  public NetDeviceIdentifierType(String identifier,String ipAddress,int tcpPort)
  {
    setData(identifier,ipAddress,tcpPort);
  }
  
  
  /**
   * The size argument is unused; the empty strings let copyTo and getSize work before any data is
   * set.
   */
  public NetDeviceIdentifierType(int size)
  {
    identifier=ipAddress="";
  }
  
  
  public final String getIdentifier()
  {
    return identifier;  
  }
  
  
  public String getIpAddress()
  {
    return ipAddress;		
  }
  

  public int getTcpPort()
  {
 	return tcpPort;  
  }
  

	public int getNetDeviceId()
	{
	  return netDeviceId;
	}
	

	public short getNetDeviceType()
	{
	  return netDeviceType;
	}
	
	
	public boolean isPresent()
	{
	  return netDeviceId != 0 && netDeviceType != 0; 
	}
	

  public final void setData(String identifier,String ipAddress,int tcpPort)
  {
    this.identifier = StringUtils.check(identifier);
    this.ipAddress  = StringUtils.check(ipAddress);
  	this.tcpPort    = tcpPort;
  }


  public void setNetDevice(int netDeviceId,short netDeviceType)
  {
	  this.netDeviceId   = netDeviceId;
	  this.netDeviceType = netDeviceType;
  }

  
  @Override
  public byte getUID()
  {
    return 60; 
  }

  
  @Override
  public void set(ByteStore src)
  {
    // Java evaluates arguments left to right, so the identifier's length and text are read before
    // the address and the port.
    setData(src.getString(src.getInt()),src.getString(src.getInt()),src.getInt());
    setNetDevice(src.getInt(),src.getShort());
  }

  
  @Override
  public void copyTo(ByteStore dst)
  {
  	dst.putInt   (identifier.length());
    dst.putString(identifier,identifier.length());
  	dst.putInt   (ipAddress .length());
    dst.putString(ipAddress ,ipAddress .length());
    dst.putInt   (tcpPort);
    dst.putInt   (netDeviceId);
    dst.putShort (netDeviceType);
  }

  
  @Override
  public int getSize()
  {
		return (identifier.length()*2)+4+(ipAddress.length()*2)+4+4+4+2;
  }
  
  
  @Override
  public String toString()
  {
    String text=
    "Net device identifier " + identifier        +
    " from "                 + ipAddress         +
    ":"                      + tcpPort;
    
    if(isPresent()) 
      text+=" ("+BaseBeanMetaData.getTag(netDeviceType,netDeviceId)+")";

    return text;
  }
}
