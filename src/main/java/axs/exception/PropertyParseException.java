/*
 * Reports a property value that matched none of the expected patterns, keeping the property nature
 * and the pattern list for the detailed message.
 */
package axs.exception;

public class PropertyParseException extends PropertyValueException
{
    private static final long serialVersionUID = 4688479173158130634L;
    private final String nature;
    private final String[] patterns;

    public PropertyParseException(String name, String nature, String pattern, String value)
    {
        // Wraps the single pattern in a one-element array so both constructors share one path.
        this(name, nature, new String[] {pattern}, value);
    }
    
    public PropertyParseException(String name, String nature, String[] patterns, String value)
    {
        super(name, value);
        this.nature = nature;
        this.patterns = patterns;
    }

    protected String makeDetailedMessage()
    {
        StringBuffer msg = new StringBuffer();
        msg.append("[null]");
        msg.append("Error while parsing ");
        msg.append(nature);
        msg.append(" property ");
        msg.append(name);
        msg.append(": value ");
        msg.append(value);
        msg.append(" does not match any expected pattern: ");
        // Joins patterns with ", " and puts no separator after the last, so {"a","b"} gives "a,
        // b".
        for (int i=0; i<patterns.length; i++)
        {
            msg.append(patterns[i]);
            if (i != patterns.length-1)
            {
                msg.append(", ");
            }
        }
        return msg.toString();
    }
}
