/*
 * Adds three on/off flags to the inherited bean: mute buzzer on return, mute horn on return, and
 * output activated on test. In the extended record they travel as bits 0, 1 and 2 of a single
 * byte. Everything else comes from SECBean. The no-argument constructor supplies an ESSStatus and
 * typology 18.
 */
package axs.object.beans;

import axs.object.status.ESSStatus;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class ESSBean extends SECBean {
	static final long serialVersionUID = 1267174249727873630L;
	private boolean muteBuzzOnReturn;
	private boolean muteHornOnReturn;
	private boolean outActivedOnTest;

	public ESSBean() {
		this(new ESSStatus(), (byte) 18);
	}
	protected ESSBean(Status status, byte typology) {
		super(status, typology);
	}
	/**
	 * Rewinds first, so the flag byte is always written at the start of the store, whatever was
	 * there before. Bits 3 to 7 stay 0.
	 */
	protected void marshallExtended(ByteStore bs) {
		bs.rewind();
		byte b = 0;
		b = TextUtils.setBit(b, 0, isMuteBuzzOnReturn());
		b = TextUtils.setBit(b, 1, isMuteHornOnReturn());
		b = TextUtils.setBit(b, 2, isOutActivedOnTest());
		bs.putByte(b);
	}
	/**
	 * Reads the byte at the start of the store and uses the same bit positions as
	 * marshallExtended, so the two methods must change together.
	 */
	protected void unmarshallExtended(ByteStore bs) {
		bs.rewind();
		byte b = bs.getByte();
		setMuteBuzzOnReturn(TextUtils.getBit(b, 0));
		setMuteHornOnReturn(TextUtils.getBit(b, 1));
		setOutActivedOnTest(TextUtils.getBit(b, 2));
	}
	/**
	 * Prints this class's flags first and then appends the SECBean text.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\n\t{").append(ESSBean.class.getName()).append(":[muteBuzz=");
		sb.append(isMuteBuzzOnReturn()).append(",muteHorn=").append(isMuteHornOnReturn());
		sb.append(",outActivedOnTest=").append(isOutActivedOnTest()).append("]}");
		sb.append(super.toString());
		return sb.toString();
	}
	public boolean isMuteBuzzOnReturn() {
		return muteBuzzOnReturn;
	}
	public void setMuteBuzzOnReturn(boolean muteBuzzOnReturn) {
		this.muteBuzzOnReturn = muteBuzzOnReturn;
	}
	public boolean isMuteHornOnReturn() {
		return muteHornOnReturn;
	}
	public void setMuteHornOnReturn(boolean muteHornOnReturn) {
		this.muteHornOnReturn = muteHornOnReturn;
	}
	public boolean isOutActivedOnTest() {
		return outActivedOnTest;
	}
	public void setOutActivedOnTest(boolean outActivedOnTest) {
		this.outActivedOnTest = outActivedOnTest;
	}
	
}
