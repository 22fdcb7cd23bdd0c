/*
 * Immutable bundle handed to the Ezypay client. The constructor stores all seven arguments as
 * given, without null checks, so a missing credential shows up only when the client uses it. There
 * is no toString override, so printing one gives just the class name and hash code, not the
 * password or client secret.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

/**
 * What the Ezypay client needs to call the API for one merchant: environment, merchant id, the
 * credentials of the OAuth token request and the check of which rejections carry a fee.
 */
public class EzypayClientConfig {

  private final EzypayEnvironment environment;
  private final String merchantId;
  private final String username;
  private final String password;
  private final String clientId;
  private final String clientSecret;
  /**
   * Held per config, so clients built for different merchants can each use a different checker.
   */
  private final RejectionFeeChecker rejectionFeeChecker;

  public EzypayClientConfig(EzypayEnvironment environment, String merchantId, String username, String password, String clientId,
      String clientSecret, RejectionFeeChecker rejectionFeeChecker) {
    this.environment = environment;
    this.merchantId = merchantId;
    this.username = username;
    this.password = password;
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.rejectionFeeChecker = rejectionFeeChecker;
  }

  public EzypayEnvironment getEnvironment() {
    return environment;
  }

  public String getMerchantId() {
    return merchantId;
  }

  public String getUsername() {
    return username;
  }

  public String getPassword() {
    return password;
  }

  public String getClientId() {
    return clientId;
  }

  public String getClientSecret() {
    return clientSecret;
  }

  public RejectionFeeChecker getRejectionFeeChecker() {
    return rejectionFeeChecker;
  }
}
