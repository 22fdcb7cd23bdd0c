/*
 * Stateless JPA bean behind the access privilege contract. create fills a new entity through its
 * ejbCreate and persists it, and lookup by key turns an absent row into a checked exception.
 */
package com.dorviren.clublead.server.privilege.access;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntity;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Access privilege entity service over {@link AccessPrivilegeEntity}.
 */
@Stateless
public class AccessPrivilegeEntityServiceBean implements AccessPrivilegeEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public IAccessPrivilegeEntity create(IPrivilegeSetEntity privilegeSet, AccessPrivilegeCreateDTO dto, long validFrom) {
		AccessPrivilegeEntity entity = new AccessPrivilegeEntity();
		// The cast requires the set to be a PrivilegeSetEntity; any other implementation fails
		// here with ClassCastException.
		entity.ejbCreate((PrivilegeSetEntity) privilegeSet, dto, validFrom);
		em.persist(entity);
		return entity;
	}

	@Override
	public IAccessPrivilegeEntity findByPrimaryKey(int id) throws ObjectNotFoundException {
		AccessPrivilegeEntity entity = em.find(AccessPrivilegeEntity.class, id);
		// em.find gives null for an absent id, so callers get the exception instead of a null
		// entity.
		if (entity == null) {
			throw new ObjectNotFoundException("No access privilege with id " + id);
		}
		return entity;
	}
}
