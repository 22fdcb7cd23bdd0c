/*
 * Maps each result code string of an end-user create call to a constant, which also supplies its
 * localization key. A static block indexes every constant by its code value once, at class load.
 * findType looks a code up in that index, falls back to a prefix match for the one message-like
 * code, and otherwise returns UNDEFINED_CODE_VALUE.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.base.Localizable;

/**
 * Several types of results but it all depends on the result of the create.
 */
public enum EndUserResultTypes implements Localizable
{
    CREATED("Created"),
    NO_MATCHING_USER("NoMatchingUser"),
    PARENT_EMAIL_MANDATORY("ParentEmailMandatory"),
    COUNTRY_NOT_VALID("CountryNotValid"),
    POLICY_MUST_BE_ACCEPTED("PolicyMustBeAccepted"),
    EMAIL_ALREADY_USED("EmailAlreadyUsed"),
    PROFESSIONAL_MATCHING("ProfessionalMatching"),
    MATCHING_USERS("MatchingUsers"),
    USER_ALREADY_REGISTERED("UserAlreadyRegistered"),
    CREATION_FAILED("CreationFailed"),
    CAPTCHA_NOT_VALID("CaptchaNotValid"),
    FACILITY_NOT_VALID("FacilityNotValid"),
    CREATED_BUT_FAILED_TO_ASSIGN_MWKEY("CreatedButFailedToAssignMWKey"),
    INTEGRATION_DISABLED("IntegrationDisabled"),
    API_KEY_NOT_VALID("ApiKeyNotValid"),
    RETURN_URL_NOT_TRUSTED("ReturnUrlNotTrusted"),
    EXTERNAL_ID_ALREADY_USED("ExternalIdAlreadyUsed"),
    PERMANENT_TOKEN_NOT_VALID("PermanentTokenNotValid"),
    CLIENT_APPLICATION_NOT_VALID("ClientApplicationNotValid")
    ,
    TEMPORARY_EXCEPTION("System.Data.SqlClient.SqlException (0x80131904): Procedure or function 'Account_GetByUsername' expects parameter '@Username', which was not supplied.")
    ,UNDEFINED_CODE_VALUE("N/A")
    ;

    /**
     * Guava's builder throws on a repeated key, so code values must stay unique or class loading
     * fails.
     */
    private final static ImmutableMap<String,EndUserResultTypes> codeMaps;
    static {
        ImmutableMap.Builder<String,EndUserResultTypes> codeMapBuilder = ImmutableMap.builder();
        for(EndUserResultTypes value : values()) {
            codeMapBuilder.put(value.getCodeValue() ,value);
        }
        codeMaps = codeMapBuilder.build();
    }

    private final String codeValue;

    EndUserResultTypes(String codeValue)
    {
        this.codeValue = codeValue;
    }

    public String getCodeValue()
    {
        return codeValue;
    }

    /**
     * An exact match comes first. A code not in the map but starting with the TEMPORARY_EXCEPTION
     * text, such as that text followed by more detail, returns TEMPORARY_EXCEPTION, and anything
     * else, e.g. "Foo", returns UNDEFINED_CODE_VALUE. The argument must not be null, since
     * startsWith is reached on a miss.
     */
    public static EndUserResultTypes findType(String codeValue)
    {
        final EndUserResultTypes errorCode = codeMaps.get(codeValue);

        if (errorCode == null && codeValue.startsWith(TEMPORARY_EXCEPTION.getCodeValue()))
        {
            return TEMPORARY_EXCEPTION;
        }

        return errorCode != null ? errorCode : UNDEFINED_CODE_VALUE;
    }

    /**
     * Joins the enum's simple name and the code value, e.g. EndUserResultTypes.Created for
     * CREATED.
     */
    public String getResourceKeyName()
    {
        return this.getClass().getSimpleName() + "." + codeValue;
    }
}
