/*
 * Names two ways of saving a transaction request, URL or XML, both as byte constants and as an
 * enum, and maps a byte back to the enum.
 */
package axs.interfaces;

import axs.util.MathUtils;

public interface ExternalServerProtocolParameters {
	
	public static final byte TYPE_SAVE_TRANSACTION_REQUEST_AS_URL = 0;
	public static final byte TYPE_SAVE_TRANSACTION_REQUEST_AS_XML = 1;
	
	static enum CallType {
	
		URL(MathUtils.getByte(0)),
		XML(MathUtils.getByte(1));
			
		public final byte val;
		
		private CallType(byte val) {
			this.val = val;
		}
	}

	static CallType fromByte(byte val) {
		// Only the lowest bit of val counts, so for example 3 gives XML and 2 gives URL.
		switch(MathUtils.getByte(val & 1)) {
		case 0:
			return CallType.URL;
			
		case 1:
			return CallType.XML;
		}
		return null;
	}
}
