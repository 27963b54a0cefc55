/*
 * A Lock whose table is a LimitedTreeMap of the given capacity.
 */
package axs.utilities.synchro;

import axs.util.collection.LimitedTreeMap;
import axs.util.exception.TooManyValuesException;

public class LimitedLock extends Lock {
	// -------------------------------------------------------------------------
	// Object
	// -------------------------------------------------------------------------

	public LimitedLock(final int maxCapacity) {
		super(new LimitedTreeMap(maxCapacity));
	}

	@Override
	public boolean lock(final String key, final String who) {
		try {
			// When adding a new key raises TooManyValuesException, lock reports failure instead of
			// throwing.
			return super.lock(key, who);
		} catch (final TooManyValuesException tooManyValuesException) {
			return false;
		}
	}

}
