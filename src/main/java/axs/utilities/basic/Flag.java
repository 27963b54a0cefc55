/*
 * Lets an object expose one boolean that can be set and read.
 */
package axs.utilities.basic;

public interface Flag
{
    void setFlag(boolean value);

    boolean isFlag();
}
