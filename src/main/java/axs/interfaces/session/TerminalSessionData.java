/*
 * Mutable per-terminal session state, exposed as paired getters and setters on top of the
 * SessionData start/end lifecycle. It covers reason and action ids, transit and storage flags, the
 * terminal behavior, the activity, the user, a transaction mask and a matched-transaction policy.
 */
package axs.interfaces.session;

import axs.db.types.ITerminalBehavior;
import axs.interfaces.session.support.OldSessionException;
import axs.utilities.basic.Activity;

public interface TerminalSessionData extends SessionData
{
   public void setReasonId( int reason );
   public int getReasonId();
   
   public void setActionId( int action );
   public int getActionId();
   
   public void setShouldTransit( boolean shouldTransit );
   public boolean isShouldTransit();
   
   /**
    * The container is an untyped Object, so readers must cast it and check its actual type
    * themselves.
    */
   public void setContainer( Object container );
   public Object getContainer();
   
   public void setSecondSwipePurpose( SecondSwipePurpose secondSwipePurpose );
   public SecondSwipePurpose getSecondSwipePurpose();
   
   public void setStoreTransaction( boolean storeTransaction );
   public boolean isStoreTransaction();
   
   public void setStayOutOfIdle( boolean stayOutOfIdle );
   public boolean isStayOutOfIdle();
   
   public void setBehavior( ITerminalBehavior behavior );
   public ITerminalBehavior getBehavior();
   
   public void setSecondSwipeCame( boolean secondSwipeCame );
   public boolean isSecondSwipeCame();
   
   public void setCardConfirm( boolean cardConfirm );
   public boolean isCardConfirm();
   
   public void setOnlyCardConfirm( boolean onlyCardConfirm );
   public boolean isOnlyCardConfirm();
   
   public void setActivity( Activity activity );
   public Activity getActivity();
   
   public void setTransactionMask( byte mask );
   /**
    * This is the only member declaring OldSessionException, whose message says the session data is
    * not ready, so callers must catch or rethrow it.
    */
   public byte getTransactionMask() throws OldSessionException;
   
   public void setUserId( int userId );
   public int getUserId();
   
   /**
    * Read-only here: no setter for the PIN code is declared.
    */
   public String getPinCode();
   
   public void setAccessBusy( boolean setAccessBusy );
   public boolean isAccessBusy();
   
   public void setEntryForce( Boolean entryForce );
   /**
    * The boxed Boolean can be null as a third state, and unboxing a null result throws
    * NullPointerException.
    */
   public Boolean getEntryForce();
   
   public void setPendingEffraction( boolean pendingEffraction );
   public boolean isPendingEffraction();
   
   public void setForceSessionData( boolean forceSessionData );
   public boolean isForceSessionData();
   
   public IMatchedTransactionPolicy getMatchedTransationsPolicy();
   public void setMatchedTransationsPolicy( IMatchedTransactionPolicy matchedTransationsPolicy );
   
}
