/*
 * Serializable message that names a cache and the key to invalidate in it. Both are final and set
 * once by the constructor.
 */
package dk.talnotia.eclub.cache;

import java.io.Serializable;

public final class DistributedCacheInvalidationMessage implements Serializable {

    /**
     * Package-private rather than private, but serialization still reads it as the class version.
     */
    static final long serialVersionUID = 1L;

    private final Serializable key;
    private final String cacheName;

    public DistributedCacheInvalidationMessage(String cacheName, Serializable key) {
        this.cacheName = cacheName;
        this.key = key;
    }

    @Override
    public String toString() {
        return "DistributedCacheInvalidationMessage [key=" + key + ", cacheName=" + cacheName + "]";
    }

    public Serializable getKey() {
        return key;
    }

    public String getCacheName() {
        return cacheName;
    }
}
