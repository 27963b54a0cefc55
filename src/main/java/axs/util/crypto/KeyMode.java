/*
 * Choices for what a key string mixes in: socket, date, or both.
 */
package axs.util.crypto;

public interface KeyMode
{
    enum Values {PORT, DATE, BOTH}
}
