/*
 * Holds two credential sets, one for test and one for production, and getConfig returns one of
 * them depending on whether the running version reports itself as production. Equality and hashing
 * cover both sets, whichever one is active.
 */
package com.dorviren.clublead.hardware.drivers.dejavoo;

import com.dorviren.clublead.hardware.cloud.credentials.CloudPaymentTerminalCredentialPlugin;

import dk.talnotia.eclub.Version;

import java.util.Objects;

public class DejavooCardTerminalCredentialPlugin implements CloudPaymentTerminalCredentialPlugin
{

	private final DejavooCardTerminalCredentialPluginConfig testConfig;
	private final DejavooCardTerminalCredentialPluginConfig productionConfig;

	public DejavooCardTerminalCredentialPlugin(DejavooCardTerminalCredentialPluginConfig testConfig,
			DejavooCardTerminalCredentialPluginConfig productionConfig)
	{
		this.testConfig = testConfig;
		this.productionConfig = productionConfig;
	}

	public DejavooCardTerminalCredentialPluginConfig getConfig()
	{
		// The check is made on every call, so callers should use the result rather than keep it.
		return Version.getVersion().isProduction() ? productionConfig : testConfig;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(productionConfig, testConfig);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof DejavooCardTerminalCredentialPlugin))
		{
			return false;
		}
		DejavooCardTerminalCredentialPlugin other = (DejavooCardTerminalCredentialPlugin) obj;
		// Compares the same two fields that hashCode uses, keeping equals and hashCode consistent.
		return Objects.equals(productionConfig, other.productionConfig) && Objects.equals(testConfig, other.testConfig);
	}

}
