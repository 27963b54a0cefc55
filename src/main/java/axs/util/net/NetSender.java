package axs.util.net;

import axs.util.logger.Logger;

import java.io.IOException;
import java.io.InputStream;

/** 
 * Utility class to send a text message (like net send) through 
 * the network. 
 * 
 * The net command is run directly, each value as one argument.
 */
public class NetSender {

    /**
     * Send a message to a user/machine given its name.
     *
     * Exception handling policy: All caught exceptions are thrown like IOExceptions
     * with Logger.getIOException( Throwable t ).
     * @param user the user/machine to which the message is to be sent.
     * @param message the message to send.
     */
    public static void send( String user, String message) throws IOException {
        try {
            // Each value is passed as its own argument with no shell involved, so spaces in user
            // or message do not split them.
            int xv = execute( "net", "send", user, message );
            if( xv != 0 ) {
                // A nonzero exit code is turned into an exception so that the catch below rethrows
                // it as an IOException.
                throw new Exception( "Invalid exit value: [" + xv + "]" );
            }
        } catch( Throwable t ) {
            //-----------------------------------------------------------
            // Exception handling policy: Exceptions are caught and 
            // rethrown as an IOException.
            //-----------------------------------------------------------
            throw Logger.getIOException( t );
        }
    }

    private static int execute( String... command ) throws IOException, InterruptedException {
        // Standard error is merged into standard output, so draining one stream is enough.
        Process process = new ProcessBuilder( command ).redirectErrorStream( true ).start();
        InputStream in = process.getInputStream();
        try {
            byte[] buffer = new byte[1024];
            // Output is drained before waitFor. If the pipe filled up, the child could block and
            // waitFor would never return.
            while( in.read( buffer ) != -1 ) {
                // discard output
            }
        } finally {
            in.close();
        }
        return process.waitFor();
    }

    public static void main( String[] args )
            throws IOException
    {
        send( args[0], args[1]);
    }
}
