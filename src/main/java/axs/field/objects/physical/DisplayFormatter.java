package axs.field.objects.physical;

import axs.field.bridge.LayoutSettings;
import axs.interfaces.Debugger;

import java.text.Normalizer;

/**
 * Turns a text into the characters that a field display can show, as the layout settings' decode
 * modality says: DECODE_BLK keeps printable ASCII only, DECODE_ISO keeps the printable ISO-8859-1
 * range. Accented letters outside the range lose their accent; any other character becomes a
 * blank.
 */
public class DisplayFormatter
{
	private DisplayFormatter()
	{
	}

	/**
	 * @param debugger traces an unknown modality.
	 * @param text the text to decode; null gives the empty string.
	 * @param modality LayoutSettings.DECODE_BLK or LayoutSettings.DECODE_ISO; any other value
	 * leaves the text as it is.
	 * @return the decoded text, as long as the given one.
	 */
	public static String decode(Debugger debugger, String text, int modality)
	{
		if (text == null)
			return "";

		final char max;
		if (modality == LayoutSettings.DECODE_BLK)
			max = 0x7E;
		else if (modality == LayoutSettings.DECODE_ISO)
			max = 0xFF;
		else
		{
			if (debugger != null)
				debugger.error("DisplayFormatter.decode: unknown modality " + modality);
			return text;
		}

		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
			sb.append(decode(text.charAt(i), max));
		return sb.toString();
	}

	private static char decode(char c, char max)
	{
		if (isShown(c, max))
			return c;
		// the base letter of an accented one, e.g. 'è' gives 'e'
		String base = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD);
		if (base.length() > 0 && isShown(base.charAt(0), max))
			return base.charAt(0);
		return ' ';
	}

	private static boolean isShown(char c, char max)
	{
		return c >= 0x20 && c <= max && (c < 0x7F || c >= 0xA0);
	}
}
