/*
 * Appends both socket endpoints, each an address followed directly by its port, to the key with
 * "/" separators: remote first when forward is true, local first otherwise.
 */
package axs.util.crypto;

import java.net.Socket;

public class SocketKeyGenerator
{
    public static String getInitKey(Socket socket, boolean forward)
    {
        return getInitKey(socket, "", forward);
    }

    public static String getInitKey(Socket socket, String key, boolean forward)
    {
        String f, b, r;
        f = socket.getInetAddress().getHostAddress() + socket.getPort();
        b = socket.getLocalAddress().getHostAddress() + socket.getLocalPort();
        r = forward ? key + "/" + f + "/" + b : key + "/" + b + "/" + f;
        return r;
    }
}
