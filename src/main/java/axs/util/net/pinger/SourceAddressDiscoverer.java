/*
 * Chooses the local source address that outgoing pings bind to. With discovery off,
 * getSourceAddress always falls back to the public IP from the settings. With discovery on, it
 * returns a source stored through setSourceAddress if one exists. Otherwise it rotates through the
 * local addresses from NetUtils and fetches that list again when it is missing or the counter has
 * elapsed. One lock guards all mutable state, and logging and the settings fallback run outside
 * that lock.
 */
package axs.util.net.pinger;

import axs.beans.NetUtils;
import axs.util.ArrayUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.time.SmartCounter;

import java.net.InetAddress;

class SourceAddressDiscoverer {

  private boolean discovery = false;
  private String source = null;
  /**
   * Decides when the cached address list is fetched again: once isElapsed reports true, the next
   * rotation call reloads the list and restarts at its first entry.
   */
  private SmartCounter counter = new SmartCounter(10);
  private InetAddress[] address = null;
  private int index = -1;
  private final Object lock = new Object();

  protected void setSourceAddressDiscovery(boolean discovery) {
    boolean changed = false;
    synchronized(lock) {
      // The state changes only on a real toggle. Switching discovery on clears the stored source
      // and the list, so the next query starts fresh. Switching it off leaves them in place, but
      // getSourceAddress ignores them while discovery is off.
      if(discovery!=this.discovery) {
        changed = true;
        this.discovery = discovery;
        if(this.discovery) {
          source = null;
          address = null;
          index = -1;
        }
      }
    }
    if(changed) {
      Logger.genericReport("SourceAddressDiscoverer - discovery set to " + discovery);
    }
  }

  protected void setSourceAddress(String source) {
    Logger.genericReport("SourceAddressDiscoverer - setting source address: " + source);
    synchronized(lock) {
      this.source = source;
    }
  }

  protected String getSourceAddress() {
    Logger.genericReport("SourceAddressDiscoverer queried.");
    String message = null;
    String value = null; // may remain null
    try {
      synchronized(lock) {
        if(discovery) {
          if(source!=null) {
            message = "SourceAddressDiscoverer - get preloaded source.";
            value = source;
          } else {
            // Example with list [a,b,c]: the first call fetches the list and returns a, and later
            // calls return b, c, then a again. When the counter has elapsed, the list is refetched
            // and the index resets to 0.
            if(address==null || counter.isElapsed()) {
              address = NetUtils.getAddresses();
              index = 0;
              message = "SourceAddressDiscoverer - get first of " + ArrayUtils.printArray(address, ", ");
            } else {
              if(++index>=address.length) {
                index = 0;
              }
              message = "SourceAddressDiscoverer - get " + index + " of " + ArrayUtils.printArray(address, ", ");
            }
            // If the fetched list is empty, this indexing throws. The catch below absorbs it and
            // leaves value null, so the settings address is returned.
            value = address[index].getHostAddress();
          }
        }
      }
    } catch(Throwable e) {
      Logger.printTrace(e);
    }
    // A null value covers discovery being off and any exception in the block above. In both cases
    // the configured public address is used.
    String result = (value==null) ? getBaseAddress() : value;
    if(message!=null) {
      message += " (value=" + value + ",result=" + result + ")";
      Logger.genericReport(message);
    }
    return result;
  }

  protected static String getBaseAddress() {
    Logger.genericReport("SourceAddressDiscoverer - get address from property.");
    return BaseSettings.getPublicIpAddress();
  }

}
