/*
 * Persists and looks up privilege usage entities through the container-managed entity manager.
 * Creation resolves the optional grant id through the grant local home and turns the optional
 * deduction-time index into its enum constant. It then builds the entity with ejbCreate and
 * persists it in the caller's transaction. Lookups use the entity's named queries or a find by
 * key, and a key with no row becomes an ObjectNotFoundException.
 */
package com.dorviren.clublead.server.privilege.usage;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUtil;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Privilege usage entity service over {@link PrivilegeUsageEntity}. A new usage is made under the grant of its source
 * (the grant whose id is the deduction information), its deduction time given as the index of
 * {@link PrivilegeUsageDeductionTime}.
 */
@Stateless
public class PrivilegeUsageEntityServiceBean implements PrivilegeUsageEntityService {

	/**
	 * Injected by the container and shared by every method, so each persist and query runs in the
	 * persistence context of the active transaction.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public PrivilegeUsage create(PrivilegeUsageState state, int count, Privilege privilege, PrivilegeSource source, PrivilegeTarget target, long planTime,
			Long useTime, Integer deductionTime, Integer deductionInformation) {
		IPrivilegeGrantEntity grant = null;
		// A null grant id leaves the usage without a grant. An id with no grant fails the whole
		// creation as an unchecked EJBException, which the container treats as a system exception
		// and rolls back.
		if (deductionInformation != null) {
			try {
				grant = PrivilegeGrantUtil.getLocalHome().findByPrimaryKey(deductionInformation);
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		PrivilegeUsageEntity entity = new PrivilegeUsageEntity();
		// The deduction time is an ordinal: 0 becomes the first PrivilegeUsageDeductionTime
		// constant, an index beyond the constants throws ArrayIndexOutOfBoundsException, and null
		// stays null.
		entity.ejbCreate(state, count, privilege, grant, source, target, planTime, useTime,
				deductionTime == null ? null : PrivilegeUsageDeductionTime.values()[deductionTime.intValue()], null);
		em.persist(entity);
		return entity;
	}

	/** The used usages of the privilege whose target starts within the range; the information class is not kept. */
	@Override
	public Collection<? extends PrivilegeUsage> findUsedByPrivilege(Integer productKey, String infoClassname, long startRange, long endRange) {
		// The positional parameters must match the named query's order: product key first, then
		// range start and range end, both boxed as Long.
		return em.createNamedQuery(PrivilegeUsageEntity.FIND_USED_BY_PRIVILEGE, PrivilegeUsageEntity.class)
				.setParameter(1, productKey)
				.setParameter(2, Long.valueOf(startRange))
				.setParameter(3, Long.valueOf(endRange))
				.getResultList();
	}

	@Override
	public PrivilegeUsage findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// em.find returns null for an unknown key rather than throwing, so this check turns that
		// case into the checked exception callers handle.
		PrivilegeUsageEntity entity = em.find(PrivilegeUsageEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No privilege usage " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends PrivilegeUsage> findAll() {
		return em.createNamedQuery(PrivilegeUsageEntity.FIND_ALL, PrivilegeUsageEntity.class).getResultList();
	}
}
