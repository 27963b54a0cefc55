/*
 * Command-line check of the server side: it starts the ping server through PingerFactory, quits if
 * that fails, then idles in one-second steps until a key is pressed.
 */
package axs.util.net.pinger;

import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

public class TestPingServer {

  public static void main(String[] args) {
    if(!PingerFactory.startPingServer()) {
      System.out.println("Unable to start server.");
      System.exit(0);
    }
    System.out.println("Server is running: press any key to quit.");
    while(!TextUtils.isKeyPressed()) {
      ThreadUtils.suspend(1000);
    }
    System.out.println("bye.");
  }

}
