/*
 * Names the single bean type that a template setting refers to. It is built from exactly one
 * attribute, which TypeToken.parse must resolve to a single type, so "cat:" tokens are rejected.
 * getAttributes returns that token's "number|name" text, which parses back to the same type. The
 * package-private no-argument constructor gives the type-zero instance used for copy.
 */
package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

public class TemplateType implements IBeanType {

    private final TypeToken templateType;

    TemplateType() { // Prototype
        templateType = TypeToken.forType((short) 0);
    }

    public TemplateType(List<String> attributes) {
        // Zero attributes and several attributes both throw, so ["3","4"] is rejected.
        if(attributes.size()!=1){
            throw new IllegalArgumentException();
        }
        templateType = TypeToken.parse(attributes.get(0));
        if(!templateType.isSingleType()){
            throw new IllegalArgumentException("Type categories are not supported.");
        }
    }
    
    @Override
    public TemplateType copy(List<String> attributes) {
        return new TemplateType(attributes);
    }

    @Override
    public List<String> getAttributes() {
        return Collections.singletonList(templateType.toString());
    }

    @Override
    public String getName() {
        return TEMPLATE_TYPE;
    }

    public short getTemplateType() {
        // The isSingleType check in the constructor ensures getType returns here instead of
        // throwing UnsupportedOperationException.
        return templateType.getType();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + templateType.hashCode();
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
        TemplateType other = (TemplateType) obj;
        if (!templateType.equals(other.templateType)) {
            return false;
        }
        return true;
    }
}
