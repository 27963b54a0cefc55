package axs.interfaces;

import axs.db.types.ITerminalBehavior;
import axs.object.beans.HttpRequestSettings;

import java.io.Externalizable;

/**
 * Because this extends Externalizable, implementations need a public no-arg constructor and must
 * write and read their own state.
 */
public interface CardController extends ISystemObject, Externalizable, ApbZoneChanger, CardEditionController {

	/**
	 * Il CardController ritorna il proprio gate id, indipendentemente che faccia riferimento ad un gate configurato, ad uno nuovo, o semplicemente a nessun gate. 
	 */
	public int getGateId();
	
	public byte getTransactionTypeMask();
	
	//Getter usati dai gestori delle composite transaction per conoscere le caratteristiche del terminale, 
	//i MAG accettati, di solito i comportamenti nelle varie possibili situazioni
	
	public ITerminalBehavior getITerminalBehavior();
	
	/**
	 * Permette di forzare in maniera esterna i comportamenti del terminale sul cardController
	 * @param te
	 */
	public void setForcingITerminalBehavior(ITerminalBehavior te) throws UnsupportedOperationException;
	
	/**
	 * Permette di resettare in maniera esterna i comportamenti del terminale sul cardController
	 */
	public void resetForcingITerminalBehavior() throws UnsupportedOperationException;
	
	/**
	 * Permette di forzare in maniera esterna la maschera dei tipi di transazione sul cardController
	 * @param ttm
	 */
	public void setForcingTransactionTypeMask(byte ttm);
	
	/**
	 * Permette di resettare in maniera esterna la maschera dei tipi di transazione sul cardController
	 */
	public void resetForcingTransactionTypeMask();

	public boolean isPinNecessary();
	
	public boolean isRangeEnabled();
	
	public boolean isDegradedModeEnabled();
	
	public boolean isLdaActionStart();

	/**
	 * Redeclared from ApbZoneChanger with the same signature. The flag chooses whether zones are
	 * resolved for control on entry.
	 */
	@Override
	public int getLeaveZoneId(boolean isControlOnEntry);
	
	@Override
	public int getArrivalZoneId(boolean isControlOnEntry);
	
	public boolean isAutomaticCardRecession();
	
	public int getOperativeLocationId();
	
	public boolean isAuthorizeNonSignificativeOperativeLocation();
	
	public boolean isGateForcedOnNullTransaction();
	
	public boolean isForceResultPass();
	
	/**
	 * @return le impostazioni della richiesta HTTP per questo elemento
	 * Null se nessuna
	 */
	public HttpRequestSettings getHttpRequestSettings();
	
	/**
	 * Redeclared from ISystemObject. Both declarations must keep the same signature.
	 */
	@Override
	public int getNetDeviceId();
	
	/**
	 * Same signature as AcronymGetter.getAcronym, although that interface is not extended here.
	 */
	public String getAcronym();
	
	public Debugger getDebugger();
	
	public boolean isControlOnAuthorization();
	
	/**
	 * The reader and gate acronyms are separate from the controller's own getAcronym.
	 */
	public String getReaderAcronym();
	
	public String getGateAcronym();
	
	public int getPathControlFailureActionId();

	public int getPathControlEndingActionId();
	
}
