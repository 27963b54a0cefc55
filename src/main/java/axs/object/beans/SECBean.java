/*
 * Base for the SEC family of IOX beans that adds an extended-block step to marshalling. The
 * extended part is written before the parent marshals and read after the parent unmarshals. Both
 * hooks are empty here and are overridden by subclasses such as S81Bean.
 */
package axs.object.beans;

import axs.object.status.SECStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

public class SECBean extends IOXBean {

	/** Java API retaining */
	static final long serialVersionUID = 1736487533912543868L;

	public SECBean() {
		this(new SECStatus(), (byte) 16);
	}

	protected SECBean(Status status, byte typology) {
		super(status, typology);
	}

	// typologies belonging to the SEC family
	public static boolean isSec(byte typology) {
		// Typology 16 is the default used by the no-argument constructor, and isValidTypology
		// accepts only the values listed here.
		return typology == 16
				|| typology == 17
				|| typology == 53
				|| typology == 18
				|| typology == 79
				|| typology == 82
				|| typology == 83
				|| typology == 97
				|| typology == 98
				|| typology == 114;
	}

	protected boolean isValidTypology(byte typology) {
		return isSec(typology);
	}

	public final void marshal(ByteStore bs) {
		// The extended store is filled before super.marshal runs, so it holds current data when
		// the parent writes.
		marshallExtended(extended);
		super.marshal(bs);
	}

	public void marshal(ByteStore bs, ByteStore bs2) {
		marshallExtended(bs2);
		super.marshal(bs, bs2);
	}

	public final void unmarshal(ByteStore bs) {
		super.unmarshal(bs);
		unmarshallExtended(extended);
	}

	public void unmarshal(ByteStore bs, ByteStore bs2) {
		super.unmarshal(bs, bs2);
		unmarshallExtended(bs2);
	}

	protected void marshallExtended(ByteStore bs) {
		// EMPTY
	}

	protected void unmarshallExtended(ByteStore bs) {
		// EMPTY
	}

	public String toString() {
		return "\n\t{" + SECBean.class.getName() + ":[]}" + super.toString();
	}
}
