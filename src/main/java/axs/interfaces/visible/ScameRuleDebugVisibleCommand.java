package axs.interfaces.visible;

import java.rmi.Remote;

/**
 * Extends Remote directly, outside the base debug hierarchy.
 */
public interface ScameRuleDebugVisibleCommand
        extends Remote
{
    // Nothing defined so far
}
