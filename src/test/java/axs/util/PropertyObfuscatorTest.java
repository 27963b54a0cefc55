package axs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PropertyObfuscatorTest
{
	@Test
	public void valueTurnsObfuscatedAndBack()
	{
		String plain = "p\u00e4ssword 123";
		String obfuscated = PropertyObfuscator.toObfuscated(plain);
		assertNotEquals(plain, obfuscated);
		assertFalse(obfuscated.contains("ssword"));
		assertEquals(plain, PropertyObfuscator.toPlain(obfuscated));
		assertEquals(plain, PropertyObfuscator.toPlainFromHex(PropertyObfuscator.toObfuscatedHex(plain)));
		assertEquals("", PropertyObfuscator.toObfuscated(""));
	}

	@Test
	public void credentialsHoldUserAndPassword()
	{
		String c = PropertyObfuscator.toCredentials("admin", "a,b");
		assertEquals("admin", PropertyObfuscator.toUserName(c));
		assertEquals("a,b", PropertyObfuscator.toPassword(c));
	}
}
