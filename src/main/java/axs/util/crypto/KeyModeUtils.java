/*
 * Builds a key string from a base key plus the socket endpoints, today's midnight timestamp, or
 * both. The mode is taken from a system setting or passed in explicitly, and strings can be
 * expanded to byte keys.
 */
package axs.util.crypto;

import axs.util.SysUtils;
import axs.util.TextUtils;

import java.net.Socket;

public class KeyModeUtils
{
    public static KeyMode.Values defaultFor(Object obj)
    {
        // The setting name is TextUtils.getName of the object plus ".KeyMode", with BOTH as the
        // default; an unknown value makes valueOf throw IllegalArgumentException.
        return KeyMode.Values.valueOf(SysUtils.get(TextUtils.getName(obj) + ".KeyMode", "BOTH").toUpperCase());
    }

    public static String getKey(Socket socket, String key, boolean forward)
    {
        KeyMode.Values keyMode = defaultFor(socket);
        return getKey(keyMode, socket, key, forward);
    }

    public static String getKey(KeyMode.Values keyMode, Socket socket, String key, boolean forward)
    {
        switch(keyMode)
        {
            case BOTH: return SocketKeyGenerator.getInitKey(socket, TimeKeyGenerator.getInitKey(TimeKeyGenerator.Modality.MIDNIGHT, key), forward);
            case DATE: return TimeKeyGenerator.getInitKey(TimeKeyGenerator.Modality.MIDNIGHT, key);
            default: return SocketKeyGenerator.getInitKey(socket, key, forward);
        }
    }

    public static byte[] getKey(String key, int len)
    {
        return new KeyGenerator(key, len).getKey();
    }
}
