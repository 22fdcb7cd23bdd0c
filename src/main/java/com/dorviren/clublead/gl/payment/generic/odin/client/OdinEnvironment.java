/*
 * Selects the base URL that both clients prefix to every endpoint path, test or production.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

public enum OdinEnvironment {

  TEST("https://api.odin-sandbox.com"),
  PRODUCTION("https://api.odinpay.net");

  private final String baseUrl;

  OdinEnvironment(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public String getBaseUrl() {
    return baseUrl;
  }
}
