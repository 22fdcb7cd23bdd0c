/*
 * Creates, finds and removes employee role assignments through the JPA entity manager. Both create
 * methods follow the same three steps: fill the entity, persist it, then run the post-create hook.
 * One builds an assignment from an employee key alone, the other a role in a given scope. The
 * finders use positional named queries declared on EmployeeRoleEntity, and findAll uses an inline
 * JPQL query.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Employee role entity service over the named queries of {@link EmployeeRoleEntity}.
 */
@Stateless
public class EmployeeRoleEntityServiceBean implements EmployeeRoleEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public EmployeeRole createDorvirenRoleForEmployee(final FederatedIntegerKey employeeKey) {
		EmployeeRoleEntity entity = new EmployeeRoleEntity();
		entity.ejbCreateDorvirenRoleForEmployee(employeeKey);
		em.persist(entity);
		// The post-create hook runs only after persist, so the entity is managed when it runs.
		entity.ejbPostCreateDorvirenRoleForEmployee(employeeKey);
		return entity;
	}

	@Override
	public EmployeeRole createScopedRole(final Employee employee, final Role role, final Scope scope) {
		EmployeeRoleEntity entity = new EmployeeRoleEntity();
		entity.ejbCreateScopedRole(employee, role, scope);
		em.persist(entity);
		// The same order as above: the scoped post-create hook follows persist.
		entity.ejbPostCreateScopedRole(employee, role, scope);
		return entity;
	}

	@Override
	public Collection<? extends EmployeeRole> findByEmployeeAndRoleId(final int employeeCenter, final int employeeId,
			final int roleId) {
		// Positional parameters: 1 is the employee center, 2 the employee id and 3 the role id.
		// They must match the order used in the query text.
		return em.createNamedQuery(EmployeeRoleEntity.FIND_BY_EMPLOYEE_AND_ROLE_ID, EmployeeRoleEntity.class)
				.setParameter(1, employeeCenter)
				.setParameter(2, employeeId)
				.setParameter(3, roleId)
				.getResultList();
	}

	@Override
	public Collection<? extends EmployeeRole> findByRoleId(final int roleId) {
		return em.createNamedQuery(EmployeeRoleEntity.FIND_BY_ROLE_ID, EmployeeRoleEntity.class).setParameter(1, roleId)
				.getResultList();
	}

	@Override
	public EmployeeRole findByPrimaryKey(final FederatedIntegerSubKey key) throws ObjectNotFoundException {
		// A null key ends in ObjectNotFoundException, just as a missing row does.
		EmployeeRoleEntity entity = key == null ? null : em.find(EmployeeRoleEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No employee role with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends EmployeeRole> findAll() {
		return em.createQuery("SELECT OBJECT(e) FROM EmployeeRole AS e", EmployeeRoleEntity.class).getResultList();
	}

	@Override
	public void remove(final EmployeeRole employeeRole) {
		// The role is passed to remove as given, so it must be an entity managed by this
		// persistence context, as JPA requires.
		em.remove(employeeRole);
	}
}
