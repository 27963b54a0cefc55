/*
 * Declares an empty class that holds only a serialization version constant.
 */
package axs.object.beans;

public class Snippet
{
	static final long serialVersionUID = (new Long("-318892857303082408")).longValue();
}
