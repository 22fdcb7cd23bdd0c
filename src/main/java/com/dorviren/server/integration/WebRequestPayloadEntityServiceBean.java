/*
 * A stateless bean over the persistence context. create builds and persists a new entity and
 * returns it. remove deletes every row the named query finds for a type and reference.
 * findByPrimaryKey turns a missing row into the checked ObjectNotFoundException.
 */
package com.dorviren.server.integration;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores web request payloads as {@link WebRequestPayloadEntity} rows.
 */
@Stateless
public class WebRequestPayloadEntityServiceBean implements WebRequestPayloadEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public WebRequestPayload create(WebRequestType webRequestType, FederatedIntegerKey referenceKey, String payload) {
		WebRequestPayloadEntity entity = new WebRequestPayloadEntity(webRequestType, referenceKey, payload);
		// The returned entity is managed by this context, and its id was already set when it was
		// built.
		em.persist(entity);
		return entity;
	}

	/** Removes every payload stored for the type and reference; none stored is no error. */
	@Override
	public void remove(WebRequestType webRequestType, FederatedIntegerKey referenceKey) {
		// A null reference key throws NullPointerException here before any query runs, even though
		// the entity itself accepts a null reference.
		List<WebRequestPayloadEntity> payloads = em
				.createNamedQuery(WebRequestPayloadEntity.FIND_BY_TYPE_AND_REFERENCE, WebRequestPayloadEntity.class)
				.setParameter(1, webRequestType)
				.setParameter(2, referenceKey.getCenter())
				.setParameter(3, referenceKey.getId())
				.getResultList();
		for (WebRequestPayloadEntity payload : payloads) {
			// Each match is removed one at a time through the entity manager.
			em.remove(payload);
		}
	}

	@Override
	public WebRequestPayload findByPrimaryKey(WebRequestPayloadKey key) throws ObjectNotFoundException {
		// The row id is taken from the id inside the key's getKey() value.
		WebRequestPayloadEntity entity = em.find(WebRequestPayloadEntity.class, key.getKey().getId());
		// em.find returns null when no row exists; that case becomes the checked exception instead
		// of a null result.
		if (entity == null) {
			throw new ObjectNotFoundException("No web request payload " + key);
		}
		return entity;
	}
}
