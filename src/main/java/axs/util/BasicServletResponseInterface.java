package axs.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Mirrors the servlet response methods a URL handler writes through.
 */
public interface BasicServletResponseInterface
{
  public OutputStream getOutputStream() throws IOException;

  public void setContentType(String type);

  public void flushBuffer() throws IOException;

  public boolean isCommitted();
}
