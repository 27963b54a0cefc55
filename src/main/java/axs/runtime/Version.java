/*
 * Reports the implementation version recorded for the axs.runtime package. When that package or
 * its version is not available, it returns a fixed text instead.
 */
package axs.runtime;

public class Version {
	private static Package jet = Package.getPackage("axs.runtime"); 
	
	public static String getJetVersion() {
		return !isJetVersionDefined() ? "No runtime vendor." : jet.getImplementationVersion();
	}
	
	public static boolean isJetVersionDefined() {
		return jet != null && jet.getImplementationVersion() != null;
	}
}
