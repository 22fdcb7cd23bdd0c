/*
 * Answers privilege queries by asking every granter service's matching cache, then concatenating
 * their results in the order the caches were first met; flushing a person's cache goes to the
 * person privilege cache service.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterServiceFactory;

import dk.talnotia.eclub.person.PersonKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The privileges of a receiver: what the caches of all granter services match for it. Granter services that share a
 * cache (equal caches) are asked once.
 */
@Stateless
public class PrivilegeReceiverServiceBean implements PrivilegeReceiverService {

	@EJB private PersonPrivilegeCacheService personPrivilegeCacheService;

	@Override
	public Collection<MatchingPrivilege> getPrivileges(PrivilegeReceiver receiver, PrivilegeMatcher matcher) {
		// A LinkedHashSet drops caches equal to one already seen while keeping first-seen order,
		// so a cache shared by several granter services is asked only once.
		Set<MatchingPrivilegeCache> caches = new LinkedHashSet<>();
		for (PrivilegeGranterService granterService : PrivilegeGranterServiceFactory.getAll()) {
			MatchingPrivilegeCache cache = granterService.getCache();
			// Granter services without a cache contribute nothing.
			if (cache != null) {
				caches.add(cache);
			}
		}
		Collection<MatchingPrivilege> privileges = new ArrayList<>();
		for (MatchingPrivilegeCache cache : caches) {
			// Results are appended without removing duplicates across different caches.
			privileges.addAll(cache.getMatchingPrivileges(receiver, matcher));
		}
		return privileges;
	}

	@Override
	public void flushPersonPrivilegeCache(PersonKey personKey) {
		personPrivilegeCacheService.invalidateCache(personKey);
	}
}
