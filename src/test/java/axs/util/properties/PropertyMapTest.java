package axs.util.properties;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class PropertyMapTest
{
	private static byte[] store(PropertyMap map) throws Exception
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		map.store(os, null);
		return os.toByteArray();
	}

	@Test
	public void specialCharactersSurviveStoreAndLoad() throws Exception
	{
		PropertyMap map = new PropertyMap(false);
		map.setProperty("a key=with:marks", " leading blank, inner blank");
		map.setProperty("#comment-like", "line\nbreak\ttab \\ back");
		map.setProperty("unicode", "caf\u00e9 \u20ac");
		map.setProperty("empty", "");

		PropertyMap back = new PropertyMap(false);
		back.load(new ByteArrayInputStream(store(map)));
		assertEquals(map, back);
	}

	@Test
	public void storeIsSortedWithoutDateAndRepeatable() throws Exception
	{
		PropertyMap map = new PropertyMap(false);
		map.setProperty("b", "2");
		map.setProperty("a", "1");
		byte[] first = store(map);
		assertEquals("a=1\nb=2\n", new String(first, StandardCharsets.ISO_8859_1));
		Thread.sleep(1100);
		assertArrayEquals(first, store(map));
	}

	@Test
	public void escapeBlanksEscapesEveryBlankOfAValue() throws Exception
	{
		PropertyMap plain = new PropertyMap(false);
		PropertyMap escaped = new PropertyMap(true);
		plain.setProperty("k", "a b");
		escaped.setProperty("k", "a b");
		assertEquals("k=a b\n", new String(store(plain), StandardCharsets.ISO_8859_1));
		assertEquals("k=a\\ b\n", new String(store(escaped), StandardCharsets.ISO_8859_1));
		PropertyMap back = new PropertyMap(false);
		back.load(new ByteArrayInputStream(store(escaped)));
		assertEquals("a b", back.getProperty("k"));
	}

	@Test
	public void listsAndSize()
	{
		PropertyMap map = new PropertyMap(false);
		map.setProperty("b", "x y");
		map.setProperty("a", "1");
		assertEquals("a=1,b=x y", map.getList());
		assertEquals("a=1\nb=x y\n", map.getCompleteList());
		assertEquals(4 + 6, map.sizeOf());
		assertEquals("", PropertyMap.toString(null));
	}
}
