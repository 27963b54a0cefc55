/*
 * GenericFile subtype, identified by UID 79, whose content is always reported as compressed.
 */
package axs.util;

public class PdfFile extends GenericFile {
	private static final long serialVersionUID = -8867095578215515804L;
	public PdfFile() {
		super();		
	}
	public PdfFile(int len) {
		super(len);		
	}
	@Override
	public byte getUID(){return 79;}
	public boolean isCompressed(){return true;}
	
}
