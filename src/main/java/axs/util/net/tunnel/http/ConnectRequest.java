package axs.util.net.tunnel.http;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.Date;

/**
 * Models a request for a service to bind to an address acting as a server.
 */
public class ConnectRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private final InetSocketAddress applicant;
    private final InetSocketAddress destination;
    private final String uuid;
    private final int connectTimeout;
    private final long timeStamp;
  
    /**
     * Constructor.
     * 
     * @param destination
     *            the address to bind/listen on.
     * @param applicant
     *            the address to connect from.
     * @param uuid
     *            the <code>String</code> that identifies this request.
     * @param timeout
     *            a timeout value for the underlying connect opearation.
     */
    public ConnectRequest(InetSocketAddress applicant, InetSocketAddress destination, String uuid, int timeout, long timeStamp) {
        // All three are rejected up front, so the getters never return null.
        if (applicant == null || destination == null || uuid == null)
            throw new NullPointerException();
        this.applicant = applicant;
        this.destination = destination;
        this.uuid = uuid;
        // A negative timeout is stored as 0, and isCurrent treats 0 as never expiring, so this
        // request then stays current indefinitely.
        this.connectTimeout = Math.max(timeout, 0);
        this.timeStamp = timeStamp;
    }
 
    /** @return the address of the applicant. */
    public InetSocketAddress getApplicant() {
        return applicant;
    }
    /** @return the bind address. */
    public InetSocketAddress getDestination() {
        return destination;
    }
    /** @return the uuid identifying this request. */
    public String getUuid() {
        return uuid;
    }
    /** @return the timeout used to perform a {@link Socket#connect(SocketAddress, int)} on the slave side. */
    public int getConnectTimeout() {
        return connectTimeout;
    }
    /** @return the time stamp for the creation of this <code>ConnectRequest</code>. */
    public long getTimeStamp() {
        return this.timeStamp;
    }
    /** @return <code>true</code> if still honorable, <code>false</code> otherwise. */
    public boolean isCurrent() {
        // The request is current while the elapsed time is strictly below the timeout: with
        // timeout 5000 and timeStamp T, it is current up to T+4999 ms and stale from T+5000.
        return connectTimeout != 0 ? System.currentTimeMillis() - timeStamp < connectTimeout : true;
    }
    /** Returns a <code>String</code> representation of this <code>ConnectRequest</code>. */
    @Override
    public String toString() {
        return "ConnectRequest [from=" + this.applicant + ", to=" + this.destination + ", uuid=" + this.uuid + ", expiry=" + this.connectTimeout + ", timeStamp=" + new Date(this.timeStamp) + "]";
    }
}
