/*
 * RemoteException whose message always reports that audio cannot be opened.
 */
package axs.audio;

import java.rmi.RemoteException;

public class AudioRemoteException extends RemoteException {

  private static final long serialVersionUID = 8698466287673367924L;

  public AudioRemoteException(){
    super("Cannot open audio.");
  }

}
