/*
 * Runnable, shutdownable unit that must be handed its Properties configuration.
 */
package axs.starter;

import axs.util.properties.Properties;
import axs.util.thread.Shutdownable;

public interface Startable extends Runnable, Shutdownable 
{ public void setProperties(Properties properties);
}
