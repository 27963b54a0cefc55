package axs.util.message;

import axs.db.util.DataPrinter;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.util.Collection;

/**
 * Carries a code, an optional sender and payload, the creating thread and times, and a reply slot
 * used by MessageUtils.send.
 */
public class Message implements Comparable {
	private final int code;
	private final Object sender;
	private final Object message;
	// note: we only track the creation thread
	private final Thread dispatcher = Thread.currentThread();

	// track the receive time
	private final long rcvAt = System.currentTimeMillis();

	// track the nanos
	private final long nanos = System.nanoTime();

	// allow for the receiver to reply directly
	private volatile Object reply;

	public Message(int code) {
		this(code, null, null);
	}

	public Message(int code, Object msg) {
		this(code, null, msg);
	}

	public Message(int code, Object sender, Object msg) {
		this.code = code;
		this.sender = sender;
		message = msg;
	}

	public final boolean isEmpty() {
		return message == null;
	}

	public boolean is(int msg) {
		return code == msg;
	}

	public final boolean equals(Object other) {
		return ObjectUtils.equals(this, other);
	}

	/**
	 * Orders by code, then sender, then payload. The dispatcher, times and reply are ignored.
	 */
	public int compareTo(Object o2) {
		// first the equality case
		if (this == o2) {
			return 0;
		}
		// nulls are always last
		else if (o2 == null) {
			return 1;
		}

		// verify compatible types
		else if (o2 instanceof Message) {
			Message msg = (Message) o2;

			// first compare codes
			if (code != msg.code) {
				return MathUtils.compareTo(code, msg.code);
			}

			// compare senders
			int rval = ObjectUtils.compareSafeOrHash(sender, msg.sender);
			if (rval != 0) {
				return rval;
			}

			// compare messages
			return ObjectUtils.compareSafeOrHash(this.message, msg.message);
		}
		// incompatible type
		else {
			// Any non-Message argument is rejected, as the Comparable contract expects.
			throw new ClassCastException(getClass().getName() + " is not compatible with " + o2.getClass().getName());
		}
	}

	public int hashCode() {
		// Built only from code, sender and payload, so messages created at different times can
		// hash alike.
		return new HashCodeBuilder(401, 887).append(code).append(sender).append(message).toHashCode();
	}

	public final String hash() {
		// Identity hash of this instance, which tells apart messages that hashCode treats as
		// equal.
		return Integer.toHexString(super.hashCode());
	}

	public String toString() {
		return toString(true);
	}

	public final String toString(boolean max) {
		// A zero code and a null sender, payload or reply are left out. Subclasses add fields
		// through otherToString.
		return ((max) ? (TextUtils.getName(this) + ":") : "") + "[dispatcher=" + ThreadUtils.getName(getDispatcher()) + ","
				+ TextUtils.getPreciseTime(rcvAt) + ((code == 0) ? "" : ("," + MessageUtils.getCode(code)))
				+ ((sender == null) ? "" : (",sender=" + getSender())) + ((message == null) ? "" : (",message=" + getMessageToString()))
				+ ((reply == null) ? "" : (",reply=" + getReply())) + otherToString() + ",hash=" + hash() + "]";
	}

	protected String otherToString() {
		return "";
	}

	public String getMessageToString() {
		return (message == null) ? "" : DataPrinter.toString(message.toString());
	}

	public Object getMessage() {
		return message;
	}

	public Object getSender() {
		return sender;
	}

	public int getCode() {
		return code;
	}

	public int getGroup() {
		return MessageUtils.getMessageGroup(code);
	}

	public int getType() {
		return MessageUtils.getMessageType(code);
	}

	public Thread getDispatcher() {
		return dispatcher;
	}

	public final boolean hasReply() {
		return reply != null;
	}

	public final Object getReply() {
		return reply;
	}

	/**
	 * reply is volatile, so the unlocked comparison sees the current value and skips locking when
	 * nothing changes.
	 */
	public void setReply(Object o) {
		// it shouldn't be the case that we would replace a reply with the same
		// value; we can just strip this out (and then we don't need to worry
		// about null checks when notifying all)
		if (reply != o) {
			synchronized (this) {
				reply = o;

				// only notify in event there IS a reply
				if (reply != null) {
					// Waiters in MessageUtils.send wake only on a real reply; clearing to null
					// wakes nobody.
					notifyAll();
				}
			}
		}
	}

	public static boolean is(Message msg, int code) {
		return (msg == null) ? false : (msg.getCode() == code);
	}

	public static Message[] toArray(Collection<Message> msgs) {
		return (msgs == null) ? null : msgs.toArray(new Message[msgs.size()]);
	}

	/**
	 * Falls back to the creating thread when no sender was given.
	 */
	public static Object senderOrDispatcher(Message msg) {
		if (msg == null) {
			return null;
		} else {
			Object sndr = msg.getSender();
			return (sndr == null) ? msg.getDispatcher() : sndr;
		}
	}

	public boolean wasSentBy(Object object) {
		// Identity comparison, not equals.
		return ((object == sender) ? true : false);
	}

	public final long receivedAt() {
		return rcvAt;
	}

	public final long elapsed() {
		// Uses nanoTime, so it is unaffected by wall-clock changes, unlike receivedAt.
		return TimeUtils.nanosToMillis(System.nanoTime() - nanos);
	}
}
