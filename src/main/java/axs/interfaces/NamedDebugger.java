/*
 * A Debugger that also exposes a name through getName.
 */
package axs.interfaces;

public interface NamedDebugger extends Debugger {

    public String getName();
}
