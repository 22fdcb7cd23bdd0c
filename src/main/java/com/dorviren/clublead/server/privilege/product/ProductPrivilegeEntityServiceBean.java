/*
 * Implements the service on the clublead_persistence_ctx entity manager: create fills a new entity
 * before persisting it, and lookup turns a missing row into an exception.
 */
package com.dorviren.clublead.server.privilege.product;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntity;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Product privilege entity service over {@link ProductPrivilegeEntity}.
 */
@Stateless
public class ProductPrivilegeEntityServiceBean implements ProductPrivilegeEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public IProductPrivilegeEntity create(IPrivilegeSetEntity privilegeSet, ProductPrivilegeCreateDTO dto, long validFrom) {
		ProductPrivilegeEntity entity = new ProductPrivilegeEntity();
		// The set must be a PrivilegeSetEntity or the cast throws ClassCastException; the entity
		// is filled and linked to the set before persist, so the row is written complete.
		entity.ejbCreate((PrivilegeSetEntity) privilegeSet, dto, validFrom);
		em.persist(entity);
		return entity;
	}

	@Override
	public IProductPrivilegeEntity findByPrimaryKey(int id) throws ObjectNotFoundException {
		ProductPrivilegeEntity entity = em.find(ProductPrivilegeEntity.class, id);
		if (entity == null) {
			// em.find gives null for an unknown id; the service contract reports that as
			// ObjectNotFoundException instead.
			throw new ObjectNotFoundException("No product privilege with id " + id);
		}
		return entity;
	}
}
