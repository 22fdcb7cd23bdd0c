/*
 * Provides the Adyen cloud terminal driver with the API key and environment for a center from
 * system properties, and with the cash register login name. Missing settings fail at once with a
 * NullPointerException instead of returning null.
 */
package com.dorviren.clublead.client.gl.payment;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Environment;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.devices.drivers.adyen.terminalapi.AdyenCloudCardTerminalCallback;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Class implementing <code>AdyenCloudCardTerminalCallback</code> to bridge the gap between the EClub
 * code base and the POS code.
 * 
 *
 */
public class AdyenCloudCardTerminalCallbackImpl implements AdyenCloudCardTerminalCallback {

	@Override
	public @NonNull String getAPIKey(CenterInfo centerInfo) {
		final String apiKey = DataCache.getSystemPropertyValue(SystemPropertyKey.ADYEN_TERMINAL_API_KEY, centerInfo);

		// Guava's checkNotNull throws a NullPointerException carrying this message when the
		// property is unset.
		Preconditions.checkNotNull(apiKey, "Adyen API key is not set! Check system properties.");

		return apiKey;
	}

	@Override
	public @NonNull String getEnvironment(CenterInfo centerInfo) {
		final Environment environment = DataCache.getSystemPropertyValue(SystemPropertyKey.ADYEN_POS_TERMINAL_ENVIRONMENT, centerInfo);

		Preconditions.checkNotNull(environment, "Adyen environment is not set! Check system properties.");

		// Returned as the raw enum name, without the capitalization applied in
		// AdyenCardTerminalCallbackImpl.
		return environment.name();
	}

	@Override
	public @NonNull String getCashRegisterID() {
		// Not checked for null: if no cash register id is configured, the call on it throws.
		return DataCache.getShopConfiguration().getCashRegisterId().toLoginName(LoginNameType.CASHREGISTER);
	}

}
