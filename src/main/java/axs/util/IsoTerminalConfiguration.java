package axs.util;

/**
 * Configuration text of an ISO terminal, stored as a fixed-width string record.
 */
public class IsoTerminalConfiguration extends StringType {
    static final long serialVersionUID = -1468213409725634180L;

    public IsoTerminalConfiguration(String configuration) {
        super(configuration);
    }

    public IsoTerminalConfiguration(int maxChars) {
        super(maxChars);
    }

    @Override
    public byte getUID() {
        return ExtDbType.TYPE_ISO_TERMINAL_CONFIGURATION;
    }
}
