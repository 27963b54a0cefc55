/*
 * Holds file-transfer result codes 0 to 2 as implicitly static final interface fields.
 */
package axs.interfaces.remote;

public interface TransfertFileResult
{
	public int TRANSFER_FILE_OK = 0;
	public int TRANSFER_FILE_FAIL_HW_NOT_ARM = 1;
	public int TRANSFER_FILE_FAIL = 2;
}
