/*
 * Splits a status type's bit metadata into bits managed by the server and bits coming from the
 * field, exposing each set as a MaskedStatusOp. For server-managed bits with a nonzero server
 * alarm it also keeps two-way maps between bit index and alarm code. Instances are built once from
 * a StatusInfo array and are immutable afterwards; a null status yields the shared
 * EMPTY_META_DATA.
 */
package axs.object.status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServerMetaData {
   public static ServerMetaData create(Status status) {
      return (status != null) ? new ServerMetaData(status.getInfo()) : EMPTY_META_DATA;
   }
   /**
    * Must be declared before EMPTY_META_DATA, because static initializers run in textual order and
    * the constructor reads its length.
    */
   private static final StatusInfo[] EMPTY_INFO = {};
   public static final ServerMetaData EMPTY_META_DATA = new ServerMetaData(EMPTY_INFO); 
   private final Map<Byte, Short> indexToAlarm;
   private final Map<Short, Byte> alarmToIndex;
   private final MaskedStatusOp fieldMask;
   private final MaskedStatusOp serverMask;
   
   private ServerMetaData(StatusInfo[] info) {
      StatusValue serverValue = new StatusValue();
      StatusValue fieldValue = new StatusValue();
      Map indexToAlarmMap = new HashMap();
      Map alarmToIndexMap = new HashMap();
      // Every entry lands in exactly one of the two masks; only server-managed entries can have
      // alarm mappings, and an alarm of 0 counts as no alarm.
      for(int i=0; i<info.length; i++) {
         if (info[i].isManagedByServer()) {
            serverValue.setBit(true, info[i].getIndex());
            if (info[i].getServerAlarm() != 0) {
               Byte index = new Byte(info[i].getIndex());
               Short alarm = new Short(info[i].getServerAlarm());
               indexToAlarmMap.put(index, alarm);
               // If two entries share an alarm code, the later entry's index replaces the earlier
               // one in this map.
               alarmToIndexMap.put(alarm, index);
            }
         } else {
            fieldValue.setBit(true, info[i].getIndex());
         }
      }
      // Both maps are wrapped read-only; an empty info array leaves them empty and both masks
      // equal to EMPTY_MASK.
      indexToAlarm = Collections.unmodifiableMap(indexToAlarmMap);
      alarmToIndex = Collections.unmodifiableMap(alarmToIndexMap);
      fieldMask = wrapBits(fieldValue);
      serverMask = wrapBits(serverValue);
   }
   /**
    * Reuses the shared EMPTY_MASK or NO_MASK when the bits match one of them, so lacksServerStatus
    * can test identity instead of comparing bits.
    */
   private static MaskedStatusOp wrapBits(StatusValue bits) {
      if (MaskedStatusOp.EMPTY_MASK.equalBits(bits)) {
         return MaskedStatusOp.EMPTY_MASK;
      } else if (MaskedStatusOp.NO_MASK.equalBits(bits)) {
         return MaskedStatusOp.NO_MASK;
      } else {
         // Any other bit pattern is wrapped so callers hold a MaskedStatusOp that is not the
         // StatusValue itself and cannot cast it back to change its bits.
         return new DelegatingMaskedStatusOp(bits);
      }           
   }
   public MaskedStatusOp getFieldMask() {
      return fieldMask;
   }
   public MaskedStatusOp getServerMask() {
      return serverMask;
   }
   public boolean lacksServerStatus() {
      return (serverMask == MaskedStatusOp.EMPTY_MASK);
   }
   public boolean isServerStatus(byte index) {
      return serverMask.getBit(index);
   }
   public short getAlarmFor(byte index) {
      Short alarm = indexToAlarm.get(new Byte(index));
      // Returns 0 for an index with no server alarm; for example, a field-managed bit always gives
      // 0.
      return (alarm != null) ? alarm.shortValue() : 0;
   }
   public byte getIndexFor(short alarm) {
      Byte index = alarmToIndex.get(new Short(alarm));
      // Returns -1 when the alarm code is not mapped.
      return (index != null) ? index.byteValue() : -1;
   }
   /**
    * Forwards every MaskedStatusOp call, plus toString, to the private final StatusValue passed
    * in.
    */
   private static class DelegatingMaskedStatusOp implements MaskedStatusOp {
      private final MaskedStatusOp delegate;
      DelegatingMaskedStatusOp(MaskedStatusOp del){
         delegate = del;
      }
      public void maskedMerge(StatusValue statusOp, StatusValue mask) {
         delegate.maskedMerge(statusOp, mask);
      }
      public boolean maskedEqualBits(StatusValue statusOp, StatusValue mask) {
         return delegate.maskedEqualBits(statusOp, mask);
      }
      public StatusValue maskedChangedBits(StatusValue value, StatusValue changedBits) {
         return delegate.maskedChangedBits(value, changedBits);
      }
      public StatusValue toStatusValue() {
         return delegate.toStatusValue();
      }
      public boolean equalBits(StatusValue value) {
         return delegate.equalBits(value);
      }
      public boolean getBit(int index) {
         return delegate.getBit(index);
      }
      public String toString() {
         return delegate.toString();
      }
   }
}
