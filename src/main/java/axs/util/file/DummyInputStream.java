/*
 * Input stream that is always at end of stream, calling ThreadUtils.suspend with the timeout
 * before each read returns -1.
 */
package axs.util.file;

import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;

public class DummyInputStream
   extends InputStream
 {
  private int timeout;

  public DummyInputStream()
   {
    this(0);
   }

  public DummyInputStream(int timeout)
   {
    this.timeout = timeout;
   }

  @Override
  public int read()
      throws IOException
   {
    ThreadUtils.suspend(timeout);

    return -1;
   }

  public void setTimeout(int timeout)
   {
    // Negative values are ignored and the old timeout kept.
    if (timeout >= 0)
      this.timeout = timeout;
   }

  public int getTimeout()
   {
    return timeout;
   }

  @Override
  public String toString()
   {
    return TextUtils.getName(this) + (timeout == 0 ? "" : "[" + timeout + "]");
   }

 }
