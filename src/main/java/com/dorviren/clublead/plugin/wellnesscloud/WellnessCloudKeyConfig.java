/*
 * Holds the seven settings of one account as final fields set once in the constructor, so a key
 * never changes while it is in a hash map or set. equals and hashCode both use all seven fields,
 * so two configs built from the same values find the same entry.
 */
package com.dorviren.clublead.plugin.wellnesscloud;

import java.util.Objects;

/**
 * The connection settings of one wellness cloud account. Equal settings give equal keys, so the
 * descriptor can share one plugin between them.
 */
public final class WellnessCloudKeyConfig {

	private final String facility;
	private final String url;
	private final String guid;
	private final String username;
	private final String password;
	private final String appsClient;
	private final String appsApiKey;

	public WellnessCloudKeyConfig(String facility, String url, String guid, String username, String password,
			String appsClient, String appsApiKey) {
		this.facility = facility;
		this.url = url;
		this.guid = guid;
		this.username = username;
		this.password = password;
		this.appsClient = appsClient;
		this.appsApiKey = appsApiKey;
	}

	public String getFacility() {
		return facility;
	}

	public String getURL() {
		return url;
	}

	public String getGUID() {
		return guid;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getAppsClient() {
		return appsClient;
	}

	public String getAppsApiKey() {
		return appsApiKey;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WellnessCloudKeyConfig)) {
			return false;
		}
		WellnessCloudKeyConfig other = (WellnessCloudKeyConfig) obj;
		// Objects.equals treats two nulls as equal, so configs that lack the same settings still
		// match; the instanceof check returns false for null.
		return Objects.equals(facility, other.facility) && Objects.equals(url, other.url)
				&& Objects.equals(guid, other.guid) && Objects.equals(username, other.username)
				&& Objects.equals(password, other.password) && Objects.equals(appsClient, other.appsClient)
				&& Objects.equals(appsApiKey, other.appsApiKey);
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts nulls and hashes a null field as 0.
		return Objects.hash(facility, url, guid, username, password, appsClient, appsApiKey);
	}
}
