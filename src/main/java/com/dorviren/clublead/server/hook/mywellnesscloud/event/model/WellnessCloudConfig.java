/*
 * Immutable value holding the endpoints, credentials, header values, customer key and activity
 * selection for the remote-service interface. Unlike the key classes, `equals` and `hashCode`
 * cover all ten fields, so changing any single setting yields an unequal config. `toString` masks
 * the password and the API key and prints every other field.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds all information specific for the Wellness Cloud interface
 */
public class WellnessCloudConfig implements Serializable {

	/**
	 * Fixed, so serialized instances stay readable as long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private final String globalId;
	private final String generalUrl;
	private final String dorvirenUrl;
	private final String username;
	private final String password;
	private final String appsClient;
	private final String appsApiKey;
	private final String apiUser;
	private final String customerKey;
	private final String activities;


	/**
	 * No argument is checked and nulls are stored as given. `equals`, `hashCode` and `toString`
	 * all tolerate null fields, and two nulls compare equal.
	 */
	public WellnessCloudConfig(
		String globalId,
		String generalUrl,
		String dorvirenUrl,
		String username,
		String password,
		String appsClient,
		String appsApiKey,
		String apiUser,
		String customerKey,
		String activities
	) {
		this.globalId = globalId;
		this.generalUrl = generalUrl;
		this.dorvirenUrl = dorvirenUrl;
		this.username = username;
		this.password = password;
		this.appsClient = appsClient;
		this.appsApiKey = appsApiKey;
		this.apiUser = apiUser;
		this.customerKey = customerKey;
		this.activities = activities;
	}


	public String getGlobalId() {
		return globalId;
	}

	public String getGeneralUrl() {
		return generalUrl;
	}

	public String getDorvirenUrl() {
		return dorvirenUrl;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getAppsApiKey() {
		return appsApiKey;
	}

	public String getAppsClient() {
		return appsClient;
	}

	public String getApiUser() {
		return apiUser;
	}
	public String getCustomerKey() { return customerKey;}
	public String getActivities() { return activities;}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof WellnessCloudConfig)) return false;
		WellnessCloudConfig that = (WellnessCloudConfig) o;
		// Compares every field in the same order as `hashCode` lists them; a new field must be
		// added to both, or equal configs could hash differently.
		return Objects.equals(globalId, that.globalId) &&
			Objects.equals(generalUrl, that.generalUrl) &&
			Objects.equals(dorvirenUrl, that.dorvirenUrl) &&
			Objects.equals(username, that.username) &&
			Objects.equals(password, that.password) &&
			Objects.equals(appsClient, that.appsClient) &&
			Objects.equals(appsApiKey, that.appsApiKey) &&
			Objects.equals(apiUser, that.apiUser) &&
			Objects.equals(customerKey, that.customerKey) &&
			Objects.equals(activities, that.activities);
	}

	@Override
	public int hashCode() {
		// `Objects.hash` accepts null elements, so a config with unset fields still hashes without
		// error.
		return Objects.hash(globalId, generalUrl, dorvirenUrl, username, password, appsClient, appsApiKey, apiUser, customerKey, activities);
	}

	@Override
	public String toString() {
		// The masked fields always print "<hidden>", even when null, so the output never reveals
		// whether a secret is set.
		return MoreObjects.toStringHelper(this)
			.add("globalId", globalId)
			.add("generalUrl", generalUrl)
			.add("dorvirenUrl", dorvirenUrl)
			.add("username", username)
			.add("password", "<hidden>")
			.add("appsClient", appsClient)
			.add("appsApiKey", "<hidden>")
			.add("apiUser", apiUser)
			.add("customerKey", customerKey)
			.add("activities", activities)
			.toString();
	}
}
