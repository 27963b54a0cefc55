/*
 * A serializable type that can produce a template copy of itself and report a short type code.
 */
package axs.object.beans;

import java.io.Serializable;

public interface TemplateCloneable extends Serializable {
	long serialVersionUID = 5572316149215674049L;

	Object cloneTemplate() throws CloneNotSupportedException;

	short getType();
}
