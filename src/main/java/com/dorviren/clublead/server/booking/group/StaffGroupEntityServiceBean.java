/*
 * Creates, finds and removes staff groups through the container-injected entity manager of the
 * clublead persistence unit. Each method is a single entity manager call or query.
 * StaffGroupEntity does the field work itself in its ejbCreate and ejbPostCreate hooks, and create
 * calls these around persist.
 */
package com.dorviren.clublead.server.booking.group;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Staff group entity service over the named queries of {@link StaffGroupEntity}.
 */
@Stateless
public class StaffGroupEntityServiceBean implements StaffGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public StaffGroup create(StaffGroupCreateDTO createDTO) {
		StaffGroupEntity entity = new StaffGroupEntity();
		entity.ejbCreate(createDTO);
		em.persist(entity);
		// ejbPostCreate only runs after persist has made the entity managed, and ejbCreate must
		// have filled it before persist.
		entity.ejbPostCreate(createDTO);
		return entity;
	}

	@Override
	public Collection<? extends StaffGroup> findByScopeAndTopNode(String scopeType, int scopeId, StaffGroup topNode) {
		return em.createNamedQuery(StaffGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, StaffGroupEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeId)
				.setParameter(3, topNode)
				.getResultList();
	}

	@Override
	public StaffGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key is answered as not found here, because EntityManager.find rejects a null key
		// with IllegalArgumentException. Both cases end in ObjectNotFoundException, e.g. "No staff
		// group with id null".
		StaffGroupEntity entity = primaryKey == null ? null : em.find(StaffGroupEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No staff group with id " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends StaffGroup> findAll() {
		return em.createQuery("SELECT OBJECT(p) FROM StaffGroup AS p", StaffGroupEntity.class).getResultList();
	}

	@Override
	public void remove(StaffGroup staffGroup) {
		em.remove(staffGroup);
	}
}
