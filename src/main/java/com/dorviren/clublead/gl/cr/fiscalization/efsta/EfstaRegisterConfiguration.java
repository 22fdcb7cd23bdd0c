package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The settings needed to manage an EFSTA cash register.
 */
final class EfstaRegisterConfiguration {
  private final @Nullable String endpointUrl;

  private final @Nullable String apiKey;

  private final @Nullable String apiSecret;

  private final @Nullable String taxId;

  private final @Nullable String locationNumber;

  private final @Nullable String tillNumber;

  private final @Nullable String timeZone;

  private final @Nullable String zeroRateTaxGroup;

  private final boolean clearTextEndpointAllowed;

  /**
   * No value is checked here; any of them may be null or blank.
   */
  EfstaRegisterConfiguration(
      @Nullable String endpointUrl,
      @Nullable String apiKey,
      @Nullable String apiSecret,
      @Nullable String taxId,
      @Nullable String locationNumber,
      @Nullable String tillNumber,
      @Nullable String timeZone,
      @Nullable String zeroRateTaxGroup,
      boolean clearTextEndpointAllowed)
  {
    this.endpointUrl = endpointUrl;
    this.apiKey = apiKey;
    this.apiSecret = apiSecret;
    this.taxId = taxId;
    this.locationNumber = locationNumber;
    this.tillNumber = tillNumber;
    this.timeZone = timeZone;
    this.zeroRateTaxGroup = zeroRateTaxGroup;
    this.clearTextEndpointAllowed = clearTextEndpointAllowed;
  }

  /**
   * URL of the cash register. It may carry login and password, see {@link EfstaEndpoint}.
   */
  @Nullable String getEndpointUrl() {
    return endpointUrl;
  }

  @Nullable String getApiKey() {
    return apiKey;
  }

  @Nullable String getApiSecret() {
    return apiSecret;
  }

  /**
   * Tax number of the cash register's owner.
   */
  @Nullable String getTaxId() {
    return taxId;
  }

  @Nullable String getLocationNumber() {
    return locationNumber;
  }

  @Nullable String getTillNumber() {
    return tillNumber;
  }

  /**
   * Time zone of the cash register.
   */
  @Nullable String getTimeZone() {
    return timeZone;
  }

  /**
   * Tax group for 0 percent, or null.
   */
  @Nullable String getZeroRateTaxGroup() {
    return zeroRateTaxGroup;
  }

  /**
   * True if the cash register endpoint may be called over cleartext.
   */
  boolean isClearTextEndpointAllowed() {
    return clearTextEndpointAllowed;
  }

  @Override
  public String toString() {
    // The URL is logged without credentials. API key and secret never appear in this text.
    String endpoint = endpointUrl == null ? null : EfstaEndpoint.withoutCredentials(endpointUrl);
    // Same shape as EfstaRegisterIdentity.getRegisterNumber, so log lines can be matched to
    // registers. A missing part prints as "null".
    return "EfstaRegisterConfiguration[" + endpoint + ", " + taxId + "$" + locationNumber + "_" + tillNumber + "]";
  }
}
