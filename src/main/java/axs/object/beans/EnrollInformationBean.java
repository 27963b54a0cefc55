/*
 * Enrollment record with an enroll time and a payload. The fixed part holds the inherited fields,
 * then the 8-byte time, then the 4-byte user id taken from the payload, then 1 unused byte.
 * getBeanSize sums those same widths, so marshal, unmarshal and getBeanSize must change together.
 * The whole payload array is also stored as an extended section under ENROLL_INFO_PAYLOAD, and
 * unmarshalExtended loads the payload back from that section.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.EnrollInformationDbType;
import axs.util.TextUtils;

public class EnrollInformationBean extends BaseVersionedBean {
	private static final long serialVersionUID = -1417268040457024898L;

	public static final int POSIT_USER_ID = 33;

	private long enrollTime;

	private EnrollInformationDbType payload = new EnrollInformationDbType();

	public EnrollInformationBean() {
	}

	@Override
	public short getType() {
		return 286;
	}

	public long getEnrollTime() {
		return enrollTime;
	}

	public void setEnrollTime(long enrollTime) {
		this.enrollTime = enrollTime;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		EnrollInformationBean result = (EnrollInformationBean) super.cloneTemplate();
		result.setEnrollTime(getEnrollTime());
		return result;
	}

	private int getFreeSpace() {
		return 1;
	}

	@Override
	public int getBeanSize() {
		// This gives super.getBeanSize() + 8 + 4 + 1, that is 13 bytes beyond the inherited size.
		return super.getBeanSize() + 8 // enrollTime
				+ 4 // payload (userID)
				+ getFreeSpace(); // free space
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);

		store.putLong(enrollTime);

		store.putInt(payload.getUserId());

		// Skips the one spare byte counted in getBeanSize so the store position matches the
		// declared size.
		store.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);

		enrollTime = store.getLong();

		payload.setUserId(store.getInt());

		// Skips the same spare byte on reading, so that the next reader starts where marshal
		// ended.
		store.move(getFreeSpace());
	}

	@Override
	protected void marshalExtended(ExtendedPayload.Marshaller marshaller) {
		super.marshalExtended(marshaller);

		marshaller.putSection(ExtendedPayload.MagicNumber.ENROLL_INFO_PAYLOAD, payload.toArray());
	}

	@Override
	protected void unmarshalExtended(ExtendedPayload.Unmarshaller unmarshaller) {
		super.unmarshalExtended(unmarshaller);

		ByteStore tmp = unmarshaller.getSection(ExtendedPayload.MagicNumber.ENROLL_INFO_PAYLOAD);

		// Fills the existing payload object from the section's bytes, overwriting the user id read
		// in unmarshal if both are run.
		payload.set(tmp);
	}

	/**
	 * @return the payload
	 */
	public EnrollInformationDbType getPayload() {
		return payload;
	}

	/**
	 * @param payload
	 *            the payload to set
	 */
	public void setPayload(EnrollInformationDbType payload) {
		this.payload = payload;
	}

	@Override
	public String toString() {
		return "EnrollInformationBean [enrollTime=" + TextUtils.getPreciseTime(enrollTime) + ", payload=" + payload + "]";
	}

}
