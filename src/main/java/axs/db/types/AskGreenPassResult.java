/*
 * Fixed-size record of a green pass check holding a result, birth date, minimum age and
 * verification type. It is serialized in a 124-byte layout that ends with 100 reserved bytes. The
 * result is stored as its numeric id and mapped back through Result.byId, so an unknown id reads
 * back as UNKNOWN. The factories build instances with a chosen result and verification type
 * FM_CONFIG.
 */
package axs.db.types;

import axs.interfaces.Identifiable;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import com.google.common.base.Objects;

import java.util.Map;

public class AskGreenPassResult extends ExternalizableDbType implements AskGreenPassCheckVerification {
    private static final long serialVersionUID = -7787886359983476962L;
    private Result result;
    private long birthDate;
    private long minAge;
    private int verificationType;

    private static final int FREE_SPACE = 100;
    /**
     * 4 (result id) + 8 + 8 + 4 = 24 bytes of fields plus FREE_SPACE 100 gives 124. Any change to
     * the fields must keep this sum, copyTo and set in step.
     */
    public static final int SIZE = 124; //(2 * INT + 2 * LONG) + FREE_SPACE

    @Override
    public byte getUID() {
        return 95;
    }

    @Override
    public void copyTo(ByteStore buffer) {
        // The result must be non-null here or getId() throws. The factories set it, but a plain
        // new instance leaves it null.
        buffer.putInt(result.getId());
        buffer.putLong(birthDate);
        buffer.putLong(minAge);
        buffer.putInt(verificationType);
        // Moves past the reserved bytes so the written length matches getSize.
        buffer.move(FREE_SPACE);
    }

    @Override
    public void set(ByteStore buffer) {
        // Reads the fields in exactly the order copyTo writes them, including the trailing move
        // over FREE_SPACE.
        this.result = Result.byId(buffer.getInt());
        this.birthDate = buffer.getLong();
        this.minAge = buffer.getLong();
        this.verificationType = buffer.getInt();
        buffer.move(FREE_SPACE);
    }
    
    @Override
    public int getSize() {
        return SIZE;
    }
    public Result getResult() {
        return result;
    }
    public void setResult(Result result) {
        this.result = result;
    }
    
    public long getBirthdate() {
        return birthDate;
    }
    public void setBirthdate(long birthdate) {
        this.birthDate = birthdate;
    }
    
    public long getMinAge() {
        return minAge;
    }

    public void setMinAge(long minAge) {
        this.minAge = minAge;
    }

    public int getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this.getClass())
                .add("result", result)
                .add("birthDate", TextUtils.getDateOnly(birthDate))
                .add("minAge", minAge)
                .add("verificationType", verificationType)
                .toString();
    }
    
    public static AskGreenPassResult readWithDefault() {
        return withDefault (Result.READ_GP);
    }
    
    public static AskGreenPassResult withDefault(Result res) {
        // birthDate and minAge stay 0 on a fresh instance, and only the result and verification
        // type are set.
        final AskGreenPassResult fresh = new AskGreenPassResult();
        fresh.setResult(res);
        fresh.setVerificationType(AskGreenPassCheckVerification.CHECK_VERIFICATION_TYPE_FM_CONFIG);
        return fresh;
    }

    public static enum Result implements Identifiable {
        UNKNOWN(-1),
        READ_GP(0),
        NOT_READ_GP(1),
        REMOTE_CALL_OR_CONTROL_FAIL(2);
        
        private final int id;
        Result(int id) {
            this.id = id;
        }
        @Override
        public int getId() {
            return id;
        }
        
        /**
         * Built once when Result is initialised, and looked up by the int id that copyTo stores.
         */
        private static final Map<Integer,Result> INDEX = MapUtils.enumIndex(Result.class);
        public static Result byId(int id) {
            final Result result = INDEX.get(id);
            // An id with no entry, for example 7, yields UNKNOWN instead of null, so set never
            // leaves result null.
            return result == null ? UNKNOWN : result;
        }
    }
    
}
