package axs.object.beans;

/**
 * Constants that define images subTypes
 */
public interface ImageConstants {

	/**
	 * Image subtypes stored as a short, with 0 when the subtype is unknown.
	 */
	public static final short SUB_TYPE_UNKNOWN = 0;
	// subtype used for client card photo visualization
	public static final short SUB_TYPE_PHOTO = 1;
	// subtype used to define documents scans
	public static final short SUB_TYPE_DOCUMENT = 2;
	// subtype used for signature
	public static final short SUB_TYPE_SIGNATURE = 3;
	// subtype used for xpoint visualization 
	public static final short SUB_TYPE_XPOINT_CLASSIC_BACKGROUND = 4;
	/**
	 * Touch counterpart of the classic background above.
	 */
	public static final short SUB_TYPE_XPOINT_TOUCH_BACKGROUND = 5;
	// subtypes used for xpoint touch (xsecurity touch) field device icon
	public static final short SUB_TYPE_XPOINT_TOUCH_ITEM_ICON = 6;
	// subtype used for synoptic
	public static final short SUB_TYPE_SYNOPTIC = 100;

}
