/*
 * Adds an F5 key code to the shared keyboard key set.
 */
package axs.interfaces.db;

public interface EthChorusKeyboardKeys extends KeyboardKeys {
    final byte KEY_F5 = 0x35;
}
