/*
 * Stateless data access for gates over the container-injected EntityManager of the
 * clublead_persistence_ctx unit. It builds and persists new GateEntity instances, runs the
 * entity's named queries, looks gates up by key and removes them. The finders return managed
 * entities, so callers change a gate by calling its setters inside the transaction.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.Device;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Gate entity service over the named queries of {@link GateEntity}.
 */
@Stateless
public class GateEntityServiceBean implements GateEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Gate create(CenterInfo centerInfo, String name, Device device, String deviceSubId) {
		GateEntity entity = new GateEntity();
		// ejbCreate runs before persist, so the entity already carries its center, name and device
		// when the EntityManager takes it.
		entity.ejbCreate(centerInfo, name, device, deviceSubId);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends Gate> findByCenter(int centerId) {
		// The typed query returns GateEntity rows as they are; a center with no gates gives an
		// empty list.
		return em.createNamedQuery(GateEntity.FIND_BY_CENTER, GateEntity.class).setParameter(1, centerId).getResultList();
	}

	@Override
	public Collection<? extends Gate> findByDevice(int deviceID) {
		return em.createNamedQuery(GateEntity.FIND_BY_DEVICE, GateEntity.class).setParameter(1, deviceID).getResultList();
	}

	@Override
	public Gate findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
		// A null key skips the lookup and ends in the same ObjectNotFoundException as a gate that
		// does not exist. Otherwise the key is rebuilt from its center and id before em.find.
		GateEntity entity = key == null ? null : em.find(GateEntity.class, new FederatedIntegerKey(key.getCenter(), key.getId()));
		if (entity == null) {
			throw new ObjectNotFoundException("No gate " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends Gate> findAll() {
		return em.createNamedQuery(GateEntity.FIND_ALL, GateEntity.class).getResultList();
	}

	@Override
	public void remove(Gate gate) {
		// The gate must be managed by this persistence context. The empty @PreRemove override in
		// GateEntity lets the removal proceed.
		em.remove(gate);
	}
}
