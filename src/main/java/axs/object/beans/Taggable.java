/*
 * Lets an object report a tag string and an object version number.
 */
package axs.object.beans;

public interface Taggable {
	String getTag();

	int getObjectVersion();
}
