/*
 * Extends the X1 device bean with multigate data: two external authorization groups and a
 * pre-service mode. These are written after the parent's extended data and read back in exactly
 * the same order, so marshallExtended and unmarshallExtended must change together. The status
 * constructor fills the group array with fresh objects, and the no-argument constructor then
 * applies a set of table-sending and transaction defaults.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.XioStatus;
import axs.util.CloneUtils;
import axs.util.XioExternalAuth;

import java.util.Arrays;

/**
 * X7/X3 Multigate Bean.<br>
 */
public class XioBean extends X1DeviceBean implements IClassBean {

	/** Stream Unique ID */
	private static final long serialVersionUID = 2065969148082859018L;

	/** Number for multigate groups */
	public static final int EXTERNAL_AUTHS = 2;

	/** Maximum Number for multigate groups */
	public static final int MAX_EXTERNAL_AUTHS = 6;

	/** XIO extended authorization configurations. */
	private XioExternalAuth externalAuths[] = new XioExternalAuth[EXTERNAL_AUTHS];

	public static final byte PSM_DISABLED = 0;

	public static final byte PSM_NOT_BLOCKING = 1;

	public static final byte PSM_ENABLED = 2;

	public static final byte PSM_REM_AUTH_DEV = 3;

	/**
	 * Names indexed by the PSM_ constants; the array's length also bounds the values
	 * setPreServiceMode accepts.
	 */
	public static String[] PSM = {
			"DISABLED",
			"NOT_BLOCKING",
			"ENABLED",
			"ONLY_REMOTE_AUTH_DEVICE",
	};

	private byte preServiceMode = PSM_DISABLED;

	public XioBean() {
		this(new XioStatus());
		// These defaults apply only through the no-argument constructor, after the status
		// constructor has created the groups.
		getSettings().getTerminalSettings().setRealTimeTransaction(true);
		getSettings().getTerminalSettings().setBatchTransaction(true);
		setSendAccessControlTables(true);
		setSendDisabledUsers(false);
		setMassiveTableSend(true);
		setAcZipTableSend(true);
		setRangeEnabled(false);
		setRs485Type((byte) 2);
	}

	public XioBean(Status status) {
		super(status);
		// Every slot gets its own object, so marshalling can iterate the groups without null
		// checks.
		for (int i = 0; i < EXTERNAL_AUTHS; i++)
			externalAuths[i] = new XioExternalAuth();
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Bean interface														 *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	@Override
	public boolean isMultiGate() {
		return true;
	}

	/**
	 * Get external authorizations.
	 *
	 * @return the authorizations, 0 based
	 */
	public XioExternalAuth[] getExternalAuths() {
		return externalAuths;
	}

	/**
	 * Set external authorizations.
	 *
	 * @param authorizations
	 *            authorizations, 0 based
	 */
	public void setExternalAuths(XioExternalAuth authorizations[]) {
		if (authorizations == null)
			authorizations = new XioExternalAuth[EXTERNAL_AUTHS];

		// Only the first EXTERNAL_AUTHS entries are read, so the given array needs at least that
		// many. Null entries, or a null array, become fresh objects, while given objects are
		// stored as they are.
		for (int i = 0; i < EXTERNAL_AUTHS; i++)
			externalAuths[i] = authorizations[i] != null ? authorizations[i] : new XioExternalAuth();
	}

	/**
	 * Gets an external authorizations group.
	 *
	 * @param group
	 *            group
	 * @return the group object or null if missing
	 */
	public XioExternalAuth getExternalAuthGroup(byte group) {
		// Groups are numbered from 1: group 1 returns slot 0 and group 2 returns slot 1, while 0,
		// negatives and anything above 2 give null.
		if ((group <= 0) || (group > EXTERNAL_AUTHS))
			return null;
		return externalAuths[group - 1];
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Object interface                                                       *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	/**
	 * ToString method.
	 */
	@Override
	public String toString() {
		return "\n\t" + "{" + XioBean.class.getName() + ":" + "[" + "preServiceMode=" + getPreServiceMode() + ",extAuth=" + Arrays.toString(externalAuths) + "]" + "}" + super.toString();
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Cloneable interface                                                    *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		XioBean clone;
		clone = (XioBean) super.cloneTemplate();
		// Replaces the clone's groups with copies from CloneUtils.deepSafeClone, going through
		// setExternalAuths so that null results become fresh objects.
		clone.setExternalAuths(CloneUtils.deepSafeClone(getExternalAuths()));
		return clone;
	}

	@Override
	protected void marshallExtended() {
		super.marshallExtended();

		// Each group writes its shared part, camera IO and IP sensor in that order, group 0 first
		// and then group 1.
		for (XioExternalAuth x : externalAuths) {
			x.sharedCopyTo(extended);
			x.getCameraIO().copyTo(extended);
			x.getIpSensor().copyTo(extended);
		}

		// A zero-filled block of 248 bytes; unmarshallExtended skips the same count.
		extended.zero(248);

		// only the 1st green pass is used
		externalAuths[0].getGreenPass().copyTo(extended);

		extended.putByte(getPreServiceMode());

		// Records the bytes left in the extended store after the pre-service mode byte.
		setFree(extended.available());
	}

	@Override
	protected void unmarshallExtended() {
		super.unmarshallExtended();
		for (XioExternalAuth x : externalAuths) {
			x.sharedSet(extended);
			x.getCameraIO().set(extended);
			x.getIpSensor().set(extended);
		}

		// Skips the 248-byte zero block so the green pass is read from the position where it was
		// written.
		extended.move(248);

		// only the 1st green pass is used
		externalAuths[0].getGreenPass().set(extended);

		setPreServiceMode(extended.getByte());

		setFree(extended.available());
	}

	public byte getPreServiceMode() {
		return preServiceMode;
	}

	public void setPreServiceMode(byte preServiceMode) {
		// Accepts 0 to 3, the indexes of PSM; any other value, including one read from the store,
		// leaves the current mode unchanged.
		if (PSM_DISABLED <= preServiceMode && preServiceMode < PSM.length) {
			this.preServiceMode = preServiceMode;
		}
	}
}
