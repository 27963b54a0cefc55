package axs.object.beans;

import axs.object.status.Status;
import axs.util.ByteStore;

//PRQA S 1050 ++
public class ClassBean extends AxsBean implements IClassBean
// PRQA S 1050 --
{
	/**
	 * Layout after the parent: 510 reserved bytes, then 8 free bytes, so this class adds 518 bytes
	 * to the parent size.
	 */
	static final long serialVersionUID = 7759584699178552668L;

    public ClassBean() {
        this(null);// PRQA S 4010
    }

    public ClassBean(Status _status) {
        super(_status);
    }

    @Override
    public String toString() {
        return "\n\t{" + ClassBean.class.getName() + ":[className=" + getClassName() + "]}" + super.toString();// PRQA S 4417
    }

    @Override
    public String getClassName() {
        return "";
    }

    /**
     * Free space of the bean
     * 
     * @return the free space of the bean
     */
    private int getFreeSpace() {
        // These 8 bytes are counted in both getBeanSize and getTotalFreeSpace, and skipped by
        // marshal and unmarshal.
        return 8;// NOPMD // PRQA S 4400
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + this.getFreeSpace();
    }

    @Override
    public int getBeanSize() {
        return super.getBeanSize() + 510 + this.getFreeSpace();// PRQA S 4400
    }

    @Override
    public void marshal(ByteStore byteStore) {
        super.marshal(byteStore);
        // The reserved block is skipped, not written; marshal, unmarshal and getBeanSize must keep
        // the same order and sizes.
        byteStore.move(510);// PRQA S 4400
        byteStore.move(this.getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore byteStore) {
        super.unmarshal(byteStore);
        byteStore.move(510);// PRQA S 4400
        byteStore.move(this.getFreeSpace());
    }
}
