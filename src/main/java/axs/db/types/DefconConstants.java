/*
 * Defines three integer level codes, zero meaning none.
 */
package axs.db.types;

public interface DefconConstants
{
    int DEFCON_NONE = 0x0000;
    int DEFCON_1    = 0x0001;
    int DEFCON_2    = 0x0002;
}
