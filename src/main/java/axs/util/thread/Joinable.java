/*
 * Something that can be joined with a timeout and checked for being alive.
 */
package axs.util.thread;

public interface Joinable {
	void 		join	(int timeout) throws Throwable;
	boolean 	isAlive	();
}
