/*
 * Holds the health-check and green-pass state and serializes it to a fixed-size 225-byte record:
 * one flag byte, a 124-byte slot for an optional AskGreenPassResult, then 100 reserved bytes. The
 * static helpers turn a payload into a mutable list of ExtDbType records, find or add the record
 * with UID 96, and turn the list back into bytes. Callers therefore decode, edit this record, and
 * then re-encode.
 */
package axs.db.types;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.ExternalizableDbType;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoMultiHealthChecks extends ExternalizableDbType
{
//******************************************************************************
//-----------------------------------static factory-----------------------------    
   /**
    * Create a List of ExtDbTypes from a byte array
    */
   public static List<ExtDbType> createList (byte[] data)
   {
      // Copied into an ArrayList because Arrays.asList is fixed-size and getFirstFromList may
      // append to the list.
      return new ArrayList<>(Arrays.asList(ExtDbTypeUtils.fromByteArray(data)));
   }

   public static InfoMultiHealthChecks getFirstFromList(List<ExtDbType> list)
   {
      InfoMultiHealthChecks iw = (InfoMultiHealthChecks) list.stream()
              .filter(entry -> ExtDbTypeUtils.is(entry, 96))
              .findFirst()
              .orElse(null);
      // When no entry matches, a default record (both flags false, no result) is appended, so the
      // caller's list is modified and a later fromListToPayload includes it.
      if (iw == null)
      {
          iw = new InfoMultiHealthChecks();
          list.add(iw);
      }
      return iw;
   }

   /**
    * Generates a byte array from a List containing ExtDbTypes
    */
   public static byte[] fromListToPayload (List<ExtDbType> list)
   {
      return ExtDbTypeUtils.toByteArray(list.stream()
              .toArray(ExtDbType[]::new));
   }
   
    private static final int FREE_SPACE = 100;

    /**
     * 1 + 124 + 100 = 225. copyTo and set must each cover exactly this many bytes so that records
     * after this one in a payload stay aligned.
     */
    private static final int SIZE = 1 + 124 // flags + askGreenPassResult
        + FREE_SPACE;  // reserved

    private boolean greenPassCheckDone = false;
    private boolean healthCheckDone = false;
    private AskGreenPassResult askGreenPassResult = null;

    @Override
    public byte getUID() {
        return 96;
    }

    @Override
    public String toString()
    {
        return Objects.toStringHelper(this.getClass())
            .add("greenPassCheckDone", greenPassCheckDone)
            .add("healthCheckDone", healthCheckDone)
            .add("askGreenPassResult", askGreenPassResult)
            .toString();
    }

    @Override
    public void copyTo(ByteStore bytes) {
        // 1 byte
        BitField8 bf = new BitField8();
        bf.set(0, isGreenPassCheckDone());
        bf.set(1, isHealthCheckDone());
        // Bit 2 records whether a result follows, which lets set tell a real result from the
        // zero-filled slot.
        bf.set(2, askGreenPassResult != null);
        bytes.putByte(bf.get());
        if (askGreenPassResult != null) {
            getAskGreenPassResult().copyTo(bytes);
        } else {
            // Zero-filling keeps the slot at its full 124 bytes, so the reserved tail and any
            // following record start at the same offset either way.
            bytes.zero(124);
        }

        bytes.move(FREE_SPACE);
    }

    @Override
    public void set(ByteStore bytes) {
        // 1 byte
        BitField8 bf = new BitField8(bytes.getByte());
        setGreenPassCheckDone(bf.get(0));
        setHealthCheck(bf.get(1));
        if (bf.get(2)) {
            setAskGreenPassResult(bytes);
        } else {
            askGreenPassResult = null;
            bytes.move(124);
        }

        bytes.move(FREE_SPACE);
    }

    @Override
    public int getSize()
    {
        return SIZE;
    }

    /**
     * @return the greenPassCheckDone
     */
    public final boolean isGreenPassCheckDone() {
        return greenPassCheckDone;
    }

    /**
     * @param greenPassCheckDone the greenPassCheckDone to set
     */
    public final void setGreenPassCheckDone(boolean greenPassCheckDone) {
        this.greenPassCheckDone = greenPassCheckDone;
    }

    /**
     * @return the healthCheckDone
     */
    public final boolean isHealthCheckDone() {
        return healthCheckDone;
    }

    /**
     * @param healthCheck the healthCheckDone to set
     */
    public final void setHealthCheck(boolean healthCheck) {
        this.healthCheckDone = healthCheck;
    }

    private void setAskGreenPassResult(ByteStore bytes) {
        askGreenPassResult = new AskGreenPassResult();
        askGreenPassResult.set(bytes);
    }

    public void setAskGreenPassResult(AskGreenPassResult askGreenPassResult) {
        // Stores a clone, so later changes to the caller's object don't reach this record; a null
        // argument throws NullPointerException.
        this.askGreenPassResult = (AskGreenPassResult) askGreenPassResult.clone();
    }

    public AskGreenPassResult getAskGreenPassResult() {
        return askGreenPassResult;
    }
}
