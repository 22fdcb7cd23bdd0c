/*
 * Data part of a create-person reply: the permanent token, the new user ID, and a result code
 * converted through CreatePersonResultTypes.findType.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

public class CreatePersonDataResponse {
	private String permanentToken;
	private String result;
	private String userId;

	public String getPermanentToken() {
		return permanentToken;
	}

	public CreatePersonResultTypes getResult() {
		return CreatePersonResultTypes.findType(result);
	}

	public String getUserId() {
		return userId;
	}
}
