/*
 * Abstract exception whose detailed message is built by the subclass on first request and then
 * cached.
 */
package axs.exception;

public abstract class DetailedMessageException extends Exception
{
    private static final long serialVersionUID = 1L;
    
    private String detail = null;
    
    public DetailedMessageException()
    {
        super();
    }

    public DetailedMessageException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DetailedMessageException(String message)
    {
        super(message);
    }

    public DetailedMessageException(Throwable cause)
    {
        super(cause);
    }

    protected abstract String makeDetailedMessage();
    
    public String getDetailedMessage()
    {
    	// Built lazily; if makeDetailedMessage returns null, it is called again on the next
    	// request.
    	if (detail == null) detail = makeDetailedMessage();
    	return detail;
    }
}
