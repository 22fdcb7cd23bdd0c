/*
 * Stores, finds and removes KPI group entities through the shared persistence context and hands
 * them out as the KPIGroup interface; KPIGroupServiceBean builds its group trees from findAll and
 * deletes overrides through remove.
 */
package com.dorviren.clublead.server.kpi;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * KPI group entity service over the named queries of {@link KPIGroupEntity}.
 */
@Stateless
public class KPIGroupEntityServiceBean implements KPIGroupEntityService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public KPIGroup create(KPIGroupCreateDTO kpiGroupCreateDTO)
	{
		KPIGroupEntity entity = new KPIGroupEntity();
		entity.ejbCreate(kpiGroupCreateDTO);
		// ejbCreate runs before persist and ejbPostCreate after it, so the second step works on
		// the managed entity.
		em.persist(entity);
		entity.ejbPostCreate(kpiGroupCreateDTO);
		return entity;
	}

	@Override
	public Collection<? extends KPIGroup> findTopNodes()
	{
		return em.createNamedQuery(KPIGroupEntity.FIND_TOP_NODES, KPIGroupEntity.class).getResultList();
	}

	@Override
	public Collection<? extends KPIGroup> findByScopeAndTopNode(String scopeType, int scopeId, KPIGroup topNode)
	{
		// The positional parameters must follow the order the named query expects: scope type,
		// scope id, top node.
		return em.createNamedQuery(KPIGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, KPIGroupEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeId)
				.setParameter(3, topNode)
				.getResultList();
	}

	@Override
	public KPIGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException
	{
		// A null key counts as not found instead of reaching em.find, which rejects null; both
		// cases end in ObjectNotFoundException.
		KPIGroupEntity entity = key == null ? null : em.find(KPIGroupEntity.class, key);
		if (entity == null)
		{
			throw new ObjectNotFoundException("No KPI group with id " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends KPIGroup> findAll()
	{
		return em.createQuery("SELECT OBJECT(k) FROM KPIGroup AS k", KPIGroupEntity.class).getResultList();
	}

	@Override
	public void remove(KPIGroup kpiGroup)
	{
		em.remove(kpiGroup);
	}
}
