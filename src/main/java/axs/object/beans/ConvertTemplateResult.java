/*
 * Wraps a status code for a template conversion command. The codes are private, so results are
 * built with okResult, alreadyConverting or errorResult and tested with the matching predicates.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The Result for Command ConvertTemplate
 */
public class ConvertTemplateResult implements Serializable {

	private static final long serialVersionUID = -2923902884880462323L;

	private static final int OK = 0;
	private static final int ALREADY_CONVERTING = 1;
	private static final int ERROR = 2;

	private int result;
	/**
	 * Leaves result at 0, which equals OK, so a bean built this way reports isOK() true until
	 * setResult changes it.
	 */
	public  ConvertTemplateResult() {

    }
	public  ConvertTemplateResult(int result) {
		this.result = result;
	}
	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public static ConvertTemplateResult okResult() {
		return new ConvertTemplateResult( OK);
	}
	public static ConvertTemplateResult  alreadyConverting() {
		return new ConvertTemplateResult(ALREADY_CONVERTING);
	}
	public static ConvertTemplateResult  errorResult() {
		return new ConvertTemplateResult(ERROR);
	}
	public boolean isOK() {
		return this.result == OK;
	}
	public boolean isalreadyComverting() {
		return this.result == ALREADY_CONVERTING;
	}
	public boolean isError() {
		return this.result == ERROR;
	}
}
