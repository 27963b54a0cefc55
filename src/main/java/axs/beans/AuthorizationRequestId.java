/*
 * Immutable key for an authorization request, built only from an AuthorizationRequest inside this
 * package. equals and hashCode both use terminal id, start timestamp and request index, so the key
 * works consistently in hash maps and sets.
 */
package axs.beans;

import java.util.Date;

/**
 * Raccoglie in un unico luogo la definizione di identificatore per una richiesta di autorizzazione.
 */
public final class AuthorizationRequestId {

  private final int terminalId;
  private final long startTimestamp;
  private final int requestIndex;

  AuthorizationRequestId(AuthorizationRequest request) {
    super();
    this.terminalId = request.getTerminalId();
    this.startTimestamp = request.getStartTimestamp();
    this.requestIndex = request.getRequestIndex();
  }

  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + requestIndex;
    // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves, as Long.hashCode
    // does.
    result = prime * result + (int) (startTimestamp ^ (startTimestamp >>> 32));
    result = prime * result + terminalId;
    return result;
  }

  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Checks for the exact class rather than using instanceof; since the class is final, the two
    // behave the same.
    if (getClass() != obj.getClass())
      return false;
    AuthorizationRequestId other = (AuthorizationRequestId) obj;
    if (requestIndex != other.requestIndex)
      return false;
    if (startTimestamp != other.startTimestamp)
      return false;
    if (terminalId != other.terminalId)
      return false;
    return true;
  }

  public String toString() {
    return "AuthorizationRequestId" + "[" + "terminalId" + "=" + terminalId + "," + "startTimestamp=" + new Date(startTimestamp) + "," + "requestIndex" + "=" + requestIndex + "]";
  }

}
