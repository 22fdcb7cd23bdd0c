/*
 * Tests two static helpers of EnterpriseAccountServiceBean: inviteUrl, which builds an invitation
 * address from a client configuration, and subjectOf, which returns an id token's sub claim after
 * checking its issuer, audience and expiry against the configuration and a given time. The
 * configuration helper sets only the domain and redirect, with organization org_1 and client id
 * "client 1". token builds a three-part token from a fixed header and the given claims.
 */
package com.dorviren.security.enterprise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.ejb.EJBException;

import org.junit.jupiter.api.Test;

/**
 * The invite address of the configured identity provider and the subject an id token names.
 */
class EnterpriseAccountServiceBeanTest {

	private static EnterpriseSecurityClientConfiguration configuration(String domain, String redirect) {
		return new EnterpriseSecurityClientConfiguration(domain, "org_1", "client 1", null, null, null, false, false, new int[0], redirect, null);
	}

	private static String token(String claims) {
		Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
		// Header and claims are base64url without padding, and the third part is the literal word
		// signature, which subjectOf accepts.
		return encoder.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
				+ encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".signature";
	}

	@Test
	void inviteAddressIsTheSignInAddressWithTheInvitationElseTheTenantsAuthorizeAddress() {
		// With a redirect, the invite goes to it with the invitation and the organization
		// appended.
		assertEquals("https://app.example.org/login?invitation=i-1&organization=org_1",
				EnterpriseAccountServiceBean.inviteUrl(configuration("tenant.example.org", "https://app.example.org/login"), "i-1"));
		// Without one, the tenant's authorize address is used, with the client id form-encoded so
		// its space becomes +.
		assertEquals("https://tenant.example.org/authorize?client_id=client+1&invitation=i-1&organization=org_1",
				EnterpriseAccountServiceBean.inviteUrl(configuration("https://tenant.example.org", null), "i-1"));
		// A missing domain is refused with an EJBException that names the properties to set.
		EJBException refused = assertThrows(EJBException.class, () -> EnterpriseAccountServiceBean.inviteUrl(configuration(null, null), "i-1"));
		assertEquals("Enterprise sign-in is not configured on this server (clublead.enterprise.domain and clientId)", refused.getMessage());
	}

	@Test
	void idTokenOfTheTenantForTheClientNamesItsSubject() throws Exception {
		EnterpriseSecurityClientConfiguration tenant = configuration("tenant.example.org", null);
		// The time 100 is before exp 200, and the issuer is the domain with https and a trailing
		// slash.
		assertEquals("auth0|7", EnterpriseAccountServiceBean.subjectOf(
				token("{\"sub\":\"auth0|7\",\"iss\":\"https://tenant.example.org/\",\"aud\":\"client 1\",\"exp\":200}"), tenant, 100));
		// The audience may be an array containing the client id, and a token without exp is
		// accepted.
		assertEquals("auth0|7", EnterpriseAccountServiceBean.subjectOf(
				token("{\"sub\":\"auth0|7\",\"iss\":\"https://tenant.example.org/\",\"aud\":[\"api\",\"client 1\"]}"), tenant, 100));
	}

	@Test
	void idTokenOfAnotherTenantOrClientExpiredOrWithoutSubjectIsRefused() {
		EnterpriseSecurityClientConfiguration tenant = configuration("tenant.example.org", null);
		assertThrows(AccountLinkingException.class, () -> EnterpriseAccountServiceBean.subjectOf(
				token("{\"sub\":\"a\",\"iss\":\"https://other.example.org/\",\"aud\":\"client 1\"}"), tenant, 100));
		assertThrows(AccountLinkingException.class, () -> EnterpriseAccountServiceBean.subjectOf(
				token("{\"sub\":\"a\",\"iss\":\"https://tenant.example.org/\",\"aud\":\"client 2\"}"), tenant, 100));
		// exp 99 is before the time 100, so the token has expired.
		assertThrows(AccountLinkingException.class, () -> EnterpriseAccountServiceBean.subjectOf(
				token("{\"sub\":\"a\",\"iss\":\"https://tenant.example.org/\",\"aud\":\"client 1\",\"exp\":99}"), tenant, 100));
		assertThrows(AccountLinkingException.class, () -> EnterpriseAccountServiceBean.subjectOf(
				token("{\"iss\":\"https://tenant.example.org/\",\"aud\":\"client 1\"}"), tenant, 100));
		// Text that is not a token is refused with the same exception.
		assertThrows(AccountLinkingException.class, () -> EnterpriseAccountServiceBean.subjectOf("not a token", tenant, 100));
	}
}
