/*
 * Stateless service that creates, finds and removes usage point sources through the shared
 * persistence context. Every finder runs one of the entity's named queries through the private
 * list helper. That helper binds the given values as positional parameters 1, 2 and so on, so the
 * argument order must match the ?n markers in each query. Single-row lookups turn an absent row
 * into ObjectNotFoundException rather than returning null.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.Device;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Usage point source entity service over the named queries of {@link UsagePointSourceEntity}.
 */
@Stateless
public class UsagePointSourceEntityServiceBean implements UsagePointSourceEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public UsagePointSource create(UsagePoint usagePoint, Client client, Device device, String externalId, String deviceSubId, UsagePointAction action) {
		UsagePointSourceEntity entity = new UsagePointSourceEntity();
		// ejbCreate runs before persist so that the key and all fields are set when the entity
		// becomes managed.
		entity.ejbCreate(usagePoint, client, device, externalId, deviceSubId, action);
		em.persist(entity);
		return entity;
	}

	@Override
	public List<? extends UsagePointSource> findByCenter(int centerId) {
		return list(UsagePointSourceEntity.FIND_BY_CENTER, centerId);
	}

	@Override
	public List<? extends UsagePointSource> findByClient(Integer clientId) {
		return list(UsagePointSourceEntity.FIND_BY_CLIENT, clientId);
	}

	@Override
	public List<? extends UsagePointSource> findWithDeviceByClient(Integer clientId) {
		return list(UsagePointSourceEntity.FIND_WITH_DEVICE_BY_CLIENT, clientId);
	}

	@Override
	public List<? extends UsagePointSource> findWithoutDeviceByClient(Integer clientId) {
		return list(UsagePointSourceEntity.FIND_WITHOUT_DEVICE_BY_CLIENT, clientId);
	}

	@Override
	public List<? extends UsagePointSource> findByDevice(Integer deviceId) {
		return list(UsagePointSourceEntity.FIND_BY_DEVICE, deviceId);
	}

	@Override
	public UsagePointSource findByPrimaryKey(FederatedIntegerKey sourceId) throws ObjectNotFoundException {
		// A null key is treated as not found without calling em.find. A non-null key is rebuilt
		// from its center and id before the lookup.
		UsagePointSourceEntity entity = sourceId == null ? null
				: em.find(UsagePointSourceEntity.class, new FederatedIntegerKey(sourceId.getCenter(), sourceId.getId()));
		if (entity == null) {
			throw new ObjectNotFoundException("No usage point source " + sourceId);
		}
		return entity;
	}

	/** The first source of the center with the external id. */
	@Override
	public UsagePointSource findByCenterAndExternalId(int centerId, String externalId) throws ObjectNotFoundException {
		// Several sources may share an external id in one center. The query has no ORDER BY, so
		// which of them comes first is not fixed.
		List<UsagePointSourceEntity> found = list(UsagePointSourceEntity.FIND_BY_CENTER_AND_EXTERNAL_ID, centerId, externalId);
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No usage point source with external id " + externalId + " in center " + centerId);
		}
		return found.get(0);
	}

	@Override
	public List<? extends UsagePointSource> findAll() {
		return list(UsagePointSourceEntity.FIND_ALL);
	}

	@Override
	public void remove(UsagePointSource centerDevice) {
		// The argument must be a managed UsagePointSourceEntity of this persistence context.
		em.remove(centerDevice);
	}

	private List<UsagePointSourceEntity> list(String query, Object... parameters) {
		TypedQuery<UsagePointSourceEntity> q = em.createNamedQuery(query, UsagePointSourceEntity.class);
		// For example, list(FIND_BY_CENTER_AND_EXTERNAL_ID, 5, "A1") binds ?1 to 5 and ?2 to "A1".
		// Passing fewer values than the query has markers leaves a parameter unbound.
		for (int i = 0; i < parameters.length; i++) {
			q.setParameter(i + 1, parameters[i]);
		}
		return q.getResultList();
	}
}
