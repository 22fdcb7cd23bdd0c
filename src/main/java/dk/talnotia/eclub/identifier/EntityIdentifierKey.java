/*
 * Serializable value key naming one identification string under one identity method, with an
 * optional sub-method. The method is stored as its int id and turned back into an IdentityMethod
 * on demand. Equality and hashing look only at the method id and identification, so two keys that
 * differ only in sub-method count as equal.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

@Deprecated
public class EntityIdentifierKey implements Serializable {

    public int cmpIdMethod;

    public String cmpIdentification;

    public SubIdentityMethod subIdMethod;

    /**
     * idm must be non-null, since its id is read at once; id and subIdMethod may be null.
     */
    public EntityIdentifierKey(String id, IdentityMethod idm, SubIdentityMethod subIdMethod) {
        this.cmpIdentification = id;
        this.cmpIdMethod = idm.getId();
        this.subIdMethod= subIdMethod;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so a subclass instance never equals a base-class key.
        if (getClass() != obj.getClass())
            return false;
        EntityIdentifierKey other = (EntityIdentifierKey) obj;
        if (this.cmpIdMethod != other.cmpIdMethod)
            return false;
        // Null-safe comparison: two null identifications count as equal.
        if (this.cmpIdentification == null) {
            if (other.cmpIdentification != null)
                return false;
        } else if (!this.cmpIdentification.equals(other.cmpIdentification))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + this.cmpIdMethod;
        // Mirrors equals by leaving out subIdMethod, so equal keys always share a hash code.
        result = prime * result + ((this.cmpIdentification == null) ? 0 : this.cmpIdentification.hashCode());
        return result;
    }

    public IdentityMethod getMethod() {
        return IdentityMethod.get(this.cmpIdMethod);
    }

    /**
     * @return Returns the subIdMethod.
     */
    public SubIdentityMethod getSubIdMethod() {
        return subIdMethod;
    }

    public String getId() {
        return this.cmpIdentification;
    }

    @Override
    public String toString() {
        // Reflection prints every field of the key, the sub-method included.
        return ToStringBuilder.reflectionToString(this);
    }

}
