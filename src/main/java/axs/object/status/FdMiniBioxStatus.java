package axs.object.status;

/**
 * Status with type 285. Unlike its sibling classes, it has no ByteStore constructor.
 */
public class FdMiniBioxStatus extends FdAxBioStatus {
    private static final long serialVersionUID = -3092474476320497213L;

    public FdMiniBioxStatus() {
        super();

        setType((short) 285);
    }

    public FdMiniBioxStatus(StatusValue value) {
        super(value);

        setType((short) 285);
    }
}
