package axs.util;

import axs.interfaces.Debugger;
import axs.util.file.TextFile;

import java.io.Closeable;
import java.io.IOException;

/**
 * use this object if you want to debug on a file.
 * Remember to close this object when it is no longer used.
 */
public class FileDebugger extends PrintDebugger implements Closeable {
	
	final TextFile file;
	
	final Debugger onError;
	
	/**
	 * @param file
	 * 	the file written by this debugger.
	 * @param onError
	 * 	the debugger called if an error occurs while writing to the file.
	 */
	public FileDebugger(final TextFile file, final Debugger onError) {
		this.file = file;
		this.onError = onError;
	}

	@Override
	protected void println(final String text) {
		try {
		
			file.writeln(text);
			
		} catch(final IOException e) {
		
			// Write errors go to onError, or are dropped when it is null. println never lets an
			// IOException escape.
			if (null != onError) {
			
				onError.error(e);
			}
		}
	}

	@Override
	public void close() throws IOException {

		// Only the file is closed; onError is left untouched.
		file.close();
	}
}
