/*
 * Serializable outcome of an Entry365 portal call, carrying a text value, an integer code, an
 * error flag and, for failures, the Throwable and its printed stack trace. The value and
 * stack-trace fields start as empty strings, so constructors that do not set them leave "" rather
 * than null. The Throwable constructor marks the result as an error with code 0 and captures the
 * trace text once. toString shows only the code, value and error flag.
 */
package axs.object.beans;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

public class Entry365PortalResult implements Serializable {
	private static final long serialVersionUID = 3994718173067618478L;
	private String value = new String();
	private boolean error;
	private int code;
	private String stackTrace = new String();
	private Throwable th;


	public Entry365PortalResult() {
		super();
	}

	public Entry365PortalResult(String value, int code, boolean error) {
		super();
		this.value = value;
		this.code = code;
		this.error = error;
	}

	public Entry365PortalResult(String value, int code) {
		super();
		this.value = value;
		this.code = code;
		this.error = false;
	}

	public Entry365PortalResult(String value) {
		super();
		this.error = false;
		this.code = 0;
		this.value = value;
	}

	/**
	 * The code is not set here, so it keeps the int default of 0.
	 */
	public Entry365PortalResult(String value, boolean error) {
		super();
		this.value = value;
		this.error = error;
	}

	/**
	 * The argument must be non-null, because its stack trace is printed straight away. The value
	 * stays the empty string.
	 */
	public Entry365PortalResult(Throwable e) {
		super();
		this.code = 0;
		this.error = true;
		StringWriter buffer = new StringWriter();
		// Prints the trace into an in-memory writer so that it can be kept as a String alongside
		// the Throwable.
		e.printStackTrace(new PrintWriter(buffer));
		this.stackTrace = buffer.toString();
		setTh(e);
	}
	
	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * @return the error
	 */
	public boolean isError() {
		return error;
	}
	/**
	 * @param error the error to set
	 */
	public void setError(boolean error) {
		this.error = error;
	}

	/**
	 * @return the code
	 */
	public int getCode() {
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * Holds text only for results built from a Throwable. In every other case it returns the empty
	 * string.
	 */
	public String stackTrace() {
		return stackTrace;
	}

	@Override
	public String toString() {
		return getClass().getName() + " code=" + code + " value=" + value + " error=" + error;
	}

	public Throwable getTh() {
		return th;
	}

	public void setTh(Throwable th) {
		this.th = th;
	}
	
}
