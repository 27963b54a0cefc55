/*
 * Tracks a count rising toward a fixed total and reports it as a whole-number percentage, with
 * threshold objects that fire once or in steps as that percentage rises. create picks a zero-total
 * variant, whose percentage stays 0 and which rejects every increment, or a working variant that
 * holds the running count. Each threshold keeps a reference to its owning Percentile and reads the
 * current percentile on every hit call, so callers poll hit after incrementing. A threshold's
 * position only moves forward; it never fires again for ground already passed.
 */
package axs.util;

public abstract class Percentile {

    //--------------------------------------------------------------------------
    // API
    //--------------------------------------------------------------------------

    public abstract void increment();

    public abstract void increment(int increment);

    public abstract int getPercentile();

    public abstract int getCount();

    public abstract int getTotal();

    public abstract Threshold newThreshold(int percentile);

    public abstract Threshold newRepeatingThreshold(int percentile);

    @Override
    public String toString() {
        return getPercentile() + "% (" + getCount() + ")";
    }

    //--------------------------------------------------------------------------
    // create
    //--------------------------------------------------------------------------

    public static Percentile create(int total) {
        // A zero total goes to NilPercentile so getPercentile never divides by zero; a negative
        // total goes to WorkingPercentile, whose constructor throws.
        return total == 0 ? new NilPercentile() : new WorkingPercentile(total);
    }

    //--------------------------------------------------------------------------
    // Threshold
    //--------------------------------------------------------------------------

    public interface Threshold {

        /**
         * Returns true when the owner's percentile has reached this threshold since the last true
         * result; implementations keep state between calls.
         */
        boolean hit();
    }

    //--------------------------------------------------------------------------
    // RepeatingThreshold
    //--------------------------------------------------------------------------

    private static final class RepeatingThreshold implements Threshold {
        private final Percentile owner;
        private final int percentStep;
        /**
         * Next percentage that must be reached to fire: it starts at the step, is pushed past the
         * current percentile on each hit, and is capped at 100.
         */
        private int percent;
        /**
         * Latched once a hit happens at exactly 100%, after which hit always returns false.
         */
        private boolean done;

        RepeatingThreshold(int percentStep, Percentile owner) {
            // A step of 0 would leave the advancing loop in hit unable to move, and a step above
            // 100 could never be reached, so both are rejected.
            if ( percentStep < 1 || percentStep > 100 )
                throw new IllegalArgumentException("Percentile increment outside the 1-100 range: " + percentStep);
            this.percentStep = percentStep;
            this.percent = percentStep;
            this.owner = owner;
        }

        @Override
        public boolean hit() {
            // Read once so the comparison, the advancing loop and the done check all see the same
            // value.
            int percentile = owner.getPercentile();
            if ( done || percent > percentile )
                return false;
            else {
                // Several skipped steps collapse into one true result: with step 10, percent 10
                // and a percentile that jumps to 35, percent goes 20, 30, 40 and the next hit
                // needs 40. The cap makes 100 the last step even when 100 is not a multiple of the
                // step, e.g. step 30 gives 30, 60, 90, 100.
                while ( percent <= percentile && percent < 100 )
                    percent = Math.min(100, percent+percentStep);
                // Only exactly 100 latches: a hit at 99 with step 30 moves percent from 90 to 100,
                // leaving one more hit for when the count completes.
                done = percentile == 100;
                return true;
            }
        }
    }

    //--------------------------------------------------------------------------
    // FixedThreshold
    //--------------------------------------------------------------------------

    private static final class FixedThreshold implements Threshold {
        private final Percentile owner;
        private final int percent;
        private boolean done;

        FixedThreshold(int percent, Percentile owner) {
            // Fires once, on the first hit call where the owner's percentile is at least this
            // value; the 1..100 range keeps it reachable.
            if ( percent < 1 || percent > 100 )
                throw new IllegalArgumentException("Percentile outside the 1-100 range: " + percent);
            else {
                this.percent = percent;
                this.owner = owner;
            }
        }

        @Override
        public boolean hit() {
            // The first qualifying call latches done, so later calls return false even if the
            // percentile keeps rising.
            if ( done || percent > owner.getPercentile() )
                return false;
            else {
                done = true;
                return true;
            }
        }
    }

    //--------------------------------------------------------------------------
    // NilPercentile
    //--------------------------------------------------------------------------

    private static final class NilPercentile extends Percentile {

        NilPercentile() {
            super();
        }

        @Override
        public void increment() {
            // The total is zero, so any increment, including a delta of 0, is rejected.
            throw new IllegalArgumentException("Total exceeded.");
        }

        @Override
        public void increment(int increment) {
            throw new IllegalArgumentException("Total exceeded.");
        }

        @Override
        public int getPercentile() {
            // Always 0, so no threshold on a nil percentile ever fires, because each needs at
            // least 1.
            return 0;
        }

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public int getTotal() {
            return 0;
        }

        @Override
        public Threshold newThreshold(int percentile) {
            return new FixedThreshold(percentile, this);
        }

        @Override
        public Threshold newRepeatingThreshold(int percentile) {
            return new RepeatingThreshold(percentile, this);
        }
    }

    //--------------------------------------------------------------------------
    // WorkingPercentile
    //--------------------------------------------------------------------------

    private static final class WorkingPercentile extends Percentile  {
        private final int total;
        private int current = 0;

        WorkingPercentile(int total) {
            super();
            // Zero passes this check; create sends zero totals to NilPercentile instead.
            if ( total < 0 )
                throw new IllegalArgumentException("Total must be positive: " + total);
            this.total = total;
        }

        @Override
        public void increment() {
            if ( current >= total )
                throw new IllegalArgumentException("Total exceeded.");
            else
                current++;
        }

        @Override
        public void increment(int increment) {
            // A zero delta is accepted and changes nothing. Comparing against total-current rather
            // than computing current+increment keeps a large delta from overflowing int and
            // slipping past the check.
            if ( increment < 0 )
                throw new IllegalArgumentException("Negative delta: " + increment);
            else if ( increment > total-current )
                throw new IllegalArgumentException("Total exceeded.");
            else
                current += increment;
        }

        @Override
        public int getPercentile() {
            // Multiplying by 100d works in double, so current*100 cannot overflow int; flooring
            // means 1 of 3 gives 33 and 299 of 300 gives 99, so 100 is reported only when current
            // equals total.
            return (int)Math.floor(current*100d/total);
        }

        @Override
        public int getCount() {
            return current;
        }

        @Override
        public int getTotal() {
            return total;
        }

        @Override
        public Threshold newThreshold(int percentile) {
            return new FixedThreshold(percentile, this);
        }

        @Override
        public Threshold newRepeatingThreshold(int percentile) {
            return new RepeatingThreshold(percentile, this);
        }
    }
}
