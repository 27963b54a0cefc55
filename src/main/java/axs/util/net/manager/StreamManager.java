/*
 * Contract for a component that opens, exposes and closes a pair of byte streams, and that also
 * accepts error and progress messages for logging.
 */
package axs.util.net.manager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamManager {
	public boolean openStreams();
	public boolean isOpen();
	public InputStream getInputStream() throws IOException;
	public OutputStream getOutputStream() throws IOException;
	public void closeStreams();
	public void error(Throwable t);
	public void report(String message);
	public void error(String message);
	
}
