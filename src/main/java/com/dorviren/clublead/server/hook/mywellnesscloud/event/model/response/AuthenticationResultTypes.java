/*
 * Authentication outcomes, each tied to the code string that the reply carries. A static map built
 * once from all constants turns a code back into a constant, and each constant names its own
 * localization key.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.base.Localizable;

public enum AuthenticationResultTypes implements Localizable {
    SUCCESS("Success"),
    SUCCESS_BUT_MUST_ACCEPT_POLICY("SuccessButMustAcceptPolicy"),
    VALID_CREDENTIAL("ValidCredential"),
    USERNAME_PASSWORD_NOT_VALID("UsernameOrPasswordNotValid"),
    FACILITY_ACCESS_DENIED("FacilityAccessDenied"),
    PASSWORD_EXPIRED("PasswordExpired"),
    PASSWORD_MUST_BE_CHANGED("PasswordMustBeChanged"),
    ACCOUNT_LOCKED("AccountLocked"),
    ACCOUNT_NOT_CONFIRMED("AccountNotConfirmed"),
    ACCOUNT_DISABLED("AccountDisabled"),
    LOGIN_FAILED("LoginFailed"),
    UNKNOWN_USER("UnknownUser"),
    SOCIAL_PROFILE_EMAIL_ALREADY_EXIST("SocialProfileEmailAlreadyExist"),
    SUCCESS_BUT_FAILED_TO_ASSIGN_MWKEY("SuccessButFailedToAssignMWkey"),
    INTEGRATION_DISABLED("IntegrationDisabled"),
    API_KEY_NOT_VALID("ApiKeyNotValid"),
    DOMAIN_NOT_TRUSTED("DomainNotTrusted"),
    ACCOUNT_NOT_FOUND("AccountNotFound"),
    /**
     * Fallback returned by findType for codes not listed. Its own code is "N/A", so the string
     * "N/A" also maps to it.
     */
    UNDEFINED_CODE_VALUE("N/A"),
    ;

    private final String codeValue;

    private static final ImmutableMap<String, AuthenticationResultTypes> codeMaps;

    static {
        ImmutableMap.Builder<String, AuthenticationResultTypes> codeMapBuilder = new ImmutableMap.Builder<>();
        for (AuthenticationResultTypes value : AuthenticationResultTypes.values()) {
            // ImmutableMap.Builder rejects duplicate keys when build is called, so two constants
            // sharing a code would make class initialization fail.
            codeMapBuilder.put(value.getCodeValue(), value);
        }

        codeMaps = codeMapBuilder.build();
    }

    AuthenticationResultTypes(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public static AuthenticationResultTypes findType(String codeValue) {
        // A null code is not a key, so it also returns UNDEFINED_CODE_VALUE.
        AuthenticationResultTypes errorCode = codeMaps.get(codeValue);
        return errorCode != null ? errorCode : UNDEFINED_CODE_VALUE;
    }

    @Override
    public String getResourceKeyName() {
        // Key is the simple class name plus the code, e.g. LOGIN_FAILED gives
        // "AuthenticationResultTypes.LoginFailed".
        return getClass().getSimpleName() + "." + codeValue;
    }
}
