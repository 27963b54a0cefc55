/*
 * Output stream that discards every byte, calling ThreadUtils.suspend with the timeout per byte
 * only when it is positive; ifNull swaps a null stream for one so callers can write without null
 * checks.
 */
package axs.util.file;

import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.OutputStream;

public class DummyOutputStream
   extends OutputStream
 {
  private final int timeout;

  public DummyOutputStream()
   {
    this(0);
   }

  public DummyOutputStream(int timeout)
   {
    this.timeout = timeout;
   }

  @Override
  public void write(int b)
      throws IOException
   {
    if (timeout > 0)
      ThreadUtils.suspend(timeout);
   }

  @Override
  public String toString()
   {
    return TextUtils.getName(this) + (timeout == 0 ? "" : "[" + timeout + "]");
   }

  public static OutputStream ifNull(OutputStream os)
   {
    return os == null ? (new DummyOutputStream()) : os;
   }

 }
