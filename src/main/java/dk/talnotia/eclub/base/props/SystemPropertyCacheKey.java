/*
 * Composite key for the system property cache, pairing a property key with a scope key. Equality
 * is value-based, so two separately built keys for the same pair hit the same entry.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.io.Serializable;

public class SystemPropertyCacheKey<I> implements Serializable {

    private final SystemPropertyKey<I> key;
    private final ScopeKey scopeKey;

    public SystemPropertyCacheKey(SystemPropertyKey<I> key, ScopeKey scope) {
        this.key = key;
        this.scopeKey = scope;
    }

    /**
     * Standard 31-multiplier combination, with null fields hashing as 0. With both fields null,
     * the result is 31 * (31 * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        result = prime * result + ((scopeKey == null) ? 0 : scopeKey.hashCode());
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
        // Exact class comparison, so an instance of a subclass never equals a plain
        // SystemPropertyCacheKey.
        if (this.getClass() != obj.getClass()) {
             return false;
        }
         SystemPropertyCacheKey<?> other = (SystemPropertyCacheKey<?>)obj;
         if (key == null) {
             if (other.key != null) {
                 return false;
            }
         } else if (!key.equals(other.key)) {
             return false;
        }
         if (scopeKey == null) {
             if (other.scopeKey != null) {
                 return false;
            }
         } else if (!scopeKey.equals(other.scopeKey)) {
             return false;
        }
         return true;
    }

    public SystemPropertyKey<I> getKey() {
        return key;
    }

    public ScopeKey getScopeKey() {
        return scopeKey;
    }

    @Override
    public String toString() {
        return "SystemPropertyCacheKey [key=" + key + ", scopeKey=" + scopeKey + "]";
    }

}
