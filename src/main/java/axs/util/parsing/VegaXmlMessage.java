/*
 * Reads and builds plate-recognition messages of type "vega_xml_message": plate text, country, OCR
 * score, read status, direction and base64 black-and-white and color images. Parsing fills the
 * string fields; build sets the plate, country and direction directly. The plate helpers all work
 * from the PlateCountry array that toPlateCountry makes, unless the caller passes its own list.
 * toPlateCountry uses the PLATE field when it is set, and otherwise the single
 * PLATE_STRING/PLATE_COUNTRY pair.
 */
package axs.util.parsing;

import axs.util.Base64;
import axs.util.TextUtils;

/**
Protocol VegaXMLMessage parser
*/
public class VegaXmlMessage extends ComplexType {
	private static final String PLATE = "PLATE";
	private static final String PLATE_STRING = "PLATE_STRING";
	private static final String IMAGE_BW = "IMAGE_BW";
	private static final String IMAGE_COL = "IMAGE_COL";
	private static final String IMAGENAME = "IMAGENAME";
	private static final String PLATE_NOT_READ = "PLATE_NOT_READ";
	private static final String PLATE_COUNTRY = "PLATE_COUNTRY";
	private static final String OCR_SCORE = "OCRSCORE";
	private static final String DIRECTION = "DIRECTION";
	/**
	 * An empty message is not parsed, and a file length of 0 is the limit for both image fields.
	 */
	public VegaXmlMessage() { this("", 0); }
	public VegaXmlMessage(String msg, final int fileLength) {
		this(fileLength);
		// Null or empty text skips setFromMessage, which leaves every field at its empty default.
		if (!TextUtils.isEmpty(msg))
			setFromMessage(msg, 0);
	}
	/**
	 * fileLength is the limit for both base64 image fields, so it must cover the encoded image
	 * text, not the raw bytes.
	 */
	public VegaXmlMessage(final int fileLength) {
		super("vega_xml_message");
		add(new StringType(PLATE, "", 5*8));
		add(new StringType(PLATE_STRING, "", 32));
		add(new StringType(PLATE, "", 5*8));
		add(new StringType(IMAGE_BW, "", fileLength));
		add(new StringType(IMAGE_COL, "", fileLength));
		add(new StringType(IMAGENAME, "", 128));
		add(new StringType(PLATE_NOT_READ, "", 5*8));
		add(new StringType(PLATE_COUNTRY, "", 4));
		add(new StringType(OCR_SCORE, "", 4));
		add(new StringType(DIRECTION, "", 12));
	}

	public static VegaXmlMessage trail(String plate, String direction) {
		return build(plate, "TRL", direction);
	}
	public static VegaXmlMessage build(String plate, String country, String direction) {
		VegaXmlMessage msg = new VegaXmlMessage();
		// Clearing PLATE makes toPlateCountry take the single PLATE_STRING/PLATE_COUNTRY pair set
		// below.
		msg.getPlate().setString("");
		msg.getPlateString().setString(plate);
		msg.getPlateCountry().setString(country);
		msg.getDir().setString(direction);
		return msg;
	}
	public static VegaXmlMessage build(String plate, String country,
		String direction, String ocrScore, String plateNotRead
	) {
		VegaXmlMessage msg = build(plate, country, direction);
		msg.get(OCR_SCORE).setString(ocrScore);
		msg.get(PLATE_NOT_READ).setString(plateNotRead);
		return msg;
	}

	public boolean isWrongDirection() {
		// Any direction other than exactly "APPROACH" or "GOAWAY" counts as wrong, including an
		// empty or lower-case value.
		return !isApproach() && !isGoAway();
	}
	public boolean isApproach() { return "APPROACH".equals(getDirection()); }
	public boolean isGoAway() { return "GOAWAY".equals(getDirection()); }
	private StringType getDir() { return (StringType)get(DIRECTION); }
	public String getDirection() { return getDir().getString(); }
	public boolean isRead() { return "READ".equals(getPlateNotRead()); }
	public boolean isNoPlate() { return "NOPLATE".equals(getPlateNotRead()); }
	public String getPlateCountry(PlateCountry[] list, int index) {
		String[] countries = getPlateCountries(list);
		// An index outside the country array gives "" instead of throwing.
		return 0 <= index && index < countries.length ? countries[index] : "";
	}
	public String[] getPlateCountries(PlateCountry[] list) {
		// A null list means the countries are taken from this message's own plate fields.
		return PlateCountry.toCountries(list == null ? toPlateCountry() : list);
	}
	public int getPlateCountryIndex(PlateCountry[] list, String country) {
		String[] countries = getPlateCountries(list);
		if (countries.length > 0) {
			// An empty country matches the first entry, but only when the list has entries; an
			// empty list returns -1.
			if (TextUtils.isEmpty(country))
				return 0;
			for (int i = 0; i < countries.length; ++i) {
				String that = countries[i];
				// This is a substring match, not an equality test. With countries {"ITA", "TRL"},
				// the country "TR" returns 1, and "XX" falls through to -1.
				if (!TextUtils.isEmpty(that) && that.indexOf(country) != -1)
					return i;
			}
		}
		return -1;
	}
	public String getPlateNotRead() { return ((StringType)get(PLATE_NOT_READ)).getString(); }
	public String getOcrScore() { return ((StringType)get(OCR_SCORE)).getString(); }
	public String getImageName() { return ((StringType)get(IMAGENAME)).getString(); }
	private StringType getPlate() { return (StringType)get(PLATE); }
	private StringType getPlateString() { return (StringType)get(PLATE_STRING); }
	private StringType getPlateCountry() { return (StringType)get(PLATE_COUNTRY); }
	public byte[] imageBw() {
		String s = getImageBw().getString();
		// An empty field gives null rather than an empty array; otherwise the base64 text is
		// decoded.
		return TextUtils.isEmpty(s) ? null : Base64.base64ToByteArray(s);
	}
	public byte[] imageCol() {
		String s = getImageCol().getString();
		return TextUtils.isEmpty(s) ? null : Base64.base64ToByteArray(s);
	}
	private StringType getImageBw() { return (StringType)get(IMAGE_BW); }
	private StringType getImageCol() { return (StringType)get(IMAGE_COL); }
	public void setImageCol(String image) { getImageCol().setString(image); }
	/**
	 * With PLATE empty this returns one pair. With PLATE set, the pairs come from
	 * PlateCountry.parse.
	 */
	public PlateCountry[] toPlateCountry() {
		String s = getPlate().getString();
		if (TextUtils.isEmpty(s)) {
			final String plate = getPlateString().getString();
			final String country = getPlateCountry().getString();
			return new PlateCountry[] { new PlateCountry(plate, country) };
		}
		return PlateCountry.parse(s);
	}
	public String getPlate(PlateCountry[] list, String country) {
		if (list == null)
			list = toPlateCountry();
		if (list.length > 0) {
			// Unlike getPlateCountryIndex, countries are compared with equals. An empty country
			// returns the first plate, and no match returns "".
			if (TextUtils.isEmpty(country))
				return list[0].plateOnly;
			for (int i = 0; i < list.length; ++i)
				if (country.equals(list[i].country))
					return list[i].plateOnly;
		}
		return "";
	}
	public String getPlateType(String country) {
		// "TRL" gives "TRAIL-TYPE", "ADR" gives "ADR-TYPE", and any other value, including null,
		// gives "PLATE-TYPE".
		return
			isTrail(country) ? "TRAIL-TYPE" :
			isAdr(country) ? "ADR-TYPE" : "PLATE-TYPE";
	}
	public boolean isTrail(String country) { return "TRL".equals(country); }
	public String getTrailPlate(PlateCountry[] list) { return getPlate(list, "TRL"); }
	public boolean isAdr(String country) { return "ADR".equals(country); }
	public String getAdrPlate(PlateCountry[] list) { return getPlate(list, "ADR"); }
	/**
	 * Builds an Italian approach message and prints its string form.
	 */
	public static void main(String[] args) {
		VegaXmlMessage msg = VegaXmlMessage.build("HG542ER", "ITA", "APPROACH");
		System.out.println(msg);
	}
}
