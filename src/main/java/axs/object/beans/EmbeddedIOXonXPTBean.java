/*
 * A typed IOXBean with typology 64. A null status is replaced by a new EmbeddedIOXonXPTStatus, and
 * isValidTypology accepts 64 and nothing else.
 */
package axs.object.beans;

import axs.object.status.EmbeddedIOXonXPTStatus;
import axs.object.status.Status;

public class EmbeddedIOXonXPTBean extends IOXBean {
	static final long serialVersionUID = 4513612585901931465L;

	public EmbeddedIOXonXPTBean() {
		this(null);
	}
	public EmbeddedIOXonXPTBean(Status status) {
		this(status, (byte) 64);
	}
	protected EmbeddedIOXonXPTBean(Status status, byte typology) {
		super(status == null ? new EmbeddedIOXonXPTStatus() : status, typology);
	}

	protected boolean isValidTypology(byte typology) {
		return typology == 64;
	}
}
