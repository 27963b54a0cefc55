/*
 * Signals a required property with no usable value, so the stored value is null.
 */
package axs.exception;

public class MissingRequiredPropertyException extends PropertyValueException
{
    private static final long serialVersionUID = -4549271143812218105L;

    public MissingRequiredPropertyException(String name) 
    {
        super(name, null);
    }

    protected String makeDetailedMessage()
    {
        // For name "port" this gives "[null]Required property port is missing or blank."
        StringBuffer msg = new StringBuffer();
        msg.append("[null]");
        msg.append("Required property ");
        msg.append(name);
        msg.append(" is missing or blank.");
        return msg.toString();
    }
}
