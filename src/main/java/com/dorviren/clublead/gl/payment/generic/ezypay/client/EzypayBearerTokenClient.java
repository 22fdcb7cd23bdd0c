/*
 * Obtains and caches Ezypay bearer tokens by posting a password-grant form to the token endpoint.
 * getToken looks up the cache by merchant id and calls fetchNewToken only when there is no entry
 * or the entry has passed its expiry. fetchNewToken turns the response's lifetime into an absolute
 * expiry instant. The cache and its lock are static, so all instances in the process share tokens
 * per merchant id, and flushCache clears them for every merchant.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.dorviren.clublead.gl.payment.AbstractRestAPIClient;
import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.mock.wiremock.ClearingHouseWireMock;
import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.time.Clock;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class EzypayBearerTokenClient extends AbstractRestAPIClient {

  private static final Logger log = LoggerFactory.getLogger(EzypayBearerTokenClient.class);
  private static final String CREATE_TOKEN_ENDPOINT = "/token";
  /**
   * Keyed only by merchant id, so instances with the same merchant id reuse one token even if
   * their other credentials differ.
   */
  private static ConcurrentHashMap<String, CachedEzypayBearerToken> tokenCache = new ConcurrentHashMap<>();
  /**
   * Guards both the read-then-refresh in getToken and the clearing in flushCache, so two threads
   * never fetch for the same expired entry at once.
   */
  private static final Object lock = new Object();
  private final EzypayClientConfig config;
  private final Clock clock;
  private final ClearingHouseWireMock clearingHouseWireMock;

  /**
   * Uses the base class's default constructor and the system UTC clock, and the WireMock handle
   * may be null.
   */
  EzypayBearerTokenClient(EzypayClientConfig config, ClearingHouseWireMock clearingHouseWireMock) {
    this.config = Objects.requireNonNull(config);
    this.clearingHouseWireMock = clearingHouseWireMock;
    this.clock = Clock.systemUTC();
    log.debug("Created EzypayBearerTokenClient with config {}", config);
  }

  /**
   * Takes an explicit HttpClient and Clock so that expiry can be driven by a fixed clock, and
   * WireMock routing is off.
   */
  EzypayBearerTokenClient(EzypayClientConfig config, HttpClient httpClient, Clock clock) {
    super(httpClient);
    this.clock = Objects.requireNonNull(clock);
    this.config = Objects.requireNonNull(config);
    this.clearingHouseWireMock = null;
  }

  String getToken() throws RestAPIException {
    synchronized (lock) {
      String merchantId = config.getMerchantId();
      CachedEzypayBearerToken cachedToken = tokenCache.get(merchantId);
      // The network fetch runs while the lock is held, so other callers block until it completes.
      if (cachedToken == null || Instant.now(clock).isAfter(cachedToken.getExpiresAt())) {
        log.debug("Fetching new EzyPay bearer token");
        cachedToken = fetchNewToken();
        tokenCache.put(merchantId, cachedToken);
        log.debug("Fetched new EzyPay bearer token: {}", cachedToken);
      }
      return cachedToken.getToken();
    }
  }

  void flushCache() {
    synchronized (lock) {
      tokenCache.clear();
    }
  }

  @Override
  protected String getBaseURL() {
    // WireMock is used only when all three conditions hold: the TEST environment, a non-null mock,
    // and its flag set.
    if(config.getEnvironment() == EzypayEnvironment.TEST && clearingHouseWireMock != null && clearingHouseWireMock.getUseWireMock()){
      return clearingHouseWireMock.getWireMockBaseUrl();
    }else{
      return config.getEnvironment().getAuthUrl();
    }
 }

  @Override
  protected void customizeHttpRequest(HttpRequestBase request) {
    request.addHeader("cache-control", "no-cache");
  }

  private CachedEzypayBearerToken fetchNewToken() throws RestAPIException {
    List<NameValuePair> request = Arrays.asList(
      new BasicNameValuePair("grant_type", "password"),
      new BasicNameValuePair("username", config.getUsername()),
      new BasicNameValuePair("password", config.getPassword()),
      new BasicNameValuePair("client_id", config.getClientId()),
      new BasicNameValuePair("client_secret", config.getClientSecret()),
      new BasicNameValuePair("scope", "integrator billing_profile create_payment_method offline_access")
    );
    EzypayBearerToken token = postForm(CREATE_TOKEN_ENDPOINT, request, EzypayBearerToken.class);
    // Both fields must be present. For example, expires_in 3600 gives an expiry 3590 seconds from
    // now, and a lifetime under 10 seconds puts the expiry in the past, so the next getToken
    // fetches again.
    if (token.expiresIn != null && token.accessToken != null) {
      // expire the cached token 10 seconds before Ezypay does
      Instant expiresAt = Instant.now(clock).plus(token.expiresIn - 10, ChronoUnit.SECONDS);
      return new CachedEzypayBearerToken(token.accessToken, expiresAt);
    } else {
      throw new RestAPIException("Invalid Ezypay bearer token received: " + token, null);
    }
  }

  private static class EzypayBearerToken {

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("expires_in")
    private Long expiresIn;

    @SerializedName("access_token")
    private String accessToken;

    @Override
    public String toString() {
      // Masks the access token, and this text is what appears in the invalid-token exception
      // message.
      return MoreObjects.toStringHelper(this)
        .add("tokenType", tokenType)
        .add("expiresIn", expiresIn)
        .add("accessToken", "***")
        .toString();
    }
  }

  private static class CachedEzypayBearerToken {

    private final String token;
    private final Instant expiresAt;

    public CachedEzypayBearerToken(String token, Instant expiresAt) {
      this.token = token;
      this.expiresAt = expiresAt;
    }

    public String getToken() {
      return token;
    }

    public Instant getExpiresAt() {
      return expiresAt;
    }

  }

}
