/*
 * Computes a hash code for any object by choosing a strategy per object: null gives zero,
 * IdentifiableType objects hash their id and type, Externalizable objects are hashed by streaming
 * their external form through a HashObjectOutput, and all others fall back to reflection. Any
 * throwable is logged and replaced by the caller's errorCode.
 */
package axs.util.collection.hashcode;

import axs.util.MathUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;

public class HashCode {
    private static final HashCodeGetter
        IDT                     = new HashIdentifiableType();

    public static int getHashCode(Object o, int errorCode) {
        try {
            if (o == null) {
                return 0;
            } else if (HashIdentifiableType.isSupported(o)) {
                return IDT.getHashCode(o);
            } else if (HashObjectOutput.isSupported(o)) {
                // A new output is built for each call because the running hash lives in the
                // instance.
                HashObjectOutput output = new HashObjectOutput();
                int hashCode = output.getHashCode(o);
                IOUtils.closeQuietly(output);
                return hashCode;
            } else {
                return HashCodeBuilder.reflectionHashCode(o);
            }
        } catch (Throwable t) {
            Logger.drop(t);
            return errorCode;
        }
    }
    
    public static int classEquals(Object o) {
        return o == null ? 0 :o.getClass().getName().hashCode();
    }
    
    public static int swap(Object o) {
        return o == null ? 0 : MathUtils.swap(o.hashCode());
    }
}
