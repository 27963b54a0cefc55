/*
 * Declares a single setter that takes an int gate type.
 */
package axs.object.beans;

public interface IGateSettings
{
    public void setGateType(int gateType);
}
