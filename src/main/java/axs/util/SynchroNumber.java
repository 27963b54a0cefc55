/*
 * Stores the Number used by ProtectedNumber behind a private lock, so set and get see each other's
 * writes across threads. set ignores null, returning false and keeping the old value.
 */
package axs.util;

public class SynchroNumber extends ProtectedNumber {

    private static final long serialVersionUID = -8490722936165691819L;
    private final Object LOCKER = new Object();
    private Number value = ZERO;

    public SynchroNumber() {
    }

    public SynchroNumber(long value) {
        set(value);
    }

    @Override
    public boolean set(Number value) {
        if (value == null)
            return false;

        synchronized (LOCKER) {
            this.value = value;
        }

        return true;
    }

    @Override
    protected Number get() {
        synchronized (LOCKER) {
            return this.value;
        }
    }
}
