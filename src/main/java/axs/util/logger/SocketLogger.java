/*
 * Runs a log4j socket server. It listens on a port, 4560 by default, and starts one thread per
 * accepted client. Each thread runs a SocketNode that reads logging events into this process's
 * shared logger repository. run loops until shutdown sets finished and closes the server socket,
 * which ends the blocked accept. The forced appender classes are only listed in the startup log.
 */
package axs.util.logger;

import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;
import axs.util.thread.Shutdownable;
import axs.util.thread.ThreadUtils;
import axs.utilities.logging.RollingGzipFileAppender;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.LogManager;
import org.apache.log4j.MDC;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.net.SocketNode;
import org.apache.log4j.spi.LoggerRepository;

public class SocketLogger implements Runnable, Shutdownable
{
	private static final int DEFAULT_PORT = 4560;

	private static ExtendedDebugger cat = Logger.getDebugger("SocketServer");

	private final int port;

	/**
	 * Volatile so the accept loop sees a shutdown requested from another thread.
	 */
	private volatile boolean finished = false;

	/**
	 * If shutdown runs before this is set, nothing is closed here, but the loop test still stops
	 * run once it reaches it.
	 */
	private volatile ServerSocket server;

	@SuppressWarnings("rawtypes")
	private static final Class[] forced = {
			RollingGzipFileAppender.class,
			DailyRollingFileAppender.class,
			RollingFileAppender.class,
			ConsoleAppender.class
	};

	public SocketLogger(int p) {
		port = p;
	}

	public SocketLogger() {
		this(DEFAULT_PORT);
	}

	public void run()
	{
		try
		{
			cat.info("Available appenders:");
			for(Class clazz : forced) 
			{
				cat.info("  " + clazz);
			}

			cat.info("Listening on port " + port);
			ServerSocket serverSocket = new ServerSocket(port);
			server = serverSocket;
			while(!finished) {
				try {
					cat.info("Waiting to accept a new client.");
					// Blocks until a client connects. After shutdown closes the socket, this
					// throws, the inner catch logs it, and the loop test then exits.
					Socket socket = serverSocket.accept();
					final InetAddress inetAddress = socket.getInetAddress();
					cat.info("Connected to client at " + inetAddress);

					// Each client is served by its own SocketNode thread on the shared logger repository.
					final LoggerRepository lr = LogManager.getLoggerRepository();
					final Socket finalSocket = socket;
					Thread t = ThreadUtils.newThread(new Runnable() {
						public void run() {
							// log4j's MDC is per thread, so the address is set inside the node
							// thread, where that client's events are handled.
							MDC.put("RemoteAddress", inetAddress.getHostName());
							new SocketNode(finalSocket,lr).run();
						}
					}, "SocketNode(" + inetAddress + ")");
					t.start();
				} catch(Throwable e) {
					cat.error(e);
				}
			}
			serverSocket.close();
		}
		catch(Throwable e)
		{
			cat.error("Fatal error in run()",e);
		}
	}

	public void shutdown() {
		finished = true;
		ServerSocket s = server;
		if(s != null) {
			try {
				s.close();
			} catch(IOException e) {
				cat.error(e);
			}
		}
	}	

	public static void main(String[] args)
	{
		// The port comes from the "-port:" argument, with DEFAULT_PORT when it is absent, and is
		// narrowed to int.
		int i = (int)TextUtils.getLong(args, "-port:", DEFAULT_PORT);
		new SocketLogger(i).run();
	}
}
