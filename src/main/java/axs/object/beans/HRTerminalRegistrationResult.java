package axs.object.beans;

import java.io.Serializable;

/**
 * Result of a command sent to the HR portal: 0 means success, any other value a kind of failure.
 */
public class HRTerminalRegistrationResult implements Serializable
{
	private static final long serialVersionUID = -1787335045631203365L;

	public static final int OK = 0x00;
	public static final int KO = 0x01;

	private final int code;
	private final String message;

	public HRTerminalRegistrationResult(int code, String message)
	{
		this.code = code;
		this.message = message;
	}

	public int getCode()
	{
		return code;
	}

	public String getMessage()
	{
		return message;
	}

	@Override
	public String toString()
	{
		return "HRTerminalRegistrationResult[code=" + code + ",message=" + message + "]";
	}
}
