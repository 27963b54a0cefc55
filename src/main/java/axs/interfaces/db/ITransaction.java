package axs.interfaces.db;

import axs.db.types.CardKey;
import axs.db.types.Union;

/**
* An interface for a single transaction record, both as saved in database and in a transaction queue.
* As for queues, see {@link ITransactionQueue}.
*/
public interface ITransaction extends IQueueRecord {
  /**
   * Anomaly codes run from 0 to 14 with no gaps, and each code is also the index of its name in
   * ANOMALIES. A new code must take the next free value, and its name must be appended to
   * ANOMALIES at the same position.
   */
  public static final byte ANOMALY_NONE = 0;
  public static final byte ANOMALY_USER_NOT_FOUND = 1;
  public static final byte ANOMALY_WRONG_CARD_LENGTH = 2;
  public static final byte ANOMALY_WRONG_DATE_TIME = 3;
  public static final byte ANOMALY_INVALID_REASON = 4;
  public static final byte ANOMALY_WRONG_CARD_FORMAT = 5;
  public static final byte ANOMALY_WRONG_PLANT_CODE = 6;
  public static final byte ANOMALY_INVALID_TERMINAL = 7;
  public static final byte ANOMALY_JPEG_GET_ERROR = 8;
  public static final byte ANOMALY_JPEG_SIZE_ERROR = 9;
  public static final byte ANOMALY_DATA_INCOMPLETE = 10;
  public static final byte ANOMALY_WRONG_HASH = 11;
  public static final byte ANOMALY_EMPTY_HASH = 12;
  public static final byte ANOMALY_MISSING_MAC = 13;
  public static final byte ANOMALY_WRONG_MAC = 14;

  /**
   * Indexed by anomaly code, so ANOMALIES[ANOMALY_WRONG_HASH] is "ANOMALY_WRONG_HASH". Reordering
   * this array, or leaving a gap in the codes, breaks the lookup from code to name.
   */
  public static final String[] ANOMALIES = {
      "ANOMALY_NONE", "ANOMALY_USER_NOT_FOUND", "ANOMALY_WRONG_CARD_LENGTH",
      "ANOMALY_WRONG_DATE_TIME", "ANOMALY_INVALID_REASON", "ANOMALY_WRONG_CARD_FORMAT",
      "ANOMALY_WRONG_PLANT_CODE", "ANOMALY_INVALID_TERMINAL", "ANOMALY_JPEG_GET_ERROR",
      "ANOMALY_JPEG_SIZE_ERROR", "ANOMALY_DATA_INCOMPLETE", "ANOMALY_WRONG_HASH",
      "ANOMALY_EMPTY_HASH", "ANOMALY_MISSING_MAC", "ANOMALY_WRONG_MAC"};

  /**
   * Holds one of the ANOMALY_* codes. ANOMALY_NONE (0) means no parsing anomaly.
   */
  byte getParsingAnomaly();

  boolean isTransactionAnomaly();

  int getArrivalAreaId();

  int getArrivalZoneId();

  String getCardCode();

  /** Returns the card code of this transaction as a card key. */
  CardKey getCard();

  byte getSwipeChars();

  void setSwipeChars(byte swipeChars);

  int getDepartureAreaId();

  int getDepartureZoneId();

  boolean getEntry();

  byte getFormatId();

  int getGateId();

  int getNetDeviceId();

  int getReasonCode();

  short getResult();

  int getTerminalId();

  int getUserId();

  /**
   * getCardcodePosition packs the start in the upper 4 bits and the length in the lower 4 bits.
   * For example, 0x35 means start 3 and length 5. A start of 8 or more makes the Java byte
   * negative, so unpack it with (b >> 4) & 0x0F and b & 0x0F.
   */
  byte getCardcodeCyphers();

  /**
   * Position used to cut the card code depending on start character and length of digits. See
   * {@link ITerminalDb3} field cardcodeCyphers.
   *
   * @return upper 4 bits: start position of card code, lower 4 bits: length of card code
   */
  byte getCardcodePosition();

  byte getInitialZeros();

  int getRangeId();

  boolean isEntry();

  byte getTransactionType();

  boolean isTransactionAc();

  boolean isTransactionCanteen();

  boolean isTransactionCustom1();

  boolean isTransactionCustom2();

  boolean isTransactionCustom3();

  boolean isTransactionCustom4();

  boolean isTransactionCustom5();

  boolean isTransactionForced();

  boolean isTransactionNotBlocked();

  boolean isTransactionPerformed();

  boolean isTransactionTa();

  boolean isTransactionUnderDuress();

  boolean isTransactionByRange();

  boolean isTransactionEffraction();

  boolean isCardInDb();

  boolean isApbControlPerformed();

  boolean isApbControlRequested();

  boolean isMenuInteraction();

  boolean isDegradedControlPerformed();

  boolean isReasonPresent();

  boolean isLegacyTransaction();

  boolean isAutomaticCardRecession();

  boolean isSelectorControllable();

  boolean isSelectorController();

  boolean isMultipleTransaction();

  /**
   * The current and total counts are signed bytes, so each can hold at most 127.
   */
  byte getCurrentTransaction();

  byte getTotalTransaction();

  /**
   * Gets the index of the record linked with this one.
   *
   * @return the index of the record linked with this one.
   */
  int getTransactionLink();

  /**
   * Gets the index of the next record.
   *
   * @return the index of the next record.
   */
  int getTransactionNext();

  Union getParameter();

  byte[] getPayload();

  /**
   * Only values 0 to 14 have a name in ANOMALIES. Any other value is out of bounds when its name
   * is looked up.
   */
  void setParsingAnomaly(byte parsingAnomaly);

  void setReasonPresent(boolean reasonPresent);

  void setArrivalAreaId(int arrivalAreaId);

  void setArrivalZoneId(int arrivalZoneId);

  /**
   * @param cardCode If the card code overflows the length of this field, truncated to _length.
   */
  void setCardCode(String cardCode);

  void setDepartureAreaId(int departureAreaId);

  void setDepartureZoneId(int departureZoneId);

  void setEntry(boolean isEntry);

  void setFormatId(byte formatId);

  void setGateId(int gateId);

  void setNetDeviceId(int netDeviceId);

  void setReasonCode(int reasonCode);

  void setResult(short result);

  void setTerminalId(int terminalId);

  void setTransactionAc(boolean isTransactionAc);

  void setTransactionCanteen(boolean isTransactionCanteen);

  void setTransactionCustom1(boolean isTransactionCustom1);

  void setTransactionCustom2(boolean isTransactionCustom2);

  void setTransactionCustom3(boolean isTransactionCustom3);

  void setTransactionCustom4(boolean isTransactionCustom4);

  void setTransactionCustom5(boolean isTransactionCustom5);

  void setTransactionForced(boolean isTransactionForced);

  void setTransactionNotBlocked(boolean isTransactionNotBlocked);

  void setTransactionPerformed(boolean isTransactionPerformed);

  void setTransactionTa(boolean isTransactionTa);

  void setTransactionUnderDuress(boolean isTransactionUnderDuress);

  void setTransactionByRange(boolean isTransactionByRange);

  void setTransactionEffraction(boolean isTransactionEffraction);

  void setUserId(int userId);

  void setCardcodeCyphers(byte cardcodeCyphers);

  /**
   * Cut card code depending on start character and length of digits. See {@link ITerminalDb3}
   * field cardcodeCyphers.
   *
   * @param cardcodePosition Upper 4bits: start position of card code. Lower 4bits: length of card
   *                         code.
   */
  void setCardcodePosition(byte cardcodePosition);

  void setCardInDb(boolean isCardInDb);

  void setTransactionAnomaly(boolean isTransactionAnomaly);

  void setApbControlPerformed(boolean isApbControlPerformed);

  void setApbControlRequested(boolean isApbControlRequested);

  void setMenuInteraction(boolean isMenuInteraction);

  void setDegradedControlPerformed(boolean isDegradedControlPerformed);

  String getCleanCardCode();

  void setRangeId(int rangeId);

  void setAutomaticCardRecession(boolean isAutomaticCardRecession);

  void setSelectorControllable(boolean isSelectorControllable);

  void setSelectorController(boolean isSelectorController);

  void setMultipleTransaction(boolean isMultipleTransaction);

  void setCurrentTransaction(byte currentTransaction);

  void setTotalTransaction(byte totalTransaction);

  void setPayload(byte[] payload);
}
