/*
 * Holds a controllable camera's parent link and name. After the AxsBean part, it serializes them
 * as an int, a 32-length string and 80 reserved bytes, matching getBeanSize. getClassName names
 * the handler class for this bean as a string. The parent id travels through writeReferences and
 * readReferences1stPass under the key "parentId".
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.CameraControllableStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

public class CameraControllableBean
extends AxsBean
implements IClassBean {
    private int parentId;
    private String cameraName;

    public CameraControllableBean() {
        this(new CameraControllableStatus());
        // Only the no-argument constructor turns off event configuration entry 9; a bean built
        // from a given Status keeps the superclass setting.
        this.getEventCfg().setEnabled(9, false);
    }

    public CameraControllableBean(Status status) {
        super(status == null ? new CameraControllableStatus() : status);
    }

    public String getClassName() {
        return "axs.field.bridge.cameracontrollable.CameraControllableFM";
    }

    public void marshal(ByteStore byteStore) {
        super.marshal(byteStore);
        byteStore.putInt(this.getParentId());
        byteStore.putString(this.cameraName, 32);
        byteStore.move(this.getFreeSpace());
    }

    /**
     * Mirrors marshal's order; the trailing move leaves the position at the end of this bean's
     * record.
     */
    public void unmarshal(ByteStore byteStore) {
        super.unmarshal(byteStore);
        this.setParentId(byteStore.getInt());
        this.setCameraName(byteStore.getString(32));
        byteStore.move(this.getFreeSpace());
    }

    public int getBeanSize() {
        // 4 bytes for parentId, 64 for the 32-length name and 80 spare: 148 bytes over the AxsBean
        // size.
        return super.getBeanSize() + 4 + 64 + this.getFreeSpace();
    }

    private int getFreeSpace() {
        return 80;
    }

    public int getParentId() {
        return this.parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String toString() {
        return "\n\t{" + CameraControllableBean.class.getName() + ":[,parentId=" + this.getParentId() + ",cameraName=" + this.getCameraName() + "]}" + super.toString();
    }

    public void writeReferences(ReferenceWriter referenceWriter) {
        super.writeReferences(referenceWriter);
        referenceWriter.set1stPassAxsBean("parentId", this.getParentId());
    }

    public void readReferences1stPass(ReferenceReader referenceReader) {
        super.readReferences1stPass(referenceReader);
        this.setParentId(referenceReader.getBeanId("parentId"));
    }

    public String getCameraName() {
        return this.cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }
}
