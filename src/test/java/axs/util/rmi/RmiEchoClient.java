package axs.util.rmi;

/**
 * Child JVM of AXSRMIRegistryTest: looks up "Echo" on 127.0.0.1:args[0] through AXSRMIRegistry
 * and prints the answer to echo(args[1]).
 */
public class RmiEchoClient {

	public static void main(String[] args) throws Exception {
		Echo echo = (Echo) AXSRMIRegistry.lookup("//127.0.0.1:" + args[0] + "/Echo");
		System.out.println("ANSWER " + echo.echo(args[1]));
		System.exit(0);
	}
}
