/*
 * Adds a raw byte payload to the multi authorization request. The payload is written after the
 * parent's externalized fields as an int length followed by the bytes.
 */
package axs.util.control;

import axs.util.ExtDbTypeUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class MultiAuthorizationRequestWithPayload
		extends MultiAuthorizationRequest {

	private byte[] payload = ExtDbTypeUtils.EMPTY;
	
	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		
		// A null or empty payload is written as length 0, so after reading it comes back as an
		// empty array, not null.
		if (payload!=null && payload.length>0) {
			out.writeInt(payload.length);
			out.write(payload);
		} else {
			out.writeInt(0);
		}
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		
		int l = in.readInt();
		// A negative length from the stream is treated as 0, so the array allocation below cannot
		// fail on it.
		if (l < 0) l = 0;
		payload = new byte[l];
		if (payload.length>0)
			in.readFully(payload);
	}

	public byte[] getPayload() {
		return payload;
	}
	
	public void setPayload(byte[] payload) {
		this.payload = payload;
	}
}
