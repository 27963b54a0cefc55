package axs.object.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import axs.interfaces.import_export.ReferenceReader;
import axs.util.ByteStore;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * Every registered bean type is built through Beans.getCoreBean, marshalled into a store of
 * getBeanSize() bytes and unmarshalled into a new bean that marshals to the same bytes.
 */
public class CoreBeanTypesMarshalTest {

	private static byte[] marshal(CoreBean bean) {
		ByteStore store = new ByteStore(bean.getBeanSize());
		bean.marshal(store);
		// The record must fit the getBeanSize() bytes it is given; a bean with variable parts, such
		// as ActionBean, may use fewer.
		assertTrue(bean.getClass().getName(), store.getPosition() <= bean.getBeanSize());
		return store.array();
	}

	@Test
	public void everyTypeRoundTripsThroughItsBytes() throws Exception {
		int checked = 0;
		for (short type = 0; type < BeanConstants.MAX_TYPE; type++) {
			CoreBean bean = Beans.getCoreBean(type);
			if (bean == null) {
				continue;
			}
			// The slot is the type code the bean reports.
			assertEquals(bean.getClass().getName(), type, bean.getType());
			// A check timeout above 127 minutes, and an input retain beside the zone independence
			// bit of the same byte.
			if (bean instanceof FieldDeviceBean)
				((FieldDeviceBean) bean).getAutoExclusionConfiguration().setCheckTimeoutMinutes(200);
			if (bean instanceof InputBean) {
				((InputBean) bean).setInputRetain((byte) 5);
				((InputBean) bean).setZoneStatusIndependent(true);
			}
			// A new key cabinet's company name is empty; one read back is padded with blanks.
			if (bean instanceof KeyWatcherDeviceBean)
				((KeyWatcherDeviceBean) bean).setCompanyName("ACME");
			byte[] bytes = marshal(bean);

			CoreBean copy = Beans.getCoreBean(type);
			copy.unmarshal(new ByteStore(bytes));
			assertArrayEquals(bean.getClass().getName(), bytes, marshal(copy));
			if (copy instanceof InputBean) {
				assertEquals(5, ((InputBean) copy).getInputRetain());
				((InputBean) copy).setInputRetain((byte) 120);
				assertEquals(5, ((InputBean) copy).getInputRetain());
			}
			checked++;
		}
		assertEquals(178, checked);
	}

	@Test
	public void unregisteredCodeGivesNoBean() throws Exception {
		assertNull(Beans.getCoreBean(BeanConstants.TYPE_UNKNOWN));
		assertNull(Beans.getClassName(BeanConstants.TYPE_WSM));
	}

	@Test
	public void legacyDeviceFieldsSurviveTheRoundTrip() {
		// The extended block of the TA devices carries their own fields after the base record.
		IsoTechDeviceBean bean = new IsoTechDeviceBean();
		bean.setId(7);
		bean.setAddress((byte) 5);
		bean.setIdleMessage("hello");
		bean.setPort(4321);
		bean.setCardFormatId(99);
		bean.getLinkSettings().setIpAddress("127.0.0.1");
		bean.getFunctions()[3].setFunctionId(12);

		IsoTechDeviceBean copy = new IsoTechDeviceBean();
		copy.unmarshal(new ByteStore(marshal(bean)));
		assertEquals(7, copy.getId());
		assertEquals(5, copy.getAddress());
		assertEquals("hello", copy.getIdleMessage());
		assertEquals(4321, copy.getPort());
		assertEquals(99, copy.getCardFormatId());
		assertEquals("127.0.0.1", copy.getIpAddress());
		assertEquals(12, copy.getFunctions()[3].getFunctionId());
	}

	@Test
	public void x1FieldsAndExtendedBlockSurviveTheRoundTrip() {
		Zta5KMultigateBean bean = new Zta5KMultigateBean();
		bean.setRs485Type((byte) 1);
		bean.setMassiveTableSend(true);
		bean.setPreServiceMode(XioBean.PSM_ENABLED);
		bean.setStrokeTimeout((byte) 20);
		((X1DeviceGateSettingsVers2) bean.ldgs).setCompositeGateType(X1DeviceGateSettingsVers2.LEGACY_GATE_HAND_FREE_DOUBLE);

		Zta5KMultigateBean copy = new Zta5KMultigateBean();
		byte[] bytes = marshal(bean);
		copy.unmarshal(new ByteStore(bytes));
		// The RS485 type and the flags have no getter: their bytes must come back the same.
		assertArrayEquals(bytes, marshal(copy));
		assertEquals(XioBean.PSM_ENABLED, copy.getPreServiceMode());
		assertEquals(20, copy.getStrokeTimeout());
		assertEquals(X1DeviceGateSettingsVers2.LEGACY_GATE_HAND_FREE_DOUBLE,
				((X1DeviceGateSettingsVers2) copy.ldgs).getCompositeGateType());
	}

	@Test
	public void traxPropertiesSurviveTheRoundTrip() {
		UltraMaxDeviceBean bean = new UltraMaxDeviceBean();
		UltraMaxDeviceBean copy = new UltraMaxDeviceBean();
		bean.setTraxValue("137", "77");
		bean.setGrantedLayout("OK %c");
		copy.unmarshal(new ByteStore(marshal(bean)));
		assertArrayEquals(bean.getProperties(), copy.getProperties());
		assertEquals("OK %c", copy.getGrantedLayout());
	}

	@Test
	public void cardEncodingTemplateGetsItsOwnConfiguration() throws Exception {
		CardEncodingBean bean = new CardEncodingBean();
		CardEncodingBean clone = (CardEncodingBean) bean.cloneTemplate();
		assertNotSame(bean.getDecodingReaderConfiguration(), clone.getDecodingReaderConfiguration());
		assertArrayEquals(bean.getConfiguration(), clone.getConfiguration());
	}

	@Test
	public void trapTemplateKeepsItsVariablesWhenTheCloneIsEdited() throws Exception {
		TrapToReceiveBean bean = new TrapToReceiveBean();
		VariableStringMap variables = new VariableStringMap();
		variables.put((short) 1, "oid");
		variables.put((short) 2, "value");
		bean.setVariables(variables);
		TrapToReceiveBean clone = (TrapToReceiveBean) bean.cloneTemplate();
		clone.getVariables().put((short) 2, "other");
		assertEquals("value", bean.getVariables().get((short) 2));
		assertEquals(bean.generateHashCode(), bean.getHashcode());
		assertEquals("other", clone.getVariables().get((short) 2));
	}

	@Test
	public void zoneCounterImportKeepsItsRoleFlags() {
		WsmZoneCounterBean bean = new WsmZoneCounterBean();
		bean.setEmergencyManager(true);
		bean.setFirstAidOfficer2(true);
		// A reader with no stored references: ids come back as -1, holders are not filled.
		ReferenceReader reader = (ReferenceReader) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ReferenceReader.class},
				(proxy, method, args) -> method.getReturnType() == int.class ? (Object) (-1) : method.getReturnType() == byte.class ? (Object) (byte) 0 : null);
		bean.readReferences1stPass(reader);
		bean.readReferences2ndPass(reader);
		assertTrue(bean.isEmergencyManager() && bean.isFirstAidOfficer2());
		assertEquals(-1, bean.getZoneId());
	}
}
