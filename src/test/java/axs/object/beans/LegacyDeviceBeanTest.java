package axs.object.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import axs.util.TcpLinkSettings;

/**
 * Rules of the device base classes that the marshalling rests on.
 */
public class LegacyDeviceBeanTest {

	@Test
	public void taAddressIsClampedIntoItsRange() {
		GongP3DeviceBean bean = new GongP3DeviceBean();
		bean.setAddress((byte) 40);
		assertEquals(TADeviceBean.MAX_ADDRESS, bean.getAddress());
		bean.setAddress((byte) 0);
		assertEquals(TADeviceBean.MIN_ADDRESS, bean.getAddress());
	}

	@Test
	public void unknownTraxTagIsIgnored() {
		TraxDeviceBean bean = new TraxDeviceBean();
		assertFalse(bean.setTraxValue("999", "1"));
		assertTrue(bean.setTraxValue("29", "60"));
	}

	@Test
	public void clonedDeviceKeepsItsOwnLinkSettings() throws Exception {
		IOXBean rs485 = new IOXBean();
		rs485.getRS485Settings().setAddress((byte) 5);
		IOXBean copy = (IOXBean) rs485.cloneTemplate();
		copy.getRS485Settings().setAddress((byte) 9);
		assertEquals(5, rs485.getSerialAddress());
		assertEquals(9, copy.getSerialAddress());

		IOXBean tcp = new IOXBean();
		tcp.setLinkSettings(new TcpLinkSettings());
		tcp.getTcpSettings().setIp("10.0.0.5");
		IOXBean tcpCopy = (IOXBean) tcp.cloneTemplate();
		tcpCopy.getTcpSettings().setIp("10.0.0.6");
		assertEquals("10.0.0.5", tcp.getTcpSettings().getIp());
		assertEquals("10.0.0.6", tcpCopy.getTcpSettings().getIp());
	}
}
