/*
 * Converts possibly null wrapper objects to primitives, returning a fixed default for null: false,
 * zero or the null character, except getBooleanOrTrue, which returns true.
 */
package axs.util;

public class WrapperUtils {

	private WrapperUtils() {};
	

	
	public static boolean getBoolean(Boolean bool) {
		return bool==null ? false:bool.booleanValue();
	}
	
	public static boolean getBooleanOrTrue(Boolean bool) {
		return bool==null ? true:bool.booleanValue();
	}
	
	public static byte getByte(Byte byt) {
		return byt==null ? 0:byt.byteValue();
	}
	
	/**
	 * The cast keeps only the low 8 bits, so a Short of 300 (0x12C) becomes the byte 44 (0x2C),
	 * and a null Short becomes 0.
	 */
	public static byte getByte(Short sh) {
		return (byte) getShort(sh);
	}
	
	public static byte getByte(Integer in) {
		return (byte) getInt(in);
	}
	
	public static short getShort(Short sh) {
		return sh==null? 0:sh.shortValue();
	}
	
	public static char getChar(Character ch) {
		return ch==null ? '\0':ch.charValue();
	}

	public static int getInt(Integer in) {
		return in==null ? 0:in.intValue();
	}
	
	public static long getLong(Long lo) {
		return lo==null ? 0:lo.longValue();	
	}

	public static float getFloat(Float fl) {
		return fl==null ? 0.0f:fl.floatValue();	
	}
	
	public static double getDouble(Double db) {
		return db==null ? 0.0:db.doubleValue();	
	}

}
