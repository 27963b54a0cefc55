/*
 * An enum setting over the fixed unit list year, month, week, day and hour, with a flag telling
 * whether a value may be left out. The flag comes either directly from the boolean constructor or
 * from an attribute equal to "optional" ignoring case; other attributes are ignored. getAttributes
 * emits only "optional" or nothing, so ["Optional", "x"] reads back as ["optional"]. Equality and
 * hashing add the flag to what EnumType compares.
 */
package axs.util.configuration.meta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TimeUnitType extends EnumType {

    private static final List<String> units = Collections.unmodifiableList(Arrays.asList("year", "month", "week", "day", "hour"));

    private final boolean optional;

    public TimeUnitType() {
        // The no-argument form builds the non-optional variant.
        this(false);
    }

    /**
     * Lets code build the type with a known flag without going through attribute strings.
     */
    public TimeUnitType(boolean optional) {
        super(units);
        this.optional = optional;
    }

    public TimeUnitType(List<String> attributes) {
        super(units);
        boolean x = false;
        for (String a : attributes) {
            // The loop stops at the first match, so repeats of the word change nothing.
            if (a.toLowerCase(Locale.ENGLISH).equals("optional")) {
                x = true;
                break;
            }
        }
        optional = x;
    }

    public boolean isOptional() {
        return optional;
    }

    @Override
    public List<String> getAttributes() {
        return optional ? Collections.singletonList("optional") : Collections.emptyList();
    }

    @Override
    public TimeUnitType copy(List<String> attributes) {
        return new TimeUnitType(attributes);
    }

    @Override
    public String getName() {
        return TIME_UNIT_TYPE;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (optional ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TimeUnitType other = (TimeUnitType) obj;
        if (optional != other.optional) {
            return false;
        }
        return true;
    }
}
