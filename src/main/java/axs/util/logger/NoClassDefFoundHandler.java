package axs.util.logger;

import axs.util.ArrayUtils;
import axs.util.collection.FixedQueue;
import axs.util.properties.BaseSettings;

/**
 * NoClassDefFoundHandler è il <i>thread exception handler</i> attivato quando viene propagata una {@code NoClassDefFoundError}
 * o una {@code ClassNotFoundException}.
 *
 */
public class NoClassDefFoundHandler implements ExceptionHandler {

	private final FixedQueue messages;
	private final boolean APPEND = true;
	private static final String[] FATAL_SIGNATURES;

	static {
		// Comma-separated prefixes, read once at class load. A matching message triggers
		// ThrowableList.die.
		FATAL_SIGNATURES = ArrayUtils.getStrings(BaseSettings.getFatalTraces(), ",");
	}

	/**
	 * Instantiates a new No class def found handler.
	 */
	public NoClassDefFoundHandler() {
		messages = new FixedQueue(100);
	}

	@Override
	public boolean handleException(Throwable t) {
		// Any other throwable type yields false, leaving it unhandled here.
		if( handleException(NoClassDefFoundError.class, t) )
			return true;
		if( handleException(ClassNotFoundException.class, t) )
			return true;
		return false;

	}

	private boolean handleException(Class type, Throwable t) {
		// Exact class match, so subclasses of either type are not handled.
		if( t.getClass() == type ) {
			String message = t.getMessage();
			String mess;

			// A null message skips the signature check and is stored without the type name.
			if( message == null) {
				mess = "[null message]";
			} else {
				for( int i = 0; i < FATAL_SIGNATURES.length; i++) {
					if( message.startsWith( FATAL_SIGNATURES[i] ) )
						ThrowableList.die( t );
				}
				mess = type.getName() + ": " + message;
			}
			// Every access to messages locks on the queue, since handlers may run on several
			// threads.
			synchronized( messages ) {
				messages.put( mess );
			}
			return true;
		} else
			return false;
	}

	@Override
	public String toString() {
		return "[total=" + size() + ",full=" + isFull() + "]";
	}

	/**
	 * Gets messages.
	 *
	 * @return the messages
	 */
	public String[] getMessages() {
		synchronized( messages ) {
			return (String[]) messages.toArray( new String[0] );
		}
	}

	/**
	 * Returns the number of stored messages.
	 *
	 * @return the number of messages
	 */
	public int size() {
		synchronized( messages ) {
			return messages.size();
		}
	}

	/**
	 * Tells whether the message queue is full.
	 *
	 * @return true if the queue is full
	 */
	public boolean isFull() {
		synchronized( messages ) {
			return messages.isFull();
		}
	}

}
