package axs.object.beans;

import java.io.Serializable;

/**
 * One target of an archived file: the type and the id of the object the file is meant for.
 */
public class FileArchiveTargetItem implements Serializable {

    private static final long serialVersionUID = 1870375410237742265L;

    private short targetType;
    private int targetId;

    public short getTargetType() {
        return targetType;
    }

    public void setTargetType(short targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return "[targetType=" + targetType + ",targetId=" + targetId + "]";
    }
}
