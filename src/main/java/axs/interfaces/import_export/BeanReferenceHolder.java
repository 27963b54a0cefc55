package axs.interfaces.import_export;

/**
 * API	: A basic JavaBean interface that client objects are invited to implement in order to save and
 * restore their references to other BaseBeans during the persistence process.
 * NOTE	: Restoration is done in two passes: {@link #readReferences1stPass(ReferenceReader)} is invoked
 * first, then {@link #readReferences2ndPass(ReferenceReader)}.
 */
public interface BeanReferenceHolder {

    /**
     * Whatever is written here is what both read passes get back.
     */
    public void writeReferences(ReferenceWriter writer);

    /**
     * BasicReferenceReader throws IllegalStateException if this pass is driven by a second-pass
     * reader.
     */
    public void readReferences1stPass(ReferenceReader reader);

    public void readReferences2ndPass(ReferenceReader reader);

}
