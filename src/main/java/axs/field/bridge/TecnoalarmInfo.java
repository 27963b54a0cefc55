/*
 * Keeps a static table of per-model, per-object-code maximum counts, filled once in the static
 * initializer and read through getMaxObjects. Both the setter and the getter build their map key
 * with getKey, so a lookup finds an entry only if it uses the same model and code pair that was
 * registered. The two instance methods classify panel models 104 to 110 and return fixed answers
 * for them. Every other model value falls through to false.
 */
package axs.field.bridge;

import axs.util.MathUtils;

import java.util.Map;
import java.util.TreeMap;

public class TecnoalarmInfo {

	// maximum number of objects per panel model and object code
	private static final Map<Integer, Integer> maxObjects = new TreeMap<Integer, Integer>();
	
	static {
		// Each block of calls registers one model, and every literal used as a model or code fits
		// its cast type. Models 104, 105 and 107 to 110 register 15 codes each. Model 106
		// registers 14 codes and has no entry for code 228, so getMaxObjects((byte) 106, (short)
		// 228) returns null.
		setMaxObjects((byte) 104, (short) 6, 256);
		setMaxObjects((byte) 104, (short) 7, 8);
		setMaxObjects((byte) 104, (short) 2, 32);
		setMaxObjects((byte) 104, (short) 228, 32);
		setMaxObjects((byte) 104, (short) 229, 16);
		setMaxObjects((byte) 104, (short) 230, 32);

		setMaxObjects((byte) 104, (short) 231, 32);
		setMaxObjects((byte) 104, (short) 233, 16);
		setMaxObjects((byte) 104, (short) 234, 32);
		setMaxObjects((byte) 104, (short) 236, 2);
		setMaxObjects((byte) 104, (short) 237, 1);
		setMaxObjects((byte) 104, (short) 235, 32);
		setMaxObjects((byte) 104, (short) 238, 15);
		setMaxObjects((byte) 104, (short) 239, 4);
		setMaxObjects((byte) 104, (short) 232, 4);
		
		
		setMaxObjects((byte) 105, (short) 6, 64);
		setMaxObjects((byte) 105, (short) 7, 8);
		setMaxObjects((byte) 105, (short) 2, 8);
		setMaxObjects((byte) 105, (short) 228, 8);
		setMaxObjects((byte) 105, (short) 229, 8);
		setMaxObjects((byte) 105, (short) 230, 16);

		setMaxObjects((byte) 105, (short) 231, 15);
		setMaxObjects((byte) 105, (short) 233, 15);
		setMaxObjects((byte) 105, (short) 234, 7);
		setMaxObjects((byte) 105, (short) 236, 2);
		setMaxObjects((byte) 105, (short) 237, 1);
		setMaxObjects((byte) 105, (short) 235, 14);
		setMaxObjects((byte) 105, (short) 238, 4);
		setMaxObjects((byte) 105, (short) 239, 4);
		setMaxObjects((byte) 105, (short) 232, 4);
		
		
		setMaxObjects((byte) 106, (short) 6, 96);
		setMaxObjects((byte) 106, (short) 7, 8);
		setMaxObjects((byte) 106, (short) 2, 8);
		setMaxObjects((byte) 106, (short) 229, 8);
		setMaxObjects((byte) 106, (short) 230, 16);

		setMaxObjects((byte) 106, (short) 231, 15);
		setMaxObjects((byte) 106, (short) 233, 15);
		setMaxObjects((byte) 106, (short) 234, 16);
		setMaxObjects((byte) 106, (short) 236, 2);
		setMaxObjects((byte) 106, (short) 237, 1);
		setMaxObjects((byte) 106, (short) 235, 15);
		setMaxObjects((byte) 106, (short) 238, 8);
		setMaxObjects((byte) 106, (short) 239, 4);
		setMaxObjects((byte) 106, (short) 232, 4);

		
		setMaxObjects((byte) 107, (short) 6, 512);
		setMaxObjects((byte) 107, (short) 7, 8);
		setMaxObjects((byte) 107, (short) 2, 32);
		setMaxObjects((byte) 107, (short) 228, 32);
		setMaxObjects((byte) 107, (short) 229, 32);
		setMaxObjects((byte) 107, (short) 230, 64);

		setMaxObjects((byte) 107, (short) 231, 32);
		setMaxObjects((byte) 107, (short) 233, 16);
		setMaxObjects((byte) 107, (short) 234, 48);
		setMaxObjects((byte) 107, (short) 236, 3);
		setMaxObjects((byte) 107, (short) 237, 1);
		setMaxObjects((byte) 107, (short) 235, 48);
		setMaxObjects((byte) 107, (short) 238, 15);
		setMaxObjects((byte) 107, (short) 239, 4);
		setMaxObjects((byte) 107, (short) 232, 4);

		
		setMaxObjects((byte) 108, (short) 6, 88);
		setMaxObjects((byte) 108, (short) 7, 8);
		setMaxObjects((byte) 108, (short) 2, 8);
		setMaxObjects((byte) 108, (short) 228, 8);
		setMaxObjects((byte) 108, (short) 229, 8);
		setMaxObjects((byte) 108, (short) 230, 16);

		setMaxObjects((byte) 108, (short) 231, 15);
		setMaxObjects((byte) 108, (short) 233, 15);
		setMaxObjects((byte) 108, (short) 234, 16);
		setMaxObjects((byte) 108, (short) 236, 2);
		setMaxObjects((byte) 108, (short) 237, 1);
		setMaxObjects((byte) 108, (short) 235, 14);
		setMaxObjects((byte) 108, (short) 238, 8);
		setMaxObjects((byte) 108, (short) 239, 4);
		setMaxObjects((byte) 108, (short) 232, 4);

		
		setMaxObjects((byte) 109, (short) 6, 88);
		setMaxObjects((byte) 109, (short) 7, 8);
		setMaxObjects((byte) 109, (short) 2, 16);
		setMaxObjects((byte) 109, (short) 228, 16);
		setMaxObjects((byte) 109, (short) 229, 16);
		setMaxObjects((byte) 109, (short) 230, 32);

		setMaxObjects((byte) 109, (short) 231, 15);
		setMaxObjects((byte) 109, (short) 233, 15);
		setMaxObjects((byte) 109, (short) 234, 16);
		setMaxObjects((byte) 109, (short) 236, 2);
		setMaxObjects((byte) 109, (short) 237, 1);
		setMaxObjects((byte) 109, (short) 235, 14);
		setMaxObjects((byte) 109, (short) 238, 15);
		setMaxObjects((byte) 109, (short) 239, 4);
		setMaxObjects((byte) 109, (short) 232, 4);

		
		setMaxObjects((byte) 110, (short) 6, 440);
		setMaxObjects((byte) 110, (short) 7, 8);
		setMaxObjects((byte) 110, (short) 2, 32);
		setMaxObjects((byte) 110, (short) 228, 32);
		setMaxObjects((byte) 110, (short) 229, 32);
		setMaxObjects((byte) 110, (short) 230, 64);

		setMaxObjects((byte) 110, (short) 231, 32);
		setMaxObjects((byte) 110, (short) 233, 32);
		setMaxObjects((byte) 110, (short) 234, 42);
		setMaxObjects((byte) 110, (short) 236, 3);
		setMaxObjects((byte) 110, (short) 237, 1);
		setMaxObjects((byte) 110, (short) 235, 50);
		setMaxObjects((byte) 110, (short) 238, 24);
		setMaxObjects((byte) 110, (short) 239, 6);
		setMaxObjects((byte) 110, (short) 232, 6);
	}
	
	/**
	 * Widening the signed byte to short keeps its numeric value. Routing every read and write
	 * through this one method keeps stored keys and lookup keys consistent.
	 */
	private static Integer getKey(byte model, short code) {
		return MathUtils.getInt((short) model, code);
	}
	
	/**
	 * Map.put replaces any earlier value for the same key and returns it. The initializer ignores
	 * that result, so registering a pair twice would silently keep only the last maximum.
	 */
	private static Integer setMaxObjects(byte model, short code, int max) {
		return maxObjects.put(getKey(model, code), max);
	}
	
	/**
	 * Returns null for any pair that was never registered, such as a model outside 104 to 110 or
	 * model 106 with code 228. Unboxing that null into an int would throw NullPointerException.
	 */
	public static Integer getMaxObjects(byte model, short code) {
		return maxObjects.get(getKey(model, code));
	}
	
	/**
	 * Returns true only for models 104 to 107. Models 108 to 110 and any unlisted model return
	 * false.
	 */
	public boolean is232(byte model) {
		switch (model) {
			case 104: return true;
			case 105: return true;
			case 106: return true;
			case 107: return true;
			case 108: return false;
			case 109: return false;
			case 110: return false;
		}
		return false;
	}
	
	/**
	 * For models 104 and 105 the caller's flag decides the result. Models 106 to 110 always yield
	 * true. Any other model yields false whatever lan is. For example, isLan(104, false) is false,
	 * isLan(108, false) is true and isLan(50, true) is false.
	 */
	public boolean isLan(byte model, boolean lan) {
		switch (model) {
			case 104: return lan;
			case 105: return lan;
			case 106: return true;
			case 107: return true;
			case 108: return true;
			case 109: return true;
			case 110: return true;
		}
		return false;
	}
}
