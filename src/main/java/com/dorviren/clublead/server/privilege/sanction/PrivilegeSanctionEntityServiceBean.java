/*
 * Stateless bean that creates and finds privilege sanction entities through the injected entity
 * manager and the named queries declared on the entity. Results are entities, returned typed
 * through the PrivilegeSanction interface.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.PrivilegeFrequencyRestriction;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Privilege sanction entity service over the named queries of {@link PrivilegeSanctionEntity}.
 */
@Stateless
public class PrivilegeSanctionEntityServiceBean implements PrivilegeSanctionEntityService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public PrivilegeSanction create(Scope scope, String name, PrivilegeSanctionState state,
		PrivilegeFrequencyRestriction restriction, PrivilegeSanctionService punishmentService,
		PropertyConfiguration configuration)
	{
		PrivilegeSanctionEntity entity = new PrivilegeSanctionEntity();
		// ejbCreate fills the entity before persist, so all its columns are set when the entity
		// manager takes it over.
		entity.ejbCreate(scope, name, state, restriction, punishmentService, configuration);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends PrivilegeSanction> findByScope(String scopetype, int scopeid)
	{
		// Binds the scope type and id to ?1 and ?2 of the entity's scope query; no matches give an
		// empty list.
		return em.createNamedQuery(PrivilegeSanctionEntity.FIND_BY_SCOPE, PrivilegeSanctionEntity.class)
				.setParameter(1, scopetype)
				.setParameter(2, scopeid)
				.getResultList();
	}

	@Override
	public PrivilegeSanction findByPrimaryKey(Integer id) throws ObjectNotFoundException
	{
		// A null id is checked here because the entity manager's find does not accept a null key.
		// Both a null id and an unknown id end in ObjectNotFoundException.
		PrivilegeSanctionEntity entity = id == null ? null : em.find(PrivilegeSanctionEntity.class, id);
		if (entity == null)
		{
			throw new ObjectNotFoundException("No privilege sanction with id " + id);
		}
		return entity;
	}

	@Override
	public Collection<? extends PrivilegeSanction> findAll()
	{
		return em.createNamedQuery(PrivilegeSanctionEntity.FIND_ALL, PrivilegeSanctionEntity.class).getResultList();
	}
}
