/*
 * Cache loader that maps a product group key to its set of child group keys. It finds the group
 * through ProductGroupUtil's local home and reads the set from the group's DTO.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.ProductGroupUtil;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import java.util.Set;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "ProductGroupChildren" cache (ProductGroupChildrenCache): the keys of a product group
 * and of every group below it, as the group's DTO carries them (built through this cache for each
 * child group); null when no group has the key.
 */
public final class ProductGroupChildrenCacheContentFactory implements CacheContentFactory<Integer, Set<Integer>> {

	@Override
	public Set<Integer> lookup(Integer productGroupKey) throws CacheLoadingException {
		try {
			return ProductGroupUtil.getLocalHome().findByPrimaryKey(productGroupKey).getDTO().getChildProductGroupKeys();
		} catch (ObjectNotFoundException e) {
			// A missing group yields null rather than a CacheLoadingException.
			return null;
		}
	}
}
