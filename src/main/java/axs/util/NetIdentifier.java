/*
 * Represents a network endpoint: a host string, a numeric id, a port and a socket type. It is
 * written to and read from a ByteStore as a fixed record. copyTo and set must stay in step, using
 * the same order: a 64-character host field, the int id, one skipped byte, the socket-type byte
 * and then the port as a short.
 */
package axs.util;

import axs.interfaces.Identifiable;
import axs.util.net.NetConstants;

public class NetIdentifier extends ExternalizableDbType implements Identifiable{
	static final long serialVersionUID = 5941577869761533782L;
	public static final int STD_PORT=1099; //RMI registry port
	public static final int NET_IDENTIFIER_SIZE=136;
	private String ip=null;
	private int id=0;
	/**
	 * Port defaults to STD_PORT, and clear restores that default.
	 */
	private int pt=STD_PORT;
	private int socketType=0;
	public NetIdentifier(){}
	public NetIdentifier(String ip,int Id,int Port,int SocketType){setIp(ip);setId(Id);setPt(Port);setSocketType(SocketType);};
	public NetIdentifier(ByteStore store){set(store);};
	public int getSize(){ return NET_IDENTIFIER_SIZE;}
	
	public static boolean isInvalid(NetIdentifier id)
	{
		// A default-constructed instance is invalid: its id is 0, and its ip is still null because
		// that constructor never calls setIp. The default port 1099 alone would pass the
		// 1024..65535 check.
		return id==null || id.getId()<=0 || id.getIp()==null || id.getPt()<1024 || id.getPt()>65535;			
	}
	
	@Override
	public void copyTo(ByteStore store) {
		store.putString(ip,64);
		store.putInt(id);
		// The skipped byte leaves a gap between id and socket type; set skips the same byte so
		// both sides keep the same offsets.
		store.move(1);
		store.putByte(MathUtils.getByte(socketType));
		store.putShort(MathUtils.getRightShort(pt));
	}
	@Override
	public void set(ByteStore store) {
		ip=store.getString(64);
		id=store.getInt();		
		store.move(1);
		// Goes through setSocketType, so an unsupported stored value leaves the current socket
		// type unchanged instead of overwriting it.
		setSocketType(MathUtils.getUnsignedByte(store.getByte()));
		// The port is read back through getUnsignedShort, so the stored short is not taken as a
		// negative number.
		pt=MathUtils.getUnsignedShort(store.getShort());
	}
	@Override
	public String toString(){ 	
		return TextUtils.getName(this)+ "[ip="+getIp() + ",id="+getId()+ ",pt="+getPt()+(getSocketType()==0 ? "" : ","+TextUtils.getString(NetConstants.SOCKETS, socketType))+ "]";		
	}
	public int getId(){return id;}
	public String getIp(){ return ip;}
	public void setId(int unid){id=unid;}
	/**
	 * A null or empty host becomes "localhost", so once any setter or clear has run getIp never
	 * returns null.
	 */
	public void setIp(String str) {ip=str==null || str.equals("") ? "localhost" : str;}
	public void clear(){setIp(null);setId(0);setPt(STD_PORT);setSocketType(0);}
	public int getPt()	{	return pt;	}
	public void setPt(int value) {pt = value;}
	public byte getUID(){return 8;}
	/**
	 * Only 0, 1, 5, 6, 11 and 13 are accepted; any other value is silently ignored and the
	 * previous socket type stays.
	 */
	public void setSocketType(int value) {
		switch(value){
			case 0:
			case 5:
			case 6:
			case 11:
			case 13:
			case 1:socketType = value;break;
		}		
	}
	public int getSocketType() {return socketType;}
	/**
	 * Copies field by field through the setters; a null source gives null rather than throwing.
	 */
	public static NetIdentifier clone(NetIdentifier src){
		if(src==null)
			return null;
		NetIdentifier id=new NetIdentifier();
		id.setIp(src.getIp());
		id.setId(src.getId());
		id.setPt(src.getPt());
		id.setSocketType(src.getSocketType());
		return id;
	}
	
}
