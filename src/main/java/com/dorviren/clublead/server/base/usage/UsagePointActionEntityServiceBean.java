/*
 * Creates, finds and removes usage point actions through the container's entity manager. create
 * fills a new action entity through its ejbCreate and persists it, so the caller gets a managed
 * entity; the finders run the entity's named queries or look an action up by key, and remove
 * deletes a managed action.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Usage point action entity service over the named queries of {@link UsagePointActionEntity}.
 * The sixteen settings of {@link #create} are passed on in the order its callers give them (see
 * {@link UsagePointActionEntity}).
 */
@Stateless
public class UsagePointActionEntityServiceBean implements UsagePointActionEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public UsagePointAction create(UsagePoint usagePoint, String name, int order, Set<FederatedIntegerKey> resourceKeys, UsagePointActionResourceUsage resourceUsage, Gate gate, boolean checkOut, boolean handbackCheck, boolean onlyAccessible, boolean printTicket, boolean autoExecutionKiosk, Character shortcutKey, boolean unsignedDocumentsBlocked, boolean blockIncompleteAgreement, boolean blockExpiredHealthCertificate, boolean noReentryBeforeCheckout, boolean noCheckIn, boolean exitPreviousAttend, FederatedIntegerKey exitResourceKey, boolean notifyOnAccessError, boolean enterAttendDuration, boolean showAttendanceHistory) {
		UsagePointActionEntity entity = new UsagePointActionEntity();
		// The arguments go to ejbCreate by position, in exactly the order this method receives
		// them, so a change to one parameter list has to be made in both signatures together.
		entity.ejbCreate(usagePoint, name, order, resourceKeys, resourceUsage, gate, checkOut, handbackCheck, onlyAccessible, printTicket, autoExecutionKiosk, shortcutKey, unsignedDocumentsBlocked, blockIncompleteAgreement, blockExpiredHealthCertificate, noReentryBeforeCheckout, noCheckIn, exitPreviousAttend, exitResourceKey, notifyOnAccessError, enterAttendDuration, showAttendanceHistory);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends UsagePointAction> findByCenter(int centerId) {
		// The center id is bound to the query's first positional parameter ?1.
		return em.createNamedQuery(UsagePointActionEntity.FIND_BY_CENTER, UsagePointActionEntity.class).setParameter(1, centerId).getResultList();
	}

	@Override
	public UsagePointAction findByPrimaryKey(FederatedIntegerKey clientId) throws ObjectNotFoundException {
		// A null key skips the lookup and ends in ObjectNotFoundException, as an unknown key does;
		// the lookup uses a new key built from the given key's center and id.
		UsagePointActionEntity entity = clientId == null ? null
				: em.find(UsagePointActionEntity.class, new FederatedIntegerKey(clientId.getCenter(), clientId.getId()));
		if (entity == null) {
			throw new ObjectNotFoundException("No usage point action " + clientId);
		}
		return entity;
	}

	@Override
	public Collection<? extends UsagePointAction> findAll() {
		return em.createNamedQuery(UsagePointActionEntity.FIND_ALL, UsagePointActionEntity.class).getResultList();
	}

	@Override
	public void remove(UsagePointAction action) {
		// JPA remove needs a managed entity instance; a detached action or one that is no entity
		// makes the entity manager throw IllegalArgumentException.
		em.remove(action);
	}
}
