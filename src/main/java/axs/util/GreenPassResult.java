package axs.util;

import java.io.Serializable;

/**
 * Answer of a green pass check sent over RMI: whether the pass is valid and the text that
 * explains the outcome.
 */
public class GreenPassResult implements Serializable
{
	private static final long serialVersionUID = -3000513391207725404L;

	private final boolean valid;
	private final String message;

	public GreenPassResult(boolean valid, String message)
	{
		this.valid = valid;
		this.message = message;
	}

	public boolean isValid()
	{
		return valid;
	}

	public String getMessage()
	{
		return message;
	}

	@Override
	public String toString()
	{
		return "[valid=" + valid + ",message=" + message + "]";
	}
}
