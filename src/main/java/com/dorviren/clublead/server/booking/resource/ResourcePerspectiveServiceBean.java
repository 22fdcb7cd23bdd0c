/*
 * Stateless bean that maps perspective DTOs to ResourcePerspectiveEntity through the entity
 * manager. Listing runs the entity's FIND_BY_CENTER named query. Update and delete first load the
 * entity by primary key through find, which fails when no row exists. Changes made to a loaded
 * managed entity are written with the transaction, so update needs no explicit merge.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Resource perspectives of centers, stored as {@link ResourcePerspectiveEntity}.
 */
@Stateless
public class ResourcePerspectiveServiceBean implements ResourcePerspectiveService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public List<ResourcePerspectiveDTO> getResourcePerspectives(CenterKey centerKey) {
		// The center is bound as an int to ?1, matching the query's cmpCenter.
		return em.createNamedQuery(ResourcePerspectiveEntity.FIND_BY_CENTER, ResourcePerspectiveEntity.class)
				.setParameter(1, centerKey.toInt())
				.getResultList().stream()
				.map(ResourcePerspectiveEntity::getDTO)
				.collect(Collectors.toList());
	}

	@Override
	public ResourcePerspectiveDTO createResourcePerspective(ResourcePerspectiveCreateDTO createDTO) {
		ResourcePerspectiveEntity entity = new ResourcePerspectiveEntity();
		entity.ejbCreate(createDTO);
		em.persist(entity);
		return entity.getDTO();
	}

	@Override
	public ResourcePerspectiveDTO updateResourcePerspective(ResourcePerspectiveUpdateDTO updateDTO) {
		ResourcePerspectiveEntity entity = find(updateDTO.getKey());
		entity.update(updateDTO);
		return entity.getDTO();
	}

	@Override
	public void deleteResourcePerspective(int resourcePerspectiveKey) {
		em.remove(find(resourcePerspectiveKey));
	}

	private ResourcePerspectiveEntity find(int key) {
		ResourcePerspectiveEntity entity = em.find(ResourcePerspectiveEntity.class, key);
		if (entity == null) {
			// The checked ObjectNotFoundException is wrapped in the unchecked EJBException, so the
			// interface methods declare no throws clause; the container treats it as a system
			// exception and rolls back.
			throw new EJBException(new ObjectNotFoundException("No resource perspective with id " + key));
		}
		return entity;
	}
}
