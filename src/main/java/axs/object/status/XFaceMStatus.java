package axs.object.status;

/**
 * Adds only a type code to FdX1Status, with no table or accessors of its own.
 */
public class XFaceMStatus extends FdX1Status {
	private static final long serialVersionUID = 9219472134636969443L;

	public XFaceMStatus() {
		setType((short) 289);
	}

	public XFaceMStatus(StatusValue sv) {
		super(sv);
		setType((short) 289);
	}
	
}
