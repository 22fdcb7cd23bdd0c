/*
 * Person creation outcomes keyed by the code string in the reply. A lookup map is built once at
 * class load, and each constant has its own localization key.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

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
    /**
     * Returned by findType for unknown or null codes; "N/A" itself also maps here.
     */
    UNDEFINED_CODE_VALUE("N/A"),
    ;

    private final String codeValue;

    private static final ImmutableMap<String, CreatePersonResultTypes> codeMaps;

    static {
        ImmutableMap.Builder<String, CreatePersonResultTypes> codeMapBuilder = new ImmutableMap.Builder<>();
        for (CreatePersonResultTypes value : CreatePersonResultTypes.values()) {
            // Code strings must be distinct, because ImmutableMap.Builder fails on duplicate keys
            // at build time.
            codeMapBuilder.put(value.getCodeValue(), value);
        }

        codeMaps = codeMapBuilder.build();
    }

    CreatePersonResultTypes(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public static CreatePersonResultTypes findType(String codeValue) {
        CreatePersonResultTypes errorCode = codeMaps.get(codeValue);
        // Lookup is case sensitive, so "created" gives UNDEFINED_CODE_VALUE.
        return errorCode != null ? errorCode : UNDEFINED_CODE_VALUE;
    }

    @Override
    public String getResourceKeyName() {
        // For example, CREATED gives "CreatePersonResultTypes.Created".
        return getClass().getSimpleName() + "." + codeValue;
    }
}
