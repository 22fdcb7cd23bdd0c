/*
 * Provides the Adyen local terminal driver with per-center settings read from system properties.
 * Composite settings arrive as PropertyConfiguration objects, from which single values are read
 * and wrapped into AdyenSecurityKey and AdyenWebServiceUser. Each missing top-level property fails
 * at once through Preconditions.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.hardware.device.adyen.AdyenSecurityKeyConfiguration;
import com.dorviren.hardware.device.adyen.AdyenWebServiceUserConfiguration;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Environment;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.devices.drivers.adyen.terminalapi.AdyenLocalCardTerminalCallback;
import dk.talnotia.eclub.devices.drivers.adyen.terminalapi.AdyenSecurityKey;
import dk.talnotia.eclub.devices.drivers.adyen.terminalapi.AdyenWebServiceUser;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Class implementing <code>AdyenLocalCardTerminalCallback</code> to bridge the gap between the EClub code base and the POS code.
 * 
 *
 */
public class AdyenLocalCardTerminalCallbackImpl implements AdyenLocalCardTerminalCallback {

	@Override
	public @NonNull String getEnvironment(final CenterInfo centerInfo) {
		final Environment environment = DataCache.getSystemPropertyValue(SystemPropertyKey.ADYEN_POS_TERMINAL_ENVIRONMENT, centerInfo);

		Preconditions.checkNotNull(environment, "Adyen environment is not set! Check system properties.");

		return environment.name();
	}

	@Override
	public @NonNull AdyenSecurityKey getSecurityKey(final CenterInfo centerInfo) {
		// One property holds the whole key configuration, so its three values are read from it
		// below.
		final PropertyConfiguration securityKeyConfiguration = DataCache.getSystemPropertyValue(SystemPropertyKey.ADYEN_TERMINAL_API_SECURITY_KEY, centerInfo);

		Preconditions.checkNotNull(securityKeyConfiguration, "Adyen security key is not set! Check system properties.");

		// Only the configuration itself is null-checked above; the individual values read here are
		// not.
		final String keyIdentifier = securityKeyConfiguration.getValue(AdyenSecurityKeyConfiguration.KEY_IDENTIFIER);
		final String keyPassphrase = securityKeyConfiguration.getValue(AdyenSecurityKeyConfiguration.KEY_PASSPHRASE);
		final Integer keyVersion = securityKeyConfiguration.getValue(AdyenSecurityKeyConfiguration.KEY_VERSION);

		// The passphrase is wrapped in Password before being handed on together with the
		// identifier and version.
		return new AdyenSecurityKey(keyIdentifier, Password.of(keyPassphrase), keyVersion);
	}

	@Override
	public @NonNull AdyenWebServiceUser getWebServiceUser(final CenterInfo centerInfo) {
		final PropertyConfiguration webServiceUserConfiguration = DataCache.getSystemPropertyValue(SystemPropertyKey.ADYEN_TERMINAL_API_WEB_SERVICE_USER, centerInfo);

		// The same fail-fast rule as for the security key: an unset property throws a
		// NullPointerException with this message.
		Preconditions.checkNotNull(webServiceUserConfiguration, "Adyen web service user is not set! Check system properties.");

		final String username = webServiceUserConfiguration.getValue(AdyenWebServiceUserConfiguration.USERNAME);
		final String password = webServiceUserConfiguration.getValue(AdyenWebServiceUserConfiguration.PASSWORD);

		return new AdyenWebServiceUser(username, Password.of(password));
	}

	@Override
	public @NonNull String getCashRegisterID() {
		// Builds the same cash register login name as the cloud callback, again with no null check
		// on the id.
		return DataCache.getShopConfiguration().getCashRegisterId().toLoginName(LoginNameType.CASHREGISTER);
	}

}
