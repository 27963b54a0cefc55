package axs.object.beans;

import axs.util.StringUtils;

import java.io.Serializable;

public class SelectionGuard implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final SelectionEnd outcome;
    private String remark = "";

    /**
     * Ids are boxed so that null means "not set". An id set to 0 still counts as present.
     */
    private Integer userId = null;

    /**
     * Station and operator are only ever set together, and so are gate and terminal. The
     * has-methods of each pair therefore always agree.
     */
    private Integer operatorId, stationId = null, terminalId = null, gateId = null;

    /**
     * Constructor.
     * @param outcome the operation outcome. Cannot be {@code null}
     */
    public SelectionGuard(SelectionEnd outcome)
    {
        if (outcome == null)
        {
            // A null outcome is rejected here, so getOutcome never returns null.
            throw new NullPointerException();
        }
        this.outcome = outcome;
    }
    /**
     * Sets the reason of a KO or a TIMEOUT (or a remark).
     * @param reason a reason, or a remark. May be {@code null}, or empty
     */
    public void setRemark(String reason)
    {
        // The remark starts as "" and is always appended by toString.
        this.remark = StringUtils.check(reason);
    }
    /**
     * Sets the user involved in the operation, if any.
     * @param userId the user id
     */
    public void setUser(int userId)
    {
        this.userId = userId;
    }
    public boolean hasUser()
    {
        return userId != null;
    }
    public Integer getUserId()
    {
        return userId;
    }
    /**
     * Sets the station and operator involved in the operation.
     * @param station the station id
     * @param operator the operator id
     */
    public void setStationOperator(int station, int operator)
    {
        this.stationId = station;
        this.operatorId = operator;
    }
    public boolean hasStation()
    {
        return stationId != null;
    }
    public boolean hasOperator()
    {
        return operatorId != null;
    }
    public Integer getStationId()
    {
        return stationId;
    }
    public Integer getOperatorId()
    {
        return operatorId;
    }
    /**
     * Sets the gate and terminal involved in the operation.
     * @param gate the gate id
     * @param terminal the terminal id
     */
    public void setGateTerminal(int gate, int terminal)
    {
        this.gateId = gate;
        this.terminalId = terminal;
    }

    public boolean hasGate()
    {
        return gateId != null;
    }
    public boolean hasTerminal()
    {
        return terminalId != null;
    }

    public Integer getGateId()
    {
        return gateId;
    }
    public Integer getTerminalId()
    {
        return terminalId;
    }
    public SelectionEnd getOutcome()
    {
        return outcome;
    }
    public String getRemark()
    {
        return remark;
    }
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Each id that is present ends with a comma, and the remark closes the list. For example,
        // KO with gate 3 and an empty remark prints "[KOgate#3,]".
        sb.append('[').append(outcome);
        if (hasUser())
        {
            sb.append("user#").append(userId).append(',');
        }
        if (hasGate())
        {
            sb.append("gate#").append(gateId).append(',');
        }
        if (hasTerminal())
        {
            sb.append("terminal#").append(terminalId).append(',');
        }
        if (hasStation())
        {
            sb.append("station#").append(stationId).append(',');
        }
        if (hasOperator())
        {
            sb.append("operator#").append(operatorId).append(',');
        }
        sb.append(remark).append("]");
        return sb.toString();
    }
}
