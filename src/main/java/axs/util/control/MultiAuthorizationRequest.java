/*
 * Extends an authorization request with a session start timestamp and a request index, and carries
 * both through externalization after the parent's fields. The session is not stored as an object:
 * setSession copies its terminal id into the parent and its timestamp into this class. getSession
 * rebuilds a new SemiAutoSession from those two values on each call. readExternal must read in the
 * order writeExternal writes: parent data, then the long, then the int.
 */
package axs.util.control;

import axs.beans.AuthorizationRequest;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class MultiAuthorizationRequest extends AuthorizationRequest {
	private static final long serialVersionUID = 6060235471564819293L;
	
	private long startTimestamp;
	private int requestIndex;

	@Override
	public int getRequestIndex() {
		return requestIndex;
	}
	
	@Override
	public SemiAutoSession getSession() {
		// Returns a new object on each call. It still equals the session passed to setSession,
		// since SemiAutoSession.equals compares only terminal id and timestamp.
		return new SemiAutoSession(getTerminalId(),startTimestamp);
	}
	
	@Override
	public long getStartTimestamp() {
		return startTimestamp;
	}
	
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		
		startTimestamp = in.readLong();
		requestIndex = in.readInt();
	}
	
	public void setRequestIndex(int requestIndex) {
		this.requestIndex = requestIndex;
	}
	
	public void setSession(SemiAutoSession session) {
		this.startTimestamp = session.getStartTimestamp();
		this.setTerminalId(session.getTerminalId());
	}
	
	public void setStartTimestamp(long startTimestamp) {
		this.startTimestamp = startTimestamp;
	}
	
	@Override
	public String toString() {
		// Prints the parent's class name, not this class's, followed by the parent's own string.
		return AuthorizationRequest.class.getName() + "[" +
			"startTimestamp=" + startTimestamp +
			",requestIndex=" + requestIndex + "]"
			+ super.toString();
	}
	

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);

		out.writeLong(startTimestamp);
		out.writeInt(requestIndex);
	}
	
}
