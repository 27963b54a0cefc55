/*
 * Extends AxsBean with a parent id (wsmId), a group id (apbGroupId) and a fixed array of manager
 * network identifiers, and stores them as a fixed-size binary block after the superclass data.
 * marshal and unmarshal must walk the same order: superclass fields, wsmId, each manager
 * identifier by index, apbGroupId, then a 4-byte reserved area that is skipped and never written.
 * setManager keeps the array at exactly MAX_FM non-null entries, and the serialization loops and
 * getManager(int) rely on that. In reference export, wsmId is written as a bean reference and
 * resolved back in the first read pass.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ByteStore;
import axs.util.NetIdentifier;

public class SharedLoadBean extends AxsBean
{
	static final long serialVersionUID = (new Long("-1948355651695851725")).longValue();
	
	// attributes
	
	private int wsmId;
	/**
	 * Slot count for manager identifiers, and setManager always brings the array to this length.
	 * getBeanSize hard-codes 544 bytes for these slots instead of deriving it from this value, so
	 * changing it means changing getBeanSize as well.
	 */
	public final static byte MAX_FM = 4;
	

	private int apbGroupId = 0;
	private NetIdentifier[] manager = null;



	public SharedLoadBean()
	{
		super();
		// Passing null makes setManager allocate four slots and fill each one with an empty
		// NetIdentifier, so marshal never meets a null entry.
		setManager(null);
	}

	/** @return the size of the reserved free area */
	private int getFreeSpace()
	{
		return 4;
	}
	
	public int getTotalFreeSpace()
    {
		// Adds this class's 4 reserved bytes to the unused space reported by the superclass chain.
		return super.getTotalFreeSpace() + getFreeSpace();
    }

	/**
	 * The 544 figure is a constant, so the four NetIdentifier.copyTo calls in marshal must
	 * together write exactly that many bytes for the size to hold.
	 */
	public int getBeanSize()
	{
		// wsmId + MAX_FM manager identifiers + apbGroupId + free area
		return super.getBeanSize() + 4 + 544 + 4 + getFreeSpace();
	}

	public void marshal(ByteStore store)
	{
		super.marshal(store);
		store.putInt(getWsmId());
		for(int i=0;i<getManager().length;i++)
		{
			getManager(i).copyTo(store);
		}
		store.putInt(getApbGroupId());
		// Advances past the reserved area without writing into it, so marshal and unmarshal
		// consume the same number of bytes.
		store.move(getFreeSpace());
	}

	public void unmarshal(ByteStore store)
	{
		super.unmarshal(store);
		setWsmId(store.getInt());
		// Each existing NetIdentifier is filled in place rather than replaced, so objects already
		// holding a slot's identifier see the new value.
		for(int i=0;i<getManager().length;i++)
		{
			getManager(i).set(store);
		}
		setApbGroupId(store.getInt());
		store.move(getFreeSpace());
	}
	
	/**
     * @return the manager
     */
    public NetIdentifier[] getManager()
    {
    	return manager;
    }

	/**
     * @param manager the manager to set
     */
    public void setManager(NetIdentifier[] manager)
    {
		if(manager==null)manager=new NetIdentifier[MAX_FM];
		
		// An array of exactly MAX_FM entries is adopted as it is, so the caller's array and this
		// bean share the same slots afterwards.
		if( manager.length == MAX_FM )
		{
			this.manager = manager;
		}
		else
		{
			if( this.manager == null )
			{
				this.manager = new NetIdentifier[MAX_FM];
			}
			// Other lengths are copied into the current 4-slot array. For example, a 2-element
			// array overwrites slots 0 and 1 and leaves slots 2 and 3 untouched, and a 6-element
			// array contributes only its first four entries.
			int length = Math.min( this.manager.length, manager.length );
			
			System.arraycopy( manager, 0, this.manager , 0 , length );
		}
		
		// Any slot still null after adoption or copying gets an empty NetIdentifier, which keeps
		// every slot non-null.
		for( int i = 0 ; i < this.manager.length ; i++ )
		{
			if(this.manager[i]==null) this.manager[i] = new NetIdentifier();
		}
    }
    
    public NetIdentifier getManager(int index)
    {
		// An out-of-range index returns null instead of throwing.
		if(index<0 || index>=MAX_FM) return null;
    	return getManager()[index];
    }

	public void setManager(int index, NetIdentifier netIdentifier)
    {
		if(index<0 || index>=MAX_FM) return ;
		// A null argument clears the slot's current identifier in place, so the slot never becomes
		// null.
		if(netIdentifier==null) getManager()[index].clear();
    	else getManager()[index] = netIdentifier;
    }

	public int getWsmId()
    {
		return wsmId;
    }

	public void setWsmId(int wsmId)
    {
		this.wsmId = wsmId;
    }

	public short getType()
	{
		return 38;
	}
	
	public int getParentId()
	{
		return getWsmId();
	}

	public String toString()
	{
		String buffer = new String();
		buffer += "\n\t{" + SharedLoadBean.class.getName() + ":[";
		buffer += "wsmId=" + getWsmId();

        buffer += ",apbGroupId=" + getApbGroupId();

        buffer += ",manager=[";
        axs.utilities.strings.StringBuilder ipString = new axs.utilities.strings.StringBuilder();
        
	    for( int i = 0 ; i < MAX_FM ; i++ )
	    {
	    	ipString.append(getManager(i)+",");
	    }
	    buffer += ipString.toString();
	    // Removes the comma left after the last identifier before closing the list.
	    buffer = buffer.substring(0,buffer.length()-1);
	    buffer += "]";
	    buffer += "}";
	    
		return buffer + super.toString();
	}

	public int getApbGroupId()
    {
		return this.apbGroupId;
    }

	public void setApbGroupId(int apbGroupId)
    {
		this.apbGroupId = apbGroupId;
    }
	
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		SharedLoadBean clone = (SharedLoadBean) super.cloneTemplate();
		
		clone.setWsmId(getWsmId());
		clone.setApbGroupId(getApbGroupId());
		
	    // The array has length MAX_FM, so setManager adopts it directly. Each element is cloned,
	    // so the clone and the original share no identifier objects.
	    NetIdentifier[] newManager = new NetIdentifier[getManager().length];
	    for( int j = 0 ; j < getManager().length ; j++ )
	    {
	      newManager[j] = NetIdentifier.clone(getManager()[j]);
	    }
	    clone.setManager(newManager);

		return clone;
	}
	
	public void writeReferences(ReferenceWriter writer)
	{
		super.writeReferences(writer);

		// 1st pass
		writer.set1stPassAxsBean("wsmId", getWsmId());
	}

	/**
	 * Restores wsmId from the bean id the reader resolves for the "wsmId" reference that
	 * writeReferences stored.
	 */
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);

		// 1st pass
		setWsmId(reader.getBeanId("wsmId"));
	}
}
