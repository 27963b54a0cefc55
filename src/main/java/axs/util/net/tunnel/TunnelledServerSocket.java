/*
 * Presents a ServerSocket whose binding and accepting are handed to a
 * TunnelledServerSocketAcceptor instead of the platform socket implementation. bind asks the
 * acceptor for a TunnelledServerSocketBinding, which then serves accept, the bound address and
 * close. Option setters and getters use a ServerSocketSettings instance that is passed to the
 * acceptor at bind time. bound and closed are volatile flags, and bind and accept share this
 * object's monitor.
 */
package axs.util.net.tunnel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

public final class TunnelledServerSocket extends ServerSocket
{
    private final ServerSocketSettings settings;
    private final TunnelledServerSocketAcceptor acceptor;
    /**
     * Set once by bind before bound becomes true; readers check isBound first, so the volatile
     * write of bound publishes this field to them.
     */
    private TunnelledServerSocketBinding binding;

    private volatile boolean bound;
    private volatile boolean closed;

    public TunnelledServerSocket(TunnelledServerSocketAcceptor acceptor) throws IOException
    {
        super();

        this.settings = new ServerSocketSettings();

        if (acceptor == null)
            throw new NullPointerException("TunnelledServerSocketAcceptor required");
        else
            this.acceptor = acceptor;
    }

    public TunnelledServerSocket(TunnelledServerSocketAcceptor acceptor, SocketAddress address) throws IOException
    {
        this(acceptor);
        // The inherited one-argument bind passes a backlog of 50 to the two-argument override
        // below.
        bind(address);
    }

    @Override
    public synchronized void bind(SocketAddress address, int backlog) throws IOException
    {
        checkNotClosed();

        if (isBound())
            throw new SocketException("Already bound");

        // A zero or negative backlog falls back to 50.
        if (backlog < 1)
            backlog = 50;

        InetSocketAddress socketAddress = null;

        if (address != null)
        {
            if (address instanceof InetSocketAddress)
                socketAddress = (InetSocketAddress)address;
            else
                throw new IllegalArgumentException("Unsupported address type");

            if (socketAddress.isUnresolved())
                throw new SocketException("Unresolved address");
        }

        // A null address binds to the wildcard address with port 0.
        if (socketAddress == null)
            socketAddress = new InetSocketAddress(0);

        binding = acceptor.bindTo(socketAddress, backlog, settings);
        bound = true;
    }

    @Override
    public synchronized Socket accept() throws IOException
    {
        checkNotClosed();

        if (!isBound())
            throw new SocketException("Socket is not bound yet");

        // Runs while holding the monitor, so a blocking accept keeps other bind and accept calls
        // waiting until it returns.
        return binding.accept();
    }

    @Override
    public void close() throws IOException
    {
        if (isClosed())
            return;

        if (isBound())
            binding.close();

        // Set only after binding.close succeeds, so if that throws the socket still reports open
        // and close can be called again.
        closed = true;
    }

    @Override
    public InetAddress getInetAddress()
    {
        return isBound() ? binding.getBoundAddress().getAddress() : null;
    }

    @Override
    public int getLocalPort()
    {
        // Returns -1 when unbound, as java.net.ServerSocket does.
        return isBound() ? binding.getBoundAddress().getPort() : -1;
    }

    @Override
    public SocketAddress getLocalSocketAddress()
    {
        return isBound() ? binding.getBoundAddress() : null;
    }

    @Override
    public boolean isBound()
    {
        return bound;
    }

    @Override
    public boolean isClosed()
    {
        return closed;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("TunnelledServerSocket[");

        if (isBound())
        {
            sb.append("addr=").append(getInetAddress());
            sb.append(",");
            sb.append("localport=").append(getLocalPort());
        }
        else
            sb.append("unbound");

        sb.append("]");

        return sb.toString();
    }

    @Override
    public void setSoTimeout(int timeout) throws SocketException
    {
        checkNotClosed();
        // ServerSocketSettings checks the value and throws IllegalArgumentException for a negative
        // timeout or a non-positive buffer size.
        settings.setSocketTimeout(timeout);
    }

    @Override
    public int getSoTimeout() throws IOException
    {
        checkNotClosed();
        return settings.getSocketTimeout();
    }

    @Override
    public void setReuseAddress(boolean reuseAddress) throws SocketException
    {
        checkNotClosed();
        settings.setReuseAddress(reuseAddress);
    }

    @Override
    public boolean getReuseAddress() throws SocketException
    {
        checkNotClosed();
        return settings.isReuseAddress();
    }

    @Override
    public void setReceiveBufferSize(int size) throws SocketException
    {
        checkNotClosed();
        settings.setReceiveBufferSize(size);
    }

    @Override
    public int getReceiveBufferSize() throws SocketException
    {
        checkNotClosed();
        return settings.getReceiveBufferSize();
    }

    @Override
    public void setPerformancePreferences(int connectionTime, int latency, int bandwidth)
    { }

    private void checkNotClosed() throws SocketException
    {
        if (isClosed())
            throw new SocketException("Socket is closed");
    }
}
