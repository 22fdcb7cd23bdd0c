/*
 * Checks ClientTokenCheck against RS256 tokens built here with the Nimbus library. check(token,
 * now) returns the claims as a map from claim name to a set of strings when three things hold: the
 * signature verifies with the public key the check was built with, the issuer is "clublead", and
 * the expiry lies after now. In every other case it returns null. Every call passes the fixed NOW,
 * so expiry is decided by the time given and not by the clock.
 */
package com.dorviren.clublead.server.security.realm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

/**
 * A client token passes when the CA signed it, its issuer is the server and it has not expired; its claims become
 * the identity's attributes.
 */
class ClientTokenCheckTest {

	/**
	 * Fixed instant in epoch milliseconds. Tokens expire either 60 000 ms after it or 1000 ms
	 * before it.
	 */
	private static final long NOW = 1_700_000_000_000L;

	/**
	 * Each call makes a new 2048-bit RSA pair, so a second call in the refusal test signs with a
	 * key the check does not know.
	 */
	private static KeyPair keyPair() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		return generator.generateKeyPair();
	}

	/** A token as the client service issues it. */
	private static String token(KeyPair key, String issuer, long expiry) throws Exception {
		// The token is issued one second before NOW. The multi-valued groups claim and the session
		// claim are what the first test reads back, and the session claim's full name is used as
		// the map key.
		JWTClaimsSet claims = new JWTClaimsSet.Builder().issuer(issuer).subject("CN=client 7").issueTime(new Date(NOW - 1000))
				.expirationTime(new Date(expiry)).claim("groups", Arrays.asList("START", "CLIENT"))
				.claim("https://dorviren.com/client-session", "s1").build();
		SignedJWT token = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), claims);
		token.sign(new RSASSASigner(key.getPrivate()));
		return token.serialize();
	}

	@Test
	void aTokenOfTheCaGivesItsClaims() throws Exception {
		KeyPair ca = keyPair();
		Map<String, Set<String>> claims = new ClientTokenCheck(ca.getPublic()).check(token(ca, "clublead", NOW + 60_000), NOW);

		assertEquals(Collections.singleton("CN=client 7"), claims.get("sub"));
		// Compared as a list, so the returned set must keep the groups in the order they were
		// issued.
		assertEquals(Arrays.asList("START", "CLIENT"), Arrays.asList(claims.get("groups").toArray()));
		assertEquals(Collections.singleton("s1"), claims.get("https://dorviren.com/client-session"));
	}

	@Test
	void anotherKeyAnotherIssuerAnExpiredTokenOrNoTokenAreRefused() throws Exception {
		KeyPair ca = keyPair();
		ClientTokenCheck check = new ClientTokenCheck(ca.getPublic());

		// Same issuer and expiry, but signed by a foreign key. The next two keep the CA key and
		// change only the issuer, then only the expiry.
		assertNull(check.check(token(keyPair(), "clublead", NOW + 60_000), NOW));
		assertNull(check.check(token(ca, "other", NOW + 60_000), NOW));
		assertNull(check.check(token(ca, "clublead", NOW - 1000), NOW));
		// A string that does not parse as a signed token also gives null rather than an exception.
		assertNull(check.check("not.a.token", NOW));
	}
}
