/*
 * Holds a camera preset's parent id. After the AxsBean part, it serializes the id as one int
 * followed by 20 reserved bytes, the 24 bytes getBeanSize adds. A null status falls back to a new
 * CameraPresetStatus. The parent link is exported and re-imported under the key "parentId".
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.CameraPresetStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

public class CameraPresetBean
extends AxsBean
implements IClassBean {
    private int parentId;

    public CameraPresetBean() {
        this(new CameraPresetStatus());
    }

    public CameraPresetBean(Status status) {
        super(status == null ? new CameraPresetStatus() : status);
    }

    public String getClassName() {
        // Names the handler class for this bean as a plain string, for IClassBean.
        return "axs.field.bridge.camerapreset.CameraPresetFM";
    }

    public void marshal(ByteStore byteStore) {
        super.marshal(byteStore);
        byteStore.putInt(this.getParentId());
        // Skipping the 20 spare bytes keeps marshal, unmarshal and getBeanSize in step, so
        // changing getFreeSpace changes the record length for all three.
        byteStore.move(this.getFreeSpace());
    }

    public void unmarshal(ByteStore byteStore) {
        super.unmarshal(byteStore);
        this.setParentId(byteStore.getInt());
        byteStore.move(this.getFreeSpace());
    }

    public int getBeanSize() {
        return super.getBeanSize() + 4 + this.getFreeSpace();
    }

    private int getFreeSpace() {
        return 20;
    }

    public int getParentId() {
        return this.parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String toString() {
        return "\n\t{" + CameraPresetBean.class.getName() + ":[,parentId=" + this.getParentId() + "]}" + super.toString();
    }

    public void writeReferences(ReferenceWriter referenceWriter) {
        super.writeReferences(referenceWriter);
        referenceWriter.set1stPassAxsBean("parentId", this.getParentId());
    }

    public void readReferences1stPass(ReferenceReader referenceReader) {
        super.readReferences1stPass(referenceReader);
        this.setParentId(referenceReader.getBeanId("parentId"));
    }
}
