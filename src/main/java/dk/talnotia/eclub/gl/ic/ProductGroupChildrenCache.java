package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.Set;

/**
 * Singleton over the shared "ProductGroupChildren" cache, keyed by a parent product group key and
 * holding the keys of its child groups.
 */
public class ProductGroupChildrenCache {

    private static final ProductGroupChildrenCache INSTANCE = new ProductGroupChildrenCache();

    private final Cache productGroupChildrenCache;

    @SuppressWarnings("unchecked")
    private ProductGroupChildrenCache() {
        // Bound once when the class loads; every caller shares this one cache.
        productGroupChildrenCache = CacheBinder.lookup("ProductGroupChildren");
    }


    /**
     * Returns a cache of child product groups by their parent product groups.
     *
     * @return the instance of the cache
     */
    public static final ProductGroupChildrenCache getInstance() {
        return INSTANCE;
    }


    /**
     * Gets the child product group keys of a product group.
     *
     * @param productGroupKey the product group key
     * @return the child product group keys
     */
    public Set<Integer> getChildProductGroupKeys(Integer productGroupKey) {
        // Unchecked cast; a stored value that is not a Set fails here with ClassCastException.
        return (Set<Integer>) productGroupChildrenCache.get(productGroupKey);
    }

    /**
     * Drops only this group's entry; use it after that group's children change.
     */
    public void flush(Integer productGroupKey) {
        productGroupChildrenCache.flush(productGroupKey);
    }


    /**
     * Flushes all of the product group children cache.
     */
    public void flush() {
        productGroupChildrenCache.flush();
    }

}
