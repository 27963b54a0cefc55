/*
 * Command-line check of the client side. It takes host and port, plus an optional timeout (default
 * 1000) and retry count (default 3), and prints one ping result per second until a key is pressed.
 */
package axs.util.net.pinger;

import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

public class TestPingClient {

  public static void main(String[] args) {
    String host = args[0];
    // The given port is reduced by 1000 before use, so an argument of 6000 pings port 5000.
    int port = Integer.parseInt(args[1])-1000;
    int timeout = (args.length>2) ? Integer.parseInt(args[2]) : 1000;
    int retries = (args.length>3) ? Integer.parseInt(args[3]) : 3;
    System.out.println("Press any key to quit.");
    while(!TextUtils.isKeyPressed()) {
      PingResult pingResult = PingerFactory.getPingResult(host, port, timeout, retries);
      System.out.println(" host:" + host + " port:" + port + " timeout:" + timeout + " retries:" + retries + " result: " + pingResult);
      ThreadUtils.suspend(1000);
    }
    System.out.println("bye.");
  }

}
