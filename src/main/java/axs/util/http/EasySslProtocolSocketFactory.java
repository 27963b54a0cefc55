/*
 * Creates TLS sockets for commons-httpclient whose certificate checks go through
 * EasyX509TrustManager. Every createSocket overload takes its factory from one SSLContext that
 * getSSLContext builds on first use and then reuses; subclasses supply, through all(), the flag
 * handed to the trust manager.
 */
package axs.util.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * SSL socket factory for commons-httpclient that accepts self-signed certificates through
 * EasyX509TrustManager; all() tells whether the whole chain is accepted.
 */
public abstract class EasySslProtocolSocketFactory implements SecureProtocolSocketFactory
{
   /**
    * Stays null until the first socket is requested, and is set only after init succeeds, so a
    * failed setup is tried again on the next call.
    */
   private SSLContext sslcontext = null;

   /**
    * Passed to EasyX509TrustManager as its all flag.
    */
   protected abstract Boolean all();

   /**
    * Synchronized so that concurrent first calls build only one context; a failure in getInstance
    * or init is rethrown as AuthSSLInitializationError carrying only the exception's text.
    */
   private synchronized SSLContext getSSLContext()
   {
      if (sslcontext == null)
      {
         try
         {
            final SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[] {new EasyX509TrustManager(null, all())}, null);
            sslcontext = context;
         }
         catch (final Exception e)
         {
            throw new AuthSSLInitializationError(e.toString());
         }
      }
      return sslcontext;
   }

   @Override
   public Socket createSocket (final String host, final int port) throws IOException
   {
      return getSSLContext().getSocketFactory().createSocket(host, port);
   }

   @Override
   public Socket createSocket (final String host,
         final int port,
         final InetAddress localAddress,
         final int localPort) throws IOException
   {
      return getSSLContext().getSocketFactory().createSocket(host, port, localAddress, localPort);
   }

   @Override
   public Socket createSocket (final String host,
         final int port,
         final InetAddress localAddress,
         final int localPort,
         final HttpConnectionParams params) throws IOException
   {
      // With no params or a zero connection timeout, the plain connect without a timeout is used;
      // otherwise the socket is created unconnected so that connect can apply the timeout in
      // milliseconds.
      final int timeout = params == null ? 0 : params.getConnectionTimeout();
      if (timeout == 0)
      {
         return createSocket(host, port, localAddress, localPort);
      }
      final SocketFactory socketfactory = getSSLContext().getSocketFactory();
      final Socket socket = socketfactory.createSocket();
      try
      {
         socket.bind(new InetSocketAddress(localAddress, localPort));
         socket.connect(new InetSocketAddress(host, port), timeout);
      }
      catch (final IOException e)
      {
         // Closing after a failed bind or connect keeps the socket from leaking before the
         // exception is rethrown.
         socket.close();
         throw e;
      }
      return socket;
   }

   @Override
   public Socket createSocket (final Socket socket,
         final String host,
         final int port,
         final boolean autoClose) throws IOException
   {
      return getSSLContext().getSocketFactory().createSocket(socket, host, port, autoClose);
   }
}
