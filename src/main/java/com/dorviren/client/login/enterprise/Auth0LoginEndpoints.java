package com.dorviren.client.login.enterprise;

import com.dorviren.client.login.enterprise.oauth.IdentityProviderEndpoints;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Builds the Auth0 authorization and token URLs for the authorization code flow with PKCE (code
 * challenge method S256). Instances are immutable and are created only through Builder.
 */
public final class Auth0LoginEndpoints implements IdentityProviderEndpoints {

  private final String domain;

  private final String clientId;

  private final String organizationId;

  private final String audience;

  private final String connectionId;

  private final String clientSessionId;

  private final Boolean forceLogin;

  /**
   * @param domain              Auth0 domain of the Organization you're trying to authorize the User against
   * @param clientId            unique code for the app authorizing the request
   * @param organizationId      companies business unit/organization code. Allow us to know the users Enterprise
   * @param audience            Force auth0 to request a JSON Web Token for usage with a specific API.
   * @param forceLogin          Force auth0 to make a Login even the "SSO cookie" exists.
   * @param clientSessionId     explicitly transmitted session-id
   * @param connectionId        Auth0 connection to use for the login
   *
   */
  private Auth0LoginEndpoints(String domain,
                              String clientId,
                              String organizationId,
                              String audience,
                              String clientSessionId,
                              Boolean forceLogin,
                              String connectionId) {
    this.domain = domain;
    this.clientId = clientId;
    this.organizationId = organizationId;
    this.audience = audience;
    this.connectionId = connectionId;
    this.clientSessionId = clientSessionId;
    this.forceLogin = forceLogin;
  }

  @Override
  public String generateAuthorizationUrl(String challenge, String redirectUri, String scope) {
    StringBuilder urlBuilder = new StringBuilder();

    urlBuilder.append("https://").append(domain);
    urlBuilder.append("/authorize?response_type=code");

    // The challenge is appended as given, so it must already be URL-safe. A base64url S256
    // challenge needs no escaping.
    urlBuilder.append("&code_challenge=").append(challenge);
    urlBuilder.append("&code_challenge_method=S256");

    urlBuilder.append("&client_id=").append(clientId);
    // Optional parameters are added only when set. Their values are not encoded, so they must
    // already be URL-safe.
    if (organizationId != null) {
      urlBuilder.append("&organization=").append(organizationId);
    }
    if (connectionId != null) {
      urlBuilder.append("&connection=").append(connectionId);
    }
    // The redirect URI and scope contain characters such as ':', '/' and spaces, so they are
    // form-encoded. For example, "openid profile" becomes "openid+profile".
    urlBuilder.append("&redirect_uri=").append(urlEncode(redirectUri));
    urlBuilder.append("&scope=").append(urlEncode(scope));
    if (audience != null) {
      urlBuilder.append("&audience=").append(audience);
    }
    // A null value counts as true. The login prompt is forced unless forceLogin was explicitly set
    // to false.
    if (forceLogin == null || forceLogin) {
      urlBuilder.append("&prompt=login");
    }
    if (clientSessionId != null) {
      urlBuilder.append("&dorviren_client_session_id=").append(clientSessionId);
    }
    return urlBuilder.toString();
  }

  /**
   * Form-encodes any value as UTF-8, turning spaces into '+'.
   */
  private static String urlEncode(String scope) {
    try {
      return URLEncoder.encode(scope, StandardCharsets.UTF_8.name());
    } catch (UnsupportedEncodingException e) {
      // Should not happen in modern JVM environments where UTF-8 is always supported.
      throw new RuntimeException(e);
    }
  }

  @Override
  public String generateOauthTokenUrl() {
    return "https://" + domain + "/oauth/token";
  }

  /**
   * domain and clientId are required and fixed at construction. Every other setting is optional,
   * and null leaves its parameter out. The exception is forceLogin, where null still forces the
   * login prompt.
   */
  public static class Builder {

    private final String domain;

    private final String clientId;

    private String organizationId;

    private String audience;

    private String connectionId;

    private Boolean forceLogin;

    private String clientSessionId;

    /**
     * Create a builder for Auth0LoginEndpoints
     *
     * @param domain Auth0 domain of the Organization you're trying to authorize the User against
     * @param clientId   the client id of the application
     */
    public Builder(String domain, String clientId) {
      this.domain = domain;
      this.clientId = clientId;
    }

    public Builder withAudience(String audience) {
      this.audience = audience;
      return this;
    }

    public Builder withClientSessionId(String clientSessionId) {
      this.clientSessionId = clientSessionId;
      return this;
    }

    public Builder withConnectionId(String connectionId) {
      this.connectionId = connectionId;
      return this;
    }


    public Builder withForceLogin(Boolean forceLogin) {
      this.forceLogin = forceLogin;
      return this;
    }

    public Builder withOrganizationId(String organizationId) {
      this.organizationId = organizationId;
      return this;
    }

    /**
     * Each call returns a new instance, so one builder can produce several endpoints.
     */
    public Auth0LoginEndpoints build() {
      return new Auth0LoginEndpoints(domain, clientId, organizationId, audience, clientSessionId, forceLogin, connectionId);
    }

  }

}
