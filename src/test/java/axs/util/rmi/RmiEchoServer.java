package axs.util.rmi;

/**
 * Child JVM of AXSRMIRegistryTest: starts a registry on args[0] through AXSRMIRegistry, exports
 * an Echo as "Echo", prints READY and runs until its stdin closes. The socket type comes from
 * -DAXSRMISocketFactory.SocketType.
 */
public class RmiEchoServer implements Echo {

	public String echo(String text) {
		return "echo:" + text;
	}

	public static void main(String[] args) throws Exception {
		AXSRMIRegistry.setPort(Integer.parseInt(args[0]));
		RmiEchoServer server = new RmiEchoServer();
		if (!AXSRMIRegistry.exportObject("Echo", server) || AXSRMIRegistry.getRegistry() == null) {
			System.out.println("FAILED");
			System.exit(1);
		}
		System.out.println("READY");
		System.out.flush();
		while (System.in.read() >= 0) {
		}
		System.exit(0);
	}
}
