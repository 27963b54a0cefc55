/*
 * Extends SessionData with a raw ByteStore payload that can be set and read back.
 */
package axs.interfaces.session;

import axs.util.ByteStore;

public interface GateSessionData extends SessionData
{
   public void setRawData( ByteStore rawData );
   public ByteStore getRawData();
}
