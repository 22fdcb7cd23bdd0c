/*
 * Immutable holder for the token set from an enterprise login: access, ID and refresh tokens plus
 * an expiration value, all fixed at construction and exposed only through getters.
 */
package com.dorviren.client.login.enterprise;

public final class EnterpriseLoginTokens {
  private final String accessToken;

  private final String idToken;

  private final String refreshToken;
  /**
   * Stored as given by the caller; no unit or conversion is applied here.
   */
  private final long expiration;

  public EnterpriseLoginTokens(final String accessToken, final String idToken,
                         final String refreshToken, final long expiration) {

    this.accessToken = accessToken;
    this.idToken = idToken;
    this.refreshToken = refreshToken;
    this.expiration = expiration;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getIdToken() {
    return idToken;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  public long getExpiration() {
    return expiration;
  }

}
