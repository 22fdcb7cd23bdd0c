/*
 * Gives JPA access to receiver groups. Create fills a new entity through ejbCreate and then
 * persists it. Each finder runs one of the entity's named queries with positional parameters, or
 * an EntityManager lookup by key. Results are entities behind the ReceiverGroup interface, in the
 * order the query returns them.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.security.SecurityUtil;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Receiver group entity service over the named queries of {@link ReceiverGroupEntity}.
 */
@Stateless
public class ReceiverGroupEntityServiceBean implements ReceiverGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/** The calling employee is noted as the creator. */
	@Override
	public ReceiverGroup create(ReceiverGroupCreateDTO createDTO) {
		// The caller key may be null; ejbCreate then leaves the creator columns empty.
		ReceiverGroupEntity entity = new ReceiverGroupEntity();
		entity.ejbCreate(createDTO, SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		// Persisted only after every field is filled, so the stored row is complete.
		em.persist(entity);
		return entity;
	}

	/** Groups whose interval holds the time (a group without an interval always does). */
	@Override
	public Collection<? extends ReceiverGroup> findByTime(Long time) {
		// Both ends are inclusive: a group from 1000 to 2000 is found for 1000 and for 2000 but
		// not for 2001.
		return em.createNamedQuery(ReceiverGroupEntity.FIND_BY_TIME, ReceiverGroupEntity.class)
				.setParameter(1, time)
				.getResultList();
	}

	@Override
	public Collection<? extends ReceiverGroup> findByScope(String keyName, int id) {
		return em.createNamedQuery(ReceiverGroupEntity.FIND_BY_SCOPE, ReceiverGroupEntity.class)
				.setParameter(1, keyName)
				.setParameter(2, id)
				.getResultList();
	}

	@Override
	public ReceiverGroup findByScopeAndName(String keyName, int id, String name) throws ObjectNotFoundException {
		List<ReceiverGroupEntity> found = em.createNamedQuery(ReceiverGroupEntity.FIND_BY_SCOPE_AND_NAME, ReceiverGroupEntity.class)
				.setParameter(1, keyName)
				.setParameter(2, id)
				.setParameter(3, name)
				.getResultList();
		// Duplicate names within a scope are not rejected here; the first row the query returns is
		// used.
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No receiver group named " + name + " in scope " + keyName + " " + id);
		}
		return found.get(0);
	}

	/**
	 * Groups that have started by startTime and not ended before endTime (no interval counts as always). The one
	 * caller (CampaignFacadeBean) passes now as startTime and a year ago as endTime: the groups in effect at some
	 * time in the last year.
	 */
	@Override
	public Collection<? extends ReceiverGroup> findByTimeInterval(Long startTime, Long endTime) {
		// A group needs start at most parameter 1 and stop at least parameter 2: with now and a
		// year ago, a group that stopped six months ago is found and one that stopped two years
		// ago is not.
		return em.createNamedQuery(ReceiverGroupEntity.FIND_BY_TIME_INTERVAL, ReceiverGroupEntity.class)
				.setParameter(1, startTime)
				.setParameter(2, endTime)
				.getResultList();
	}

	@Override
	public ReceiverGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key gets the same ObjectNotFoundException as an unknown one instead of reaching
		// em.find, which rejects null.
		ReceiverGroupEntity entity = key == null ? null : em.find(ReceiverGroupEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No receiver group with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends ReceiverGroup> findNotBlocked() {
		// Includes groups outside their interval; ReceiverGroupCacheServiceBean filters those by
		// time.
		return em.createNamedQuery(ReceiverGroupEntity.FIND_NOT_BLOCKED, ReceiverGroupEntity.class)
				.getResultList();
	}
}
