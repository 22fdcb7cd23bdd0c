/*
 * Immutable, serializable holder for one property key, the scope it is set on and its typed value.
 * Equality and hashing cover all three fields, and ordering is by property name, then scope.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeComparator;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class SystemPropertyDTO<I> implements Serializable, Comparable<SystemPropertyDTO<I>> {

    private static final long serialVersionUID = -458942069808151154L;

    private final SystemPropertyKey<I> systemPropertyKey;
    private final Scope scope;
    private final I value;

    public SystemPropertyDTO(SystemPropertyKey<I> systemPropertyKey, Scope scope, I value) {
        this.systemPropertyKey = systemPropertyKey;
        this.scope = scope;
        this.value = value;
    }

    public SystemPropertyKey<I> getSystemPropertyKey() {
        return systemPropertyKey;
    }

    public Scope getScope() {
        return scope;
    }

    public I getValue() {
        return value;
    }

    /**
     * Checks instanceof against the raw type, so DTOs with any type argument are compared by their
     * field values alone.
     */
    @Override
    public boolean equals(Object o) {
        if(o == null) {
            return false;
        }
        if(!(o instanceof SystemPropertyDTO)) {
            return false;
        }
        @SuppressWarnings("rawtypes")
        SystemPropertyDTO dto = (SystemPropertyDTO) o;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.getSystemPropertyKey(), dto.getSystemPropertyKey());
        eb.append(this.getScope(), dto.getScope());
        eb.append(this.value, dto.value);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // The odd seeds 67 and 23 set the starting value and multiplier. Equal DTOs get equal
        // hashes because the same three fields feed both equals and hashCode.
        HashCodeBuilder b = new HashCodeBuilder(67, 23);
        b.append(systemPropertyKey);
        b.append(scope);
        b.append(value);
        return b.toHashCode();
    }

    @Override
    public String toString() {
        return "[SystemPropertyDTO: "
            + "systemPropertyKey=" + systemPropertyKey
            + " scope=" + scope
            + " value=" + value
            + "]";
    }

    /**
     * Sorts by the key's external name, then by ScopeComparator. The value plays no part, so two
     * DTOs differing only in value compare as 0 even though equals returns false.
     */
    @Override
    public int compareTo(SystemPropertyDTO other) {
        int dif = systemPropertyKey.getExternalName().compareTo(other.systemPropertyKey.getExternalName());
        if(dif != 0) {
            return dif;
        }
        return new ScopeComparator().compare(scope, other.scope);
    }



}
