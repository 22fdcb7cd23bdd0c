/*
 * Stateless service that creates, finds and removes role entities through a container-managed
 * EntityManager bound to one persistence unit. Creation runs the entity's own ejbCreate before
 * persist and ejbPostCreate after it, so the entity is filled in before it becomes managed and
 * finishes its setup once persisted. Single-result finders run a named query with positional
 * parameters and hand the list to single, which turns an empty result into ObjectNotFoundException
 * and otherwise returns the first row. Collection finders return the query's list as it comes,
 * possibly empty.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DuplicateNameException;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Role entity service over the named queries of {@link RoleEntity}.
 */
@Stateless
public class RoleEntityServiceBean implements RoleEntityService {

	/**
	 * Injected by the container and shared by every method of this bean; the entities the finders
	 * return are managed by this context.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Role create(final Actions actions) throws DuplicateNameException {
		// The entity is built here rather than by the EntityManager, so its ejbCreate can fill it
		// before persist sees it.
		RoleEntity entity = new RoleEntity();
		entity.ejbCreate(actions);
		em.persist(entity);
		// Runs only after persist, so the post step sees a managed entity; swapping it with
		// persist would run that step on an unmanaged instance.
		entity.ejbPostCreate(actions);
		return entity;
	}

	/**
	 * The values are those of {@link RoleEntity#ejbCreate(Scope, String, boolean, RoleConfigType, Integer, Integer)},
	 * in its order: whether the role is an action, the configuration type, the master role id and
	 * the system id.
	 */
	@Override
	public Role create(final Scope scope, final String name, final boolean isAction, final RoleConfigType configurationType,
			final Integer masterRoleId, final Integer systemId) throws DuplicateNameException {
		RoleEntity entity = new RoleEntity();
		entity.ejbCreate(scope, name, isAction, configurationType, masterRoleId, systemId);
		em.persist(entity);
		entity.ejbPostCreate(scope, name, isAction, configurationType, masterRoleId, systemId);
		return entity;
	}

	@Override
	public Role findByRoleName(final String roleName) throws ObjectNotFoundException {
		// The role name is positional parameter 1; if several rows match, the first in query order
		// is returned with no error.
		return single(em.createNamedQuery(RoleEntity.FIND_BY_ROLE_NAME, RoleEntity.class).setParameter(1, roleName)
				.getResultList(), "name " + roleName);
	}

	@Override
	public Collection<? extends Role> findCompositeRolesByConfigType(final String configType) {
		return em.createNamedQuery(RoleEntity.FIND_COMPOSITE_ROLES_BY_CONFIG_TYPE, RoleEntity.class).setParameter(1, configType)
				.getResultList();
	}

	@Override
	public Collection<? extends Role> findCompositeRolesByScope(final String scopeName, final int scopeType) {
		return em.createNamedQuery(RoleEntity.FIND_COMPOSITE_ROLES_BY_SCOPE, RoleEntity.class)
				.setParameter(1, scopeName)
				.setParameter(2, scopeType)
				.getResultList();
	}

	@Override
	public Role findRoleBySystemId(final int systemId) throws ObjectNotFoundException {
		// Same pattern as findByRoleName with the system id as parameter 1; the role, action and
		// not-customized finders differ only in the named query and in the text passed to single.
		return single(em.createNamedQuery(RoleEntity.FIND_ROLE_BY_SYSTEM_ID, RoleEntity.class).setParameter(1, systemId)
				.getResultList(), "system id " + systemId);
	}

	@Override
	public Role findActionBySystemId(final int systemId) throws ObjectNotFoundException {
		return single(em.createNamedQuery(RoleEntity.FIND_ACTION_BY_SYSTEM_ID, RoleEntity.class).setParameter(1, systemId)
				.getResultList(), "action system id " + systemId);
	}

	@Override
	public Role findNotCustomizedBySystemId(final int systemId) throws ObjectNotFoundException {
		return single(em.createNamedQuery(RoleEntity.FIND_NOT_CUSTOMIZED_BY_SYSTEM_ID, RoleEntity.class).setParameter(1, systemId)
				.getResultList(), "standard system id " + systemId);
	}

	@Override
	public Collection<? extends Role> findAllRoles() {
		return em.createNamedQuery(RoleEntity.FIND_ALL_ROLES, RoleEntity.class).getResultList();
	}

	@Override
	public Collection<? extends Role> findAllActions() {
		return em.createNamedQuery(RoleEntity.FIND_ALL_ACTIONS, RoleEntity.class).getResultList();
	}

	@Override
	public Role findByPrimaryKey(final Integer cmpId) throws ObjectNotFoundException {
		// A null id skips em.find, which would reject it, so null ends in the same
		// ObjectNotFoundException as an id with no row, e.g. "No role with id null".
		RoleEntity entity = cmpId == null ? null : em.find(RoleEntity.class, cmpId);
		if (entity == null) {
			throw new ObjectNotFoundException("No role with id " + cmpId);
		}
		return entity;
	}

	@Override
	public Collection<? extends Role> findAll() {
		// Unfiltered JPQL over the entity named Role, returning every row as a RoleEntity.
		return em.createQuery("SELECT OBJECT(r) FROM Role AS r", RoleEntity.class).getResultList();
	}

	@Override
	public void remove(final Role role) {
		// The role must be a managed entity of this persistence context, since em.remove rejects
		// detached instances.
		em.remove(role);
	}

	/**
	 * Works on an already fetched list; the what text names the lookup, e.g. "system id 7" gives
	 * "No role with system id 7".
	 */
	private static Role single(final List<RoleEntity> roles, final String what) throws ObjectNotFoundException {
		if (roles.isEmpty()) {
			throw new ObjectNotFoundException("No role with " + what);
		}
		return roles.get(0);
	}
}
