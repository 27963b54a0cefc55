package axs.exception;

/** <p>Class InitializationException.</p>
*  <p>An exception related to the initialization of a class.
* 
*/
public abstract class InitializationException extends DetailedMessageException
{
	/** Instantiates an InitializationException. */
	public InitializationException()								  {super();				  }
	/** Instantiates an InitializationException. @param s way to build the exception. */
	public InitializationException(String s)						  {super(s);			  }
	/** Instantiates an InitializationException. @param cause way to build the exception. */
	public InitializationException(Throwable cause)					  {super(cause);		  }
	/** Instantiates an InitializationException. @param s way to build the exception. 
	 * @param cause way to build the exception. */
	public InitializationException(String s, Throwable cause)         {super(s, cause);       }
} // End of InitializationException
