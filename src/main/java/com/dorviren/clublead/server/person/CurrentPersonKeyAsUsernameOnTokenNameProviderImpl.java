/*
 * Turns a token name ending in "[PLT]" into the principal name of the current person key from the
 * injected CurrentPersonKeyProvider. Any other name gives an empty result.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Optional;

import org.eclipse.jdt.annotation.NonNull;

public final class CurrentPersonKeyAsUsernameOnTokenNameProviderImpl implements CurrentPersonKeyAsUsernameOnTokenNameProvider {
	private final CurrentPersonKeyProvider currentPersonKeyProvider;

	public CurrentPersonKeyAsUsernameOnTokenNameProviderImpl(
			@NonNull final CurrentPersonKeyProvider theCurrentPersonKeyProvider) {
		this.currentPersonKeyProvider = theCurrentPersonKeyProvider;
	}

	@Override
	public Optional<String> provide(final String name) {
		String currentPersonKey = null;
		// Names without the suffix skip the lookup and return Optional.empty(); a null name throws
		// NullPointerException here.
		if (name.endsWith("[PLT]")) {
			// Keeps the text before the first "[PLT]"; for example, "abc[PLT]" gives "abc".
			final String personKeyString = name.substring(0, name.indexOf("[PLT]"));
			// A null key from the provider becomes an empty result instead of a
			// NullPointerException on getPrincipalName.
			currentPersonKey = Optional.ofNullable(currentPersonKeyProvider.getCurrentPersonKey(PersonKey.fromString(personKeyString)))
					.map(key -> key.getPrincipalName()).orElse(null);
		}
		return Optional.ofNullable(currentPersonKey);
	}
}
