/*
 * Issues, looks up and removes person login tokens as PersonLoginTokenEntity rows through the
 * container's EntityManager. createNewAccessToken always writes a fresh row. ensureNewAccessToken
 * returns the newest existing row's token and falls back to createNewAccessToken when there is
 * none. validateToken and invalidateToken share findMatching, which requires person, usage and
 * token all to match.
 */
package com.dorviren.clublead.server.person.tokens;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Person access tokens in {@link PersonLoginTokenEntity}: random URL-safe tokens, one row per token, valid for
 * their usage until invalidated. The token is kept as issued, because ensureNewAccessToken hands the person's
 * token out again.
 */
@Stateless
public class PersonAccessTokenServiceBean implements PersonAccessTokenService
{
	/**
	 * One generator serves every call of every bean instance.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * 32 random bytes encode to 43 URL-safe Base64 characters without padding, since 32 × 4 / 3 =
	 * 42.7 is rounded up.
	 */
	private static final int TOKEN_BYTES = 32;

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	EntityManager em;

	@Override
	public Password ensureNewAccessToken(PersonKey personKey, LoginTokenUsageType usageType)
	{
		// The query orders by CREATED_AT descending, so the first row is the newest token; two
		// tokens created in the same millisecond come back in no fixed order.
		List<PersonLoginTokenEntity> tokens = em.createNamedQuery(PersonLoginTokenEntity.FIND_BY_PERSON_AND_USAGE, PersonLoginTokenEntity.class)
				.setParameter(1, personKey.getCenter())
				.setParameter(2, personKey.getId())
				.setParameter(3, usageType)
				.getResultList();
		if (!tokens.isEmpty())
		{
			return Password.of(tokens.get(0).getToken());
		}
		return createNewAccessToken(personKey, usageType);
	}

	@Override
	public Password createNewAccessToken(PersonKey personKey, LoginTokenUsageType usageType)
	{
		byte[] bytes = new byte[TOKEN_BYTES];
		RANDOM.nextBytes(bytes);
		String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
		// Earlier tokens of the same person and usage are kept, so all of them stay valid until
		// invalidated.
		em.persist(new PersonLoginTokenEntity(personKey.getCenter(), personKey.getId(), usageType, token, ServerTimeSource.getMillis()));
		return Password.of(token);
	}

	@Override
	public boolean validateToken(PersonKey personKey, LoginTokenUsageType usageType, @Confidential String token)
	{
		return !findMatching(personKey, usageType, token).isEmpty();
	}

	@Override
	public void invalidateToken(PersonKey personKey, LoginTokenUsageType usageType, @Confidential String token)
	{
		// Removes every row that matches, so duplicate rows all go; with no match the table is
		// unchanged.
		for (PersonLoginTokenEntity match : findMatching(personKey, usageType, token))
		{
			em.remove(match);
		}
	}

	/**
	 * Parameters 1 to 4 bind to ?1 to ?4 of the named query in PersonLoginTokenEntity, so their
	 * order must stay in step with it.
	 */
	private List<PersonLoginTokenEntity> findMatching(PersonKey personKey, LoginTokenUsageType usageType, String token)
	{
		return em.createNamedQuery(PersonLoginTokenEntity.FIND_BY_PERSON_USAGE_AND_TOKEN, PersonLoginTokenEntity.class)
				.setParameter(1, personKey.getCenter())
				.setParameter(2, personKey.getId())
				.setParameter(3, usageType)
				.setParameter(4, token)
				.getResultList();
	}
}
