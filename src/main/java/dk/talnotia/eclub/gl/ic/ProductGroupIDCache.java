package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Set;

/**
 * Singleton over the shared "ProductGroupID" cache. Local and master product keys share this one
 * cache, and their key types keep them apart.
 */
public class ProductGroupIDCache {

    private static final ProductGroupIDCache INSTANCE = new ProductGroupIDCache();

    private final Cache productGroupIDCache;

    @SuppressWarnings("unchecked")
    private ProductGroupIDCache() {
        productGroupIDCache = CacheBinder.lookup("ProductGroupID");
    }


    /**
     * Returns a cache of product group keys by local or master product keys.
     *
     * @return the instance of the cache
     */
    public static final ProductGroupIDCache getInstance() {
        return INSTANCE;
    }


    /**
     * Gets the product group keys corresponding to a local product key.
     */
    public Set<Integer> getProductGroupKeysFromLocalProductKey(FederatedIntegerKey localProductKey) {
        // A FederatedIntegerKey addresses a local product's entry; an Integer addresses a master
        // product's entry.
        return (Set<Integer>) productGroupIDCache.get(localProductKey);
    }


    /**
     * Gets the product group keys corresponding to a master product key.
     */
    public Set<Integer> getProductGroupKeysFromMasterProductKey(Integer masterProductKey) {
        return (Set<Integer>) productGroupIDCache.get(masterProductKey);
    }

    /**
     * The overload is chosen at compile time from the key type. A boxed Integer clears a
     * master-product entry, never a local one.
     */
    public void flush(FederatedIntegerKey localProductKey) {
        productGroupIDCache.flush(localProductKey);
    }

    public void flush(Integer masterProductKey) {
        productGroupIDCache.flush(masterProductKey);
    }


    /**
     * Flushes all of the product group ID cache.
     */
    public void flush() {
        productGroupIDCache.flush();
    }

}
