/*
 * A token naming either one bean type or a category of types, made by forType or parse. Without
 * regard to case, parse accepts "cat:NAME" for a category, "number|text" (using only the number),
 * a bare number, or a bare type name matched against BeanConstants.info. Numbers must lie from 0
 * up to MAX_TYPE - 1; any other input throws IllegalArgumentException.
 */
package axs.util.configuration.meta;

import axs.object.beans.BeanConstants;
import axs.object.beans.BeanStructure;

import com.google.common.base.Enums;
import com.google.common.base.Optional;
import com.google.common.primitives.Ints;

import java.util.Locale;

public interface TypeToken {
    
    boolean isSingleType();

    /**
     * Only TypeCategoryToken overrides this and only SingleTypeToken overrides getType, so
     * isSingleType tells which getter returns instead of throwing.
     */
    default TypeCategory getCategory() {
        throw new UnsupportedOperationException();
    }

    default short getType() {
        throw new UnsupportedOperationException();
    }
    
    public static TypeToken forType(short type){
        return new SingleTypeToken(type);
    }
    
    public static TypeToken parse(String token) {
        // Upper-casing makes every form case-insensitive; for example, "Cat: gates" becomes "CAT:
        // GATES" and the trimmed rest resolves to GATES.
        final String s = token.toUpperCase(Locale.ENGLISH);
        if (s.startsWith("CAT:")) {
            final String category = s.substring(4).trim();
            final Optional<TypeCategory> p = Enums.getIfPresent(TypeCategory.class, category);
            if (p.isPresent()) {
                return new TypeCategoryToken(p.get());
            }
            throw new IllegalArgumentException("TypeCategory not found: " + category);
        } else {
            // Text after the bar is ignored, so "7|anything" gives type 7, which matches the
            // output of SingleTypeToken.toString.
            final int index = s.indexOf('|');
            if (index >= 0) {
                // Ints.tryParse returns null instead of throwing on non-numeric text; the part
                // before the bar is trimmed first, so " 12 |x" parses as 12.
                final Integer tt = Ints.tryParse(s.substring(0, index).trim());
                if (tt != null && tt.intValue() >= 0 && tt.intValue() < BeanConstants.MAX_TYPE) {
                    return new SingleTypeToken(tt.shortValue());
                } else {
                    throw new IllegalArgumentException();
                }
            } else {
                final Integer tt = Ints.tryParse(s);
                if (tt == null) {
                    for (BeanStructure b : BeanConstants.info) {
                        // The input has been upper-cased, so only type names stored in upper case
                        // in BeanConstants.info can match.
                        if (b.getString().equals(s)) {
                            return new SingleTypeToken(b.getType());
                        }
                    }
                    throw new IllegalArgumentException();
                }
                 else if (tt.intValue() >= 0 && tt.intValue() < BeanConstants.MAX_TYPE) {
                    return new SingleTypeToken(tt.shortValue());
                }
                throw new IllegalArgumentException();
            }
        }
    }
    
}
