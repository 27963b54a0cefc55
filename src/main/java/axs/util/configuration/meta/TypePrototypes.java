/*
 * A registry that turns a type name and its attributes into a Type. The constructor registers one
 * instance of each known kind under its lower-cased name. create looks the name up without regard
 * to case and asks that instance to copy itself with the attributes. Unknown names yield an
 * UnsupportedType that keeps the name and attributes as given.
 */
package axs.util.configuration.meta;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TypePrototypes {

    private final Map<String, Type> types;

    public TypePrototypes() {
        final Map<String, Type> m = new HashMap<>();
        register(m, new BooleanType());
        register(m, new BoundedIntType());
        register(m, new BoundedDecimalType());
        register(m, new PasswordType());
        register(m, new EnumType());
        register(m, new TranslatedEnumType());
        register(m, new TimeUnitType());
        register(m, new TimeMeasureType());
        register(m, new TemplateType());
        register(m, new DeprecatedType());
        register(m, new HiddenType());
        register(m, new NameType());
        register(m, new ObsoleteType());
        register(m, new ObjectType());
        register(m, new FileArchiveType());
        types = Collections.unmodifiableMap(m);
    }

    public Type create(String name, List<String> attributes) {
        Type t = types.get(name.toLowerCase(Locale.ENGLISH));
        // Exceptions thrown by the matched type's constructor, such as IllegalArgumentException on
        // a malformed attribute list, reach the caller unchanged.
        return (t != null) ? t.copy(attributes) : new UnsupportedType(name, attributes);
    }

    private static void register(Map<String, Type> m, Type t) {
        // If two instances report the same name, the later registration replaces the earlier one.
        m.put(t.getName().toLowerCase(Locale.ENGLISH), t);
    }
}
