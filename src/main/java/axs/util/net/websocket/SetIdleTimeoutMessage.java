/*
 * Request to change the read and write idle timeouts, each a nullable Long, with a null payload;
 * toString lists only the timeouts that are set.
 */
package axs.util.net.websocket;

public class SetIdleTimeoutMessage extends WsMessage {
	private final Long idleTimeoutOnRead;
	private final Long idleTimeoutOnWrite;
	
	/**
	 * Either timeout may be null, and no range check is made here.
	 */
	public SetIdleTimeoutMessage(String name, Object sender, Long pIdleTimeoutOnRead, Long pIdleTimeoutOnWrite) {
		super(name, sender, null);
		
		this.idleTimeoutOnRead  = pIdleTimeoutOnRead;
		this.idleTimeoutOnWrite = pIdleTimeoutOnWrite;
	}

	public Long onRead() {
		return this.idleTimeoutOnRead;
	}
	
	public Long onWrite() {
		return this.idleTimeoutOnWrite;
	}
	
	protected String otherToString() {
		return super.otherToString()
				+ ((idleTimeoutOnRead ==null) ? "" : (",onRead="  +  idleTimeoutOnRead ))
				+ ((idleTimeoutOnWrite==null) ? "" : (",onWrite=" + idleTimeoutOnWrite));
	}
}
