package axs.db;

import axs.db.util.DataPrinter;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;

/**
 * Byte payload whose data is never null; a null input becomes the shared empty array.
 */
public class Payload
{
   public final static boolean ENABLED=true;

   private final static boolean PRINT=true;

   private byte[] data=ExtDbTypeUtils.EMPTY;

   public byte[] getData()
   {
      return data;
   }

   public void setData(byte[] value)
   {
      if (value == null)
         value=ExtDbTypeUtils.EMPTY;

      ExtDbTypeUtils.checkSize(value.length);
      data=value;
   }

   public void setLength(int length)
   {
      // Keeping the same length keeps the current contents; any other length replaces them with a
      // zero-filled array or the empty one.
      if (length == data.length)
         return;
      if (length < 0)
         length=0;

      ExtDbTypeUtils.checkSize(length);
      data=length > 0 ? (new byte[length]) : ExtDbTypeUtils.EMPTY;
   }

   public int getLength()
   {
      return data.length;
   }

   public void copyFrom(Payload payload)
   {
      // Cloned so both payloads do not share one array.
      setData(payload.getData().clone());
   }

// object override

   @Override
   public String toString()
   {
      // Catches any Throwable so printing bad data falls back to a raw dump instead of throwing.
      try
      {
         return TextUtils.toString(ExtDbTypeUtils.toString(ExtDbTypeUtils.fromByteArray(data)),250);
      }
      catch (Throwable t)
      {
         return t.toString()+DataPrinter.toString(data);
      }
   }
}
