/*
 * Extends the AxsBean record with the zone reached on entering, the zone reached on exiting, a
 * GateSettings block and 32 reserved bytes. marshal writes these after the super part and
 * unmarshal reads them back in the same order, while getBeanSize sums the same parts. The zone
 * queries all answer from the two ids, with the zone left being the opposite side of the zone
 * reached.
 */
package axs.object.beans;

import axs.interfaces.db.IZoneRelated;
import axs.object.status.GateStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;

/**
 * Gate configuration bean: the zones reached on entering and on exiting and the gate settings,
 * after the AxsBean record.
 */
public class GateBean extends AxsBean implements IClassBean, IZoneRelated, IZoneChanger {

    static final long serialVersionUID = 4429768162373215310L;

    private int enteringReachedZone;
    private int exitingReachedZone;
    private final GateSettings gateSettings = new GateSettings();

    public GateBean() {
        this(new GateStatus());
    }

    public GateBean(Status status) {
        super(status);
    }

    @Override
    protected Status getVerifiedStatus(Status status) {
        // A null status is replaced by a new GateStatus, and any other status goes through
        // StatusUtils.
        return status == null ? new GateStatus() : StatusUtils.getVerifiedStatus(status);
    }

    private int getFreeSpace() {
        return 32;
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getBeanSize() {
        // Must match what marshal writes after the super part: 4 + 4 + gateSettings.getSize() + 32
        // bytes.
        return super.getBeanSize()
                + 4 // enteringReachedZone
                + 4 // exitingReachedZone
                + gateSettings.getSize()
                + getFreeSpace();
    }

    @Override
    public void marshal(ByteStore b) {
        super.marshal(b);
        b.putInt(getEnteringReachedZone());
        b.putInt(getExitingReachedZone());
        gateSettings.copyTo(b);
        // Skips the 32 reserved bytes so the cursor ends at getBeanSize; unmarshal skips the same
        // room.
        b.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore b) {
        super.unmarshal(b);
        setEnteringReachedZone(b.getInt());
        setExitingReachedZone(b.getInt());
        gateSettings.set(b);
        b.move(getFreeSpace());
    }

    @Override
    public String getClassName() {
        return "";
    }

    @Override
    public boolean isInZone(int zone) {
        // isInZone(0) is true whenever either id is 0.
        return zone == enteringReachedZone || zone == exitingReachedZone;
    }

    @Override
    public int[] getZoneIds() {
        return new int[] { enteringReachedZone, exitingReachedZone };
    }

    @Override
    public boolean isValidZoneId() {
        // Valid as soon as one side has a positive id; both 0 or negative is invalid.
        return enteringReachedZone > 0 || exitingReachedZone > 0;
    }

    @Override
    public int getArrivalZoneId(boolean entering) {
        return entering ? getEnteringReachedZone() : getExitingReachedZone();
    }

    @Override
    public int getLeaveZoneId(boolean entering) {
        // The zone left is the opposite side of the one reached.
        return entering ? getExitingReachedZone() : getEnteringReachedZone();
    }

    @Override
    public int getEnteringReachedZone() {
        return enteringReachedZone;
    }

    public void setEnteringReachedZone(int enteringReachedZone) {
        this.enteringReachedZone = enteringReachedZone;
    }

    @Override
    public int getExitingReachedZone() {
        return exitingReachedZone;
    }

    public void setExitingReachedZone(int exitingReachedZone) {
        this.exitingReachedZone = exitingReachedZone;
    }

    public GateSettings getGateSettings() {
        return gateSettings;
    }

    @Override
    public String toString() {
        return "\n\t{" + GateBean.class.getName() + ":[enteringReachedZone=" + enteringReachedZone
                + ",exitingReachedZone=" + exitingReachedZone
                + ",gateSettings=" + gateSettings
                + "]}" + super.toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        GateBean bean = (GateBean) super.cloneTemplate();
        bean.setEnteringReachedZone(getEnteringReachedZone());
        bean.setExitingReachedZone(getExitingReachedZone());
        // gateSettings is final, so the clone's settings are filled from this bean's byte image
        // rather than reassigned.
        bean.gateSettings.set(gateSettings.getByteStore());
        return bean;
    }
}
