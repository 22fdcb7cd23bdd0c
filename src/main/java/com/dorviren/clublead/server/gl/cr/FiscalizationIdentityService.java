package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Finds the cash register a fiscalization provider already knows.
 */
public interface FiscalizationIdentityService
{
	/**
	 * Returns the key of the register the provider already knows, or {@code null} if there isn't one.
	 *
	 * @param providerDescriptor describes the provider to call
	 * @param credentialsKey     the setup the provider is reached with
	 * @param registerKey        a register key, or {@code null}
	 */
	@Nullable FederatedIntegerKey theRegisterTheProviderAlreadyKnows(
			@NonNull CashRegisterFiscalizationPluginDescriptor providerDescriptor,
			@NonNull String credentialsKey,
			@Nullable FederatedIntegerKey registerKey );
}
