/*
 * Cache loader for the Privileges cache, choosing the entity lookup by the key's type.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.BasePrivilegeDTO;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeUtil;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeEntityService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "Privileges" cache (PrivilegeCache): the stored privilege of the key's type with its id,
 * an access privilege for BOOKING and a product privilege for PRODUCT; null when none is stored.
 */
public final class PrivilegesCacheContentFactory implements CacheContentFactory<PrivilegeCacheKey, BasePrivilegeDTO> {

	@Override
	public BasePrivilegeDTO lookup(PrivilegeCacheKey key) throws CacheLoadingException {
		try {
			// BOOKING ids are read through the access privilege local home, and PRODUCT ids
			// through the product privilege entity service found by ServiceLookup.
			switch (key.getType()) {
				case BOOKING:
					return AccessPrivilegeUtil.getLocalHome().findByPrimaryKey(key.getId()).getDTO();
				case PRODUCT:
					return ServiceLookup.byType(ProductPrivilegeEntityService.class).findByPrimaryKey(key.getId()).getDTO();
				default:
					// Any other type fails with CacheLoadingException instead of returning null,
					// so it is not treated like a missing privilege.
					throw new CacheLoadingException("No privileges of type " + key.getType());
			}
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}
}
