/*
 * Close notice whose code travels as the message payload and whose reason is held beside it;
 * either may be null, and toString leaves out whichever is null.
 */
package axs.util.net.websocket;

public class CloseMessage extends WsMessage {
	private final String reason;
	
	public CloseMessage(String name, Object sender, Integer code, String pReason) {
		super(name, sender, code);
		this.reason = pReason;
	}
	
	public CloseMessage(String name, Object sender) {
		// Neither a code nor a reason.
		this(name, sender,null,null);
	}
	
	public Integer asCode() {
		return (Integer)getMessage();
	}
	
	public String asReason() {
		return this.reason;
	}

	//  Object overrides
	
	protected String otherToString() {
		return super.otherToString()
				+ ((asCode()==null)   ? "" : (",code="  +    asCode()))
				+ ((asReason()==null) ? "" : (",reason=" + asReason()));
	}
}
