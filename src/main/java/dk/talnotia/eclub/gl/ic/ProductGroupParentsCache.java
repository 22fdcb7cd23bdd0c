package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.Set;

/**
 * Singleton over the shared "ProductGroupParents" cache, keyed by a child product group key and
 * holding the keys of its parent groups.
 */
public class ProductGroupParentsCache {

    private static final ProductGroupParentsCache INSTANCE = new ProductGroupParentsCache();

    private final Cache productGroupParentsCache;

    @SuppressWarnings("unchecked")
    private ProductGroupParentsCache() {
        productGroupParentsCache = CacheBinder.lookup("ProductGroupParents");
    }


    /**
     * Returns a cache of parent product groups by their child product groups.
     *
     * @return the instance of the cache
     */
    public static final ProductGroupParentsCache getInstance() {
        return INSTANCE;
    }


    /**
     * Gets the parent product group keys of a product group.
     *
     * @param productGroupKey the product group key
     * @return the parent product group keys
     */
    public Set<Integer> getParentProductGroupKeys(Integer productGroupKey) {
        // Unchecked cast; a stored value that is not a Set fails here with ClassCastException.
        return (Set<Integer>) productGroupParentsCache.get(productGroupKey);
    }

    /**
     * Drops only this group's entry; use it after that group's parents change.
     */
    public void flush(Integer productGroupKey) {
        productGroupParentsCache.flush(productGroupKey);
    }


    /**
     * Flushes all of the product group parents cache.
     */
    public void flush() {
        productGroupParentsCache.flush();
    }

}
