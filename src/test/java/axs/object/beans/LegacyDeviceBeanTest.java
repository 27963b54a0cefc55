package axs.object.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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
}
