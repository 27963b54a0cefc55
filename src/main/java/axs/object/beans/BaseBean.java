package axs.object.beans;

import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.MathUtils;

public class BaseBean extends CoreBean implements IByteFixer {

	static final long serialVersionUID = -4729612941089550365L;
	
	private Status status = null;

	public BaseBean() {
		this((Status)null);
	}
	
	public BaseBean(Status status) {
		this(0, status);
	}
	
	public BaseBean(int id, Status status) {
		super();
		this.setId(id);
		// setStatus swaps null for a new Status, so a freshly built bean always has one.
		this.setStatus(status);
	}

	private int getFreeSpace() {
		return 4; // free space
	}

	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}
	
	@Override
	public int getBeanSize() {
		return super.getBeanSize() 
		+ 10 /* status */
		+ this.getFreeSpace();
	}
	
	@Override
	public void marshal(ByteStore b) {
		super.marshal(b);
		this.getStatus().copyTo(b);
		// Skips the 4 spare bytes so the offsets match getBeanSize.
		b.move(this.getFreeSpace());
	}
	
	@Override
	public void unmarshal(ByteStore b) {
		super.unmarshal(b);
		this.getStatus().set(b);
		b.move(this.getFreeSpace());
	}
	
	// offset of the type inside the marshalled bytes
	public int typePosition(){
		  // The type sits 4 bytes into the status block, which follows the CoreBean part. If that
		  // part is 20 bytes, the type occupies bytes 24 and 25.
		  return super.getBeanSize()+4;
	 }
	 
	// reads the type directly from the marshalled bytes
	public short getType(ByteStore b) {
		return MathUtils.getShort(b.array()[typePosition()], b.array()[typePosition()+1]);
	}
	
	@Override
	public String toString() {
		return "\n\t{" + BaseBean.class.getName() + ":[tag=" + this.getTag() 
		+ ",type=" + this.getType() 
		+ ",status=" + this.getStatus() 
		+ ",free=" + this.getFreeSpace() + "]}" + super.toString();
	}
	
	public Status getStatus() {
		return status;
	}
	
	protected Status getVerifiedStatus(Status solid) {
		return solid == null ? new Status() : solid;
	}
	
	public void setStatus(Status solid) {
		this.status = getVerifiedStatus(solid);
	}

	@Override
	public short getType() {
		return getStatus().getType();
	}
	
	public String getTag() {
		return this.getTypeString() + "#" + this.getId();
	}
	
	public final int compareToStatusInsensitive(Object obj) {
		return this.compareToStatusInsensitive(obj, this);
	}
	
// 	Returns negative = less, 0 = equals, positive = greater
	public final int compareToStatusInsensitive(Object obj, IByteFixer fixer) {
		if (this == obj) return 0;
        if (obj == null) return 1;
        // Beans of different classes raise ClassCastException instead of being ordered.
        if (this.getClass() != obj.getClass()) throw new ClassCastException(obj.getClass().getName());

        BaseBean objBB = (BaseBean)obj; 
        
        // compare id
        if(this.id != objBB.id) {
            return this.id < objBB.id ? -1 : 1;
        }
        
        // create clone for local use
        BaseBean thisCpy = (BaseBean)this.clone();
        BaseBean objCpy = (BaseBean)objBB.clone();
        
		// if any fixer specified, execute it on cloned objects
		if (fixer != null) {
			fixer.fix(thisCpy, objCpy);
		}
		
		// compare objects
		return this.compareToStatusInsensitive(thisCpy, objCpy);
	}
	
	// no-op at the base level; subclasses adjust the copies before comparison
	@Override
	public void fix(BaseBean thisBean, BaseBean objBean) { }

	protected final int compareToStatusInsensitive(BaseBean thisBean, BaseBean objBean) {
        // needed for data status reset
        thisBean.getStatus().setStatusValue(objBean.getStatus());
        
        // now get bytestore 
        int retval = thisBean.getByteStore().compareTo(objBean.getByteStore());
        
        // if both core part and extended part equal, they are equal
        if (retval == 0) {
        	// The extended part is only compared when the core bytes are equal.
        	retval = thisBean.getExtendedByteStore().compareTo(objBean.getExtendedByteStore());
        }
        
        // return comparation
        return retval;
	}


	public boolean equalsStatusInsensitive(Object obj) {
		return this.compareToStatusInsensitive(obj) == 0;
	}
	
	public static BaseBean copy(BaseBean from, BaseBean to) {
		// Fields travel through the marshalled bytes, so `to` keeps its own Status instance and
		// then takes `from`'s status value.
		to.unmarshal(from.getByteStore());
		to.getStatus().setStatusValue(from.getStatus());
		return to;
	}
}
