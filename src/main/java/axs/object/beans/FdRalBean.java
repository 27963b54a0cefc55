/*
 * A display reader bean of typology 81 backed by an FdRalStatus.
 */
package axs.object.beans;

import axs.object.status.FdRalStatus;

public class FdRalBean extends DisplayReaderBean  {
	
	static final long serialVersionUID = -3769170978200388783L;
	
	public FdRalBean() {
		super(new FdRalStatus());
		setTypology((byte) 81);
	}
	
	public FdRalBean(FdRalStatus fdRalStatus) {
		// A null status is replaced by a new FdRalStatus; unlike the no-argument constructor, this
		// one sets no typology.
		super(fdRalStatus==null?new FdRalStatus():fdRalStatus);
	}

	public Object cloneTemplate() throws CloneNotSupportedException
	{
		return (FdRalBean)super.cloneTemplate();
	}
}
