/*
 * Checks that the logout address is https, the domain, /v2/logout and a percent-encoded client_id,
 * whether the domain is given with scheme and trailing slash or bare.
 */
package com.dorviren.security.enterprise;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Auth0URLProviderTest {

	@Test
	void logoutAddressNamesTheApplicationWhateverFormTheDomainIsGivenIn() {
		assertEquals("https://tenant.example/v2/logout?client_id=a%2Bb",
				Auth0URLProvider.getLogOutUrlBuilder("https://tenant.example/", "a+b").toString());
		assertEquals("https://tenant.example/v2/logout?client_id=abc",
				Auth0URLProvider.getLogOutUrlBuilder("tenant.example", "abc").toString());
	}
}
