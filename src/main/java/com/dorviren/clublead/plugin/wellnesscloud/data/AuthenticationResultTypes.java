/*
 * Maps the result strings of an authentication reply to enum constants, with UNDEFINED_CODE_VALUE
 * as the fallback for unknown or null strings. The service's authenticate method accepts only
 * SUCCESS and throws an exception carrying any other constant. So even
 * SUCCESS_BUT_MUST_ACCEPT_POLICY counts as a failure there.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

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
  UNDEFINED_CODE_VALUE("N/A");

  private final String codeValue;

  private AuthenticationResultTypes(String codeValue) {
    this.codeValue = codeValue;
  }

  /**
   * @return	String value of the given enum type as encoded element in MyWellness cloud service.
   */
  public String getCodeValue() {
    return this.codeValue;
  }

  private static final ImmutableMap<String, AuthenticationResultTypes> codeMaps;

  static {
    // ImmutableMap.Builder.build rejects duplicate keys, so every code value must be unique or the
    // enum fails to initialise.
    ImmutableMap.Builder<String, AuthenticationResultTypes> codeMapBuilder = ImmutableMap.builder();
    for (AuthenticationResultTypes value : AuthenticationResultTypes.values()) {
      codeMapBuilder.put(value.getCodeValue(), value);
    }
    codeMaps = codeMapBuilder.build();
  }

  /**
   *
   * @param codeValue Translates a given String value into an enum type for authentication result types.
   * @return	Given authentication result as a strong typed enum instance.
   */
  public static AuthenticationResultTypes findType(String codeValue) {
    // Guava's ImmutableMap returns null for a missing or null key, so both cases fall back. The
    // text N/A also resolves to UNDEFINED_CODE_VALUE.
    AuthenticationResultTypes errorCode = codeMaps.get(codeValue);
    return errorCode != null ? errorCode : UNDEFINED_CODE_VALUE;
  }

  @Override
  public String getResourceKeyName() {
    // The constants have no bodies, so getClass is the enum itself; for example, SUCCESS yields
    // AuthenticationResultTypes.Success.
    return getClass().getSimpleName() + "." + codeValue;
  }
}
