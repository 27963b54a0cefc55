/*
 * An enum setting over the fixed unit list year, month, week, day and hour, with one extra flag
 * telling whether the measure is relative. The flag is set when any attribute equals "relative"
 * ignoring case; all other attributes are ignored. getAttributes emits only "relative" or nothing,
 * so for example ["x", "RELATIVE"] reads back as ["relative"]. Equality and hashing add the flag
 * to what EnumType compares.
 */
package axs.util.configuration.meta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TimeMeasureType extends EnumType {

    /**
     * Both constructors pass this same list to EnumType, so attributes never change the allowed
     * values.
     */
    private static final List<String> units = Collections.unmodifiableList(Arrays.asList("year", "month", "week", "day", "hour"));

    private final boolean relative;

    public TimeMeasureType() { // Prototype
        super(units);
        relative = false;
    }

    public TimeMeasureType(List<String> attributes) {
        super(units);
        boolean x = false;
        for (String a : attributes) {
            // Locale.ENGLISH keeps the lower-casing independent of the default locale, where rules
            // such as the Turkish dotless i could otherwise break the match.
            if (a.toLowerCase(Locale.ENGLISH).equals("relative")) {
                x = true;
                break;
            }
        }
        relative = x;
    }

    public boolean isRelative() {
        return relative;
    }

    @Override
    public List<String> getAttributes() {
        return relative ? Collections.singletonList("relative") : Collections.emptyList();
    }

    @Override
    public TimeMeasureType copy(List<String> attributes) {
        return new TimeMeasureType(attributes);
    }

    @Override
    public String getName() {
        return TIME_MEASURE_TYPE;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (relative ? 1231 : 1237);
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
        TimeMeasureType other = (TimeMeasureType) obj;
        if (relative != other.relative) {
            return false;
        }
        return true;
    }
}
