/*
 * Creates, finds, updates and removes implied role rows through the JPA entity manager, keyed by
 * the pair of implying and implied role ids. create refuses a pair that already exists.
 * setScopeOverride and remove reload the entity by the key of the passed object before acting. The
 * finders run the named queries declared on ImpliedRoleEntity.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DuplicateNameException;
import dk.talnotia.eclub.base.scope.ScopeSelection;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Implied role entity service over {@link ImpliedRoleEntity}.
 */
@Stateless
public class ImpliedRoleEntityServiceBean implements ImpliedRoleEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * @throws DuplicateNameException when the first role already implies the second
	 */
	@Override
	public IImpliedRoleEntity create(Integer primaryKey_RoleId, Integer CmpImplied, ScopeSelection scopeSelection)
			throws DuplicateNameException {
		// The pair is the primary key, so a role can imply another role only once. A second create
		// with the same two ids throws DuplicateNameException naming the implied id.
		ImpliedRoleKey key = new ImpliedRoleKey(primaryKey_RoleId, CmpImplied);
		if (em.find(ImpliedRoleEntity.class, key) != null) {
			throw new DuplicateNameException(key, String.valueOf(CmpImplied));
		}
		// The constructor stores the scope selection in full-id form before persist.
		ImpliedRoleEntity entity = new ImpliedRoleEntity(primaryKey_RoleId, CmpImplied, scopeSelection);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends IImpliedRoleEntity> findByImplied(int impliedRoleId) {
		return em.createNamedQuery(ImpliedRoleEntity.FIND_BY_IMPLIED, ImpliedRoleEntity.class)
				.setParameter(1, impliedRoleId)
				.getResultList();
	}

	@Override
	public IImpliedRoleEntity findByRoleIdAndImplied(int roleId, int impliedRoleId) throws ObjectNotFoundException {
		// Builds the composite key and delegates, so a missing pair throws
		// ObjectNotFoundException.
		return findByPrimaryKey(new ImpliedRoleKey(roleId, impliedRoleId));
	}

	@Override
	public Collection<? extends IImpliedRoleEntity> findByRoleId(int roleId) {
		return em.createNamedQuery(ImpliedRoleEntity.FIND_BY_ROLE_ID, ImpliedRoleEntity.class)
				.setParameter(1, roleId)
				.getResultList();
	}

	@Override
	public IImpliedRoleEntity findByPrimaryKey(ImpliedRoleKey key) throws ObjectNotFoundException {
		// A null key ends in the same ObjectNotFoundException as a missing row.
		ImpliedRoleEntity entity = key == null ? null : em.find(ImpliedRoleEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No implied role with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends IImpliedRoleEntity> findAll() {
		return em.createNamedQuery(ImpliedRoleEntity.FIND_ALL, ImpliedRoleEntity.class).getResultList();
	}

	@Override
	public void setScopeOverride(IImpliedRoleEntity impliedRole, ScopeSelection scopeSelection) {
		// Changes the managed entity found by key, so the new selection is written at flush
		// without a merge.
		em.find(ImpliedRoleEntity.class, impliedRole.getKey()).setScopeSelection(scopeSelection);
	}

	@Override
	public void remove(IImpliedRoleEntity impliedRole) {
		// Reloads by key so that an object not managed here can still be removed; a pair that is
		// already gone is ignored.
		ImpliedRoleEntity entity = em.find(ImpliedRoleEntity.class, impliedRole.getKey());
		if (entity != null) {
			em.remove(entity);
		}
	}
}
