/*
 * Holds the endpoints and credentials for one environment. The descriptor in the same package
 * fills it through the protected setters. IsConfigured reports whether the three credential values
 * are present, and toString hides them.
 */
package com.dorviren.clublead.hardware.drivers.dejavoo;

import java.util.Objects;

class DejavooCardTerminalCredentialPluginConfig
{

	/**
	 * Every field stays null until its setter is called.
	 */
	private String terminalApiHost;
	private String transactionApiHost;
	private String merchantId;
	private String apiKey;
	private String apiSecret;

	public String getTerminalApiHost()
	{
		return terminalApiHost;
	}

	public String getTransactionApiHost()
	{
		return transactionApiHost;
	}

	public String getMerchantId()
	{
		return merchantId;
	}

	public String getApiKey()
	{
		return apiKey;
	}

	public String getApiSecret()
	{
		return apiSecret;
	}

	/**
	 * Protected setters can be called from the same package, which is how the descriptor fills a
	 * new object field by field.
	 */
	protected void setTerminalApiHost(String terminalApiHost)
	{
		this.terminalApiHost = terminalApiHost;
	}

	protected void setTransactionApiHost(String transactionApiHost)
	{
		this.transactionApiHost = transactionApiHost;
	}

	protected void setMerchantId(String merchantId)
	{
		this.merchantId = merchantId;
	}

	protected void setApiKey(String apiKey)
	{
		this.apiKey = apiKey;
	}

	protected void setApiSecret(String apiSecret)
	{
		this.apiSecret = apiSecret;
	}

	/**
	 * Only the API key, the secret and the merchant id are checked; the two hosts can be null and
	 * the result can still be true. Each checked value fails on null or on an empty string, so an
	 * apiKey of "" gives false.
	 */
	public boolean IsConfigured()
	{
		boolean isApiKeySet = apiKey != null && !"".equals(apiKey);
		boolean isApiSecretSet = apiSecret != null && !"".equals(apiSecret);
		boolean isMerchantIdSet = merchantId != null && !"".equals(merchantId);

		return isApiKeySet && isApiSecretSet && isMerchantIdSet;
	}

	@Override
	public int hashCode()
	{
		// Covers all five fields, the same ones compared in equals.
		return Objects.hash(apiKey, apiSecret, merchantId, terminalApiHost, transactionApiHost);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof DejavooCardTerminalCredentialPluginConfig))
		{
			return false;
		}
		DejavooCardTerminalCredentialPluginConfig other = (DejavooCardTerminalCredentialPluginConfig) obj;
		return Objects.equals(apiKey, other.apiKey) && Objects.equals(apiSecret, other.apiSecret)
				&& Objects.equals(merchantId, other.merchantId)
				&& Objects.equals(terminalApiHost, other.terminalApiHost)
				&& Objects.equals(transactionApiHost, other.transactionApiHost);
	}

	@Override
	public String toString()
	{
		// The merchant id keeps at most its first three characters, followed by eight asterisks:
		// "12" prints as "12********" and null prints as "null********". The key and the secret
		// are never printed.
		return "DejavooPaymentTerminalCredentialPluginConfig [terminalApiHost=" + terminalApiHost
				+ ", transactionApiHost=" + transactionApiHost + ", merchantId="
				+ (merchantId == null ? null : merchantId.substring(0, Math.min(3, merchantId.length()))) + "********"
				+ ", apiKey=<hidden>, apiSecret=<hidden>]";
	}
}
