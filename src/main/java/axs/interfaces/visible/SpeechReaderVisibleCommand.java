package axs.interfaces.visible;

/**
 * Adds no methods over AudioReaderVisibleCommand.
 */
public interface SpeechReaderVisibleCommand
        extends AudioReaderVisibleCommand
{
}
