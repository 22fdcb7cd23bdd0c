/*
 * Singleton over the shared ImpliedRole cache, keyed by role id and holding the set of roles each
 * role implies. Reads and flushes box the int id so they use the same Integer key.
 */
package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.base.ScopedRole;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.person.ImpliedRole;

import java.util.HashMap;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The ImpliedRoleCache has a Cache holding the implied roles for each role id
 */
public class ImpliedRoleCache {
	private static final Logger log = LoggerFactory.getLogger(ImpliedRoleCache.class);

	/**
	 * Created at class initialisation, so the cache binding lookup happens once.
	 */
	private static final ImpliedRoleCache INSTANCE = new ImpliedRoleCache();

	private final Cache<Integer, Set<ImpliedRole>> cache;

	private ImpliedRoleCache() {
		cache = CacheBinder.lookup("ImpliedRole");
	}

	public static final ImpliedRoleCache getInstance() {
		return INSTANCE;
	}

	public void flushAll() {
		cache.flush();
	}

	public void flush(int roleId) {
		// Boxing to Integer matches the key type the reads use, so flushing an id removes what
		// getImpliedRoles returned for it.
		cache.flush(Integer.valueOf(roleId));
	}

	public Set<ImpliedRole> getImpliedRoles(int roleId) {
		return cache.get(Integer.valueOf(roleId));
	}

	public Set<ImpliedRole> addImpliedScopedRoles(int roleId, Scope scope, HashMap<String, ScopedRole> roles) {
		return cache.get(Integer.valueOf(roleId));
	}
}
