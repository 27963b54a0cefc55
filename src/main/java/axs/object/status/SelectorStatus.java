/*
 * Adds three selector flags on top of the base status bits: inactive, max-selected and
 * some-selected, each stored as one bit through the inherited getBit and setBit. selectorInfo
 * gives the bits their label keys and is what getInfo returns, so metadata built from a status
 * (such as ServerMetaData) sees them. getString and fillSummary each extend the base result,
 * appending flag names and mapping the flags onto the summary.
 */
package axs.object.status;

import axs.interfaces.getter.SelectorGetter;
import axs.interfaces.setter.SelectorSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class SelectorStatus extends BaseStatus implements SelectorGetter, SelectorSetter {
   private static final long serialVersionUID = 1L;
   
   /**
    * Bit positions passed to getBit and setBit; each also appears as an index in selectorInfo.
    */
   public static final byte INACTIVE         =  4;
   public static final byte MAX_SELECTED     =  5;
   public static final byte SOME_SELECTED    =  6;
   
   /**
    * The INACTIVE entry also carries the names of this class's parameterless setActive and
    * setInactive methods; the other two entries give only a label key.
    */
   protected static final StatusInfo[] selectorInfo = StatusInfo.merge(baseInfo, new StatusInfo[] {
         new StatusInfo(INACTIVE,      "Status.inactive",        "setActive",         "setInactive"),
         new StatusInfo(MAX_SELECTED,  "Status.maxSelected"),
         new StatusInfo(SOME_SELECTED, "Status.someSelected"),
   });
   
   public SelectorStatus() {
      setType(BeanConstants.TYPE_SELECTOR);
   }
   
   public SelectorStatus(StatusValue value) {
      super(value);
      setType(BeanConstants.TYPE_SELECTOR);
   }
   
   /**
    * Restores state from a ByteStore through the base constructor; unlike the other two
    * constructors it does not call setType here.
    */
   public SelectorStatus(ByteStore in) {
      super(in);
   }
   
   @Override
   public StatusInfo[] getInfo() {
      return selectorInfo;
   }

   // -----------------------------------------------------------
   // isInactive, setInactive
   // setActive, setInactive - parameterless convenience wrappers
   // -----------------------------------------------------------
   @Override
   public boolean isInactive() {
      return getBit(INACTIVE);
   }
   
   @Override
   public void setInactive(boolean isInactive) {
      setBit(isInactive, INACTIVE);
   }
   
   public void setActive() {
      setInactive(false);
   }
   
   public void setInactive() {
      setInactive(true);
   }
   
   @Override
   public boolean isMaxSelected() {
      return getBit(MAX_SELECTED);
   }
   
   @Override
   public void setMaxSelected(boolean isMaxSelected) {
      setBit(isMaxSelected, MAX_SELECTED);
   }

   @Override
   public boolean isSomeSelected() {
      return getBit(SOME_SELECTED);
   }
   
   @Override
   public void setSomeSelected(boolean isSomeSelected) {
      setBit(isSomeSelected, SOME_SELECTED);
   }

   
   @Override
   protected String getString() {
      // Flag names are appended in a fixed order, each followed by a space, after whatever the
      // base string already holds.
      String s = super.getString();
      
      if(isInactive())
         s += "INACTIVE ";
      if(isMaxSelected())
         s += "MAX_SELECTED ";
      if(isSomeSelected())
         s += "SOME_SELECTED ";

      return s;
   }

   @Override
   protected SummaryStatus fillSummary() {
      // MAX_SELECTED raises the summary alarm and INACTIVE marks it disabled; SOME_SELECTED leaves
      // the summary unchanged.
      SummaryStatus summary = super.fillSummary();
      
      if(isMaxSelected())
         summary.setAlarm(true);
      if(isInactive())
         summary.setDisable();
      
      return summary;
   }   
}
