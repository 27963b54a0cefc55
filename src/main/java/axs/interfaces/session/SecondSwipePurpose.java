/*
 * Two-value enum that TerminalSessionData holds as the purpose of a second swipe.
 */
package axs.interfaces.session;

public enum SecondSwipePurpose {
   NONE, CLOSE_SELECTION
}
