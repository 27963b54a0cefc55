/*
 * Holds the base settings of a face server on top of AxsBean: its address string, port and parent
 * id. marshal and unmarshal append these after the parent's block in one order, followed by 20
 * reserved bytes. The parent id is exported and restored as a first-pass bean reference.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FaceServerStatus;
import axs.util.ByteStore;

public class FaceServerBean extends AxsBean implements IClassBean {
	static final long serialVersionUID = 24077256354738499L;

	private String ipAddress;
	private int parentId;		// il parent
	/**
	 * Default port; subclasses may replace it in their constructors, as FaceServerAxessBean sets
	 * 9800.
	 */
	private int port = 8000;

	public FaceServerBean() {
		this(new FaceServerStatus());
	}
	public FaceServerBean(FaceServerStatus status) {
		super(status==null? new FaceServerStatus() : status);
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}
	@Override
	public String getClassName() {
		// Returns null; subclasses such as FaceServerAxessBean supply a class name.
		return null;
	}
	@Override
	public int getBeanSize() {
		return super.getBeanSize()
				+ 128 	// ip tipo string
				+ 4 	// integer
				+ 4		// integer
				+ getFreeSpace();
	}
	private int getFreeSpace() {
		return 20;
	}
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		// The address is written and read with the same length argument 64, so both must change
		// together.
		store.putString(getIpAddress(), 64);
		store.putInt(getParentId());
		store.putInt(getPort());
		store.move(getFreeSpace());
	}
	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		setIpAddress(store.getString(64));
		setParentId(store.getInt());
		setPort(store.getInt());
		store.move(getFreeSpace());
	}
	@Override
	public int getParentId() {
		return parentId;
	}
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
	public String toString(){
		return "\n\t{" + FaceServerBean.class.getName() + ":[ipAddress=" + getIpAddress() +
				",port=" + getPort() +
				",parentId=" + getParentId() +
				"]}" + super.toString();
	}
	@Override
	public void writeReferences(ReferenceWriter store) {
		super.writeReferences(store);
		store.set1stPassAxsBean("parentId", getParentId());
	}
	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		setParentId(reader.getBeanId("parentId"));
	}
}
