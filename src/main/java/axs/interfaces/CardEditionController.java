/*
 * Two flags: whether card edition is controlled and whether it is saved on error.
 */
package axs.interfaces;

public interface CardEditionController {

	public boolean isCardEditionControl();

	public boolean isCardEditionSaveOnError();
	
}
