/*
 * Drives external play and record programs for one client address as a Service. startup sends the
 * UDP lock datagrams, runs the abort commands for record then play, and then the start commands
 * for record then play. shutdown sends the datagrams again and runs the stop commands for play
 * then record. Each command line is read from ext.properties under a key built from the OS, CPU
 * architecture or mu-law flag, with a built-in default when the key is absent.
 */
package axs.sound.external;

import axs.sound.AudioParameters;
import axs.util.Executor;
import axs.util.ProxyDebugger;
import axs.util.SafeProcess;
import axs.util.SysUtils;
import axs.util.net.UdpUtils;
import axs.util.thread.Service;

public class ExternalAudioService extends ProxyDebugger implements Service
{ final AudioParameters parameters;

  /**
   * Local UDP ports that udpClose sends to, read from ext.properties when the instance is built;
   * they default to 7000 for play and 7001 for record.
   */
  private final int PLAY_PORT=ExtProperties.getInstance().get("ext.lock.udp.port.play",7000);
  private final int RECORD_PORT=ExtProperties.getInstance().get("ext.lock.udp.port.record",7001);
  /**
   * True on Linux. It turns on the datagrams in udpClose and makes the default Linux abort
   * commands empty.
   */
  private final boolean UDP_LOCK=SysUtils.isLinux(); 
  
  // ---------------------------------------------------------------------------
  // PUBLIC
  // ---------------------------------------------------------------------------

  public ExternalAudioService(AudioParameters parameters)
  { super(parameters.debugger);
    this.parameters=parameters;
    debug("Audio parameters: "+parameters);
  }

  public void startup(Object params)
  { udpClose();

    debug("Aborting pending record (if any).");
    Executor.execute(recordAbort(),true,isGobbler(GOBBLER_ABORT));

    debug("Aborting pending play (if any).");
    Executor.execute(playAbort(),true,isGobbler(GOBBLER_ABORT));

    // The start command is built twice, once for this log line and once to run it, so an invalid
    // address logs its error twice.
    debug("Starting record: "+recordStart(parameters.clientIp));
    Executor.execute(recordStart(parameters.clientIp),false,isGobbler(GOBBLER_START)); 

    debug("Starting play: "+playStart(parameters.clientIp));
    Executor.execute(playStart(parameters.clientIp),false,isGobbler(GOBBLER_START)); 

    debug("Started play and record.");
  }

  public void startup()
  { startup(null);
  }
 
  public void wakeUp()
  {
  }

  public void shutdown()
  { udpClose();

    debug("Closing play: "+playStop());
    Executor.execute(playStop(),true,isGobbler(GOBBLER_STOP));

    debug("Closing record: "+recordStop());
    Executor.execute(recordStop(),true,isGobbler(GOBBLER_STOP));

    debug("Closed play and record.");
  }

  // ---------------------------------------------------------------------------
  // PRIVATE
  // ---------------------------------------------------------------------------

  private void udpClose()
  { if (UDP_LOCK)
    { byte[] data=new byte[]{ 1,2,3 };

      UdpUtils.send(this,"127.0.0.1",PLAY_PORT,data);
      UdpUtils.send(this,"127.0.0.1",RECORD_PORT,data);
    }
  }

  private final String arch()
  { return SysUtils.isArm()?".arm":".x86";
  }

  private final String winParams()
  { return parameters.muLaw?"-c2":"";
  }

  private String playAbort()
  { final String key="ext.play.abort"+arch();
    // On Linux, where UDP_LOCK is true, the default is empty; elsewhere it kills play.exe with
    // taskkill. A value under ext.play.abort.arm or ext.play.abort.x86 overrides it.
    final String defaultPlay=SysUtils.isLinux()?(UDP_LOCK?"":("killall -9 play"+arch())):("taskkill.exe /im play.exe /f"); 
    return ExtProperties.getInstance().get(key,defaultPlay);
  }
  
  /**
   * Linux keys depend on the architecture, e.g. ext.play.start.x86, and other systems use the
   * flag, e.g. ext.play.start.muLaw.true. With muLaw true that default is play.exe -c2 -a, and
   * getCommand appends the address with no space, giving play.exe -c2 -a10.0.0.5.
   */
  private String playStart(String clientIp)
  { final String key=SysUtils.isLinux()?("ext.play.start"+arch()):("ext.play.start.muLaw."+parameters.muLaw);
    final String defaultPlay=SysUtils.isLinux()?("./play"+arch()+".sh "):("play.exe "+winParams()+" -a");
    final String command=ExtProperties.getInstance().get(key,defaultPlay);
    return getCommand(command,clientIp);
  }

  private String playStop()
  { final String key="ext.play.stop"+arch();
    final String defaultPlay=SysUtils.isLinux()?"":("taskkill.exe /im play.exe /f");
    return ExtProperties.getInstance().get(key,defaultPlay);
  }

  private String recordAbort()
  { final String key="ext.record.abort"+arch();
    final String defaultRecord=SysUtils.isLinux()?(UDP_LOCK?"":("killall -9 play"+arch())):("taskkill.exe /im record.exe /f"); 
    return ExtProperties.getInstance().get(key,defaultRecord);
  }

  private String recordStart(String clientIp)
  { final String key=SysUtils.isLinux()?("ext.record.start"+arch()):("ext.record.start.muLaw."+parameters.muLaw);
    final String defaultRecord=SysUtils.isLinux()?("./record"+arch()+".sh "):("record.exe "+winParams()+" -a");
    final String command=ExtProperties.getInstance().get(key,defaultRecord);
    return getCommand(command,clientIp);
  }

  private String getCommand(String command,String clientIp)
  { if (command==null || command.length()==0) return "";
    if (!isAddress(clientIp))
    { error("Invalid client address: ["+clientIp+"]");
      return "";
    }
    return command+clientIp;
  }

  private static boolean isAddress(String address)
  { if (address==null || address.length()==0 || address.charAt(0)=='-') return false;
    for (int i=0; i<address.length(); i++)
    { final char c=address.charAt(i);
      if (!((c>='a' && c<='z') || (c>='A' && c<='Z') || (c>='0' && c<='9') || c=='.' || c==':' || c=='-')) return false;
    }
    return true;
  }

  private String recordStop()
  { final String key="ext.record.stop"+arch();
    final String defaultRecord=SysUtils.isLinux()?"":("taskkill.exe /im record.exe /f");
    return ExtProperties.getInstance().get(key,defaultRecord);
  }

  private static final int GOBBLER_ABORT=0, GOBBLER_START=1, GOBBLER_STOP=2;
  
  /**
   * Reads ext.use.gobbler.on.abort, .start or .stop. Abort and stop default to
   * SafeProcess.USE_SAFE_PROCESSES, start defaults to false, and any other phase reads the stop
   * key.
   */
  private boolean isGobbler(final int phase)
  { String p="ext.use.gobbler.on.",key;
    boolean defaultValue=SafeProcess.USE_SAFE_PROCESSES; 
    switch(phase)
    { 
      case GOBBLER_ABORT: key=p+"abort"; break;
      case GOBBLER_START: key=p+"start"; defaultValue=false; break;
      case GOBBLER_STOP:  key=p+"stop";  break;
      
      default:
        key=p+"stop";
    }
    return ExtProperties.getInstance().get(key,defaultValue);
  }
}
