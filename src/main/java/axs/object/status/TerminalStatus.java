/*
 * Terminal status kept as single bits, read with getBit and written with setBit or, for grouped
 * options, with setLockedBit plus that group's index array. Identification options, operating
 * modalities, forced transit and the two DEFCON levels each form such a group, while degraded
 * mode, out of order, mandatory function, interactive and no authorization control are plain
 * flags. The no-argument command methods delegate to the boolean setters, turning a bit on or, for
 * setOptionalFunction and setNotForcedOperation, off. getInfo exposes a table merged with the
 * parent's, fillSummary turns degraded mode and out of order into alarm and failure, and getString
 * lists the set flags by name.
 */
package axs.object.status;

import axs.interfaces.getter.TerminalGetter;
import axs.interfaces.setter.TerminalSetter;
import axs.interfaces.status.TerminalStatusCommand;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class TerminalStatus extends ControlStatus implements TerminalGetter, TerminalSetter, TerminalStatusCommand {
 
  static final long serialVersionUID=7190598034040364163L;
  /**
   * Bit positions of the terminal flags, used as the index argument of getBit, setBit and
   * setLockedBit and as the first argument of each terminalInfo entry.
   */
  public static final byte
    AUTOMATIC_OPERATION=12,
    CARD_OPERATION=13,
    CARD_PIN_OPERATION=14,
    CODE_OPERATION=15,
    MANUAL_OPERATION=16,
    SEMI_AUTOMATIC_OPERATION=17,
    DEGRADATED_MODE=18,
    CODE_PIN_OPERATION=19,
    OUT_OF_ORDER=20,
    CARD_CODE_OPERATION=21,
    CARD_CODE_PIN_OPERATION=22,
    MANDATORY_FUNCTION=23,
    INTERACTIVE=24,
    FORCED_ENTRY_OPERATION=26,
    FORCED_EXIT_OPERATION=27,
    DEFCON_1=28,
    NO_AUTHORIZATION_CONTROL=30,
    DEFCON_2=31;
  /**
   * Identification group of six card, code and PIN combinations; each of their setters passes this
   * same array to setLockedBit together with its own position.
   */
  private static final int IdentificationLockIndexes[]={
    CARD_OPERATION,CARD_PIN_OPERATION,CODE_OPERATION,CODE_PIN_OPERATION,CARD_CODE_OPERATION,CARD_CODE_PIN_OPERATION};
  private static final int ModalityLockIndexes[]={
    AUTOMATIC_OPERATION,MANUAL_OPERATION,SEMI_AUTOMATIC_OPERATION};
  /**
   * Forced entry and forced exit form their own group, handed to setLockedBit by both setters and
   * cleared together by setNotForcedOperation.
   */
  private static final int ForcedLockIndexes[]={
    FORCED_ENTRY_OPERATION,FORCED_EXIT_OPERATION};
  /**
   * Assigned once in the static block below and read by isNormalForLayoutAlignment.
   */
  private final static long NORMAL_STATUS_NEGATIVE_MASK;
  private static final int defConLockIndexes[]={DEFCON_1,DEFCON_2};
  static{
    // The loops set 11 positions in a scratch StatusValue: 12, 13, 14, 15, 16, 17, 19, 21, 22, 28
    // and 31; the forced positions 26 and 27 are not among them.
    StatusValue aux=new StatusValue();
    for(int idx:IdentificationLockIndexes)
      aux.setBit(true,idx);
    for(int idx:ModalityLockIndexes)
      aux.setBit(true,idx);
    for(int idx:defConLockIndexes)
      aux.setBit(true,idx);
    // The final field takes the bits of aux.negated(), not of aux itself, and the block runs once
    // at class load, before any instance can call isNormalForLayoutAlignment.
    NORMAL_STATUS_NEGATIVE_MASK=aux.negated().getBits();}

  /**
   * The parent's controlInfo is merged with one entry per terminal bit, each holding the position,
   * a Status.* key and zero, one or two method names; DEGRADATED_MODE, OUT_OF_ORDER and
   * INTERACTIVE carry no method name.
   */
  protected static final StatusInfo terminalInfo[]=StatusInfo.merge(
    ControlStatus.controlInfo,
    new StatusInfo[]{
      new StatusInfo(AUTOMATIC_OPERATION,"Status.automaticOperation","setAutomaticOperation"),
      new StatusInfo(CARD_OPERATION,"Status.cardOperation","setCardOperation"),
      new StatusInfo(CARD_PIN_OPERATION,"Status.cardPinOperation","setCardPinOperation"),
      new StatusInfo(CODE_OPERATION,"Status.codeOperation","setCodeOperation"),
      new StatusInfo(MANUAL_OPERATION,"Status.manualOperation","setManualOperation"),
      new StatusInfo(SEMI_AUTOMATIC_OPERATION,"Status.semiAutomaticOperation","setSemiAutomaticOperation"),
      new StatusInfo(DEGRADATED_MODE,"Status.degradatedMode"),
      new StatusInfo(CODE_PIN_OPERATION,"Status.codePinOperation","setCodePinOperation"),
      new StatusInfo(OUT_OF_ORDER,"Status.outOfOrder"),
      new StatusInfo(CARD_CODE_OPERATION,"Status.cardCodeOperation","setCardCodeOperation"),
      new StatusInfo(CARD_CODE_PIN_OPERATION,"Status.cardCodePinOperation","setCardCodePinOperation"),
      new StatusInfo(MANDATORY_FUNCTION,"Status.mandatoryFunction","setMandatoryFunction","setOptionalFunction"),
      new StatusInfo(INTERACTIVE,"Status.interactive"),
      new StatusInfo(FORCED_ENTRY_OPERATION,"Status.forcedEntryOperation","setForcedEntryOperation"),
      new StatusInfo(FORCED_EXIT_OPERATION,"Status.forcedExitOperation","setForcedExitOperation"),
      new StatusInfo(NO_AUTHORIZATION_CONTROL,"Status.noAuthorizationControl","setNoAuthorizationControl","setAuthorizationControl"),
      new StatusInfo(DEFCON_1,"Status.defCon1","setDefCon1","setResetDefCon1"),
      new StatusInfo(DEFCON_2,"Status.defCon2","setDefCon2","setResetDefCon2")});
  
  public TerminalStatus(){super();
    setType(BeanConstants.TYPE_TERMINAL);}
  /**
   * Both this and the no-argument constructor call setType after the parent constructor, so the
   * last type written is TYPE_TERMINAL.
   */
  public TerminalStatus(StatusValue value){super(value);
    setType(BeanConstants.TYPE_TERMINAL);}
  /**
   * No setType call here: the type is whatever ControlStatus(ByteStore) sets.
   */
  public TerminalStatus(ByteStore bytestore){super(bytestore);}

  /**
   * Returns terminalInfo rather than the parent's controlInfo.
   */
  public StatusInfo[] getInfo(){return terminalInfo;}

  /**
   * Clears positions 13 and 12 and requires nothing else to remain; with only automatic and card
   * set, 0x3000 becomes 0 and the result is true, while any further bit, parent ones included,
   * such as out of order at 20, makes it false.
   */
  public boolean isNormal(){return (getBits()&~(1L<<CARD_OPERATION)&~(1L<<AUTOMATIC_OPERATION))==0;}  
  /**
   * True when the status shares no set bit with NORMAL_STATUS_NEGATIVE_MASK; unlike isNormal, the
   * allowed positions come from the grouped identification, modality and DEFCON arrays instead of
   * a fixed pair.
   */
  public boolean isNormalForLayoutAlignment(){return (getBits()&NORMAL_STATUS_NEGATIVE_MASK)==0;}  

  // degradated mode
  public boolean isDegradatedMode(){return getBit(DEGRADATED_MODE);}
  /**
   * Plain setBit: degraded mode belongs to no group, and fillSummary turns it into an alarm.
   */
  public void setDegradatedMode(boolean value){setBit(value,DEGRADATED_MODE);}  
  // identification
  public boolean isAutomaticOperation(){return getBit(AUTOMATIC_OPERATION);}
  public boolean isCardOperation(){return getBit(CARD_OPERATION);}
  public boolean isCardPinOperation(){return getBit(CARD_PIN_OPERATION);}
  public boolean isCodeOperation(){return getBit(CODE_OPERATION);}
  public boolean isCodePinOperation(){return getBit(CODE_PIN_OPERATION);}
  public boolean isManualOperation(){return getBit(MANUAL_OPERATION);}
  public boolean isSemiAutomaticOperation(){return getBit(SEMI_AUTOMATIC_OPERATION);}
  // state
  public boolean isOutOfOrder(){return getBit(OUT_OF_ORDER);}  
  // identification
  public boolean isCardCodeOperation(){return getBit(CARD_CODE_OPERATION);}
  public boolean isCardCodePinOperation(){return getBit(CARD_CODE_PIN_OPERATION);}  
  // function type
  public boolean isMandatoryFunction(){return getBit(MANDATORY_FUNCTION);}
  public boolean isInteractive(){return getBit(INTERACTIVE);}  
  // forced transit operations
  public boolean isForcedEntryOperation(){return getBit(FORCED_ENTRY_OPERATION);}
  public boolean isForcedExitOperation(){return getBit(FORCED_EXIT_OPERATION);}
  public boolean isNoAuthorizationControl(){return getBit(NO_AUTHORIZATION_CONTROL);}
  /**
   * Each modality setter passes its own position and the whole ModalityLockIndexes array to
   * setLockedBit; how the other positions of the group react is decided there.
   */
  public void setAutomaticOperation(boolean value){setLockedBit(value,AUTOMATIC_OPERATION,ModalityLockIndexes);}
  public void setCardOperation(boolean value){setLockedBit(value,CARD_OPERATION,IdentificationLockIndexes);}
  public void setCardPinOperation(boolean value){setLockedBit(value,CARD_PIN_OPERATION,IdentificationLockIndexes);}
  public void setCodeOperation(boolean value){setLockedBit(value,CODE_OPERATION,IdentificationLockIndexes);}
  public void setCodePinOperation(boolean value){setLockedBit(value,CODE_PIN_OPERATION,IdentificationLockIndexes);}
  public void setManualOperation(boolean value){setLockedBit(value,MANUAL_OPERATION,ModalityLockIndexes);}
  public void setSemiAutomaticOperation(boolean value){setLockedBit(value,SEMI_AUTOMATIC_OPERATION,ModalityLockIndexes);}
  /**
   * Out of order, mandatory function, interactive and no authorization control change
   * independently through setBit.
   */
  public void setOutOfOrder(boolean value){setBit(value,OUT_OF_ORDER);}
  public void setCardCodeOperation(boolean value){setLockedBit(value,CARD_CODE_OPERATION,IdentificationLockIndexes);}
  public void setCardCodePinOperation(boolean value){setLockedBit(value,CARD_CODE_PIN_OPERATION,IdentificationLockIndexes);}
  public void setMandatoryFunction(boolean value){setBit(value,MANDATORY_FUNCTION);}
  public void setInteractive(boolean value){setBit(value,INTERACTIVE);}
  public void setNoAuthorizationControl(boolean value){setBit(value,NO_AUTHORIZATION_CONTROL);}
  // forced mode
  public void setForcedEntryOperation(boolean value){setLockedBit(value,FORCED_ENTRY_OPERATION,ForcedLockIndexes);}
  public void setForcedExitOperation(boolean value){setLockedBit(value,FORCED_EXIT_OPERATION,ForcedLockIndexes);}

  // commands
  public void setCardOperation(){setCardOperation(true);}
  /**
   * Commands only call the boolean setter with true, so the group handling of setLockedBit applies
   * to them as well.
   */
  public void setCodeOperation(){setCodeOperation(true);}
  public void setCardPinOperation(){setCardPinOperation(true);}
  public void setCodePinOperation(){setCodePinOperation(true);}
  public void setCardCodeOperation(){setCardCodeOperation(true);}
  public void setCardCodePinOperation(){setCardCodePinOperation(true);}
  public void setMandatoryFunction(){setMandatoryFunction(true);}
  /**
   * There is no separate optional bit: optional function means MANDATORY_FUNCTION cleared.
   */
  public void setOptionalFunction(){setMandatoryFunction(false);}  
  public void setManualOperation(){setManualOperation(true);}
  public void setSemiAutomaticOperation(){setSemiAutomaticOperation(true);}
  public void setAutomaticOperation(){setAutomaticOperation(true);}
  public void setForcedEntryOperation(){setForcedEntryOperation(true);}
  public void setForcedExitOperation(){setForcedExitOperation(true);}
  /**
   * Clears both forced bits, each call still going through setLockedBit with ForcedLockIndexes.
   */
  public void setNotForcedOperation(){setForcedEntryOperation(false);setForcedExitOperation(false);}

  /**
   * The parent builds the summary first; this method can only raise alarm and failure, never clear
   * what the parent set, so degraded mode plus out of order gives both flags.
   */
  protected SummaryStatus fillSummary(){
    SummaryStatus answer=super.fillSummary();
    if(isDegradatedMode()) answer.setAlarm(true);
    if(isOutOfOrder()) answer.setFailure(true); 
    return answer;}


  // DEFCON states over indexes 28 and 31
  public boolean isDefCon1(){return getBit(DEFCON_1);}
  /**
   * Both DEFCON levels share defConLockIndexes, the same pair the static block includes when
   * building the layout mask.
   */
  public void setDefCon1(boolean value){setLockedBit(value,DEFCON_1,defConLockIndexes);}

  public boolean isDefCon2(){return getBit(DEFCON_2);}
  public void setDefCon2(boolean value){setLockedBit(value,DEFCON_2,defConLockIndexes);}


  /**
   * Appends one name per set flag to the parent's text, each followed by a space, in a fixed order
   * not following bit positions; with bits 12 and 20 set the added text is "OUT_OF_ORDER
   * AUTOMATIC_OPERATION ".
   */
  protected String getString(){
    String answer=super.getString();
    if(isOutOfOrder()) answer+="OUT_OF_ORDER ";
    if(isAutomaticOperation()) answer+="AUTOMATIC_OPERATION ";
    if(isCardOperation()) answer+="CARD_OPERATION ";
    if(isCardPinOperation()) answer+="CARD_PIN_OPERATION ";
    if(isCodeOperation()) answer+="CODE_OPERATION ";
    if(isCodePinOperation()) answer+="CODE_PIN_OPERATION ";
    if(isCardCodeOperation()) answer+="CARD_CODE_OPERATION ";
    if(isCardCodePinOperation()) answer+="CARD_CODE_PIN_OPERATION ";
    if(isManualOperation()) answer+="MANUAL_OPERATION ";
    if(isSemiAutomaticOperation()) answer+="SEMI_AUTOMATIC_OPERATION ";    
    if(isDegradatedMode()) answer+="DEGRADATED_MODE ";
    if(isMandatoryFunction()) answer+="MANDATORY_FUNCTION ";
    if(isInteractive()) answer+="INTERACTIVE ";
    if(isForcedEntryOperation()) answer+="FORCED_ENTRY_OPERATION ";
    if(isForcedExitOperation()) answer+="FORCED_EXIT_OPERATION ";
    if(isNoAuthorizationControl()) answer+="NO_AUTHORIZATION_CONTROL ";
    if(isDefCon1()) answer+="DEFCON_1 ";
    if(isDefCon2()) answer+="DEFCON_2 ";
    return answer;}    
}
