/*
 * Lets an object expose its current TerminalSessionData to callers.
 */
package axs.interfaces.session;

public interface TerminalSessionDataPublisher
{
   TerminalSessionData getTerminalSessionData();
}
