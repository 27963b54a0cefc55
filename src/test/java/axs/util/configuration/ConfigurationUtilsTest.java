/*
 * Checks how the configuration row types Property, Remark and TypeMetadata turn into text rows
 * with getRows and parse back with setRows. The cases cover escaped separators and comment marks
 * in keys, and escaped backslashes and line breaks in values. They also cover continuation rows,
 * unicode escapes, keys without values, and type attributes with bracketed text.
 */
package axs.util.configuration;

import static org.junit.Assert.assertEquals;

import axs.util.configuration.meta.BooleanType;
import axs.util.configuration.meta.HiddenType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ConfigurationUtilsTest
{
	/** Rows written by an element, read back by a fresh one of the same kind. */
	private static Property reparse(Property p)
	{
		Property back = new Property();
		back.setRows(p.getRows());
		return back;
	}

	@Test
	public void propertyRowsEscapeAndParseBack()
	{
		Property p = new Property("a key=x:y#!", " value with = and \\ and\nbreak ");
		// The key's blank, '=', ':', '#' and '!' are escaped, as is the value's leading blank, but
		// not its trailing one; the '=' inside the value stays as it is, the backslash doubles and
		// the line break becomes backslash-n.
		assertEquals(Collections.singletonList("a\\ key\\=x\\:y\\#\\!=\\ value with = and \\\\ and\\nbreak "), p.getRows());
		Property back = reparse(p);
		assertEquals(p.getKey(), back.getKey());
		assertEquals(p.getValue(), back.getValue());
	}

	@Test
	public void propertyRowsOfAFileParse()
	{
		Property p = new Property();
		// separators: blank, colon or '=' with blanks around; continuation rows; unicode escape
		p.setRows(Arrays.asList("  first.key :  caf\\u00e9 \\", "     and more"));
		assertEquals("first.key", p.getKey());
		assertEquals("caf\u00e9 and more", p.getValue());
		// A single blank also separates key and value.
		p.setRows(Collections.singletonList("k v"));
		assertEquals("k", p.getKey());
		assertEquals("v", p.getValue());
		// A row with no separator gives the whole row as the key and an empty value.
		p.setRows(Collections.singletonList("lonely"));
		assertEquals("lonely", p.getKey());
		assertEquals("", p.getValue());
	}

	@Test
	public void remarkKeepsItsText()
	{
		Remark r = new Remark("first  line\n  second");
		assertEquals(Arrays.asList("# first  line", "#   second"), r.getRows());
		Remark back = new Remark();
		back.setRows(r.getRows());
		assertEquals("first  line\n  second", back.getText());
	}

	@Test
	public void typeMetadataRowsParseNameAndAttributes()
	{
		TypeMetadata t = new TypeMetadata();
		// The key ends at ': ', and the type name is followed by attributes in parentheses; the
		// escaped comma inside the brackets stays in one attribute, giving the true value "On,
		// really".
		t.setRows(Collections.singletonList("!^ door.mode: BOOLEAN(yes/no,true>[On\\, really])"));
		assertEquals("door.mode", t.getKey());
		BooleanType type = (BooleanType) t.getType();
		assertEquals(true, type.isYesNo());
		assertEquals("On, really", type.getTrueValue());

		TypeMetadata written = new TypeMetadata("a:b", new BooleanType(Arrays.asList("yes/no", "true>[x(y)]")));
		// Writing escapes the ':' in the key and the parentheses inside the bracketed attribute,
		// so the row parses back to an equal type.
		assertEquals(Collections.singletonList("!^ a\\:b: BOOLEAN(yes/no,true>[x\\(y\\)])"), written.getRows());
		TypeMetadata back = new TypeMetadata();
		back.setRows(written.getRows());
		assertEquals("a:b", back.getKey());
		assertEquals(written.getType(), back.getType());

		t.setRows(Collections.singletonList("!^ secret.key: HIDDEN"));
		// A type name with no parentheses parses to a HiddenType equal to a new one.
		assertEquals(new HiddenType(), t.getType());
	}
}
