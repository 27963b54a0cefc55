package axs.object.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.util.ByteStore;

import org.junit.Test;

/**
 * Rules of the device base classes that the marshalling rests on.
 */
public class LegacyDeviceBeanTest {

	private static <T extends CoreBean> T roundTrip(T bean, T copy) {
		ByteStore store = new ByteStore(bean.getBeanSize());
		bean.marshal(store);
		store.rewind();
		copy.unmarshal(store);
		return copy;
	}

	@Test
	public void taAddressIsClampedIntoItsRange() {
		GongP3DeviceBean bean = new GongP3DeviceBean();
		bean.setAddress((byte) 40);
		assertEquals(TADeviceBean.MAX_ADDRESS, bean.getAddress());
		bean.setAddress((byte) 0);
		assertEquals(TADeviceBean.MIN_ADDRESS, bean.getAddress());
	}

	@Test
	public void nullStatusStillGivesTheLegacyType() {
		assertEquals(BeanConstants.TYPE_CANTOR_DEVICE, new LegacyDeviceBean(null).getType());
	}

	@Test
	public void terminalSettingsAreCopiedNotShared() {
		LegacyDeviceBean bean = new LegacyDeviceBean();
		ChorusTerminalSettings settings = new ChorusTerminalSettings();
		settings.setRealTimeTransaction(true);
		bean.setLegacyDeviceTerminalSettings(settings);
		settings.setRealTimeTransaction(false);
		assertTrue(bean.getTerminalSettings().isRealTimeTransaction());
	}

	@Test
	public void superTraxLiteAudioKeepsItsLevelThroughTheStoredOffset() {
		SuperTraxLiteDeviceBean bean = new SuperTraxLiteDeviceBean();
		assertEquals(SuperTraxLiteDeviceBean.AUDIO_DEF, bean.getAudio());
		bean.setAudio((byte) 3);
		assertEquals(3, roundTrip(bean, new SuperTraxLiteDeviceBean()).getAudio());
	}

	@Test
	public void securityX1BuildsItsOwnGateSettings() {
		SecurityX1DeviceBean bean = new SecurityX1DeviceBean();
		assertEquals(X1DeviceGateSettingsVers2.TYPE_ID_SECURITY_ALARM,
				roundTrip(bean, new SecurityX1DeviceBean()).getSecurityGateSettings().getCompositeGateType());
	}

	@Test
	public void unknownTraxTagIsIgnored() {
		TraxDeviceBean bean = new TraxDeviceBean();
		assertFalse(bean.setTraxValue("999", "1"));
		assertTrue(bean.setTraxValue("29", "60"));
		assertEquals("60", TraxBeanUtils.getSuperMaxPlusDefaultProperties()[3].getString());
	}
}
