/*
 * A door field-device bean of typology 65, built on FdX0Bean. Its filter modality appears in its
 * description and is carried over when the bean is cloned as a template. The two extra
 * constructors pass another status and typology straight to the superclass.
 */
package axs.object.beans;

import axs.object.status.FdDoorStatus;
import axs.object.status.FeDF04Status;
import axs.object.status.FeDO04Status;

public class FdDoorBean extends FdX0Bean {
	static final long serialVersionUID = 3597028031654820500L;

	public FdDoorBean() {
		super(new FdDoorStatus(), (byte) 65);
		// Sets typology 65 again, although the superclass constructor already received it.
		setTypology((byte)65);//non credo sia necessario
	}
	
	public FdDoorBean(FeDO04Status status, byte typology){
		super(status, typology);
	}
	
	public FdDoorBean(FeDF04Status status, byte typology){
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==65;
	}
	
    /**
     * Override to provide more readable bean description.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t").
        append("{" + FdDoorBean.class.getName()).
        append(":[\n").
        append("filterModality=").append(this.getFilterModality()).
        append("]}").        
        append(super.toString());
        return sb.toString();
    }
    
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		FdDoorBean bean = (FdDoorBean)super.cloneTemplate();
		// The filter modality is copied after the superclass clone, so the new template keeps it.
		bean.setFilterModality(this.getFilterModality());
		return bean;
	}
}
