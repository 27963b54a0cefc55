package axs.util.net;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * ServerSocketProxy whose accept() closes every connection that the RMIAcceptor refuses and
 * waits for the next one.
 */
public class CheckedServerSocket extends ServerSocketProxy {

	private final RMIAcceptor checker;

	public CheckedServerSocket( RMIAcceptor checker, ServerSocket server ) throws IOException {
		super( server );
		this.checker = checker;
	}

	@Override
	public Socket accept() throws IOException {
		for(;;) {
			Socket s = super.accept();
			if( checker.allow( s.getInetAddress() ) ) {
				return s;
			}
			s.close();
		}
	}
}
