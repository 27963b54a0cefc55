/*
 * A Message whose payload is always null; its data lives in public final fields instead. These are
 * the calling, terminal and gate ids, a ring IP, crosses and entry, a name and a timeout. Every
 * public constructor delegates to the private one and fills the fields it does not take with 0,
 * false or null.
 */
package axs.util.message;

public class RingMessage extends Message {
    public final int callingId;
    public final int terminalId;

    // where to/from
    public final int gateId;
    public final String ringIp;

    // preservation of protocol crosses
    public final int crosses;
    public final boolean entry;

    public final String name;
    public final long timeoutMillies;

    public RingMessage(int code, int callingId, int terminalId, int gateId) {
        this(code, null, callingId, terminalId, gateId);
    }

    public RingMessage(int code, Object sender, int callingId, int terminalId, int gateId) {
        this(code, sender, callingId, terminalId, gateId, null, 0, false, null, 0L);
    }

    public RingMessage(int code, Object sender, int callingId) {
        this(code, sender, callingId, null);
    }

    public RingMessage(int code, Object sender, int callingId, String ringIp) {
        this(code, sender, callingId, 0, 0, ringIp, 0, false, null, 0L);
    }

    public RingMessage(int code, Object sender, int callingId, int gateId, String ringIp, int crosses, boolean entry) {
        this(code, sender, callingId, 0, gateId, ringIp, crosses, entry, null, 0L);
    }

    public RingMessage(int code, Object sender, int callingId, String name, long timeoutMillies) {
        this(code, sender, callingId, 0, 0, null, 0, false, name, timeoutMillies);
    }

    private RingMessage(int code, Object sender, int callingId, int terminalId, int gateId, String ringIp, int crosses, boolean entry, String name,
            long timeoutMillies) {
        // Passing null as the message makes isEmpty always true. Message's hashCode, built from
        // code, sender and message, therefore ignores every field declared here.
        super(code, sender, null);
        this.callingId = callingId;
        this.terminalId = terminalId;
        this.gateId = gateId;
        this.ringIp = ringIp;
        this.crosses = crosses;
        this.entry = entry;
        this.name = name;
        this.timeoutMillies = timeoutMillies;
    }

    public String toString() {
        // The fields go in a second bracketed group after Message's own toString, which already
        // ends in "]", giving output of the form "...,hash=...][callingId=...]".
        return super.toString() + "[callingId=" + callingId + ",terminalId=" + terminalId + ",gateId=" + gateId + ",ringIp=" + ringIp + ",crosses=" + crosses
                + ",entry=" + entry + ",name=" + name + ",timeoutMillies=" + timeoutMillies + "]";
    }
}
