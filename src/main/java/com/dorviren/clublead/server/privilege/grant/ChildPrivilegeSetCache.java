/*
 * Singleton wrapper over the cache bound under the name ChildPrivilegeSets, mapping a privilege
 * set id to the ids of the sets it includes. flush evicts the entry for one set id.
 */
package com.dorviren.clublead.server.privilege.grant;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.Set;

public class ChildPrivilegeSetCache {
	
	private static final ChildPrivilegeSetCache INSTANCE = new ChildPrivilegeSetCache();
	
	
	private final Cache<Integer, Set<Integer>> cache;
	
	
	@SuppressWarnings("unchecked")
	private ChildPrivilegeSetCache() {
		
		// The binder returns an untyped cache, hence the unchecked cast.
		this.cache = (Cache<Integer, Set<Integer>>)CacheBinder.lookup("ChildPrivilegeSets");
		
	}
	
	public Set<Integer> getPrivilegeSetIdsIncludedInPrivilegeSet(int privilegeSetId) {
	
		return this.cache.get(privilegeSetId);
		
	}
	
	public void flush(int privilegeSetId) {
		
		this.cache.flush(privilegeSetId);
				
	}
	
	public static ChildPrivilegeSetCache getInstance() {
		
		return INSTANCE;
		
	}

}
