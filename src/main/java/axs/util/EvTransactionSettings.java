/*
 * A ParsingSettings variant for event transactions. ENABLED marks which field positions take part
 * in parsing, and two positions get their own names instead of the generic ParsingSettings.Limits
 * names.
 */
package axs.util;

public class EvTransactionSettings extends ParsingSettings
{

    /**
     * Indexed by field position, with 13 entries. Positions 1, 10, 11 and 12 are off and every
     * other position is on, and getParsableLength and toString both read this table.
     */
    public static final boolean[] ENABLED =
    {
        true,
        false,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        false,
        false,
        false,
    };

    static final long serialVersionUID = 5274201059482352926L;

    @Override
    public byte getUID()
    {
        return ExtDbType.TYPE_EV_TRANSACTION_SETTINGS;
    }

    @Override
    public String getName(int pos)
    {
        return toString(pos);
    }

    public static String toString(int pos)
    {
        switch (pos)
        {
            case 2:
            {
                return "Event";
            }
            case 9:
            {
                return "EvCode";
            }
            default:
                // Every position other than 2 and 9 keeps the generic name from
                // ParsingSettings.Limits.
                return ParsingSettings.Limits.toString(pos);
        }
    }

    @Override
    public final int getParsableLength()
    {
        return getParsableLength(ENABLED);
    }

    @Override
    public final String toString()
    {
        return toString(ENABLED);
    }

}
