/*
 * Presents a java.net.Socket whose traffic goes through a tunnel: binding comes from a
 * TunnelledSocketConnector, connecting from the resulting TunnelledSocketBinding, and data from
 * the TunnelledSocketConnection's sender and receiver wrapped as output and input streams. A
 * socket starts unbound, bound or connected depending on which factory built it, and the private
 * constructors chain from connection to binding to connector. Options live in a SocketSettings
 * instance that is passed to connectTo. The volatile bound, connected and closed flags gate the
 * operations, and each of bound and connected is set only after the fields it guards are assigned.
 */
package axs.util.net.tunnel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

public final class TunnelledSocket extends Socket
{
    /**
     * Passed by reference to connectTo, so options changed after connecting land in the same
     * object the connection was given.
     */
    private final SocketSettings settings;
    private final TunnelledSocketConnector connector;
    private TunnelledSocketBinding binding;
    private TunnelledSocketConnection connection;
    private SenderStream senderStream;
    private ReceiverStream receiverStream;

    private volatile boolean bound;
    private volatile boolean connected;
    private volatile boolean closed;

    private TunnelledSocket(TunnelledSocketConnector connector, SocketSettings settings) throws SocketException
    {
        // The cast selects Socket's SocketImpl constructor over its Proxy constructor, which a
        // bare null would leave ambiguous.
        super((SocketImpl)null);

        if (connector == null)
            throw new NullPointerException("TunnelledSocketConnector required");
        else
            this.connector = connector;

        if (settings == null)
            throw new NullPointerException("SocketSettings required");
        else
            this.settings = settings;
    }

    private TunnelledSocket(TunnelledSocketBinding binding, SocketSettings settings) throws SocketException
    {
        // Takes the connector from the binding, so the connector field is filled for bound sockets
        // too.
        this(binding.getConnector(), settings);

        // Checked after the null checks, so a null connector or settings fails first with
        // NullPointerException.
        if (binding.getBoundAddress().isUnresolved())
            throw new SocketException("Unresolved address");

        this.binding = binding;
        bound = true;
    }

    private TunnelledSocket(TunnelledSocketConnection connection) throws SocketException
    {
        // Reuses the connection's binding and settings, so the socket is also marked bound before
        // its streams are created.
        this(connection.getBinding(), connection.getSettings());

        this.connection = connection;
        senderStream = new SenderStream(this.connection.getSender(), this);
        receiverStream = new ReceiverStream(this.connection.getReceiver(), this);

        // Set last, so a thread that sees connected as true also sees the connection and both
        // streams.
        connected = true;
    }

    public static TunnelledSocket createUnboundSocket(TunnelledSocketConnector connector) throws SocketException
    {
        // Each unbound or bound socket gets its own fresh SocketSettings holding the Option
        // defaults.
        return new TunnelledSocket(connector, new SocketSettings());
    }

    public static TunnelledSocket createBoundSocket(TunnelledSocketBinding binding) throws SocketException
    {
        return new TunnelledSocket(binding, new SocketSettings());
    }

    public static TunnelledSocket createConnectedSocket(TunnelledSocketConnection connection) throws SocketException
    {
        return new TunnelledSocket(connection);
    }

    public static TunnelledSocket createConnectedSocket(SocketAddress address, TunnelledSocketConnector connector) throws IOException
    {
        TunnelledSocket instance = createUnboundSocket(connector);
        // The inherited one-argument connect uses a timeout of 0, and connect binds to the
        // wildcard address first because this socket is unbound.
        instance.connect(address);
        return instance;
    }

    @Override
    public void bind(SocketAddress address) throws IOException
    {
        checkNotClosed();

        if (isBound())
            throw new SocketException("Already bound");

        // Only a resolved InetSocketAddress reaches the connector; other address types throw
        // IllegalArgumentException, and null binds to the wildcard address with port 0.
        if (address != null)
        {
            if (address instanceof InetSocketAddress)
            {
                InetSocketAddress socketAddress = (InetSocketAddress)address;

                if (socketAddress.isUnresolved())
                    throw new SocketException("Unresolved address");

                binding = connector.bindTo(socketAddress);
            }
            else
                throw new IllegalArgumentException("Unsupported address type");
        }
        else
            binding = connector.bindTo(new InetSocketAddress(0));

        // Set after binding is assigned, so readers that check isBound see the binding.
        bound = true;
    }

    @Override
    public void connect(SocketAddress address, int timeout) throws IOException
    {
        // Arguments are checked before the closed state, so a null address or negative timeout
        // throws IllegalArgumentException even on a closed socket.
        if (address == null)
            throw new IllegalArgumentException("connect: The address can't be null");
        else if (timeout < 0)
            throw new IllegalArgumentException("connect: timeout can't be negative");

        checkNotClosed();

        if (isConnected())
            throw new SocketException("already connected");

        if (address instanceof InetSocketAddress)
        {
            // An unbound socket is bound to the wildcard address before connecting; this happens
            // only for InetSocketAddress targets.
            if (!isBound())
                bind(null);

            // If connectTo throws, connected stays false, while an implicit bind done above stays
            // in place.
            connection = binding.connectTo((InetSocketAddress)address, timeout, settings);
            senderStream = new SenderStream(connection.getSender(), this);
            receiverStream = new ReceiverStream(connection.getReceiver(), this);

            // Set only after the connection and both streams exist.
            connected = true;
        }
        else
            throw new IllegalArgumentException("Unsupported address type");
    }

    @Override
    public SocketAddress getRemoteSocketAddress()
    {
        return isConnected() ? connection.getConnectedAddress() : null;
    }

    @Override
    public SocketAddress getLocalSocketAddress()
    {
        if (isBound())
        {
            InetSocketAddress address = binding.getBoundAddress();

            // A wildcard bound address is returned as a new wildcard address with the same port.
            if (address.getAddress().isAnyLocalAddress())
                return new InetSocketAddress(address.getPort());
            else
                return address;
        }
        else
            return null;
    }

    @Override
    public InetAddress getInetAddress()
    {
        return isConnected() ? connection.getConnectedAddress().getAddress() : null;
    }

    @Override
    public InetAddress getLocalAddress()
    {
        // Falls back to the wildcard address, taken from an InetSocketAddress built for port 0,
        // when unbound or bound to the wildcard.
        return (isBound() && !binding.getBoundAddress().getAddress().isAnyLocalAddress()) ?
                                         binding.getBoundAddress().getAddress() :
                                         new InetSocketAddress(0).getAddress();
    }

    @Override
    public int getPort()
    {
        // Returns 0 when not connected, as java.net.Socket does.
        return isConnected() ? connection.getConnectedAddress().getPort() : 0;
    }

    @Override
    public int getLocalPort()
    {
        // Returns -1 when unbound.
        return isBound() ? binding.getBoundAddress().getPort() : -1;
    }

    @Override
    public InputStream getInputStream() throws IOException
    {
        checkNotClosed();
        checkConnected();

        // Each call returns the same ReceiverStream made at connect time; after shutdownInput this
        // throws instead.
        if (isInputShutdown())
            throw new SocketException("Socket input is shutdown");

        return receiverStream;
    }

    @Override
    public OutputStream getOutputStream() throws IOException
    {
        checkNotClosed();
        checkConnected();

        if (isOutputShutdown())
            throw new SocketException("Socket output is shutdown");

        return senderStream;
    }

    @Override
    public void shutdownInput() throws IOException
    {
        checkNotClosed();
        checkConnected();

        if (isInputShutdown())
            throw new SocketException("Socket input is already shutdown");

        // The shutdown state is held by the receiver, and isInputShutdown reads it back from the
        // receiver's state.
        connection.getReceiver().shutdown();
    }

    @Override
    public void shutdownOutput() throws IOException
    {
        checkNotClosed();
        checkConnected();

        if (isOutputShutdown())
            throw new SocketException("Socket output is already shutdown");

        connection.getSender().shutdown();
    }

    @Override
    public boolean isInputShutdown()
    {
        // False for an unconnected socket, since there is no receiver to ask.
        return (isConnected() && connection.getReceiver().getState().isShutdown());
    }

    @Override
    public boolean isOutputShutdown()
    {
        return (isConnected() && connection.getSender().getState().isShutdown());
    }

    @Override
    public void sendUrgentData(int data) throws IOException
    {
        checkNotClosed();
        checkConnected();

        connection.getSender().sendUrgentData(data);
    }

    @Override
    public void close() throws IOException
    {
        if (isClosed())
            return;

        // closed is set only after connection.close returns, so if it throws the socket stays open
        // and close can run again.
        if (isConnected())
            connection.close();

        closed = true;
    }

    @Override
    public void setTcpNoDelay(boolean noDelay) throws SocketException
    {
        checkNotClosed();
    }

    @Override
    public boolean getTcpNoDelay() throws SocketException
    {
        checkNotClosed();
        return true;
    }

    @Override
    public void setSoLinger(boolean on, int linger) throws SocketException
    {
        checkNotClosed();

        // Enabling with a negative time throws; enabling stores the time capped at 65535 by
        // SocketSettings, and disabling stores -1, which getSoLinger then returns.
        if (on)
        {
            if (linger < 0)
                throw new IllegalArgumentException("invalid value for SO_LINGER");
            else
                settings.setLingerTime(linger);
        }
        else
            settings.disableLingerTime();
    }

    @Override
    public int getSoLinger() throws SocketException
    {
        checkNotClosed();
        return settings.getLingerTime();
    }

    @Override
    public void setSoTimeout(int timeout) throws SocketException
    {
        checkNotClosed();

        // Negative values are rejected here and again inside SocketSettings.
        if (timeout < 0)
            throw new IllegalArgumentException("timeout can't be negative");
        else
            settings.setSocketTimeout(timeout);
    }

    @Override
    public int getSoTimeout() throws SocketException
    {
        checkNotClosed();
        return settings.getSocketTimeout();
    }

    @Override
    public void setOOBInline(boolean oobinline) throws SocketException
    {
        checkNotClosed();
        settings.setOOBInline(oobinline);
    }

    @Override
    public boolean getOOBInline() throws SocketException
    {
        checkNotClosed();
        return settings.isOOBInline();
    }

    @Override
    public void setSendBufferSize(int size) throws SocketException
    {
        checkNotClosed();
        // SocketSettings rejects a zero or negative size with IllegalArgumentException.
        settings.setSendBufferSize(size);
    }

    @Override
    public int getSendBufferSize() throws SocketException
    {
        checkNotClosed();
        return settings.getSendBufferSize();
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
    public void setKeepAlive(boolean on) throws SocketException
    {
        checkNotClosed();
    }

    @Override
    public boolean getKeepAlive() throws SocketException
    {
        checkNotClosed();
        return false;
    }

    @Override
    public void setTrafficClass(int tc) throws SocketException
    {
        checkNotClosed();
    }

    @Override
    public int getTrafficClass() throws SocketException
    {
        checkNotClosed();
        return 0;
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
    public void setPerformancePreferences(int connectionTime, int latency, int bandwidth)
    { }

    @Override
    public boolean isBound()
    {
        return bound;
    }

    @Override
    public boolean isConnected()
    {
        return connected;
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
        sb.append("TunnelledSocket[");

        // Connected sockets show both remote and local ends, bound ones only the local end, and
        // others just unbound.
        if (isConnected())
        {
            sb.append("addr=").append(getInetAddress());
            sb.append(",");
            sb.append("port=").append(getPort());
            sb.append(",");
            sb.append("localAddress=").append(getLocalAddress());
            sb.append(",");
            sb.append("localPort=").append(getLocalPort());
        }
        else if (isBound())
        {
            sb.append("unconnected").append(",");
            sb.append("localAddress=").append(getLocalAddress());
            sb.append(",");
            sb.append("localPort=").append(getLocalPort());
        }
        else
            sb.append("unbound");

        sb.append("]");

        return sb.toString();
    }

    private void checkNotClosed() throws SocketException
    {
        if (isClosed())
            throw new SocketException("Socket is closed");
    }

    /**
     * Guards the stream, shutdown and urgent-data operations, which all need the connection.
     */
    private void checkConnected() throws SocketException
    {
        if (!isConnected())
            throw new SocketException("Socket is not connected");
    }
}
