/*
 * Holds an SNMP setup: two enable flags, navigation, trap and notification ports, an ordered list
 * of SnmpTarget destinations, and the SnmpAuth used when receiving. copyTo writes a flag byte, the
 * three send-side ports, the target count and each target, then the two receive ports and the
 * receiver credentials. set clears the list, rewinds the store and reads that sequence, treating
 * everything after the targets as optional. getSize adds up the same pieces so a ByteStore can be
 * sized, and clone is a write-then-read round trip through one.
 */
package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;

import java.util.ArrayList;
import java.util.List;

public final 
class SnmpConfiguration implements Cloneable
{
	public static final int VERSION_1	= 1;
	public static final int VERSION_2c	= 2;
	public static final int VERSION_3	= 3;
	
	//---------------------- CONFIGURATION ----------------------
	private boolean active = false;
	private boolean navigationActive = false;
	// porta di navigazione
	private int navigationPort = 161;
	// porta  di invio
	private int trapSendPort = 163;
	private int notificationSendPort = 164;
	// porta  di ascolto
	private int trapReceivePort = 165;
	private int notificationReceivePort = 166;

	private SnmpAuth receiverAuth = new SnmpAuth();
	
	//---------------------- TARGETS ----------------------
	private List<SnmpTarget> targets=new ArrayList<SnmpTarget>();
	
	
	/**
	 * Starts with one default target, so getTarget returns it until clear or set empties the list.
	 */
	public SnmpConfiguration()
	{
		add(new SnmpTarget());
	}
	
	public void clear()
	{
		targets.clear();
	}
	
	public void add(SnmpTarget snmpTarget)
	{
		targets.add(snmpTarget);
	}
	
	public SnmpTarget get(int indice)
	{
		// An out-of-range index returns null instead of throwing.
		return 0<=indice && indice<targets.size() ? targets.get(indice) : null;
	}
	
	public SnmpTarget getTarget()
	{
		return targets.isEmpty() ? null : targets.get(0);
	}
	
	public void setTarget(SnmpTarget snmpTarget)
	{
		// Replaces the first entry. On an empty list, List.set throws IndexOutOfBoundsException.
		targets.set(0, snmpTarget);
	}
	
	public int getTargetNum()
	{
		return targets.size();
	}
	
	/**
	 * For a default instance: 21 + 48 for receiverAuth + 4 for the count + 83 for one default
	 * target = 156 bytes.
	 */
	public int getSize()
	{
		// 1 + 5*4
		int size = 21;
		
		// config
		size += receiverAuth.getSize();
		
		// targets num
		size+= 4;
		// targets
		SnmpTarget snmpTarget;
		for(int i=0,lun=targets.size();i<lun;i++)
		{
			snmpTarget=targets.get(i);
			size += snmpTarget.getSize();
		}
		return size;
	}
	
	public void copyTo(ByteStore store)
	{
		BitField8 flags = new BitField8();
		
		// Bit 0 holds active and bit 1 holds navigationActive. The remaining bits stay zero.
		flags.set(0, isActive());
		flags.set(1, isNavigationActive());
		store.putByte(flags.get());

		store.putInt(getNavigationPort());
		store.putInt(getTrapSendPort());
		store.putInt(getNotificationSendPort());
		// trg num
	    int targetNum=targets.size();
		store.putInt(targetNum);
		// targets
	    for(int i=0;i<targetNum;i++)
	    {
	    	targets.get(i).copyTo(store);
	    }
	    
	    // The receive ports and receiver credentials come after the targets, and set reads them
	    // only when bytes remain.
	    store.putInt(getTrapReceivePort());
		store.putInt(getNotificationReceivePort());
		receiverAuth.copyTo(store);
	}
	
	public void set(ByteStore store)
	{
		// Drops all existing targets, including the constructor's default one, so the list ends up
		// holding exactly the targets parsed here.
		clear();
		// Reading always starts from the first byte, which lets clone pass in a store it has just
		// filled with copyTo.
		store.rewind();
		
		BitField8 flags = new BitField8(store.getByte());
		setActive(flags.get(0));
		setNavigationActive(flags.get(1));
		
		setNavigationPort(store.getInt());
		setTrapSendPort(store.getInt());
		setNotificationSendPort(store.getInt());

		int targetNum=store.getInt();
		SnmpTarget snmpTarget;
		for(int i=0;i<targetNum;i++)
		{
			snmpTarget = new SnmpTarget();
			snmpTarget.set(store);
			add(snmpTarget);
		}

		// If the buffer ends after the targets, the receive ports keep their current values, 165
		// and 166 on a new instance.
		if(store.available()>0)
		{
			setTrapReceivePort(store.getInt());
			setNotificationReceivePort(store.getInt());
		}
		if(store.available()>0)
		{
			// Fills the existing receiverAuth in place. When no bytes remain, it is left
			// untouched.
			receiverAuth.set(store);
		}
	}
	
	@Override
	public SnmpConfiguration clone()
	{
		// The default target this constructor adds is discarded when set clears the list.
		SnmpConfiguration snmpConfiguration=new SnmpConfiguration();
		ByteStore store=new ByteStore(getSize());
		copyTo(store);
		snmpConfiguration.set(store);
		return snmpConfiguration;
	}
	
	public String toString()
	{
		StringBuilder buffer=new StringBuilder();
		buffer.append('[');
		buffer.append(getNavigationPort()).append(',');
		buffer.append(getTrapSendPort()).append(',');
		buffer.append(getNotificationSendPort()).append(',');
		buffer.append(getTrapReceivePort()).append(',');
		buffer.append(getNotificationReceivePort()).append(',');
		if(targets.isEmpty())
		{
			buffer.append("[no targets]");
		}
		else
		{
			for(int i=0;i<targets.size();i++)
			{
				buffer.append(targets.get(i).toString());
				buffer.append(",");
			}
			// Removes the comma after the last target.
			buffer.deleteCharAt(buffer.length()-1);
		}
		
		buffer.append(receiverAuth.toString());
		
		//
		buffer.append(']');
		return buffer.toString();
	}
	
	/*******************************************************************************
	 *	  									GETTERS/SETTERS
	 *******************************************************************************/
	public void setNavigationPort(int navigationPort)
	{
		this.navigationPort = navigationPort;
	}

	public int getNavigationPort()
	{
		return this.navigationPort;
	}

	public void setTrapSendPort(int trapSendPort)
	{
		this.trapSendPort = trapSendPort;
	}

	public int getTrapSendPort()
	{
		return this.trapSendPort;
	}

	public void setNotificationSendPort(int notificationSendPort)
	{
		this.notificationSendPort = notificationSendPort;
	}

	public int getNotificationSendPort()
	{
		return this.notificationSendPort;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public boolean isActive()
	{
		return this.active;
	}

	public void setTrapReceivePort(int trapReceivePort)
	{
		this.trapReceivePort = trapReceivePort;
	}

	public int getTrapReceivePort()
	{
		return this.trapReceivePort;
	}

	public void setNotificationReceivePort(int notificationReceivePort)
	{
		this.notificationReceivePort = notificationReceivePort;
	}

	public int getNotificationReceivePort()
	{
		return this.notificationReceivePort;
	}

	public void setNavigationActive(boolean navigationActive)
	{
		this.navigationActive = navigationActive;
	}

	public boolean isNavigationActive()
	{
		return this.navigationActive;
	}

	public void setReceiverAuth(SnmpAuth receiverAuth)
	{
		this.receiverAuth = receiverAuth;
	}

	public SnmpAuth getReceiverAuth()
	{
		return this.receiverAuth;
	}
}
