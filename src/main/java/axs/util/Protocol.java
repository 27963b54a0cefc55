package axs.util;

/**
 * Constants identifying the protocol: HTTP or HTTPS.
 * 
 */
public class Protocol {
   public final static int HTTP = 0;
   public final static int HTTPS = 1;
}
