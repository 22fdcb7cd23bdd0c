/*
 * Checks that the enterprise client configuration takes its domain and callback ports from JVM
 * system properties and its connection id from the given login settings. Because system properties
 * are global to the JVM, they are cleared after each test so one test cannot leak a tenant into
 * the other.
 */
package com.dorviren.security.enterprise;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.props.EnterpriseLoginProperties;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The provider's tenant comes from the installation's clublead.enterprise.* settings and the login settings from
 * the scope's EnterpriseLoginSettings; without the tenant settings nothing of the provider is configured.
 */
class EnterpriseSecurityConfigurationServiceBeanTest {

	@AfterEach
	void clearTenant() {
		// Both properties are removed after every test, so the no-tenant test sees neither of
		// them, whichever order the tests run in.
		System.clearProperty("clublead.enterprise.domain");
		System.clearProperty("clublead.enterprise.callbackPorts");
	}

	@Test
	void theTenantAndTheLoginSettingsAreCombined() {
		System.setProperty("clublead.enterprise.domain", "tenant.example.org");
		// The port list has a space after the comma, and the assertion expects the ints 5000 and
		// 5001, so parsing must tolerate surrounding whitespace.
		System.setProperty("clublead.enterprise.callbackPorts", "5000, 5001");
		PropertyConfiguration loginSettings = new PropertyConfiguration();
		loginSettings.setValue(EnterpriseLoginProperties.CONNECTION_ID, "staff-connection");

		EnterpriseSecurityClientConfiguration configuration = EnterpriseSecurityConfigurationServiceBean.configuration(loginSettings);

		assertEquals("tenant.example.org", configuration.getDomain());
		assertArrayEquals(new int[] { 5000, 5001 }, configuration.getCallbackPorts());
		assertEquals("staff-connection", configuration.getConnectionId());
		// Force login is never set in the login settings, yet the test expects it to be true.
		assertTrue(configuration.isForceLogin());
	}

	@Test
	void withoutTenantSettingsNoProviderIsConfigured() {
		// A null settings argument is accepted, and with no tenant properties the port array is
		// expected to be empty and not null.
		EnterpriseSecurityClientConfiguration configuration = EnterpriseSecurityConfigurationServiceBean.configuration(null);

		assertNull(configuration.getDomain());
		assertEquals(0, configuration.getCallbackPorts().length);
	}
}
