package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

/**
 * Singleton over the shared "ProductID" cache, which holds both directions of the mapping: local
 * key to global ID string, and global ID to a collection of local keys.
 */
public class ProductIDCache {

    private static final ProductIDCache INSTANCE = new ProductIDCache();

    private final Cache productIDCache;

    @SuppressWarnings("unchecked")
    private ProductIDCache() {
        productIDCache = CacheBinder.lookup("ProductID");
    }


    /**
     * Returns a cache mapping between local and global product IDs.
     *
     * @return the instance of the cache
     */
    public static final ProductIDCache getInstance() {
        return INSTANCE;
    }


    /**
     * Gets the global product ID corresponding to a local product ID.
     */
    public String getGlobalIDFromLocalID(FederatedIntegerKey localProductID) {
        return (String) productIDCache.get(localProductID);
    }


    /**
     * Gets the local product IDs corresponding to a global product ID.
     */
    public Collection<FederatedIntegerKey> getLocalIDsFromGlobalID(String globalProductID) {
        Collection<FederatedIntegerKey> productIDs = (Collection<FederatedIntegerKey>) productIDCache.get(globalProductID);
        return productIDs;

    }

    /**
     * Gets the local product ID corresponding to a global product ID within a center.
     */
    public FederatedIntegerKey getLocalIDFromGlobalID(String globalProductID, int center) {
        // Scans the local keys for this global ID and returns the first whose center equals the
        // given one. Returns null when no key matches.
        Collection<FederatedIntegerKey> productIDs = getLocalIDsFromGlobalID(globalProductID);
        for (FederatedIntegerKey productID : productIDs) {
            if (productID.getCenter() == center) {
                return productID;
            }
        }
        return null;
    }

    /**
     * Flushes all of the product ID cache.
     */
    public void flush() {
        // Clears both directions at once, since they live in one cache.
        productIDCache.flush();
    }

}
