/*
 * Creates include links by building the entity, wiring it to both sets and persisting it. It also
 * finds the active link of a pair by running the entity's named query at the current server time.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Privilege set include entity service over {@link PrivilegeSetIncludeEntity}.
 */
@Stateless
public class PrivilegeSetIncludeEntityServiceBean implements PrivilegeSetIncludeEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public PrivilegeSetInclude create(IPrivilegeSetEntity parent, IPrivilegeSetEntity child, long from, @Nullable Long to) {
		PrivilegeSetIncludeEntity entity = new PrivilegeSetIncludeEntity();
		// The casts require both sets to be PrivilegeSetEntity instances; any other
		// IPrivilegeSetEntity fails here with a ClassCastException.
		entity.ejbCreate((PrivilegeSetEntity) parent, (PrivilegeSetEntity) child, from, to);
		em.persist(entity);
		return entity;
	}

	@Override
	public PrivilegeSetInclude findActiveByParentAndChild(IPrivilegeSetEntity parent, IPrivilegeSetEntity child) {
		List<PrivilegeSetIncludeEntity> includes = em
				.createNamedQuery(PrivilegeSetIncludeEntity.FIND_ACTIVE_BY_PARENT_AND_CHILD, PrivilegeSetIncludeEntity.class)
				.setParameter(1, parent)
				.setParameter(2, child)
				.setParameter(3, ServerTimeSource.getMillis())
				.getResultList();
		if (includes.isEmpty()) {
			throw new EJBException("Privilege set " + parent.getId() + " has no active include of set " + child.getId());
		}
		// When several links are active, the query's order makes this the one with the earliest
		// start.
		return includes.get(0);
	}
}
