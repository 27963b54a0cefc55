package axs.util.net.pinger;

import axs.util.rmi.AXSRMIRegistry;

/**
 * Child JVM of PingTest: starts the RMI client side (the RMI port comes from the System.rmiPort
 * setting of the working directory, so that the pinged port is not this JVM's own) and runs
 * TestPingClient or Ping main with the remaining arguments.
 */
public class PingClientRunner {

	public static void main(String[] args) throws Exception {
		AXSRMIRegistry.start(true);
		String[] rest = new String[args.length - 1];
		System.arraycopy(args, 1, rest, 0, rest.length);
		if ("TestPingClient".equals(args[0])) {
			TestPingClient.main(rest);
		} else {
			Ping.main(rest);
		}
		System.exit(0);
	}
}
