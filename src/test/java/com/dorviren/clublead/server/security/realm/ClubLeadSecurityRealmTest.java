/*
 * Checks ClubLeadSecurityRealm with its check(name, password) replaced by a stub. The stub records
 * each call and answers the STAFF role for the password "secret" or a null password, and null
 * otherwise. verifyEvidence hands the guessed password to check, and the authorization identity's
 * ROLES_ATTRIBUTE holds whatever check granted. An identity whose roles are read without any
 * evidence is checked with a null password.
 */
package com.dorviren.clublead.server.security.realm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.wildfly.security.auth.principal.NamePrincipal;
import org.wildfly.security.auth.server.RealmIdentity;
import org.wildfly.security.evidence.PasswordGuessEvidence;

/**
 * The realm keeps the caller's name and takes the roles the server's login check gives.
 */
class ClubLeadSecurityRealmTest {

	/** The login checks asked, as "name:password". */
	private final List<String> asked = new ArrayList<>();

	private final ClubLeadSecurityRealm realm = new ClubLeadSecurityRealm() {
		@Override
		Set<String> check(final String name, final String password) {
			asked.add(name + ":" + password);
			// A null answer means the login is refused. A null password is the case where no
			// evidence was given.
			return password == null || password.equals("secret") ? Collections.singleton("STAFF") : null;
		}
	};

	private static List<String> roles(final RealmIdentity identity) throws Exception {
		// Copies the roles attribute into a list. After a refused login the list is empty.
		return new ArrayList<>(identity.getAuthorizationIdentity().getAttributes().get(ClubLeadSecurityRealm.ROLES_ATTRIBUTE));
	}

	@Test
	void aPasswordLoginKeepsTheNameAndGetsTheRoles() throws Exception {
		// The bracketed name is passed through unchanged as the realm principal.
		RealmIdentity identity = realm.getRealmIdentity(new NamePrincipal("1emp1[42]"));

		assertTrue(identity.verifyEvidence(new PasswordGuessEvidence("secret".toCharArray())));
		assertEquals("1emp1[42]", identity.getRealmIdentityPrincipal().getName());
		assertEquals(Arrays.asList("STAFF"), roles(identity));
		assertEquals(Arrays.asList("1emp1[42]:secret"), asked);
	}

	@Test
	void aRefusedLoginHasNoRolesAndARunAsIdentityIsAskedWithoutPassword() throws Exception {
		RealmIdentity refused = realm.getRealmIdentity(new NamePrincipal("1emp1"));
		assertFalse(refused.verifyEvidence(new PasswordGuessEvidence("wrong".toCharArray())));
		assertTrue(roles(refused).isEmpty());

		// No evidence is verified here, so reading the roles makes the realm ask check with a null
		// password, recorded as "1emp2:null".
		assertEquals(Arrays.asList("STAFF"), roles(realm.getRealmIdentity(new NamePrincipal("1emp2"))));
		assertEquals(Arrays.asList("1emp1:wrong", "1emp2:null"), asked);
	}
}
