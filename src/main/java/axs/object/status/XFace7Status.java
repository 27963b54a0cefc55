package axs.object.status;

/**
 * Differs from XFaceMStatus only in type code; it has no ByteStore constructor.
 */
public class XFace7Status extends XFaceMStatus {
	private static final long serialVersionUID = -8765788452217391015L;

	public XFace7Status() {
		setType((short) 290);
	}
	
	public XFace7Status(StatusValue sv) {
		super(sv);
		setType((short) 290);
	}
	
}
