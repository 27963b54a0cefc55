package axs.utilities.strings;

/**
 * Joins the pieces, in order and with nothing between them, into one text; a null piece adds
 * nothing.
 */
public class StringUnion implements StringTaylor {

	@Override
	public String transfer(String[] partsOfTextToTayle) {
		java.lang.StringBuilder builder = new java.lang.StringBuilder();
		for (String part : partsOfTextToTayle) {
			if (part != null) {
				builder.append(part);
			}
		}
		return builder.toString();
	}

}
