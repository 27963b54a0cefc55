/*
 * Holds a non-empty, ordered list of type tokens, each parsed from one attribute string by
 * TypeToken.parse. An attribute may therefore name a single bean type or a "cat:" category.
 * getAttributes renders the tokens back through their toString forms, and equality compares the
 * token lists in order. The package-private no-argument constructor yields the empty-list instance
 * that copy is called on.
 */
package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ObjectType implements IBeanType {
    
    private final List<TypeToken> tokens;
    
    ObjectType(){ // Prototype
        tokens = Collections.emptyList();
    }

    public ObjectType(List<String> attr) {
        // At least one token is required; an attribute that does not parse also throws, from
        // TypeToken.parse.
        if (attr.isEmpty()) {
            throw new IllegalArgumentException();
        }
        List<TypeToken> temp = new ArrayList<>(attr.size());
        for (String s : attr) {
            temp.add(TypeToken.parse(s));
        }
        // The list is made unmodifiable here so getTypeTokens can return it directly.
        tokens = Collections.unmodifiableList(temp);
    }

    @Override
    public ObjectType copy(List<String> attributes) {
        return new ObjectType(attributes);
    }
    
    @Override
    public List<String> getAttributes() {
        List<String> attributes = new ArrayList<>(tokens.size());
        for(TypeToken t: tokens){
            attributes.add(t.toString());
        }
        return Collections.unmodifiableList(attributes);
    }

    @Override
    public String getName() {
        return OBJECT_TYPE;
    }

    public List<TypeToken> getTypeTokens() {
        return tokens;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((tokens == null) ? 0 : tokens.hashCode());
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
        ObjectType other = (ObjectType) obj;
        if (tokens == null) {
            if (other.tokens != null) {
                return false;
            }
        } else if (!tokens.equals(other.tokens)) {
            return false;
        }
        return true;
    }
}
