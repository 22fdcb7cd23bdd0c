/*
 * Finds a subscription's usages with one named query keyed by center, id and a start time. It then
 * drops cancelled usages in memory and returns the DTOs of the rest in query order.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageEntity;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The usages of a subscription's privileges: those not cancelled whose source is the subscription and whose target
 * starts after the given date (in the subscription's center), in start order.
 */
@Stateless
public class PrivilegeUsagesServiceBean implements PrivilegeUsagesService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public List<PrivilegeUsageDTO> getUsagesFromSubscriptionAfter(FederatedIntegerKey subscriptionKey, SimpleDate date) {
		// The cutoff is the start of the interval of the day after the date at the subscription's
		// center: for the 4th, it is where the 5th begins there.
		long after = date.getNextDay().toTimeInterval(CenterKey.of(subscriptionKey.getCenter())).getStart();
		List<PrivilegeUsageDTO> usages = new ArrayList<>();
		for (PrivilegeUsageEntity usage : em.createNamedQuery(PrivilegeUsageEntity.FIND_BY_SOURCE_AFTER, PrivilegeUsageEntity.class)
				.setParameter(1, Integer.valueOf(subscriptionKey.getCenter()))
				.setParameter(2, Integer.valueOf(subscriptionKey.getId()))
				.setParameter(3, Long.valueOf(after))
				.getResultList()) {
			// Cancelled usages are filtered here, after the query has returned them.
			if (usage.getState() != PrivilegeUsageState.CANCELLED) {
				usages.add(usage.getDTO());
			}
		}
		return usages;
	}
}
