/*
 * Contract for tagged system-object beans that marshal and unmarshal themselves through a
 * ByteStore. They report their size, type, class name and parent id, and hold an enabled flag,
 * version, net device id, id and status.
 */
package axs.object.beans;

import axs.interfaces.ISystemObject;
import axs.object.status.Status;
import axs.util.ByteStore;

public interface IClassBean extends Taggable, ISystemObject
{
    public String toString();
    
    public String getClassName();
    
    public int getBeanSize();
    
    public void marshal(ByteStore store);
    
    public void unmarshal(ByteStore store);
    
    public boolean isEnabled();

    public void setEnabled(boolean enabled);
    
    public void setNetDeviceId(int id);
    
    public void setVersion(int version);
    
    public int getParentId();
    
    public Status getFilteredStatus();    

    public void setStatus(Status status);
    
    public short getType();
    
    public void setId(int id);

}
