/*
 * Gate settings with type code 50, validated by the UNLOCKED array from GateSettingsValidator.
 */
package axs.object.beans;

public class UnlockedGateSettings extends GateSettings {
    static final long serialVersionUID = -2771748574034227453L;


    public byte getUID() {
        return 50;
    }

    public GateSettingsValidator[] getValidators() {
        return GateSettingsValidator.UNLOCKED;
    }
}
