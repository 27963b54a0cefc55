/*
 * An image held as raw data, a description and a Swing ImageIcon.
 */
package axs.interfaces;

import javax.swing.ImageIcon;

public interface IAxsImageIcon {
	
	public byte[] getData();
	public String getDescription();
	public ImageIcon getImage();
	
}
