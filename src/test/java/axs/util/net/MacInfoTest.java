/*
 * Checks MacInfo on two kinds of address. For the 00:04:24 prefix it decodes a week count, a
 * counter, a producer name and a date. For other prefixes it only names the vendor, fills the
 * counter and reports the address as invalid. Producer lookup by numeric code is also checked
 * directly, including how it depends on the date passed in.
 */
package axs.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * MacInfo decodes the production week, producer and counter of its own MACs and names the
 * producer of others.
 */
public class MacInfoTest {

	@Test
	public void decodesWeekProducerAndCounterOfOwnMacs() {
		// The assertions pin the whole decoding of this one address: 364 weeks, counter 342,
		// producer TMC and the date 23 December 2017.
		MacInfo info = new MacInfo("00:04:24:B6:C5:56");
		assertFalse(info.isInvalid());
		assertEquals(364, info.getWeeks());
		assertEquals(342, info.getCounter());
		assertEquals("TMC", info.getProducer());
		assertEquals(2017, info.getDate().getYear());
		assertEquals(12, info.getDate().getMonth());
		assertEquals(23, info.getDate().getDay());
	}

	@Test
	public void producerCodeDependsOnDate() {
		// The same code 1 maps to different names on 2019-01-01 and 2020-01-01, so the date picks
		// the name. An unknown code such as 9 yields INVALID- followed by the code in hex.
		assertEquals("ELEMASTER", MacInfo.getProducer(1, axs.util.DateTime.getTime(2019, 1, 1)));
		assertEquals("SELESTA FAE", MacInfo.getProducer(1, axs.util.DateTime.getTime(2020, 1, 1)));
		assertEquals("INVALID-0x9", MacInfo.getProducer(9));
	}

	@Test
	public void otherMakersGiveProducerAndNicOnly() {
		MacInfo info = new MacInfo("F8:DC:7A:00:D6:13");
		// isInvalid is true here, yet producer and counter are still filled in; the counter equals
		// the last two octets, D6:13 read as 0xD613.
		assertTrue(info.isInvalid());
		assertEquals("VARISCITE", info.getProducer());
		assertEquals(0xD613, info.getCounter());
		assertEquals("RASPBERRY-PI-FOUNDATION", new MacInfo("B8:27:EB:00:00:01").getProducer());
		assertEquals("COMPULAB", new MacInfo("00:01:C0:01:57:3D").getProducer());
		assertEquals("VMWARE INC", new MacInfo("00:50:56:12:34:56").getProducer());
	}
}
