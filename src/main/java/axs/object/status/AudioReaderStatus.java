package axs.object.status;

public class AudioReaderStatus extends AudioDeviceStatus {

	private static final long serialVersionUID = 849065013815523207L;

	public AudioReaderStatus(){
		super();
		// Set after super(), so 269 replaces the type from the parent constructors.
		setType((short) 269);
	}

	public AudioReaderStatus(StatusValue base) {
		super(base);
		setType((short) 269);
	}
}
