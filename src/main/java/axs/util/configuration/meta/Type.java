/*
 * Common contract for setting type descriptors. Each has a name taken from the constants below and
 * a list of string attributes, and copy builds a new instance of the same kind from new
 * attributes. TypePrototypes keys its registered instances by the lower-cased name.
 */
package axs.util.configuration.meta;

import java.util.List;

public interface Type {

    String PASSWORD_TYPE = "PASSWORD";
    String BOOLEAN_TYPE = "BOOLEAN";
    String ENUM_TYPE = "ENUM";
    String TRANSLATED_ENUM_TYPE = "TRANSLATED_ENUM";
    String TIME_UNIT_TYPE = "TIMEUNIT";
    String TIME_MEASURE_TYPE = "TIMEMEASURE";
    String BOUNDED_INT_TYPE = "BOUNDED_INT";
    String BOUNDED_DECIMAL_TYPE = "BOUNDED_DECIMAL";
    String DEPRECATED_TYPE = "DEPRECATED";
    String HIDDEN_TYPE = "HIDDEN";
    String NAME_TYPE = "NAME";
    String OBSOLETE_TYPE = "OBSOLETE";
    String TEMPLATE_TYPE = "TEMPLATE";
    String OBJECT_TYPE = "OBJECT";
    String FILE_ARCHIVE_TYPE = "FILE_ARCHIVE";

    String getName();

    /**
     * Implementations shown here build a fresh instance from the given attributes and leave the
     * receiver unchanged; malformed attribute lists throw IllegalArgumentException.
     */
    Type copy(List<String> attributes);

    List<String> getAttributes();
}
