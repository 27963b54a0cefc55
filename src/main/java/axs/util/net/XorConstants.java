/*
 * Holds a shared default XOR key byte and a six-byte key array derived from it.
 */
package axs.util.net;

interface XorConstants {
    byte DEFAULT_XOR_PATTERN = (byte) 0xAC;
    byte DEFAULT_XOR_ARRAY_PATTERN[] = new byte[]{DEFAULT_XOR_PATTERN - 2, DEFAULT_XOR_PATTERN - 1, DEFAULT_XOR_PATTERN, -1, -2, -6};
}
