/*
 * Decorates another secure socket factory so each socket it returns is limited to a fixed set of
 * protocol names. Every createSocket overload hands its arguments unchanged to the wrapped factory
 * and passes the result through acceptOnly. The restriction therefore covers plain, locally bound,
 * parameterized and layered connections alike.
 */
package axs.util.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * Wraps a SecureProtocolSocketFactory and restricts the enabled protocols
 * of every created SSL socket to the forced ones.
 */
public class ForcedSecureProtocolSocketFactory implements SecureProtocolSocketFactory
{
   /**
    * TLSv1.1 protocol name.
    */
   public static final String TLS11 = "TLSv1.1";
   /**
    * TLSv1.2 protocol name.
    */
   public static final String TLS12 = "TLSv1.2";

   /**
    * Every socket is built by this factory; only its enabled protocol list is changed afterwards.
    */
   private final SecureProtocolSocketFactory base;
   /**
    * Passed as given to setEnabledProtocols, so each name must be supported by the socket, such as
    * TLS11 or TLS12, or that call throws IllegalArgumentException.
    */
   private final String[] forced;

   public ForcedSecureProtocolSocketFactory (final SecureProtocolSocketFactory base, final String[] forced)
   {
      this.base = base;
      this.forced = forced;
   }

   private Socket acceptOnly (final Socket socket)
   {
      // Non-SSL sockets are returned untouched, with no protocol restriction.
      if (socket instanceof SSLSocket)
      {
         final SSLSocket sslSok = (SSLSocket)socket;
         sslSok.setEnabledProtocols(forced);
      }
      return socket;
   }

   @Override
   public Socket createSocket (final String host, final int port) throws IOException
   {
      return acceptOnly(base.createSocket(host, port));
   }

   @Override
   public Socket createSocket (final String host,
         final int port,
         final InetAddress localAddress,
         final int localPort) throws IOException
   {
      return acceptOnly(base.createSocket(host, port, localAddress, localPort));
   }

   @Override
   public Socket createSocket (final String host,
         final int port,
         final InetAddress localAddress,
         final int localPort,
         final HttpConnectionParams params) throws IOException
   {
      return acceptOnly(base.createSocket(host, port, localAddress, localPort, params));
   }

   @Override
   public Socket createSocket (final Socket socket,
         final String host,
         final int port,
         final boolean autoClose) throws IOException
   {
      // Wraps an already connected socket, so the restriction applies to the SSL socket layered
      // over it.
      return acceptOnly(base.createSocket(socket, host, port, autoClose));
   }

}
