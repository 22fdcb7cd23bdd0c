/*
 * Keeps the push device tokens registered for persons as JPA entities. A token is identified
 * either by the four values person, platform, environment and device token, looked up through the
 * private query helper, or by its id. create reuses a matching row instead of adding a duplicate,
 * and both removals go through a lookup first, so removing a token that is not stored raises
 * ObjectNotFoundException rather than doing nothing.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.core.entities.PushDeviceToken;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Registers and removes the push device tokens of persons.
 */
@Stateless
public class PushDeviceTokenServiceBean implements PushDeviceTokenService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/** Registers the token now; a token already registered with the same four values is returned as it is. */
	@Override
	public PushDeviceToken create(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String deviceToken) {
		List<PushDeviceToken> existing = query(personKey, platform, environment, deviceToken);
		if (!existing.isEmpty()) {
			return existing.get(0);
		}
		PushDeviceToken token = new PushDeviceToken(personKey, platform, environment, deviceToken);
		// The registration time is server time in milliseconds and is set only on a new token; a
		// reused token keeps its earlier time.
		token.setRegisterDateTime(ServerTimeSource.getMillis());
		em.persist(token);
		return token;
	}

	@Override
	public Collection<PushDeviceToken> find(FederatedIntegerKey person) {
		return em.createNamedQuery(PushDeviceToken.QUERY_GET_PERSON_PUSH_DEVICE_TOKENS, PushDeviceToken.class)
				.setParameter("personKey", person)
				.getResultList();
	}

	@Override
	public PushDeviceToken find(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String deviceToken) throws ObjectNotFoundException {
		List<PushDeviceToken> tokens = query(personKey, platform, environment, deviceToken);
		if (tokens.isEmpty()) {
			throw new ObjectNotFoundException("No push device token " + deviceToken + " (" + platform + ", " + environment + ") for person " + personKey);
		}
		// Should several rows share the four values, the first one the query returns is used.
		return tokens.get(0);
	}

	@Override
	public void remove(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String deviceToken) throws ObjectNotFoundException {
		em.remove(find(personKey, platform, environment, deviceToken));
	}

	@Override
	public void remove(PushDeviceToken pushDeviceToken) throws ObjectNotFoundException {
		// A token with no id was never stored; checking first avoids calling find with a null key,
		// and the lookup yields a managed instance, which EntityManager.remove requires.
		PushDeviceToken managed = pushDeviceToken.getId() == null ? null : em.find(PushDeviceToken.class, pushDeviceToken.getId());
		if (managed == null) {
			throw new ObjectNotFoundException("Push device token " + pushDeviceToken + " is not stored");
		}
		em.remove(managed);
	}

	@Override
	public boolean hasPushDeviceTokens(FederatedIntegerKey personKey) {
		// Reads at most one row, which is enough to tell whether any token exists without loading
		// the rest.
		return !em.createNamedQuery(PushDeviceToken.QUERY_GET_PERSON_PUSH_DEVICE_TOKENS, PushDeviceToken.class)
				.setParameter("personKey", personKey)
				.setMaxResults(1)
				.getResultList()
				.isEmpty();
	}

	private List<PushDeviceToken> query(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String deviceToken) {
		return em.createNamedQuery(PushDeviceToken.QUERY_GET_PUSH_DEVICE_TOKEN, PushDeviceToken.class)
				.setParameter("personKey", personKey)
				.setParameter("platform", platform)
				.setParameter("environment", environment)
				.setParameter("deviceToken", deviceToken)
				.getResultList();
	}
}
