package axs.util;

/**
 * Keyboard of a KReader: the default four function keys and the stroke timeout.
 */
public class KReaderKeyboardConfiguration extends KeyboardConfiguration {
    static final long serialVersionUID = -2079355206853413518L;
}
