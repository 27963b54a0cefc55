package axs.object.status;

public class AxisC1004ReaderStatus extends AudioDeviceStatus {

	private static final long serialVersionUID = 220315991033833937L;

	/**
	 * Only these two constructors exist; both set type 271 after super().
	 */
	public AxisC1004ReaderStatus() {
		super();
		setType((short) 271);
	}

    public AxisC1004ReaderStatus(StatusValue novalue) {
		super(novalue);
		setType((short) 271);
	}
}
