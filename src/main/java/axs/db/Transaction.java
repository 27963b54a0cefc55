/*
 * Holds one access transaction as a queue record. fillBuffer writes the fixed fields after the
 * super part, and initFields reads them back in the same order. The payload stays outside that
 * image: copyExternalFields carries it between records, and newQueueSlot supplies the slot type.
 * All boolean states are packed as bits of the single int flags, read and written only through
 * getFlag and setFlag. The transaction type is taken from the first set bit among F_AC..F_C5. The
 * card code is held at most CARD_CODE_SIZE chars long and is cut on read by the two nibbles of
 * cardcodePosition.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.db.types.CardConstants;
import axs.db.types.CardKey;
import axs.db.types.ControlUtils;
import axs.db.types.Union;
import axs.interfaces.db.ITransaction;
import axs.interfaces.db.TransactionConstants;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;

/**
 * Queue record of one access transaction (table TRANSACTION_TABLE). The fixed part holds ids,
 * result, card code, flags and the chain links of a multiple transaction; the payload (extended
 * data as an ExtDbType array) is kept apart and saved in TransactionSlot records.
 */
public class Transaction extends QueueRecord implements ITransaction, TransactionConstants
{
   static final long serialVersionUID=-2093458471530278371L;

   private int userId;
   private int terminalId;
   private int gateId;
   private int netDeviceId;
   private int rangeId;
   private int reasonCode;
   private int arrivalAreaId;
   private int arrivalZoneId;
   private int departureAreaId;
   private int departureZoneId;
   private short result;
   private byte formatId;
   private byte swipeChars;
   private byte cardcodeCyphers;
   private byte cardcodePosition;
   private byte parsingAnomaly;
   /**
    * Bit n stands for the F_* constant of value n; with entry and AC both set, flags is
    * (1<<8)|(1<<0) = 257.
    */
   private int flags;
   private byte currentTransaction;
   private byte totalTransaction;
   private int transactionLink;
   private int transactionNext;
   /**
    * Starts as "" and setCardCode turns null into "", so trim() and length() in getCleanCardCode
    * and getInitialZeros never meet null.
    */
   private String cardCode="";
   /**
    * getParameter hands out this same instance, so callers change the stored value in place;
    * initFields fills it through set rather than replacing it.
    */
   private Union parameter=new Union();

   /**
    * Not written by fillBuffer; its bytes live only in the slot records and move between instances
    * through copyExternalFields.
    */
   private final TransactionPayload payload=new TransactionPayload();

   public Transaction()
   {
   }

// record

   private int getFreeSpace()
   {
      // Reserved bytes at the end of the fixed image, skipped by both fillBuffer and initFields
      // and counted in both size methods.
      return STD_FREE_SPACE;
   }

   @Override
   public int getTotalFreeSpace()
   {
      return super.getTotalFreeSpace()+getFreeSpace();
   }

   @Override
   public int getRecordSize()
   {
      // RECORD_SIZE_BYTE totals 65 bytes plus CARD_CODE_SIZE plus Union.SIZE and must equal what
      // fillBuffer writes after the super part before the free space. A new field means changing
      // fillBuffer, initFields and that constant together.
      return super.getRecordSize()+Transaction.RECORD_SIZE_BYTE+getFreeSpace();
   }

   @Override
   public String[] getInvisibleProperties()
   {
      // The payload property is kept out of the fixed image, since it is stored apart from it.
      return new String[] { "payload" };
   }

   @Override
   public int getTableCode()
   {
      return TableConstants.TRANSACTION_TABLE;
   }

   @Override
   public String getVersion()
   {
      return "3.0";
   }

   @Override
   public void fillBuffer(ByteStore bs)
   {
      // The super class writes its part first, so the fields below start at the cursor position it
      // leaves.
      super.fillBuffer(bs);

      // Order here must match initFields exactly.
      bs.move(4); // placeholder_spareBytes_long

      // The 4 bytes skipped above are the spare bytes counted first in RECORD_SIZE_BYTE; they are
      // left as they are.
      bs.putInt(userId);
      bs.putInt(terminalId);
      bs.putInt(gateId);
      bs.putInt(netDeviceId);
      bs.putInt(rangeId);
      bs.putInt(reasonCode);
      bs.putInt(arrivalAreaId);
      bs.putInt(arrivalZoneId);
      bs.putInt(departureAreaId);
      bs.putInt(departureZoneId);
      bs.putShort(result);
      bs.putByte(formatId);
      bs.putByte(swipeChars);
      bs.putByte(cardcodeCyphers);
      bs.putByte(cardcodePosition);
      bs.putByte(parsingAnomaly);
      bs.putInt(flags);
      bs.putByte(currentTransaction);
      bs.putByte(totalTransaction);
      bs.putInt(transactionLink);
      bs.putInt(transactionNext);
      // Always takes CARD_CODE_SIZE bytes whatever the code length, which keeps every later offset
      // fixed.
      bs.putByteString(cardCode,Transaction.CARD_CODE_SIZE);
      parameter.copyTo(bs);

      // Moves the cursor past the reserved room so it ends exactly at getRecordSize.
      bs.move(getFreeSpace());
   }

   @Override
   public void initFields(ByteStore bs)
   {
      // Reads the super part first, mirroring fillBuffer; from here each get must match the put at
      // the same step there.
      super.initFields(bs);

      bs.move(4); // placeholder_spareBytes_long

      userId=bs.getInt();
      terminalId=bs.getInt();
      gateId=bs.getInt();
      netDeviceId=bs.getInt();
      rangeId=bs.getInt();
      reasonCode=bs.getInt();
      arrivalAreaId=bs.getInt();
      arrivalZoneId=bs.getInt();
      departureAreaId=bs.getInt();
      departureZoneId=bs.getInt();
      result=bs.getShort();
      formatId=bs.getByte();
      swipeChars=bs.getByte();
      cardcodeCyphers=bs.getByte();
      cardcodePosition=bs.getByte();
      parsingAnomaly=bs.getByte();
      flags=bs.getInt();
      currentTransaction=bs.getByte();
      totalTransaction=bs.getByte();
      transactionLink=bs.getInt();
      transactionNext=bs.getInt();
      // Reads the same fixed width that fillBuffer wrote.
      cardCode=bs.getByteString(Transaction.CARD_CODE_SIZE);
      parameter.set(bs);

      // Skips the reserved room so the cursor lands just past this record.
      bs.move(getFreeSpace());
   }

   @Override
   protected QueueSlot newQueueSlot()
   {
      return new TransactionSlot();
   }

   @Override
   public void copyExternalFields(axs.db.store.Record record)
   {
      // Only a Transaction source has a payload to copy; any other record leaves this payload
      // unchanged, and fixed fields are not touched here.
      if (record instanceof Transaction)
         payload.copyFrom(((Transaction)record).payload);
   }

   @Override
   public String toString()
   {
      return MultipleTransactions.toString(this);
   }

// payload

   @Override
   public byte[] getPayload()
   {
      return payload.getData();
   }

   @Override
   public void setPayload(byte[] value)
   {
      payload.setData(value);
   }

   /**
    * Appends one extended data value to the payload.
    *
    * @throws IllegalArgumentException if the value is null.
    */
   public void addToPayload(ExtDbType value) throws IllegalArgumentException
   {
      if (value == null)
         throw new IllegalArgumentException("null payload value");

      // Each call decodes the whole payload, builds an array one longer and encodes it again. With
      // two values stored, all has length 3 and the new value goes to index 2.
      ExtDbType[] old=ExtDbTypeUtils.fromByteArray(getPayload());
      ExtDbType[] all=new ExtDbType[old.length+1];
      System.arraycopy(old,0,all,0,old.length);
      all[old.length]=value;
      setPayload(ExtDbTypeUtils.toByteArray(all,this));
   }

// result

   public boolean isAccessGranted()
   {
      // Granted or not is derived from the result code alone.
      return ControlUtils.isAccessGranted(getResult());
   }

   @Override
   public short getResult()
   {
      return result;
   }

   @Override
   public void setResult(short result)
   {
      this.result=result;
   }

   @Override
   public int getReasonCode()
   {
      return reasonCode;
   }

   @Override
   public void setReasonCode(int reasonCode)
   {
      this.reasonCode=reasonCode;
   }

   @Override
   public Union getParameter()
   {
      return parameter;
   }

// card

   @Override
   public String getCardCode()
   {
      return cardCode;
   }

   @Override
   public void setCardCode(String cardCode)
   {
      // Null is stored as "", so the field is never null.
      if (cardCode == null)
         cardCode="";
      // A longer code keeps only its first CARD_CODE_SIZE chars, so it fits the fixed width that
      // fillBuffer writes.
      this.cardCode=cardCode.length() > Transaction.CARD_CODE_SIZE ? cardCode.substring(0,Transaction.CARD_CODE_SIZE) : cardCode;
   }

   /**
    * The card code without blanks, cut as the card code position says (upper nibble start, lower
    * nibble length) when that position holds a length.
    */
   @Override
   public String getCleanCardCode()
   {
      // The blanks are trimmed before the nibbles are applied, so start counts from the first
      // non-blank char.
      String code=cardCode.trim();
      // The 0x0F mask keeps just the upper nibble even when the byte is negative: 0xA4 stored as
      // -92 shifts to -6, and masking gives 10.
      int start=(cardcodePosition>>4)&0x0F;
      int length=cardcodePosition&0x0F;
      // With cardcodePosition 0x24 (start 2, length 4), "12345678" gives "3456" and "12345" gives
      // "345" through Math.min. Length 0, or a start at or past the end, keeps the whole trimmed
      // code.
      if (length > 0 && start < code.length())
         code=code.substring(start,Math.min(code.length(),start+length));
      return code;
   }

   @Override
   public CardKey getCard()
   {
      // The key is built from the cleaned code, so two transactions that differ only in blanks or
      // cut-off chars give equal card parts.
      return new CardKey(getCleanCardCode(),getFormatId());
   }

   @Override
   public byte getSwipeChars()
   {
      return swipeChars;
   }

   @Override
   public void setSwipeChars(byte swipeChars)
   {
      this.swipeChars=swipeChars;
   }

   @Override
   public byte getFormatId()
   {
      return formatId;
   }

   @Override
   public void setFormatId(byte formatId)
   {
      this.formatId=formatId;
   }

   @Override
   public byte getCardcodeCyphers()
   {
      return cardcodeCyphers;
   }

   @Override
   public void setCardcodeCyphers(byte cardcodeCyphers)
   {
      this.cardcodeCyphers=cardcodeCyphers;
   }

   @Override
   public byte getCardcodePosition()
   {
      return cardcodePosition;
   }

   @Override
   public void setCardcodePosition(byte cardcodePosition)
   {
      this.cardcodePosition=cardcodePosition;
   }

   /**
    * The count of the zeros that lead the card code, blanks aside.
    */
   @Override
   public byte getInitialZeros()
   {
      // Blanks at both ends are trimmed before counting: " 00120" gives 2, "000" gives 3 and an
      // empty code gives 0.
      String code=cardCode.trim();
      byte n=0;
      while (n < code.length() && code.charAt(n) == '0')
         n++;
      return n;
   }

   @Override
   public byte getParsingAnomaly()
   {
      return parsingAnomaly;
   }

   @Override
   public void setParsingAnomaly(byte parsingAnomaly)
   {
      this.parsingAnomaly=parsingAnomaly;
   }

// ids

   @Override
   public int getUserId()
   {
      return userId;
   }

   @Override
   public void setUserId(int userId)
   {
      this.userId=userId;
   }

   @Override
   public int getTerminalId()
   {
      return terminalId;
   }

   @Override
   public void setTerminalId(int terminalId)
   {
      this.terminalId=terminalId;
   }

   @Override
   public int getGateId()
   {
      return gateId;
   }

   @Override
   public void setGateId(int gateId)
   {
      this.gateId=gateId;
   }

   @Override
   public int getNetDeviceId()
   {
      return netDeviceId;
   }

   @Override
   public void setNetDeviceId(int netDeviceId)
   {
      this.netDeviceId=netDeviceId;
   }

   @Override
   public int getRangeId()
   {
      return rangeId;
   }

   @Override
   public void setRangeId(int rangeId)
   {
      this.rangeId=rangeId;
   }

   @Override
   public int getArrivalAreaId()
   {
      return arrivalAreaId;
   }

   @Override
   public void setArrivalAreaId(int arrivalAreaId)
   {
      this.arrivalAreaId=arrivalAreaId;
   }

   @Override
   public int getArrivalZoneId()
   {
      return arrivalZoneId;
   }

   @Override
   public void setArrivalZoneId(int arrivalZoneId)
   {
      this.arrivalZoneId=arrivalZoneId;
   }

   @Override
   public int getDepartureAreaId()
   {
      return departureAreaId;
   }

   @Override
   public void setDepartureAreaId(int departureAreaId)
   {
      this.departureAreaId=departureAreaId;
   }

   @Override
   public int getDepartureZoneId()
   {
      return departureZoneId;
   }

   @Override
   public void setDepartureZoneId(int departureZoneId)
   {
      this.departureZoneId=departureZoneId;
   }

// multiple transaction

   @Override
   public byte getCurrentTransaction()
   {
      return currentTransaction;
   }

   @Override
   public void setCurrentTransaction(byte currentTransaction)
   {
      this.currentTransaction=currentTransaction;
   }

   @Override
   public byte getTotalTransaction()
   {
      return totalTransaction;
   }

   @Override
   public void setTotalTransaction(byte totalTransaction)
   {
      this.totalTransaction=totalTransaction;
   }

   @Override
   public int getTransactionLink()
   {
      return transactionLink;
   }

   public void setTransactionLink(int transactionLink)
   {
      this.transactionLink=transactionLink;
   }

   @Override
   public int getTransactionNext()
   {
      return transactionNext;
   }

   public void setTransactionNext(int transactionNext)
   {
      this.transactionNext=transactionNext;
   }

// type

   /**
    * The TransactionConstants code of the first type flag set, in the order of TRANSACTIONS;
    * TRANSACTION_AC when none is set.
    */
   @Override
   public byte getTransactionType()
   {
      // Code t is tested on bit F_AC+t, so the F_AC..F_C5 bit order must match TRANSACTIONS. When
      // several type bits are set, the lowest wins. No bit set gives TRANSACTION_AC, the same
      // answer as the AC bit alone.
      for (byte t=TRANSACTION_AC;t < TRANSACTIONS.length;t++)
         if (getFlag(Transaction.F_AC+t))
            return t;
      return TRANSACTION_AC;
   }

// flags

   private boolean getFlag(int bit)
   {
      // Masks a single bit; the highest bit in use is 26, so the shift stays inside the int.
      return (flags&(1<<bit)) != 0;
   }

   private void setFlag(boolean value,int bit)
   {
      // OR sets the bit and AND with the complement clears it; no other bit changes. Clearing bit
      // 2 of 0b101 leaves 0b001.
      if (value)
         flags|=1<<bit;
      else
         flags&=~(1<<bit);
   }

   @Override
   public boolean getEntry()
   {
      // Same answer as isEntry, under the get-style name.
      return isEntry();
   }

   @Override
   public boolean isEntry()
   {
      return getFlag(F_ENTRY);
   }

   @Override
   public void setEntry(boolean isEntry)
   {
      setFlag(isEntry,F_ENTRY);
   }

   @Override
   public boolean isTransactionAc()
   {
      return getFlag(F_AC);
   }

   @Override
   public void setTransactionAc(boolean v)
   {
      setFlag(v,F_AC);
   }

   @Override
   public boolean isTransactionTa()
   {
      return getFlag(F_TA);
   }

   @Override
   public void setTransactionTa(boolean v)
   {
      setFlag(v,F_TA);
   }

   @Override
   public boolean isTransactionCanteen()
   {
      return getFlag(F_CA);
   }

   @Override
   public void setTransactionCanteen(boolean v)
   {
      setFlag(v,F_CA);
   }

   @Override
   public boolean isTransactionCustom1()
   {
      return getFlag(F_C1);
   }

   @Override
   public void setTransactionCustom1(boolean v)
   {
      setFlag(v,F_C1);
   }

   @Override
   public boolean isTransactionCustom2()
   {
      return getFlag(F_C2);
   }

   @Override
   public void setTransactionCustom2(boolean v)
   {
      setFlag(v,F_C2);
   }

   @Override
   public boolean isTransactionCustom3()
   {
      return getFlag(F_C3);
   }

   @Override
   public void setTransactionCustom3(boolean v)
   {
      setFlag(v,F_C3);
   }

   @Override
   public boolean isTransactionCustom4()
   {
      return getFlag(F_C4);
   }

   @Override
   public void setTransactionCustom4(boolean v)
   {
      setFlag(v,F_C4);
   }

   @Override
   public boolean isTransactionCustom5()
   {
      return getFlag(F_C5);
   }

   @Override
   public void setTransactionCustom5(boolean v)
   {
      setFlag(v,F_C5);
   }

   @Override
   public boolean isTransactionForced()
   {
      return getFlag(F_FORCED);
   }

   @Override
   public void setTransactionForced(boolean v)
   {
      setFlag(v,F_FORCED);
   }

   @Override
   public boolean isTransactionNotBlocked()
   {
      return getFlag(F_NOT_BLOCKED);
   }

   @Override
   public void setTransactionNotBlocked(boolean v)
   {
      setFlag(v,F_NOT_BLOCKED);
   }

   @Override
   public boolean isTransactionPerformed()
   {
      return getFlag(F_PERFORMED);
   }

   @Override
   public void setTransactionPerformed(boolean v)
   {
      setFlag(v,F_PERFORMED);
   }

   @Override
   public boolean isTransactionUnderDuress()
   {
      return getFlag(F_UNDER_DURESS);
   }

   @Override
   public void setTransactionUnderDuress(boolean v)
   {
      setFlag(v,F_UNDER_DURESS);
   }

   @Override
   public boolean isTransactionByRange()
   {
      return getFlag(F_BY_RANGE);
   }

   @Override
   public void setTransactionByRange(boolean v)
   {
      setFlag(v,F_BY_RANGE);
   }

   @Override
   public boolean isTransactionEffraction()
   {
      return getFlag(F_EFFRACTION);
   }

   @Override
   public void setTransactionEffraction(boolean v)
   {
      setFlag(v,F_EFFRACTION);
   }

   @Override
   public boolean isTransactionAnomaly()
   {
      return getFlag(F_ANOMALY);
   }

   @Override
   public void setTransactionAnomaly(boolean v)
   {
      setFlag(v,F_ANOMALY);
   }

   @Override
   public boolean isCardInDb()
   {
      return getFlag(F_CARD_IN_DB);
   }

   @Override
   public void setCardInDb(boolean v)
   {
      setFlag(v,F_CARD_IN_DB);
   }

   @Override
   public boolean isApbControlPerformed()
   {
      return getFlag(F_APB_PERFORMED);
   }

   @Override
   public void setApbControlPerformed(boolean v)
   {
      setFlag(v,F_APB_PERFORMED);
   }

   @Override
   public boolean isApbControlRequested()
   {
      return getFlag(F_APB_REQUESTED);
   }

   @Override
   public void setApbControlRequested(boolean v)
   {
      setFlag(v,F_APB_REQUESTED);
   }

   @Override
   public boolean isMenuInteraction()
   {
      return getFlag(F_MENU_INTERACTION);
   }

   @Override
   public void setMenuInteraction(boolean v)
   {
      setFlag(v,F_MENU_INTERACTION);
   }

   @Override
   public boolean isDegradedControlPerformed()
   {
      return getFlag(F_DEGRADED_PERFORMED);
   }

   @Override
   public void setDegradedControlPerformed(boolean v)
   {
      setFlag(v,F_DEGRADED_PERFORMED);
   }

   @Override
   public boolean isReasonPresent()
   {
      return getFlag(F_REASON_PRESENT);
   }

   @Override
   public void setReasonPresent(boolean v)
   {
      setFlag(v,F_REASON_PRESENT);
   }

   /**
    * Set in the stored image by the devices of the legacy protocol.
    */
   @Override
   public boolean isLegacyTransaction()
   {
      return getFlag(F_LEGACY);
   }

   @Override
   public boolean isAutomaticCardRecession()
   {
      return getFlag(F_AUTOMATIC_CARD_RECESSION);
   }

   @Override
   public void setAutomaticCardRecession(boolean v)
   {
      setFlag(v,F_AUTOMATIC_CARD_RECESSION);
   }

   @Override
   public boolean isSelectorControllable()
   {
      return getFlag(F_SELECTOR_CONTROLLABLE);
   }

   @Override
   public void setSelectorControllable(boolean v)
   {
      setFlag(v,F_SELECTOR_CONTROLLABLE);
   }

   @Override
   public boolean isSelectorController()
   {
      return getFlag(F_SELECTOR_CONTROLLER);
   }

   @Override
   public void setSelectorController(boolean v)
   {
      setFlag(v,F_SELECTOR_CONTROLLER);
   }

   @Override
   public boolean isMultipleTransaction()
   {
      return getFlag(F_MULTIPLE);
   }

   @Override
   public void setMultipleTransaction(boolean v)
   {
      setFlag(v,F_MULTIPLE);
   }

// constants

   /**
    * Room for the longest raw card code, one byte per char.
    */
   public final static int CARD_CODE_SIZE=CardConstants.MAX_RAW_CIPHERS;

   // flag bits; F_AC..F_C5 follow the order of TransactionConstants.TRANSACTIONS
   private final static int F_AC=0;
   private final static int F_TA=1;
   private final static int F_CA=2;
   private final static int F_C1=3;
   private final static int F_C2=4;
   private final static int F_C3=5;
   private final static int F_C4=6;
   private final static int F_C5=7;
   /**
    * From here on, each bit is independent of the type bits. Any new flag needs an unused bit no
    * higher than 31 to fit in flags.
    */
   private final static int F_ENTRY=8;
   private final static int F_FORCED=9;
   private final static int F_NOT_BLOCKED=10;
   private final static int F_PERFORMED=11;
   private final static int F_UNDER_DURESS=12;
   private final static int F_BY_RANGE=13;
   private final static int F_EFFRACTION=14;
   private final static int F_ANOMALY=15;
   private final static int F_CARD_IN_DB=16;
   private final static int F_APB_PERFORMED=17;
   private final static int F_APB_REQUESTED=18;
   private final static int F_MENU_INTERACTION=19;
   private final static int F_DEGRADED_PERFORMED=20;
   private final static int F_REASON_PRESENT=21;
   private final static int F_LEGACY=22;
   private final static int F_AUTOMATIC_CARD_RECESSION=23;
   private final static int F_SELECTOR_CONTROLLABLE=24;
   private final static int F_SELECTOR_CONTROLLER=25;
   /**
    * The highest bit in use; it is read and written like every other flag.
    */
   private final static int F_MULTIPLE=26;

   /**
    * 4 spare bytes, ten ints of ids, result, five bytes, flags, two counts, two links, card code
    * and parameter.
    */
   private final static int RECORD_SIZE_BYTE=4+10*4+2+5+4+2+2*4+Transaction.CARD_CODE_SIZE+Union.SIZE;
}
