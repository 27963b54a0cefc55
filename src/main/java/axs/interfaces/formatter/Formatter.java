package axs.interfaces.formatter;

import java.util.ArrayList;

/**
 * Holds state between calls: reset() clears it and move(int) advances it. setList takes a raw
 * ArrayList, so element types go unchecked.
 */
public interface Formatter {

	/**
	 * Sets the list of actions to format.
	 * 
	 * @param aActionList
	 *            the actions to format
	 */
	void setList(ArrayList aActionList);

	/**
	 * @param aIndex
	 *            index of the first new action
	 * @param aLenght
	 *            Number of all elements of the list
	 * @return the layout to display to the user
	 */
	String getLayoutString(int aIndex, int aLenght, boolean aF3F4);

	/**
	 * Resets the state of the formatter.
	 */
	void reset();

	/**
	 * Advances the formatter for the given action list size.
	 */
	void move(int aActionListSize);

}
