/*
 * Checks that CurrentPersonKeyAsUsernameOnTokenNameProviderImpl gives an empty Optional when its
 * provider knows no current key. Both overloads of the provider return null, so whichever one the
 * implementation calls, the principal name built from PersonKey.of(100, 12) resolves to nothing.
 */
package com.dorviren.clublead.server.person;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class CurrentPersonKeyAsUsernameOnTokenNameProviderImplTest {

	@Test
	void personWithoutCurrentKeyGivesEmpty() {
		CurrentPersonKeyProvider noCurrentKey = new CurrentPersonKeyProvider() {
			@Override
			public PersonKey getCurrentPersonKey(PersonKey oldPersonKey) {
				return null;
			}

			@Override
			public FederatedIntegerKey getCurrentPersonKey(FederatedIntegerKey oldPersonKey) {
				return null;
			}
		};
		String name = PersonKey.of(100, 12).getPrincipalName();
		assertEquals(Optional.empty(), new CurrentPersonKeyAsUsernameOnTokenNameProviderImpl(noCurrentKey).provide(name));
	}
}
