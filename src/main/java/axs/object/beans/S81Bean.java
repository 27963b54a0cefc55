/*
 * Adds an IP address to the SEC bean's extended block. marshallExtended writes it from the start
 * of the extended store and unmarshallExtended reads it back; each then records in free how many
 * bytes remain.
 */
package axs.object.beans;

import axs.object.status.S81Status;
import axs.object.status.Status;
import axs.util.ByteStore;

public class S81Bean extends SECBean {

	/** Java API retaining */
	static final long serialVersionUID = 8283834818422699349L;

	private String ip = "";

	private int free = 0;

	public S81Bean() {
		this(new S81Status(), (byte) 'O');
	}

	protected S81Bean(Status status, byte typology) {
		super(status, typology);
		setAcronym("001");
	}

	@Override
	protected void marshallExtended(ByteStore bs) {
		bs.rewind();
		bs.putIp(getIp());
		free = bs.available();
	}

	@Override
	protected void unmarshallExtended(ByteStore bs) {
		bs.rewind();
		setIp(bs.getIp());
		free = bs.available();
	}

	public String getIp() {
		return ip;
	}

	/**
	 * A null argument is ignored, so ip keeps its previous value.
	 */
	public void setIp(String ip) {
		if (ip != null) {
			this.ip = ip;
		}
	}

	public String toString() {
		return "\n\t{" + S81Bean.class.getName() + ":[ip=" + getIp() + ",free=" + free + "]}"
				+ super.toString();
	}
}
