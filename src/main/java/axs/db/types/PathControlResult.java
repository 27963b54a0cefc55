/*
 * Records the outcome of checking an access against an assigned path of steps, and serializes it
 * as a 17-byte record of four ints and one outcome byte. Static factories build the result for
 * each outcome, filling only the fields that outcome has. The labels table maps outcome codes to
 * text for toString, and isControlFailed and isLastOfPath read the outcome together with the step
 * counters.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

public class PathControlResult extends ExternalizableDbType
{

    /**
     * Outcome codes double as indexes into labels, so they must stay consecutive from 0, and a new
     * code needs a larger labels array.
     */
    public static final byte OK = 0;
    public static final byte INVALID_PATH = 1;
    public static final byte INVALID_TERMINAL = 2;
    public static final byte REMOTE_CALL_ERROR = 3;
    public static final byte END_OF_PATH = 4;
    public static final byte NOT_PERFORMED = 5;
//******************************************************************************
//------------------------------------fields------------------------------------ 
    private int requestedPathId;
    private int assignedPathId;
    private int step;
    private int stepCount;
    private byte outcome;

    private static final String[] labels;
    static
    {
        labels = new String[6];
        labels[OK] = "OK";
        labels[INVALID_PATH] = "INVALID PATH";
        labels[INVALID_TERMINAL] = "INVALID TERMINAL";
        labels[REMOTE_CALL_ERROR] = "REMOTE CALL ERROR";
        labels[END_OF_PATH] = "END OF PATH";
        labels[NOT_PERFORMED] = "NOT PERFORMED";
    }

    /**
     * Leaves every field zero, which reads as outcome OK, until set or the setters fill it.
     */
    public PathControlResult()
    {
    }

    private PathControlResult(int requestedPathId, int assignedPathId, int step, int stepCount, byte outcome)
    {
        this.requestedPathId = requestedPathId;
        this.assignedPathId = assignedPathId;
        this.step = step;
        this.stepCount = stepCount;
        this.outcome = outcome;
    }

//******************************************************************************
//---------------------------------Overriding-----------------------------------
    @Override
    public byte getUID()
    {
        return 75;
    }

    @Override
    public void copyTo(ByteStore bytes)
    {
        // Field order here must match set and getSize.
        bytes.putInt(requestedPathId);
        bytes.putInt(assignedPathId);
        bytes.putInt(step);
        bytes.putInt(stepCount);
        bytes.putByte(outcome);
    }

    @Override
    public void set(ByteStore bytes)
    {
        requestedPathId = bytes.getInt();
        assignedPathId = bytes.getInt();
        step = bytes.getInt();
        stepCount = bytes.getInt();
        outcome = bytes.getByte();
    }

    @Override
    public int getSize()
    {
        return 4 // requestedPathId
                +  4 // assignedPathId
                +  4 // step
                +  4 // stepCount
                +  1;// outcome
    }

    public int getRequestedPathId()
    {
        return requestedPathId;
    }

    public void setRequestedPathId(int requestedPathId)
    {
        this.requestedPathId = requestedPathId;
    }

    public int getAssignedPathId()
    {
        return assignedPathId;
    }

    public void setAssignedPathId(int assignedPathId)
    {
        this.assignedPathId = assignedPathId;
    }

    public int getStep()
    {
        return step;
    }

    public void setStep(int step)
    {
        this.step = step;
    }

    public int getStepCount()
    {
        return stepCount;
    }

    public void setStepCount(int stepCount)
    {
        this.stepCount = stepCount;
    }

    public byte getOutcome()
    {
        return outcome;
    }

    public void setOutcome(byte outcome)
    {
        this.outcome = outcome;
    }

    public boolean isControlFailed()
    {
        // Anything but OK counts as failed, including NOT_PERFORMED and END_OF_PATH.
        return outcome != OK;
    }

    public boolean isLastOfPath()
    {
        // True only on the final step with outcome OK or INVALID_TERMINAL. Step 3 of 3 with OK
        // gives true, and step 3 of 3 with END_OF_PATH gives false. The zero-step factories give 0
        // == 0 but a failing outcome, so they also give false.
        return (step == stepCount) && ((outcome == OK) || (outcome == INVALID_TERMINAL));
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append('[');
        sb.append("requestedPathId=").append(requestedPathId);
        sb.append(",assignedPathId=").append(assignedPathId);
        sb.append(",step=").append(step);
        sb.append(",stepCount=").append(stepCount);
        sb.append(",outcome=").append(outcomeLabel(outcome));
        sb.append(']');
        return sb.toString();
    }
    
    
    public static String outcomeLabel(byte outcome)
    {
        // Negative bytes and codes of 6 or more fall outside labels and print as <UNKNOWN>.
        if((outcome >= OK) && (outcome < labels.length))
        {
            return labels[outcome];
        }
        return "<UNKNOWN>";
    }   
     
    public static PathControlResult forPathNotAssigned(int requestedPathId)
    {
        // No path was assigned, so assignedPathId, step and stepCount stay 0.
        return new PathControlResult(requestedPathId,
            0,
            0,
            0,
            INVALID_PATH);
    }

    public static PathControlResult forMismatchedPath(int requestedPathId, int assignedPathId)
    {
        // Keeps both ids so the mismatch can be seen, but carries no step data.
        return new PathControlResult(requestedPathId,
            assignedPathId,
            0,
            0,
            INVALID_PATH);
    }

    public static PathControlResult forInvalidTerminal(int assignedPathId, int step, int stepCount)
    {
        // The assigned path is also stored as the requested one, as in forValidStep and
        // forEndOfPath.
        return new PathControlResult(assignedPathId,
            assignedPathId,
            step,
            stepCount,
            INVALID_TERMINAL);
    }    
    
    public static PathControlResult forValidStep(int assignedPathId, int step, int stepCount)
    {
        return new PathControlResult(assignedPathId,
            assignedPathId,
            step,
            stepCount,
            OK);
    }
    
    public static PathControlResult forRemoteCallError(int pathId)
    {
        // pathId goes into requestedPathId, and the other fields stay zero.
        return new PathControlResult(pathId,
            0,
            0,
            0,
            REMOTE_CALL_ERROR);
    }
    
    public static PathControlResult forEndOfPath(int assignedPathId, int step, int stepCount)
    {
        return new PathControlResult(assignedPathId,
            assignedPathId,
            step,
            stepCount,
            END_OF_PATH);
    }
    
    public static PathControlResult forNotPerformed(int requestedPath)
    {
        // Like forPathNotAssigned, only the requested path is kept.
        return new PathControlResult(requestedPath,
            0,
            0,
            0,
            NOT_PERFORMED);
    }
}
