/*
 * Creates resource entities and runs the named queries of ResourceEntity through the
 * container-injected entity manager. Every finder hands its arguments to the private list helper,
 * which binds them as positional parameters and copies the result into a new ArrayList. The
 * access-group finders first reduce the group to a single key through rootKey. The single-result
 * finders turn an empty result into ObjectNotFoundException. The bean is stateless and holds no
 * state besides the entity manager.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.group.AccessGroup;

import dk.talnotia.eclub.base.ObjectNonUniqueClientException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Resource entity service over the named queries of {@link ResourceEntity}. The collections returned may be changed
 * by the caller.
 */
@Stateless
public class ResourceEntityServiceBean implements ResourceEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Resource create(ResourceCreateDTO dto) {
		// ejbCreate fills the entity from the DTO before persist, so the entity is complete when
		// it joins the persistence context.
		ResourceEntity entity = new ResourceEntity();
		entity.ejbCreate(dto);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends Resource> findByCenter(int centerId) {
		return list(ResourceEntity.FIND_BY_CENTER, centerId);
	}

	@Override
	public Collection<? extends Resource> findByUsageAccessGroup(AccessGroup accessGroup) {
		// The group may be any node of its tree; the query always gets the key that rootKey picks,
		// the top node's key or the group's own.
		return list(ResourceEntity.FIND_BY_USAGE_ACCESS_GROUP, rootKey(accessGroup));
	}

	@Override
	public Collection<? extends Resource> findByCenterAndAccessGroup(int centerId, AccessGroup accessGroup) {
		return list(ResourceEntity.FIND_BY_CENTER_AND_ACCESS_GROUP, centerId, rootKey(accessGroup));
	}

	@Override
	public Collection<? extends Resource> findByCenterAndState(int centerId, String state) {
		return list(ResourceEntity.FIND_BY_CENTER_AND_STATE, centerId, state);
	}

	@Override
	public Collection<? extends Resource> findByCenterAndShowCalendar(int centerId) {
		return list(ResourceEntity.FIND_BY_CENTER_AND_SHOW_CALENDAR, centerId);
	}

	@Override
	public Resource findByExternalId(int centerId, String externalId) throws ObjectNotFoundException {
		// Duplicates within the center are not rejected here: with several matches the first row
		// in query order is returned.
		List<ResourceEntity> found = list(ResourceEntity.FIND_BY_EXTERNAL_ID, centerId, externalId);
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No resource with external id " + externalId + " in center " + centerId);
		}
		return found.get(0);
	}

	@Override
	public Resource findByUniqueExternalId(String externalId) throws ObjectNotFoundException, ObjectNonUniqueClientException {
		List<ResourceEntity> found = list(ResourceEntity.FIND_BY_UNIQUE_EXTERNAL_ID, externalId);
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No resource with external id " + externalId);
		}
		// Two or more matches are refused rather than picking one, e.g. "2 resources have the
		// external id X".
		if (found.size() > 1) {
			throw new ObjectNonUniqueClientException(found.size() + " resources have the external id " + externalId);
		}
		return found.get(0);
	}

	@Override
	public Collection<? extends Resource> findByAttendAvailabilityPeriod(int attendAvailability) {
		return list(ResourceEntity.FIND_BY_ATTEND_AVAILABILITY_PERIOD, attendAvailability);
	}

	@Override
	public Collection<? extends Resource> findByStaffAvailabilityPeriod(int staffAvailability) {
		return list(ResourceEntity.FIND_BY_STAFF_AVAILABILITY_PERIOD, staffAvailability);
	}

	@Override
	public Resource findByPrimaryKey(FederatedIntegerKey primaryKey) throws ObjectNotFoundException {
		// A null key skips em.find, so it ends in ObjectNotFoundException with the message "No
		// resource with key null".
		ResourceEntity entity = primaryKey == null ? null : em.find(ResourceEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No resource with key " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends Resource> findAll() {
		return list(ResourceEntity.FIND_ALL);
	}

	/** Resources name an access group by the key of its top node. */
	private static Integer rootKey(AccessGroup accessGroup) {
		// A group whose getTopNode is null is treated as the top itself, so its own pk is used.
		return accessGroup.getTopNode() == null ? accessGroup.getPk() : accessGroup.getTopNode().getPk();
	}

	private List<ResourceEntity> list(String queryName, Object... parameters) {
		TypedQuery<ResourceEntity> query = em.createNamedQuery(queryName, ResourceEntity.class);
		// Positional parameters are 1-based: parameters[0] binds to ?1 and parameters[1] to ?2, so
		// the varargs order must match the query text.
		for (int i = 0; i < parameters.length; i++) {
			query.setParameter(i + 1, parameters[i]);
		}
		// The copy is what lets callers change the returned collection without touching the
		// provider's result list.
		return new ArrayList<>(query.getResultList());
	}
}
