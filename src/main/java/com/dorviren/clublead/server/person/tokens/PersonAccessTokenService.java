/*
 * Declares the local EJB contract for login tokens kept per person and usage: issuing, reusing,
 * checking and withdrawing them.
 */
package com.dorviren.clublead.server.person.tokens;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;

import javax.ejb.Local;

/**
 * Access tokens that let a person sign in for one use (e.g. paying a debt on the web).
 */
@Local
public interface PersonAccessTokenService
{
	/**
	 * @return the person's valid token for the usage, a new one when there is none
	 */
	Password ensureNewAccessToken(PersonKey personKey, LoginTokenUsageType usageType);

	/**
	 * @return a new token for the usage, even when the person has one
	 */
	Password createNewAccessToken(PersonKey personKey, LoginTokenUsageType usageType);

	/**
	 * The bean answers true only when a stored token matches person, usage and token together.
	 */
	boolean validateToken(PersonKey personKey, LoginTokenUsageType usageType, @Confidential String token);

	/**
	 * The bean removes every matching token, and nothing happens when none matches.
	 */
	void invalidateToken(PersonKey personKey, LoginTokenUsageType usageType, @Confidential String token);
}
