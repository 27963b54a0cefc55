/*
 * Sends one UDP datagram per call to a host and port given as text. The debugger overload wraps
 * the throwing overload and turns any Throwable into a false result after reporting it. Both
 * public overloads lead into the private one, passing CLONE_PACKETS. Each send resolves the host,
 * opens a new DatagramSocket and closes it afterwards, so no socket state is kept between calls.
 * main is a manual loopback test driven by the keyboard.
 */
package axs.util.net;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UdpUtils {

    private static final boolean CLONE_PACKETS = true;
    
    /**
     * Returns true whenever the send completes without throwing, including when data is null and
     * nothing is sent; a null debugger only suppresses the report.
     */
    public static boolean send(Debugger debugger, String address, int port, byte[] data) {
        try {
            send(address, port, data);
            return true;
        } catch (Throwable ex) {
            if (debugger != null) {
                debugger.error(ex);
            }
        }
        return false;
    }
    
    public static void send(String address, int port, byte[] data) throws IOException {
        send(address, port, data, CLONE_PACKETS);
    }

    private static void send(String address, int port, byte[] data, boolean clone) throws IOException {
        if(data != null) {
            if(clone) {
                data = (byte[]) ArrayUtils.clone(data);
            }
            InetAddress receiverHost= InetAddress.getByName(address);

            DatagramPacket packet = new DatagramPacket(data, data.length, receiverHost, port);
            
            // A new unbound socket is opened for each datagram, and the finally block closes it
            // even when send throws.
            DatagramSocket socket = new DatagramSocket();
            try {
                socket.send(packet);
            } finally {
                socket.close();
            }
        }
    }
    
    public static void main(String[] args) throws IOException {
        for(int i = 0; i < 100; i++) {
            byte[] random = new byte[]{0x1, 0x2, 0x3};
            System.out.println("Closing...");
            send("127.0.0.1", 7000, random);
            System.out.println("Performing...");
            send("127.0.0.1", 7001, random);
            
            System.out.println("Done.");
            System.out.println("Press enter to run again...");
            // Polls until a key is pressed, then empties the key buffer so that the next round
            // waits again.
            while(!TextUtils.isKeyPressed()) {
                ThreadUtils.suspend(100);
            }
            int keysPressed = TextUtils.emptyKeyBuffer();
            System.out.println("Keys pressed: " + keysPressed);
        }
    }            
}
