/*
 * Holds the four credentials used to authenticate against the wellness cloud. validate requires
 * each one to be non-empty, and toString masks the secret ones.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AuthenticationRequest extends BaseRequest implements Validatable<Validation> {
	
	@Expose
	private final String apiKey;
	
	@Expose
	private final String username;
	
	@Expose
	private final String password;
	
	@Expose
	private final String externalId;

	/**
	 * The parameter order (username, password, apiKey, externalId) differs from the field order,
	 * and all four are Strings, so swapped arguments still compile.
	 */
	public AuthenticationRequest(String username, String password, String apiKey, String externalId) {
		this.username = username;
		this.password = password;
		this.apiKey = apiKey;
		this.externalId = externalId;
	}

	/**
	 * Every field is checked, so a request with any blank credential fails validation.
	 */
	public void validate(Validation validation) {
		validation.validateNotNullOrEmpty("apiKey", apiKey);
		validation.validateNotNullOrEmpty("username", username);
		validation.validateNotNullOrEmpty("password", password);
		validation.validateNotNullOrEmpty("externalId", externalId);
	}

	@Override
	public String toString() {
		// apiKey and password are replaced by the literal "<hidden>", so logging the request never
		// prints the secrets.
		return new ToStringBuilder(this)
		.append("apiKey", "<hidden>")
		.append("username", username)
		.append("password", "<hidden>")
		.append("externalId", externalId)
		.toString();
	}
}
