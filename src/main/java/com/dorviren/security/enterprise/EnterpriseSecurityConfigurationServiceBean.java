/*
 * Assembles the client sign-in configuration by merging JVM system properties under
 * clublead.enterprise.* with a scope's login settings. It also reads the security state per scope
 * or for the global scope. The center and installation variants differ only in which scope's login
 * settings are read. The tenant values come from the same JVM properties in both, so all centers
 * share one tenant. Properties are read on every call, so a change shows on the next call.
 */
package com.dorviren.security.enterprise;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.EnterpriseLoginProperties;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Arrays;

import javax.ejb.Stateless;

/**
 * The enterprise sign-in settings. The identity provider's tenant (domain, organization, client, audience,
 * callback ports and redirect addresses) is a setting of the server installation, read from the system
 * properties clublead.enterprise.* as the server reads its other installation settings (clublead.external.*);
 * while they are not set, enterprise sign-in is not configured (EnterpriseSecurity.isConfigured) and clients sign
 * in locally. The connection, button text, forced login and browser choice are the EnterpriseLoginSettings system
 * property of the scope, and the state is its EnterpriseSecurity system property.
 */
@Stateless
public class EnterpriseSecurityConfigurationServiceBean implements EnterpriseSecurityConfigurationService {

	static final String PROPERTY_PREFIX = "clublead.enterprise.";

	@Override
	public EnterpriseSecurityClientConfiguration getClientConfiguration(CenterKey centerKey) {
		// A center without login settings still gets a configuration with the tenant values and
		// defaults for the rest.
		return configuration(SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENTERPRISE_LOGIN_SETTINGS, centerKey));
	}

	@Override
	public EnterpriseSecurityClientConfiguration getClientConfigurationForInstallation() {
		// The cast selects the getValue overload that takes a Scope.
		return configuration(SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENTERPRISE_LOGIN_SETTINGS, (Scope) ScopeProvider.getGlobal()));
	}

	@Override
	public EnterpriseSecurityState getConfiguredEnterpriseSecurityState(ScopeKey scopeKey) {
		return SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENTERPRISE_SECURITY, scopeKey);
	}

	@Override
	public EnterpriseSecurityState getEnterpriseSecurityAllSystemStates() {
		return SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENTERPRISE_SECURITY, (Scope) ScopeProvider.getGlobal());
	}

	static EnterpriseSecurityClientConfiguration configuration(PropertyConfiguration loginSettings) {
		// A null settings object is replaced by an empty one, so the lookups below run against
		// empty settings instead of failing.
		PropertyConfiguration settings = loginSettings == null ? new PropertyConfiguration() : loginSettings;
		return new EnterpriseSecurityClientConfiguration(
				System.getProperty(PROPERTY_PREFIX + "domain"),
				System.getProperty(PROPERTY_PREFIX + "organizationId"),
				System.getProperty(PROPERTY_PREFIX + "clientId"),
				System.getProperty(PROPERTY_PREFIX + "audience"),
				settings.getValue(EnterpriseLoginProperties.CONNECTION_ID),
				settings.getValue(EnterpriseLoginProperties.LOGIN_BTN_DISPLAY_TEXT),
				Boolean.TRUE.equals(settings.getValue(EnterpriseLoginProperties.SHOULD_FORCE_LOGIN)),
				Boolean.TRUE.equals(settings.getValue(EnterpriseLoginProperties.USE_INTERNAL_BROWSER)),
				callbackPorts(System.getProperty(PROPERTY_PREFIX + "callbackPorts")),
				System.getProperty(PROPERTY_PREFIX + "loggedInRedirectURL"),
				System.getProperty(PROPERTY_PREFIX + "logoutRedirectURL"));
	}

	/**
	 * @param ports the ports separated by commas, e.g. "5000,5001"; null for none
	 */
	static int[] callbackPorts(String ports) {
		// Null, empty or blank input gives no ports.
		if (ports == null || ports.trim().isEmpty()) {
			return new int[0];
		}
		// Entries are trimmed and empty ones dropped, so " 5000, ,5001 " gives [5000, 5001]. A
		// non-number such as "50a" throws NumberFormatException.
		return Arrays.stream(ports.split(",")).map(String::trim).filter(p -> !p.isEmpty()).mapToInt(Integer::parseInt).toArray();
	}
}
