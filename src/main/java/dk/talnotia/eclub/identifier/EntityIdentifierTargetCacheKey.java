/*
 * Immutable key that pairs an identity method with a target key, suitable for keying a map or
 * cache. Equality and hashing cover both fields, so the same target under two methods gives two
 * distinct keys.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

import java.io.Serializable;

public final class EntityIdentifierTargetCacheKey<R> implements Serializable {

    private final EntityTargetKey<R> targetKey;
    private final IdentityMethod method;

    public EntityIdentifierTargetCacheKey(IdentityMethod method, EntityTargetKey<R> targetKey) {
        this.method = method;
        this.targetKey = targetKey;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Both fields are dereferenced, so a null method or target key makes hashing throw
        // NullPointerException.
        result = prime * result + this.method.hashCode();
        result = prime * result + this.targetKey.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // A raw cast is enough here, since the type parameter takes no part in equality.
        EntityIdentifierTargetCacheKey other = (EntityIdentifierTargetCacheKey) obj;
        if (!this.method.equals(other.method))
            return false;
        if (!this.targetKey.equals(other.targetKey))
            return false;
        return true;
    }

    public EntityTargetKey<R> getTargetKey() {
        return this.targetKey;
    }

    public IdentityMethod getMethod() {
        return this.method;
    }

}
