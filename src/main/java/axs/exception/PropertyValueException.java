/*
 * Abstract base holding the property name and offending value for subclasses to build messages.
 */
package axs.exception;

public abstract class PropertyValueException extends InitializationException
{
    protected final String name;
    protected final String value;
    
    public PropertyValueException(String name, String value) 
    {
        this.name = name;
        this.value = value;
    }
}
