/*
 * Gives stateless, container-managed access to privilege set entities through the shared
 * persistence context. A new set is filled in from its parameters by the entity's own ejbCreate
 * and then persisted. Lookups run named queries declared on PrivilegeSetEntity, either by scope,
 * by name and scope, by availability period, by id, or in cursor-sized pages. Both primary-key
 * lookups report a null key the same way as a missing row, by throwing ObjectNotFoundException,
 * instead of returning null.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.privileges.CreatePrivilegeSetParameters;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Privilege set entity service over the named queries of {@link PrivilegeSetEntity}.
 */
@Stateless
public class PrivilegeSetEntityServiceBean implements PrivilegeSetEntityService {

	/**
	 * Injected by the container; every query in this bean runs against this one persistence unit.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public IPrivilegeSetEntity create(CreatePrivilegeSetParameters params) {
		// The entity's fields must be set by ejbCreate before persist, so the row is written with
		// the values from params.
		PrivilegeSetEntity entity = new PrivilegeSetEntity();
		entity.ejbCreate(params);
		em.persist(entity);
		return entity;
	}

	@Override
	public List<? extends IPrivilegeSetEntity> findByScope(Scope scope) {
		// Parameters are positional: the scope type's id goes in the first and the scope id in the
		// second, unlike the finders below that take the scope type as a raw String.
		return em.createNamedQuery(PrivilegeSetEntity.FIND_BY_SCOPE, PrivilegeSetEntity.class)
				.setParameter(1, scope.getScopeType().getId())
				.setParameter(2, scope.getScopeId())
				.getResultList();
	}

	/** The next page of the scope's sets in id order: those after the cursor id, or from the first when it is null. */
	@Override
	public List<? extends IPrivilegeSetEntity> findByScopeWithCursor(Scope scope, Integer cursor, int pageSize) {
		return em.createNamedQuery(PrivilegeSetEntity.FIND_BY_SCOPE_AFTER_ID, PrivilegeSetEntity.class)
				.setParameter(1, scope.getScopeType().getId())
				.setParameter(2, scope.getScopeId())
				.setParameter(3, cursor == null ? Integer.MIN_VALUE : cursor)
				.setMaxResults(pageSize)
				.getResultList();
	}

	@Override
	public List<? extends IPrivilegeSetEntity> findByScopeAndReusable(String scopeType, int scopeId) {
		return em.createNamedQuery(PrivilegeSetEntity.FIND_BY_SCOPE_AND_REUSABLE, PrivilegeSetEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeId)
				.getResultList();
	}

	@Override
	public List<? extends IPrivilegeSetEntity> findByNameAndScope(String name, String scopeType, int scopeId) {
		return em.createNamedQuery(PrivilegeSetEntity.FIND_BY_NAME_AND_SCOPE, PrivilegeSetEntity.class)
				.setParameter(1, name)
				.setParameter(2, scopeType)
				.setParameter(3, scopeId)
				.getResultList();
	}

	/** Sets whose time restriction or booking window is the predefined schedule of the availability period. */
	@Override
	public List<? extends IPrivilegeSetEntity> findByAvailabilityPeriod(int availabilityPeriodId) {
		return em.createNamedQuery(PrivilegeSetEntity.FIND_BY_AVAILABILITY_PERIOD, PrivilegeSetEntity.class)
				.setParameter(1, availabilityPeriodId)
				.getResultList();
	}

	@Override
	public IPrivilegeSetEntity findByPrimaryKey(PrivilegeSetKey primaryKey) throws ObjectNotFoundException {
		// A null key is refused here rather than unwrapped, so callers see one exception type for
		// both a missing key and a missing row.
		if (primaryKey == null) {
			throw new ObjectNotFoundException("No privilege set key");
		}
		return findByPrimaryKey(primaryKey.get());
	}

	@Override
	public IPrivilegeSetEntity findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// em.find is not called with null, because JPA rejects a null primary key with
		// IllegalArgumentException. A null id therefore ends in the same ObjectNotFoundException
		// as an unknown id, with the message ending in "null".
		PrivilegeSetEntity entity = primaryKey == null ? null : em.find(PrivilegeSetEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No privilege set with id " + primaryKey);
		}
		return entity;
	}

	@Override
	public List<? extends IPrivilegeSetEntity> findAll() {
		return em.createNamedQuery(PrivilegeSetEntity.FIND_ALL, PrivilegeSetEntity.class).getResultList();
	}
}
