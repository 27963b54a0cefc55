package axs.util;

/** Binary file whose content is flagged as compressed.*/
public class ZipFile extends GenericFile {
	
	static final long serialVersionUID = -5287587187655672038L;

	public ZipFile() {
		super();
	}

	public ZipFile(int size) {
		super(size);
	}

	@Override
	public byte getUID() {
		return 58;
	}

	/**
	 * Always true, so the content is treated as compressed data.
	 */
	@Override
	public boolean isCompressed() {
		return true;
	}
}
