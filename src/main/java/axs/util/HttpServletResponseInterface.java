package axs.util;

import java.io.IOException;

/**
 * Mirrors the HTTP servlet response methods: the status, errors and headers.
 */
public interface HttpServletResponseInterface extends BasicServletResponseInterface
{
  public void setStatus(int code);

  public void sendError(int code) throws IOException;

  public void setHeader(String name, String value);
}
