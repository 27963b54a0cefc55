/*
 * Checks that MacOUI.getName finds the vendor whether the MAC is written with hyphens, with colons
 * or with no separator, in upper or lower case.
 */
package axs.util.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MacOUITest
{
	@Test
	public void vendorComesFromTheShippedTable()
	{
		assertEquals("VMWARE INC", MacOUI.getName("00-50-56-12-34-56"));
		assertEquals("RASPBERRY PI FOUNDATION", MacOUI.getName("b827eb000001"));
		assertEquals("VMWARE INC", MacOUI.getName("00:0C:29:AB:CD:EF"));
	}
}
