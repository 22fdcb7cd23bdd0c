/*
 * Cache loader that maps a product group key to the keys of all its ancestors. It loads the group
 * through ProductGroupUtil's local home and follows getParentProductGroup until that returns null.
 * The group's own key is never in the set.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.clublead.server.product.ProductGroupUtil;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import java.util.HashSet;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "ProductGroupParents" cache (ProductGroupParentsCache): the keys of the groups above a
 * product group, its parent, the parent's parent and so on up to the root; null when no group has
 * the key. A change of a group's parent flushes the entries of the group and of every group below
 * it.
 */
public final class ProductGroupParentsCacheContentFactory implements CacheContentFactory<Integer, Set<Integer>> {

	@Override
	public Set<Integer> lookup(Integer productGroupKey) throws CacheLoadingException {
		ProductGroup productGroup;
		try {
			productGroup = ProductGroupUtil.getLocalHome().findByPrimaryKey(productGroupKey);
		} catch (ObjectNotFoundException e) {
			// null marks an unknown group, which callers can tell apart from the empty set of a
			// root group.
			return null;
		}
		// A HashSet keeps no order, so callers can test membership but cannot tell the nearest
		// ancestor from the farthest. Example: for C under B under A, looking up C gives {B, A}.
		Set<Integer> parentKeys = new HashSet<>();
		// ends at the root: a group cannot be made a parent of its own ancestors
		for (ProductGroup parent = productGroup.getParentProductGroup(); parent != null; parent = parent.getParentProductGroup()) {
			parentKeys.add(parent.getPrimaryKey());
		}
		return parentKeys;
	}
}
