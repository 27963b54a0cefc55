package axs.util;

/** JPEG image file; its content is already compressed. */
public class JpegFile extends GenericFile {

	static final long serialVersionUID = 6302794318046126331L;

	public JpegFile() {
		super();
	}

	public JpegFile(int size) {
		super(size);
	}

	@Override
	public byte getUID() {
		return 37;
	}

	@Override
	public boolean isCompressed() {
		return true;
	}
}
