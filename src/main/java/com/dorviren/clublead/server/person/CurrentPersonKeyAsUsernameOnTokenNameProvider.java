/*
 * Maps a token name to an optional username for the current person.
 */
package com.dorviren.clublead.server.person;

import java.util.Optional;

public interface CurrentPersonKeyAsUsernameOnTokenNameProvider {
	Optional<String> provide(String name);
}
