/*
 * A typed IOXBean with typology 63. A null status is replaced by a new EmbeddedIOXStatus, and
 * isValidTypology accepts only 63.
 */
package axs.object.beans;

import axs.object.status.EmbeddedIOXStatus;
import axs.object.status.Status;

public class EmbeddedIOXBean extends IOXBean {
	static final long serialVersionUID = 4513612585901931464L;

	public EmbeddedIOXBean() {
		this(null);
	}
	public EmbeddedIOXBean(Status status) {
		this(status, (byte) 63);
	}
	protected EmbeddedIOXBean(Status status, byte typology) {
		super(status == null ? new EmbeddedIOXStatus() : status, typology);
	}

	protected boolean isValidTypology(byte typology) {
		return typology == 63;
	}
}
