/*
 * Keeps the status of an XIO terminal as bits on top of FieldDeviceStatus, adding flags for
 * sending templates, tamper alarm and two DEFCON levels at fixed indexes that the inherited getBit
 * and setBit read and write. getInfo returns a table merging the parent's StatusInfo entries with
 * these four, a set tamper alarm raises the alarm in the summary from fillSummary, and getString
 * appends the names of the set flags.
 */
package axs.object.status;

import axs.interfaces.getter.XioTerminalGetter;
import axs.interfaces.setter.XioTerminalSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class XioTerminalStatus extends FieldDeviceStatus
   implements XioTerminalGetter, XioTerminalSetter
{
   //
   // Statics
   //
   private static final long serialVersionUID = -5835396940889052417L;

   /**
    * Bit indexes into the inherited status bits, also used as the keys of the StatusInfo entries
    * below.
    */
   public static final byte SENDING_TEMPLATES = 0x18;
   public static final byte DEFCON_1 = 0x19;
   public static final byte DEFCON_2 = 0x1A;
   public static final byte TAMPER_ALARM = 0x1D;

   /**
    * Passed as the lock group whenever either DEFCON bit is written, so both DEFCON setters share
    * it.
    */
   private static final int[] defConLockIndexes = {DEFCON_1, DEFCON_2};

   /**
    * Only the DEFCON entries carry the extra setter name strings.
    */
   protected static final StatusInfo[] xioTerminalInfo =
      StatusInfo.merge(FieldDeviceStatus.fieldDeviceInfo,
                       new StatusInfo[] {
                          new StatusInfo(SENDING_TEMPLATES, "Status.sendingTemplates"),
                          new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),
                          new StatusInfo(DEFCON_1, "Status.defCon1", "setDefCon1", "setResetDefCon1"),
                          new StatusInfo(DEFCON_2, "Status.defCon2", "setDefCon2", "setResetDefCon2")
                       });
   //
   // Ctors
   //
   public XioTerminalStatus()
   {
      // Each constructor sets the type after any superclass work, so the type tag ends as the XIO
      // terminal one.
      setType(BeanConstants.TYPE_XIO_TERMINAL);
   }
   public XioTerminalStatus(StatusValue statusValue)
   {
      super(statusValue);
      setType(BeanConstants.TYPE_XIO_TERMINAL);
   }
   public XioTerminalStatus(ByteStore store)
   {
      super(store);
      setType(BeanConstants.TYPE_XIO_TERMINAL);
   }
   //
   // Methods
   //
   public StatusInfo[] getInfo()
   {
      return xioTerminalInfo;
   }
   public final void setSendingTemplates(boolean b)
   {
      setBit(b, SENDING_TEMPLATES);
   }
   public final boolean isSendingTemplates()
   {
      return getBit(SENDING_TEMPLATES);
   }
   public boolean isTamperAlarm()
   {
      return getBit(TAMPER_ALARM);
   }
   public void setTamperAlarm(boolean b)
   {
      setBit(b, TAMPER_ALARM);
   }
   protected SummaryStatus fillSummary()
   {
      SummaryStatus ss = super.fillSummary();
      // Only ever sets the alarm; an alarm already set in the parent's summary is left as it is.
      if (isTamperAlarm())
         ss.setAlarm(true);
      return ss;
   }
   //
   // XioTerminalGetter / XioTerminalSetter implementation
   //
   public boolean isDefCon1()
   {
      return getBit(DEFCON_1);
   }
   public void setDefCon1(boolean b)
   {
      // Written through setLockedBit with the shared group rather than the plain setBit used for
      // the other flags.
      setLockedBit(b, DEFCON_1, defConLockIndexes);
   }
   public boolean isDefCon2()
   {
      return getBit(DEFCON_2);
   }
   public void setDefCon2(boolean b)
   {
      setLockedBit(b, DEFCON_2, defConLockIndexes);
   }
   /**
    *  Return a string representation of the set status flags.
    */
   protected String getString()
   {
      // Flags are appended in a fixed order, each followed by a space.
      String sq = super.getString();
      if (isSendingTemplates())
         sq = sq + "SENDING_TEMPLATES ";
      if (isTamperAlarm())
         sq = sq + "TAMPER_ALARM ";
      if (isDefCon1())
         sq = sq + "DEFCON_1 ";
      if (isDefCon2())
         sq = sq + "DEFCON_2 ";
      return sq;
   }
}
