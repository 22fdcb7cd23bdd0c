/*
 * Pairs each Ezypay deployment with two base URLs, one for the identity service and one for API
 * calls; TEST uses the sandbox hosts, PRODUCTION the live ones.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

public enum EzypayEnvironment {
  TEST("https://identity-sandbox.ezypay.com", "https://api-sandbox.ezypay.com"),
  PRODUCTION("https://identity.ezypay.com", "https://api-global.ezypay.com");

  private final String authUrl;
  private final String apiBaseUrl;

  EzypayEnvironment(String authUrl, String apiBaseUrl) {
    this.authUrl = authUrl;
    this.apiBaseUrl = apiBaseUrl;
  }

  public String getAuthUrl() {
    return authUrl;
  }

  public String getApiBaseUrl() {
    return apiBaseUrl;
  }
}
