/*
 * Manual check of ExternalAudioService: it takes the client address from the first argument with
 * mu-law off, starts play and record, polls standard input once a second until bytes arrive, then
 * shuts both down.
 */
package axs.sound.external;

import axs.interfaces.Debugger;
import axs.sound.AudioParameters;
import axs.util.OutDebugger;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class TestSound
{ public static void main(String[] args) throws IOException
  { final Debugger d=new OutDebugger(true,true);

    String clientIP=args[0];
    boolean mulaw=false; // TODO: which parameters?

    final AudioParameters parameters=new AudioParameters(d,clientIP,mulaw);
    final Service service=new ExternalAudioService(parameters);

    d.debug("Starting...");
    service.startup();

    while (System.in.available()<=0)
    { ThreadUtils.suspend(1000);
    }

    d.debug("Closing...");
    service.shutdown();
    d.debug("Done.");
  }
}
