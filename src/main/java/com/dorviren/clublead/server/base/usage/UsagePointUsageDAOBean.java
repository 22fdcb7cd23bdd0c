/*
 * Stateless DAO that keeps one last-usage timestamp per pair of client and used object. Both reads
 * and writes go through find, which matches a row on the four center and id columns.
 * setLastUsageTime therefore updates an existing row in place and inserts only when no row exists,
 * while delete removes every row of a client.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import java.util.List;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The last usage times of clients (persons) of usage point actions and products, one stored time a client and used
 * object (UsagePointUsageEntity).
 */
@Stateless
public class UsagePointUsageDAOBean implements UsagePointUsageDAO
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/** The last usage of the inventory item (or, without one, the activity); null when never used. */
	@Override
	public Long getLastUsageTime(FederatedIntegerKey clientId, FederatedIntegerKey inventoryId, FederatedIntegerKey activityId)
	{
		// The inventory key wins when both keys are given. With neither key no query runs and null
		// is returned.
		FederatedIntegerKey usedKey = inventoryId != null ? inventoryId : activityId;
		UsagePointUsageEntity usage = usedKey == null ? null : find(clientId, usedKey);
		return usage == null ? null : usage.getLastUsageTime();
	}

	@Override
	public void setLastUsageTime(FederatedIntegerKey clientId, FederatedIntegerKey productId, long timestamp)
	{
		UsagePointUsageEntity usage = find(clientId, productId);
		// The first use of an object inserts a row. Later calls overwrite the stored time without
		// comparing it to the old one.
		if (usage == null) {
			em.persist(new UsagePointUsageEntity(clientId, productId, timestamp));
		} else {
			usage.setLastUsageTime(timestamp);
		}
	}

	@Override
	public void delete(FederatedIntegerKey clientId)
	{
		// Each of the client's rows is removed one by one within the current transaction.
		for (UsagePointUsageEntity usage : em.createNamedQuery(UsagePointUsageEntity.FIND_BY_CLIENT, UsagePointUsageEntity.class)
				.setParameter(1, clientId.getCenter()).setParameter(2, clientId.getId()).getResultList()) {
			em.remove(usage);
		}
	}

	private UsagePointUsageEntity find(FederatedIntegerKey clientKey, FederatedIntegerKey usedKey)
	{
		List<UsagePointUsageEntity> found = em.createNamedQuery(UsagePointUsageEntity.FIND_BY_CLIENT_AND_USED, UsagePointUsageEntity.class)
				.setParameter(1, clientKey.getCenter()).setParameter(2, clientKey.getId())
				.setParameter(3, usedKey.getCenter()).setParameter(4, usedKey.getId())
				.getResultList();
		// If more than one row matches, the first one returned is used and no error is raised.
		return found.isEmpty() ? null : found.get(0);
	}
}
