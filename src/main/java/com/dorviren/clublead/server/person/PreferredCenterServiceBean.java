/*
 * Stores preferred centers as JPA entities keyed by person and center. add and remove are
 * idempotent: each first looks the row up by its composite key, writes only when needed, flushes,
 * and then rereads the full list through the named query, so the returned list always reflects the
 * change.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.core.entities.PreferredCenter;
import com.dorviren.clublead.server.core.entities.PreferredCenterPK;
import dk.talnotia.eclub.person.PersonKey;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The preferred centers of persons, one PREFERRED_CENTERS row per person and center.
 */
@Stateless
public class PreferredCenterServiceBean implements PreferredCenterService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public List<CenterKey> findPersonPreferredCenters(PersonKey personKey)
	{
		// The named query yields bare center ids for the person's center and id; they are wrapped
		// into CenterKeys below in the order the query returns them.
		List<Integer> centers = em.createNamedQuery(PreferredCenter.QUERY_GET_PERSON_PREFERRED_CENTERS, Integer.class)
				.setParameter("personCenter", personKey.getCenterId())
				.setParameter("personId", personKey.getId())
				.getResultList();
		List<CenterKey> result = new ArrayList<>(centers.size());
		for (Integer center : centers)
		{
			result.add(CenterKey.of(center));
		}
		return result;
	}

	@Override
	public List<CenterKey> add(PersonKey personKey, CenterKey centerKey)
	{
		PreferredCenter preferredCenter = new PreferredCenter(personKey, centerKey);
		if (em.find(PreferredCenter.class, preferredCenter.getPK()) == null)
		{
			em.persist(preferredCenter);
			// Flushing sends the insert to the database before the reread below runs, so the new
			// center is part of the returned list.
			em.flush();
		}
		return findPersonPreferredCenters(personKey);
	}

	@Override
	public List<CenterKey> remove(PersonKey personKey, CenterKey centerKey)
	{
		PreferredCenter preferredCenter = em.find(PreferredCenter.class, new PreferredCenterPK(personKey, centerKey));
		if (preferredCenter != null)
		{
			em.remove(preferredCenter);
			em.flush();
		}
		return findPersonPreferredCenters(personKey);
	}
}
