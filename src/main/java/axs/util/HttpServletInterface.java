/*
 * GET and POST handler contract over the project's request and response wrappers; a true result
 * tells the caller the request was handled.
 */
package axs.util;

import java.io.IOException;

public interface HttpServletInterface {
    public boolean doGet(HttpServletRequestInterface req, HttpServletResponseInterface resp)
            throws Exception, IOException;
    public boolean doPost(HttpServletRequestInterface req, HttpServletResponseInterface resp)
            throws Exception, IOException;
}
