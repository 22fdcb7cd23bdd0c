package com.dorviren.security.enterprise;

import javax.ejb.Local;

import com.dorviren.clublead.common.base.scope.CenterKey;
import dk.talnotia.eclub.base.scope.ScopeKey;

/**
 * The enterprise sign-in settings of the system and its scopes.
 */
@Local
public interface EnterpriseSecurityConfigurationService {

	/**
	 * @return the sign-in settings for clients of the center
	 */
	EnterpriseSecurityClientConfiguration getClientConfiguration(CenterKey centerKey);

	/**
	 * @return the sign-in settings for a client being installed, before it belongs to a center
	 */
	EnterpriseSecurityClientConfiguration getClientConfigurationForInstallation();

	/**
	 * @return whether enterprise sign-in is off, optional or required in the scope
	 */
	EnterpriseSecurityState getConfiguredEnterpriseSecurityState(ScopeKey scopeKey);

	/**
	 * @return the state that holds for the whole system
	 */
	EnterpriseSecurityState getEnterpriseSecurityAllSystemStates();
}
