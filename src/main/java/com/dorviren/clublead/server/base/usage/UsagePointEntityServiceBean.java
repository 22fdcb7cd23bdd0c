/*
 * Creates and finds usage point entities for the services of this package. Every finder goes
 * through list, which runs a named query of UsagePointEntity and binds its arguments by position.
 * create persists a newly built entity, so callers get a managed one.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Usage point entity service over the named queries of {@link UsagePointEntity}.
 */
@Stateless
public class UsagePointEntityServiceBean implements UsagePointEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public UsagePoint create(CenterInfo center, String name, boolean allClients, boolean allKiosks) {
		UsagePointEntity entity = new UsagePointEntity();
		entity.ejbCreate(center, name, allClients, allKiosks);
		em.persist(entity);
		return entity;
	}

	@Override
	public List<? extends UsagePoint> findByCenter(int centerId) {
		return list(UsagePointEntity.FIND_BY_CENTER, centerId);
	}

	@Override
	public List<? extends UsagePoint> findByCenterAndName(int centerId, String name) {
		return list(UsagePointEntity.FIND_BY_CENTER_AND_NAME, centerId, name);
	}

	/** The usage points of the center that every client uses. */
	@Override
	public List<? extends UsagePoint> findAllClientsByCenterAnd(int centerId) {
		return list(UsagePointEntity.FIND_ALL_CLIENTS_BY_CENTER, centerId);
	}

	/** The usage points of the center that every kiosk uses. */
	@Override
	public List<? extends UsagePoint> findAllKiosksByCenterAnd(int centerId) {
		return list(UsagePointEntity.FIND_ALL_KIOSKS_BY_CENTER, centerId);
	}

	@Override
	public List<? extends UsagePoint> findByCenterAndState(int centerId, String state) {
		// The state is matched as stored, so it must be a constant's name such as "ACTIVE".
		return list(UsagePointEntity.FIND_BY_CENTER_AND_STATE, centerId, state);
	}

	@Override
	public UsagePoint findByPrimaryKey(FederatedIntegerKey clientId) throws ObjectNotFoundException {
		// A null key and a key with no row both end in ObjectNotFoundException.
		UsagePointEntity entity = clientId == null ? null
				: em.find(UsagePointEntity.class, new FederatedIntegerKey(clientId.getCenter(), clientId.getId()));
		if (entity == null) {
			throw new ObjectNotFoundException("No usage point " + clientId);
		}
		return entity;
	}

	@Override
	public List<? extends UsagePoint> findAll() {
		return list(UsagePointEntity.FIND_ALL);
	}

	/**
	 * Array element i is bound to ?(i+1): findByCenterAndName(7, "Front") binds ?1 = 7 and ?2 =
	 * "Front", so the argument order must follow the query's numbering; with no arguments, as for
	 * FIND_ALL, nothing is bound.
	 */
	private List<UsagePointEntity> list(String query, Object... parameters) {
		TypedQuery<UsagePointEntity> q = em.createNamedQuery(query, UsagePointEntity.class);
		for (int i = 0; i < parameters.length; i++) {
			q.setParameter(i + 1, parameters[i]);
		}
		return q.getResultList();
	}
}
