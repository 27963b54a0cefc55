/*
 * Supplies group card encoding settings and a format id byte chosen by index.
 */
package axs.interfaces;

import axs.util.GroupCardEncodingSettings;

public interface CardEncoder {

	public GroupCardEncodingSettings getGroupCardEncoding();
	
	public byte getFormatId(int index);

	
}
