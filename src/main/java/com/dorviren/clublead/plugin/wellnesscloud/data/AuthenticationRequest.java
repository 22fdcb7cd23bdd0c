/*
 * Carries the sign-in values for the wellness cloud service. Username and password are fixed at
 * construction, while the API key and token are set later through the TokenProvider setters and
 * stay null until those are called.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.dorviren.clublead.plugin.wellnesscloud.WellnessCloudService;

/**
 * Signs the integration user in. Uses APPLICATION URLs, as the facility id is only known after a
 * successful authentication. The body is built from the field names ("username", "password",
 * "apiKey", "token").
 */
public class AuthenticationRequest implements TokenProvider {

  private final String username;
  private final String password;
  /**
   * Not final, as they are set after construction; null until then.
   */
  private String apiKey;
  private String token;

  public AuthenticationRequest(String username, String password) {
    this.username = username;
    this.password = password;
  }

  @Override
  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public void setAPIKey(String apiKey) {
    this.apiKey = apiKey;
  }

  @Override
  public WellnessCloudService.ServiceLevel getServiceLevel() {
    return WellnessCloudService.ServiceLevel.APPLICATION;
  }

  /**
   * Logged at debug level, so the password is left out.
   */
  @Override
  public String toString() {
    return "AuthenticationRequest[username=" + username + ", password=****]";
  }
}
