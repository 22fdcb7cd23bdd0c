/*
 * Immutable settings for both clients. The environment picks the base URL, the merchant ID goes
 * into contract and credit requests, and the username and password go into the token request. The
 * username also keys the shared token cache. Every value is required to be non-null.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import java.util.Objects;

/** Odin client configuration. */
public class OdinClientConfig {

  private final String username;
  private final String password;
  private final String merchantId;
  private final OdinEnvironment environment;

  public OdinClientConfig(
      OdinEnvironment environment, String merchantId, String username, String password) {
    this.environment = Objects.requireNonNull(environment);
    this.merchantId = Objects.requireNonNull(merchantId);
    this.username = Objects.requireNonNull(username);
    this.password = Objects.requireNonNull(password);
  }

  public OdinEnvironment environment() {
    return environment;
  }

  public String merchantId() {
    return merchantId;
  }

  public String username() {
    return username;
  }

  public String password() {
    return password;
  }
}
