/*
 * Describes a file-archive setting as an optional archive category plus an optional single-type
 * target. Both are read from attribute strings such as "file:NAME" or "target:12|NAME". The list
 * constructor scans every attribute, keeps the last matching value of each kind and ignores
 * strings that match neither form. getAttributes writes back only the values that differ from the
 * UNKNOWN and type-zero defaults, so default parts round-trip as absent. The package-private
 * no-argument constructor builds the default instance that copy can be called on.
 */
package axs.util.configuration.meta;

import axs.util.FileArchiveCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileArchiveType implements IBeanType {

    /**
     * Group 1 captures the identifier after "file:", and group 2 captures the text after "target:"
     * (a number, a word, or number|word). Matching ignores case, so "FILE:x" or "Target:3" also
     * match.
     */
    private static final Pattern FA_PATTERN = Pattern.compile("file:(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)|target:(\\d+|\\w+|\\d+\\|\\w+)", Pattern.CASE_INSENSITIVE);

    private final FileArchiveCategory category;
    private final TypeToken target;
    
    FileArchiveType() { // Prototype
        category = FileArchiveCategory.UNKNOWN;
        target = TypeToken.forType((short) 0);
    }

    public FileArchiveType(List<String> attr) {
        FileArchiveCategory c = FileArchiveCategory.UNKNOWN;
        TypeToken tt = TypeToken.forType((short) 0);
        for (String a : attr) {
            Matcher m = FA_PATTERN.matcher(a);
            if (m.matches()) {
                if (m.group(1) != null) {
                    // The name is upper-cased before valueOf, so lower-case names resolve; a name
                    // with no matching constant makes valueOf throw IllegalArgumentException.
                    c = FileArchiveCategory.valueOf(m.group(1).toUpperCase(Locale.ENGLISH));
                } else if (m.group(2) != null) {
                    // parse may return a category token, which is refused here; a later target
                    // attribute overwrites an earlier one.
                    tt = TypeToken.parse(m.group(2));
                    if(!tt.isSingleType()){
                        throw new IllegalArgumentException("Single type required.");
                    }
                }
            }
        }
        category = c;
        target = tt;
    }
    
    @Override
    public FileArchiveType copy(List<String> attributes) {
        return new FileArchiveType(attributes);
    }

    @Override
    public List<String> getAttributes() {
        List<String> attr = new ArrayList<>(2);
        if (category != FileArchiveCategory.UNKNOWN) {
            attr.add("file:" + category.name());
        }
        // Type zero stands for "no target", so a target explicitly parsed as 0 is also left out
        // and reads back as the default.
        if (target.getType() != 0) {
            attr.add("target:" + target);
        }
        return Collections.unmodifiableList(attr);
    }

    @Override
    public String getName() {
        return FILE_ARCHIVE_TYPE;
    }
    
    public FileArchiveCategory getCategory(){
        return category;
    }
    
    public TypeToken getTarget(){
        return target;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((category == null) ? 0 : category.hashCode());
        result = prime * result + ((target == null) ? 0 : target.hashCode());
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
        FileArchiveType other = (FileArchiveType) obj;
        if (category != other.category) {
            return false;
        }
        if (target == null) {
            if (other.target != null) {
                return false;
            }
        } else if (!target.equals(other.target)) {
            return false;
        }
        return true;
    }
}
