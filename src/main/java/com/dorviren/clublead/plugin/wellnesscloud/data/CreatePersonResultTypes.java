/*
 * Maps create-person result strings to enum constants through a lookup built once when the class
 * loads. Unknown text falls back to UNDEFINED_CODE_VALUE.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.base.Localizable;

public enum CreatePersonResultTypes implements Localizable {

	CREATED("Created"),
	CREATION_FAILED("CreationFailed"),
	SELECTED_USER_BELONGS_TO_OTHER_FACILITY("SelectedUserBelongsToOtherFacility"),
	USER_PASSWORD_REQUIRED("UserPasswordRequired"),
	USER_EMAIL_DATA_MATCH_FOUND("UserEMailAndDataMatchFound"),
	USER_LOGIN_FAILED("UserLoginFailed"),
	PERMANENT_TOKEN_NOT_VALID("PermanentTokenNotValid"),
	EXTERNAL_ID_ALREADY_USED("ExternalIdAlreadyUsed"),
	USER_DOES_NOT_EXISTS("UserDoesNotExists"),
	UNDEFINED_CODE_VALUE("N/A");

	private final String codeValue;

	private CreatePersonResultTypes(String codeValue) {
		this.codeValue = codeValue;
	}

	public String getCodeValue() {
		return codeValue;
	}

	private static final ImmutableMap<String, CreatePersonResultTypes> codeMaps;

	static {
		// build fails on duplicate code values, which would stop the enum from initialising.
		ImmutableMap.Builder<String, CreatePersonResultTypes> codeMapBuilder = ImmutableMap.builder();
		for (CreatePersonResultTypes value : values()) {
			codeMapBuilder.put(value.getCodeValue(), value);
		}
		codeMaps = codeMapBuilder.build();
	}

	public static CreatePersonResultTypes findType(String codeValue) {
		CreatePersonResultTypes errorCode = codeMaps.get(codeValue);
		// A null code, as from an error map without details, also falls back, since ImmutableMap
		// returns null for it.
		return errorCode != null ? errorCode : UNDEFINED_CODE_VALUE;
	}

	@Override
	public String getResourceKeyName() {
		// For example, CREATED gives CreatePersonResultTypes.Created.
		return getClass().getSimpleName() + "." + codeValue;
	}
}
