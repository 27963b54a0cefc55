/*
 * Carries one card authorization at a terminal gate, copied from a Transaction by setData and
 * transferred through hand-written Externalizable serialization. readExternal and writeExternal
 * must handle the fields in the same order and with the same primitive widths, because the stream
 * carries no field names. The terminal id and timestamp also seed a SemiAutoSession and an
 * AuthorizationRequestId.
 */
package axs.beans;

import axs.db.Transaction;
import axs.db.types.Alarms;
import axs.util.control.SemiAutoSession;
import axs.util.time.GlobalTimeFormats;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class AuthorizationRequest implements Externalizable {

  private static final long serialVersionUID = -859372185386968810L;

  private int userId;
  private String cardCode;
  private byte formatId;
  private long timestamp;
  private int terminalId;
  private int gateId;
  private boolean entry;
  private short result;

  /**
   * Externalizable deserialization needs this public no-arg constructor: it creates the instance
   * first and then calls readExternal.
   */
  public AuthorizationRequest() {
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {

    // The order must match writeExternal exactly: int, UTF, byte, long, int, int, boolean, short.
    setUserId(in.readInt());
    setCardCode(in.readUTF());
    setFormatId(in.readByte());
    setTimestamp(in.readLong());
    setTerminalId(in.readInt());
    setGateId(in.readInt());
    setEntry(in.readBoolean());
    setResult(in.readShort());

  }

  public void writeExternal(ObjectOutput out) throws IOException {
    out.writeInt(getUserId());
    // writeUTF throws NullPointerException on a null string, so cardCode must be set before
    // serializing.
    out.writeUTF(getCardCode());
    out.writeByte(getFormatId());
    out.writeLong(getTimestamp());
    out.writeInt(getTerminalId());
    out.writeInt(getGateId());
    out.writeBoolean(isEntry());
    out.writeShort(getResult());
  }

  public void setData(Transaction tr) {
    setUserId(tr.getUserId());
    setCardCode(tr.getCleanCardCode());
    setFormatId(tr.getFormatId());
    // The transaction's tsDate becomes timestamp, which is also the session start and the
    // identifier's start timestamp.
    setTimestamp(tr.getTsDate());
    setTerminalId(tr.getTerminalId());
    setGateId(tr.getGateId());
    setEntry(tr.isEntry());
    setResult(tr.getResult());
  }

  public boolean isEntry() {
    return entry;
  }

  public void setEntry(boolean entry) {
    this.entry = entry;
  }

  public int getGateId() {
    return gateId;
  }

  public void setGateId(int gateId) {
    this.gateId = gateId;
  }

  public short getResult() {
    return result;
  }

  public void setResult(short result) {
    this.result = result;
  }

  public int getTerminalId() {
    return terminalId;
  }

  public void setTerminalId(int terminalId) {
    this.terminalId = terminalId;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String toString() {
    // result is used as an index into Alarms.alarms to print its message, so it must be a valid
    // index there.
    StringBuilder sb = new StringBuilder()
      .append(AuthorizationRequest.class.getName()).append("[")
      .append("userId").append("=").append(userId).append(",")
      .append("cardCode").append("=").append(cardCode).append(",")
      .append("formatId").append("=").append(formatId).append(",")
      .append("timestamp").append("=").append(GlobalTimeFormats.getDateTime(timestamp)).append(",")
      .append("terminalId").append("=").append(terminalId).append(",")
      .append("gateId").append("=").append(gateId).append(",")
      .append("entry").append("=").append(entry).append(",")
      .append("result").append("=").append(Alarms.alarms[result].getMessage())
    .append("]");
    return sb.toString();
  }

  public String getCardCode() {
    return cardCode;
  }

  public void setCardCode(String cardCode) {
    this.cardCode = cardCode;
  }

  public byte getFormatId() {
    return formatId;
  }

  public void setFormatId(byte formatId) {
    this.formatId = formatId;
  }

  /**
   * Restituisce il requestIndex, che al momento e' sempre 0.
   * @return requestIndex
   */
  public int getRequestIndex() {
    return 0;
  }

  public SemiAutoSession getSession() {
    // Each call builds a new SemiAutoSession from the current terminal id and timestamp.
    return new SemiAutoSession(getTerminalId(), timestamp);
  }

  public long getStartTimestamp() {
    return timestamp;
  }

  public AuthorizationRequestId toIdentifier() {
    // The identifier copies its values when it is built, so later setter calls on this request do
    // not change it.
    return new AuthorizationRequestId(this);
  }

}
