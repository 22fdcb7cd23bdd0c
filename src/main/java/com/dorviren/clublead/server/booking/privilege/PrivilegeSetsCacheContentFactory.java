/*
 * Cache loader that turns a privilege set id into the set's DTO, reading it through the set's
 * local home.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetUtil;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "PrivilegeSets" cache (PrivilegeCache): the stored privilege set with the id; null when
 * none is stored.
 */
public final class PrivilegeSetsCacheContentFactory implements CacheContentFactory<Integer, PrivilegeSetDTO> {

	@Override
	public PrivilegeSetDTO lookup(Integer privilegeSetId) throws CacheLoadingException {
		try {
			// The entity is found by primary key, and only its DTO reaches the cache.
			return PrivilegeSetUtil.getLocalHome().findByPrimaryKey(privilegeSetId).getDTO();
		} catch (ObjectNotFoundException e) {
			// ObjectNotFoundException is caught here, so only other failures reach the cache as
			// exceptions.
			return null;
		}
	}
}
