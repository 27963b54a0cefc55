/*
 * Lists terminal typologies, each with a short identifier stored in records, a label key and a
 * class name, and each constant builds its own GraphicSettings subclass. forId turns stored
 * identifiers back into constants through a map built on first use, mapping 0 to CLASSIC and any
 * unknown identifier to UNDEFINED.
 */
package axs.db.types.xpoint;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public enum XPointTypology
{
    UNDEFINED(-1, "unknown", null) {
        @Override
        public GraphicSettings newGraphicSettings() {
            return new UndefinedGraphicSettings();
        }
    },

    CLASSIC(1, "Xpoint.typo.classic", "axs.xpoint.XpointTerminal") {
        @Override
        public GraphicSettings newGraphicSettings() {
            return new XPointClassicGraphicSettings();
        }
    },

    TOUCH(2, "Xpoint.typo.touch", "axs.xpoint4.XpointTerminal") {
        @Override
        public GraphicSettings newGraphicSettings() {
            return new XPointTouchGraphicSettings() ;
        }
    };

    private final short id;
    private final String tag;
    private final String fieldClassName;

    XPointTypology(int id, String tag, String fieldClassName)
    {
        // Zero is refused because forId reserves it for CLASSIC; a constant declared with 0 would
        // fail when the enum initialises.
        if (id == 0)
            throw new IllegalArgumentException("Invalid identifier value: 0 (zero) is reserved for backward compatibility.");

        this.id = (short) id;
        this.tag = tag;
        this.fieldClassName = fieldClassName;
    }

    /**
     * Each constant returns a new instance of its own settings class.
     */
    public abstract GraphicSettings newGraphicSettings();

    public final short identifier() {
        return id;
    }

    public final String label() {
        return tag;
    }

    public String fieldClassName()
    {
        return fieldClassName;
    }

    private static final AtomicReference<Map<Short,XPointTypology>> ENUM_BY_ID = new AtomicReference<>();
    public static XPointTypology forId(short id)
    {
        // Built lazily and published through the AtomicReference; two threads may both build it,
        // but each builds the same contents, so whichever set lands last is equivalent.
        Map<Short, XPointTypology> map = ENUM_BY_ID.get();
        if (map == null)
        {
            final XPointTypology[] constants = values();
            // Capacity sized from the constant count, 3 * 4 / 3 = 4 for three constants.
            map = new HashMap<>(constants.length * 4 / 3);
            for (XPointTypology typology : constants)
                map.put(typology.identifier(), typology);
            // Added after the loop so that identifier 0 resolves to CLASSIC.
            map.put((short)0, CLASSIC); /* backward compatible with old records */
            ENUM_BY_ID.set(map);
        }

        XPointTypology typology = map.get(id);
        // Any identifier not in the map, for example 5, returns UNDEFINED; -1 also returns
        // UNDEFINED through its own entry.
        return (typology == null) ? UNDEFINED : typology;
    }

}
