package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import org.eclipse.jdt.annotation.NonNull;

/**
 * What a bearer token is for: the provider address, the registered application, the taxpayer and the
 * register, together with the identity of the secret the token was obtained with.
 *
 * <p>None of it may be missing from what a token is kept under:
 * <ul>
 * <li>the <strong>provider address</strong> and the <strong>registered application</strong> are what the
 * provider knows the application by;</li>
 * <li>the <strong>taxpayer number</strong> is part of it, because the token is asked for that taxpayer;</li>
 * <li>the <strong>register</strong> (location and till) is part of it, because the token is asked for that
 * register;</li>
 * <li>the <strong>secret</strong> is part of it, because a token belongs to the credentials that obtained
 * it.</li>
 * </ul>
 */
public final class EfstaTokenKey {

	private final @NonNull String endpoint;
	private final @NonNull String apiKey;
	private final @NonNull String taxId;
	private final @NonNull String locationNumber;
	private final @NonNull String tillNumber;
	private final @NonNull String secretIdentity;

	private EfstaTokenKey(@NonNull String endpoint, @NonNull String apiKey, @NonNull String taxId,
			@NonNull String locationNumber, @NonNull String tillNumber, @NonNull String secretIdentity) {
		this.endpoint = endpoint;
		this.apiKey = apiKey;
		this.taxId = taxId;
		this.locationNumber = locationNumber;
		this.tillNumber = tillNumber;
		this.secretIdentity = secretIdentity;
	}

	/** The key of the token this register's calls are sealed with. */
	public static EfstaTokenKey forRegister(@NonNull EfstaEndpoint endpoint,
			@NonNull EfstaCredentials credentials, @NonNull EfstaRegisterIdentity identity) {
		// The provider address is kept as its base URL. EfstaTokenClient builds the token address
		// from it on each fetch.
		return new EfstaTokenKey(endpoint.getBaseUrl(), credentials.getApiKey(), identity.getTaxId(),
				identity.getLocationNumber(), identity.getTillNumber(), credentials.getSecretIdentity());
	}

	public @NonNull String getEndpoint() {
		return endpoint;
	}

	public @NonNull String getApiKey() {
		return apiKey;
	}

	public @NonNull String getTaxId() {
		return taxId;
	}

	public @NonNull String getLocationNumber() {
		return locationNumber;
	}

	public @NonNull String getTillNumber() {
		return tillNumber;
	}

	/**
	 * Equality covers all six fields, the secret identity included, so the same register under a
	 * changed secret gets its own cache entry. Any field added here must also go into hashCode, or
	 * equal keys could land in different buckets.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof EfstaTokenKey)) {
			return false;
		}
		EfstaTokenKey that = (EfstaTokenKey) other;
		return endpoint.equals(that.endpoint) && apiKey.equals(that.apiKey) && taxId.equals(that.taxId)
				&& locationNumber.equals(that.locationNumber) && tillNumber.equals(that.tillNumber)
				&& secretIdentity.equals(that.secretIdentity);
	}

	@Override
	public int hashCode() {
		int result = endpoint.hashCode();
		result = 31 * result + apiKey.hashCode();
		result = 31 * result + taxId.hashCode();
		result = 31 * result + locationNumber.hashCode();
		result = 31 * result + tillNumber.hashCode();
		result = 31 * result + secretIdentity.hashCode();
		return result;
	}

	/**
	 * The secret identity is left out, and the address and API key go through their own helpers.
	 * As a result, keys that differ only by secret print alike.
	 */
	@Override
	public String toString() {
		return EfstaEndpoint.withoutCredentials(endpoint) + "|" + EfstaCredentials.recognisable(apiKey) + "|"
				+ taxId + "|" + locationNumber + "_" + tillNumber;
	}
}
