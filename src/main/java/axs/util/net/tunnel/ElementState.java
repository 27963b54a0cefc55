/*
 * Lists the lifecycle states of a tunnel element, each tied to a one-byte code and a cached
 * one-element set. The states are grouped into fixed, unmodifiable sets that answer the
 * availability, shutdown and closed checks. A static lookup list, built once after all constants
 * exist, maps a code byte back to its state, so a state can be turned into a byte and recovered.
 */
package axs.util.net.tunnel;

import axs.util.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public enum ElementState {
	UNKNOWN(0),
	OPEN(1),
	SHUTDOWN(2),
	CLOSED(3),
	SHUTDOWN_CLOSED(4),
	CORRUPTED(5),
	;
	
	private final byte magicNumber;
	private final Set<ElementState> singletonSet;
	
	
	private ElementState(int magicNumber) {
		this.magicNumber = (byte) magicNumber;
		// Collections.singleton is immutable, so asSet can hand out the same instance every time,
		// as AbstractSender.checkOpen does with OPEN.asSet().
		this.singletonSet = Collections.singleton(this);
	}
	
	
	public boolean isUnavailable() {
		return UNAVAILABLE_STATES.contains(this);
	}
	
	public boolean isShutdown() {
		return SHUTDOWN_STATES.contains(this);
	}
	
	
	public Set<ElementState> asSet() {
		return singletonSet;
	}
	
	
	public byte getMagicNumber() {
		return this.magicNumber;
	}
	
	
	/**
	 * 
	 * @param magicNumber
	 * @return {@code UNKNOWN} when {@code magicNumber} is unknown.
	 */
	public static ElementState byMagicNumber(byte magicNumber) {
		int index = MathUtils.getUnsignedByte(magicNumber);
		// Any index at or past the list's size yields UNKNOWN instead of an exception.
		return (index < INDEX.size()) ? INDEX.get(index) : UNKNOWN;
	}
	

	/**
	 * 
	 * @return The {@code Set} of states that are not shut down, closed or corrupted.
	 */
	public static Set<ElementState> availableSet() {
		return AVAILABLE_STATES;
	}


	/**
	 * 
	 * @return The {@code Set} of closed states.
	 */
	public static Set<ElementState> closedSet() {
		return CLOSED_STATES;
	}
	
	
	

	
	/**
	 * This is the complement of the four unavailable states, so UNKNOWN and OPEN both count as
	 * available.
	 */
	private final static Set<ElementState> AVAILABLE_STATES = Collections.unmodifiableSet(
			EnumSet.complementOf(EnumSet.of(SHUTDOWN, CLOSED, SHUTDOWN_CLOSED, CORRUPTED)) );
	
	private final static Set<ElementState> UNAVAILABLE_STATES = Collections.unmodifiableSet(
			EnumSet.of(SHUTDOWN, CLOSED, SHUTDOWN_CLOSED, CORRUPTED) );

	private final static Set<ElementState> SHUTDOWN_STATES = Collections.unmodifiableSet(
			EnumSet.of(SHUTDOWN, SHUTDOWN_CLOSED) );
	private final static Set<ElementState> CLOSED_STATES = Collections.unmodifiableSet(
			EnumSet.of(CLOSED, SHUTDOWN_CLOSED) );
	
	
	private final static List<ElementState> INDEX;
	
	static {
		// Gaps between codes are filled with UNKNOWN, and a later constant with a duplicate code
		// would replace the earlier one; with codes 0 to 5 the list holds six entries, each at its
		// own code.
		ArrayList<ElementState> tmp = new ArrayList<>();
		for (ElementState state : ElementState.values()) {
			int index = MathUtils.getUnsignedByte(state.getMagicNumber());
			while (index >= tmp.size()) {
				tmp.add(UNKNOWN);
			}
			tmp.set(index, state);
		}
		tmp.trimToSize();
		INDEX = Collections.unmodifiableList(tmp);
	}
	
}
