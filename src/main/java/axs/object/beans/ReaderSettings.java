/*
 * Per-reader card settings: card format id, format id, swipe conversion, and display position and
 * length. Setters ignore out-of-range values instead of failing. equals and hashCode use the same
 * five fields. The two ids are exported as first-pass references, cleared on import and resolved
 * in the second pass. set and clone copy through the setters.
 */
package axs.object.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.collection.hashcode.builder.HashCodeBuilder;

public class ReaderSettings implements BeanReferenceHolder, Cloneable
{
   public static final byte ENTRY_EXIT_DEFAULT = 0;
   public static final byte ENTRY_ONLY = 1;
   public static final byte EXIT_ONLY = 2;
   public static final byte ENTRY_EXIT = 3;
   public static final byte EXIT_ENTRY = 4;
   public static final byte ENTRY_OR_EXIT = 5;
   public static final byte DISPLAY_POS_MIN = 0;
   public static final byte DISPLAY_POS_DEF = 0;
   public static final byte DISPLAY_POS_MAX = 40;
   public static final byte DISPLAY_LEN_MIN = 0;
   public static final byte DISPLAY_LEN_DEF = 0;
   public static final byte DISPLAY_LEN_MAX = 16;
   private int cardFormatId;
   private byte formatId;
   /**
    * Defaults to 1, ENTRY_ONLY, not to ENTRY_EXIT_DEFAULT.
    */
   private byte swipeConversion = 1;
   private byte displayCardCodePosition = 0;
   private byte displayCardCodeLength = 0;
   
   @Override
   public boolean equals(Object object)
   {
      try
      {
         if(object == null) return false; 
         // A non-ReaderSettings argument throws ClassCastException here, which is caught below and
         // returns false.
         ReaderSettings s = (ReaderSettings) object;
         // Returns false at the first differing field and true only when all five match.
         return cardFormatId != s.cardFormatId ? false : 
                formatId != s.formatId ? false : 
                swipeConversion != s.swipeConversion ? false : 
                displayCardCodePosition != s.displayCardCodePosition ? false : 
                displayCardCodeLength != s.displayCardCodeLength ? false : true;
      }
      catch(ClassCastException e)
      {
         return false;
      }
   }
   
   public int getCardFormatId()
   {
      return this.cardFormatId;
   }

   public void setCardFormatId(int cardFormatId)
   {
      this.cardFormatId = cardFormatId;
   }

   public byte getFormatId()
   {
      return this.formatId;
   }

   public void setFormatId(byte formatId)
   {
      this.formatId = formatId;
   }

   public byte getSwipeConversion()
   {
      return this.swipeConversion;
   }

   public void setSwipeConversion(byte swipeConversion)
   {
      // Values outside 0..5 fall through the switch and leave the current setting unchanged.
      switch (swipeConversion)
      {
         case ENTRY_EXIT_DEFAULT:
         case ENTRY_ONLY:
         case EXIT_ONLY:
         case ENTRY_EXIT:
         case EXIT_ENTRY:
         case ENTRY_OR_EXIT:
            this.swipeConversion = swipeConversion;
            return;
      }
   }

   public byte getDisplayCardCodePosition()
   {
      return this.displayCardCodePosition;
   }

   public void setDisplayCardCodePosition(byte displayCardCodePosition)
   {
      // Accepts 0..40; for example, 41 or -1 is ignored and the old position stays.
      if ((0 <= displayCardCodePosition) && (displayCardCodePosition <= DISPLAY_POS_MAX))
         this.displayCardCodePosition = displayCardCodePosition;
   }

   public byte getDisplayCardCodeLength()
   {
      return this.displayCardCodeLength;
   }

   public void setDisplayCardCodeLength(byte displayCardCodeLength)
   {
      // Accepts 0..16; larger or negative lengths are ignored.
      if ((0 <= displayCardCodeLength) && (displayCardCodeLength <= DISPLAY_LEN_MAX))
         this.displayCardCodeLength = displayCardCodeLength;
   }
   
   /**
    * The source must not be null. Its values already passed the same checks, so every field is
    * copied.
    */
   public void set(ReaderSettings settings)
   {
      setCardFormatId(settings.getCardFormatId());
      setFormatId(settings.getFormatId());
      setSwipeConversion(settings.getSwipeConversion());
      setDisplayCardCodeLength(settings.getDisplayCardCodeLength());
      setDisplayCardCodePosition(settings.getDisplayCardCodePosition());
   }
   
   // Hash

   @Override
   public int hashCode()
   {
      // Hashes exactly the fields that equals compares, so equal settings give equal hashes.
      return new HashCodeBuilder(223, 593).append(this.cardFormatId).append(this.formatId).
            append(this.swipeConversion).append(this.displayCardCodePosition).append(this.displayCardCodeLength).toHashCode();
   }
   
   @Override
   public String toString()
   {
      return "[formatId=" + getFormatId() + ",cardFormatId=" + getCardFormatId() + 
            ",swipeConversion=" + getSwipeConversion() +
            ",displayCardCodePosition=" + getDisplayCardCodePosition() + ",displayCardCodeLength=" +
            getDisplayCardCodeLength() + "]";
   }

   @Override
   public void writeReferences(ReferenceWriter writer)
   {
      // Both ids are written as first-pass references tagged with type 14.
      writer.set1stPassBean("cardFormatId", getCardFormatId(), (short) 14);
      writer.set1stPassByteId("formatId", getFormatId(), (short) 14);
   }

   @Override
   public void readReferences1stPass(ReferenceReader reader)
   {
      // Clears both ids so that only values resolved in the second pass remain.
      setCardFormatId(0);
      setFormatId((byte)0);
   }

   @Override
   public void readReferences2ndPass(ReferenceReader reader)
   {
      // Replaces the cleared ids with the ones the reader resolved by name.
      setCardFormatId(reader.getBeanId("cardFormatId"));
      setFormatId(reader.getByteId("formatId"));
   }

   @Override
   protected Object clone() throws CloneNotSupportedException
   {
      // super.clone already copies these primitives; the setter calls reassign the same values.
      ReaderSettings rs = (ReaderSettings)super.clone();
      rs.setCardFormatId(getCardFormatId());
      rs.setDisplayCardCodeLength(getDisplayCardCodeLength());
      rs.setDisplayCardCodePosition(getDisplayCardCodePosition());
      rs.setFormatId(getFormatId());
      rs.setSwipeConversion(getSwipeConversion());
      return rs;
   }
}
