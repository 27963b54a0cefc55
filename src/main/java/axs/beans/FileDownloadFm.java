package axs.beans;

/**
 * Adds no members; it serves only as a TransferFile subtype.
 */
public interface FileDownloadFm extends TransferFile {
}
