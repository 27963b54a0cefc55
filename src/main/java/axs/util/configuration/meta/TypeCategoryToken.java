/*
 * A type token standing for a whole category of bean types rather than one type. It reports
 * isSingleType as false and keeps the interface's getType, which throws. Its text form "cat:NAME"
 * is what TypeToken.parse reads back into an equal token. Equality is by category.
 */
package axs.util.configuration.meta;

import java.util.Objects;

class TypeCategoryToken implements TypeToken {

    private final TypeCategory category;
    
    public TypeCategoryToken(TypeCategory category) {
        // A null category is rejected here, so every instance holds a category.
        this.category = Objects.requireNonNull(category);
    }
    
    @Override
    public boolean isSingleType() {
        return false;
    }

    @Override
    public TypeCategory getCategory() {
        return category;
    }

    @Override
    public String toString() {
        // For GATES this yields "cat:GATES", which parse upper-cases and resolves back to GATES.
        return "cat:" + category.name();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((category == null) ? 0 : category.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TypeCategoryToken other = (TypeCategoryToken) obj;
        if (category != other.category) {
            return false;
        }
        return true;
    }
}
