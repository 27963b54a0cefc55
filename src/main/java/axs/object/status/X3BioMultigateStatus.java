package axs.object.status;

import axs.util.ByteStore;

/**
 * Same table and behaviour as X3MultigateStatus; only the type code differs.
 */
public class X3BioMultigateStatus extends X3MultigateStatus {
	public X3BioMultigateStatus() {
		setType((short) 248);
	}

	public X3BioMultigateStatus(StatusValue sv) {
		super(sv);
		setType((short) 248);
	}

	public X3BioMultigateStatus(ByteStore b) {
		super(b);
		setType((short) 248);
	}
}
