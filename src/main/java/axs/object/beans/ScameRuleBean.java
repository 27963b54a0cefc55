/*
 * A zone-related rule bean that adds a zone id and a parent id, plus 16 reserved bytes, to the
 * base bean's stored form. It also takes part in a two-pass reference import. The parent is
 * resolved in the first pass and the zone in the second; the first pass resets the zone to zero
 * until then.
 */
package axs.object.beans;

import axs.interfaces.db.IZoneRelated;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.ScameRuleStatus;
import axs.util.ByteStore;

public class ScameRuleBean extends AxsBean implements IZoneRelated, IClassBean {

	/** Java API retaining */
	static final long serialVersionUID = 7180176076526852314L;

	private int zoneId;
	private int parentId;

	public ScameRuleBean() {
		this(null);
	}

	public ScameRuleBean(ScameRuleStatus status) {
		// A null status is replaced by a fresh ScameRuleStatus before it reaches the base
		// constructor.
		super(status == null ? new ScameRuleStatus() : status);
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		ScameRuleBean bean = (ScameRuleBean) super.cloneTemplate();
		// Only zoneId is copied explicitly onto the base clone here.
		bean.setZoneId(getZoneId());
		return bean;
	}

	public int getZoneId() {
		return zoneId;
	}

	public void setZoneId(int zoneId) {
		// A negative id is ignored and the old value is kept. Zero is accepted, but isValidZoneId
		// treats it as no zone.
		if (zoneId >= 0) {
			this.zoneId = zoneId;
		}
	}

	@Override
	public int getParentId() {
		return parentId;
	}

	/**
	 * @param parentId
	 *            the parentId to set
	 */
	public void setParentId(int parentId) {
		if (parentId >= 0) {
			this.parentId = parentId;
		}
	}

	public void marshal(ByteStore bs) {
		super.marshal(bs);
		bs.putInt(getZoneId());
		bs.putInt(getParentId());
		// The 16 reserved bytes are skipped, not written, so the layout matches getBeanSize: base
		// + 4 + 4 + 16.
		bs.move(getFreeSpace());
	}

	public void unmarshal(ByteStore bs) {
		super.unmarshal(bs);
		setZoneId(bs.getInt());
		setParentId(bs.getInt());
		bs.move(getFreeSpace());
	}

	public int getBeanSize() {
		return super.getBeanSize() + 4 + 4 + getFreeSpace();
	}

	private int getFreeSpace() {
		return 16;
	}

	public String toString() {
		return "\n\t{" + ScameRuleBean.class.getName() + ":[zoneId=" + getZoneId() + ",parentId="
				+ getParentId() + ",free=" + getFreeSpace() + "]}" + super.toString();
	}

	public boolean isInZone(int zoneId) {
		return zoneId == getZoneId();
	}

	public int[] getZoneIds() {
		return new int[] { getZoneId() };
	}

	public boolean isValidZoneId() {
		return getZoneId() > 0;
	}

	// interface IClassBean
	public String getClassName() {
		return "axs.field.bridge.security.scame.ScameRule";
	}

	public void writeReferences(ReferenceWriter writer) {
		super.writeReferences(writer);
		writer.set1stPassAxsBean("parentId", getParentId());
		writer.set2ndPassAxsBean("zoneId", getZoneId());
	}

	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		setParentId(reader.getBeanId("parentId"));
		// The zone is cleared to zero here because it is resolved only in the second pass.
		setZoneId(0);
	}

	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);
		setZoneId(reader.getBeanId("zoneId"));
	}
}
