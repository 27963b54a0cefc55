/*
 * Lock-online device bean built on FdX1Bean with a LockOnlineStatus. It is fixed to typology 66,
 * and isValidTypology accepts nothing else. cloneTemplate also carries the filter modality over to
 * the copy.
 */
package axs.object.beans;

import axs.object.status.LockOnlineStatus;

public class LockOnlineBean extends FdX1Bean
{

	static final long serialVersionUID = -5725925788831803211L;
	
	public LockOnlineBean()
	{
		super(new LockOnlineStatus());
		// Set here to the only value isValidTypology accepts.
		setTypology((byte) 66);
	}

	@Override
	protected boolean isValidTypology(byte type)
	{
		return type == 66;
	}

	@Override
	public String toString() 
	{
		return "\n\t{"+LockOnlineBean.class.getName()+":["
				+ "\nfilterModality=" + getFilterModality() +
				"]}" + super.toString();
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		LockOnlineBean result = (LockOnlineBean)super.cloneTemplate();
		
		result.setFilterModality(getFilterModality());
		
		return result;
	}
}
