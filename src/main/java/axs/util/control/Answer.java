/*
 * Serializable contract for one control's outcome: a short result code and a pass flag.
 */
package axs.util.control;

import java.io.Serializable;

public interface Answer extends Serializable {
	public void setPass(boolean pass);
	public void setResult(short result);
	public boolean isPass();
	public short getResult();
}
