/*
 * Hands out a CardController, or throws CardControllerUnavailableException when none can be given.
 */
package axs.interfaces;

import axs.interfaces.local.support.CardControllerUnavailableException;

public interface CardControllerPublisher {

	public CardController getCardController() throws CardControllerUnavailableException;
	
}
