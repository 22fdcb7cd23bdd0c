/*
 * A stateless EJB over the container-injected EntityManager of the clublead_persistence_ctx unit.
 * create builds a Deferral and persists it, the update methods merge instances one at a time, and
 * getNotReversed runs a named query filtered by center number and revenue type. By the EJB
 * default, each call joins or starts a container transaction.
 */
package com.dorviren.clublead.gl;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.core.entities.Deferral;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Deferred revenue entries ({@link Deferral}) through the persistence context.
 */
@Stateless
public class DeferralServiceBean implements DeferralService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Deferral create(CenterKey centerKey, EntryTime entryTime, DeferredAccountTransactionKey deferredAcoountTransactionKey,
			DeferredRevenueType type) {
		Deferral deferral = new Deferral(centerKey, entryTime, deferredAcoountTransactionKey, type);
		em.persist(deferral);
		// The entity passed to persist becomes managed, so later changes to it in the same
		// transaction are saved too.
		return deferral;
	}

	@Override
	public void update(Deferral deferral) {
		// merge copies the state into a managed instance and returns it. That result is dropped
		// here, so the object passed in stays as it was, and later changes to it are not saved
		// without another update.
		em.merge(deferral);
	}

	@Override
	public void update(List<Deferral> deferrals) {
		for (Deferral deferral : deferrals) {
			// An empty list merges nothing; a null list throws NullPointerException at the loop.
			em.merge(deferral);
		}
	}

	/**
	 * The center's deferrals of the type that have not been reversed yet.
	 */
	@Override
	public List<Deferral> getNotReversed(CenterKey centerKey, DeferredRevenueType type) {
		// The center goes in as its int form from toInt, and the revenue type goes in as the enum
		// object.
		return em.createNamedQuery(Deferral.QUERY_FIND_NOT_REVERSED_BY_CENTER, Deferral.class)
				.setParameter(Deferral.ARG_CENTER, centerKey.toInt())
				.setParameter(Deferral.ARG_REVENUE_TYPE, type)
				.getResultList();
	}
}
