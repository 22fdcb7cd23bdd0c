/*
 * Obtains bearer tokens for authorizing payment API calls and caches them until shortly before
 * they expire. getToken checks a JVM-wide map keyed by the configured username. When the entry is
 * missing or expired, it calls fetchNewToken, which posts the credentials built by buildRequest
 * and lets parseResponse turn a 200 reply into a token plus expiry instant. flushCache empties the
 * map so the next getToken fetches again. The HTTP client and Clock can be injected, so expiry can
 * be driven by a fixed clock.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import com.google.gson.Gson;

import java.io.IOException;
import java.time.Clock;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** A client to fetch and cache Odin bearer token to authorise transaction requests. */
class OdinBearerTokenClient {

  private static final Logger log = LoggerFactory.getLogger(OdinBearerTokenClient.class);

  private static final String BEARER_TOKEN_PATH = "/auth2/token";

  private final OdinClientConfig config;
  private final OdinErrorParser errorParser = new OdinErrorParser();
  private final Gson gson = new Gson();
  private final HttpClient httpClient;
  private final Clock clock;

  /**
   * Static, so all instances share it; entries are keyed only by username, so clients with the
   * same username reuse one token.
   */
  private static final ConcurrentHashMap<String, CachedOdinBearerToken> tokens =
      new ConcurrentHashMap<>();
  /**
   * Static lock held across the whole look-up, fetch and store, so concurrent callers wait for one
   * fetch instead of each fetching; while a fetch runs, every caller in the JVM blocks.
   */
  private static final Object lock = new Object();

  OdinBearerTokenClient(OdinClientConfig config) {
    this.config = Objects.requireNonNull(config);
    httpClient = HttpClients.createDefault();
    clock = Clock.systemUTC();
  }

  OdinBearerTokenClient(OdinClientConfig config, HttpClient http, Clock clock) {
    this.config = Objects.requireNonNull(config);
    this.httpClient = Objects.requireNonNull(http);
    this.clock = Objects.requireNonNull(clock);
  }

  /** Returns an Odin bearer token, fetching a new token from Odin if required. */
  String getToken() throws OdinClientException {
    synchronized (lock) {
      CachedOdinBearerToken token = tokens.get(config.username());
      // Strict isAfter means a token is still used at its exact expiry: one expiring at second
      // 3590 is returned at 3590 and refetched at 3591.
      if (token == null || Instant.now(clock).isAfter(token.expiresAt)) {
        log.debug("Fetching new Odin bearer token");
        token = fetchNewToken();
        // Only reached after a successful fetch; on failure the exception leaves the old entry in
        // place, so the next call retries.
        tokens.put(config.username(), token);
        log.debug("Successfully fetched new Odin bearer token");
      }
      return token.token;
    }
  }

  /**
   * Flushes the bearer token cache, forcing the next {@link #getToken()} to fetch a new token.
   */
  void flushCache() {
    synchronized (lock) {
      // Drops the tokens of every username, not just this client's.
      tokens.clear();
    }
  }

  private CachedOdinBearerToken fetchNewToken() throws OdinClientException {
    try {
      final HttpUriRequest request = buildRequest();
      final HttpResponse response = httpClient.execute(request);
      return parseResponse(response);
    } catch (OdinClientException e) {
      throw e;
    } catch (Exception e) {
      throw new OdinClientException("Failed to fetch Odin bearer token: " + e, e);
    }
  }

  private HttpUriRequest buildRequest() {
    final String request = gson.toJson(new OdinAuthRequest(config.username(), config.password()));
    return RequestBuilder.post(config.environment().getBaseUrl() + BEARER_TOKEN_PATH)
        .addHeader("Cache-Control", "no-cache")
        .addHeader("Content-Type", ContentType.APPLICATION_JSON.getMimeType())
        .setEntity(new StringEntity(request, ContentType.APPLICATION_JSON))
        .build();
  }

  private CachedOdinBearerToken parseResponse(HttpResponse httpResponse)
      throws OdinClientException, IOException {

    final int status = httpResponse.getStatusLine().getStatusCode();
    // Read before the status check so the body can be logged and handed to the error parser.
    final String body = EntityUtils.toString(httpResponse.getEntity());
    // A successful response holds the token, so its body is not logged
    log.debug("Fetch bearer token response from Odin: HTTP {} {}", status,
        status == 200 ? "<redacted>" : body);

    // Only exactly 200 counts as success here.
    if (status != 200) {
      throw errorParser.parse("Failed to fetch Odin bearer token", status, body);
    }

    OdinAuthResponse response = gson.fromJson(body, OdinAuthResponse.class);
    // Both fields are needed to build a cache entry.
    if (response.expiresIn == null || response.idToken == null) {
      throw new OdinClientException("Invalid bearer token response received from Odin");
    }

    // Treat the token as expired 10 seconds early, so it is not used right before it expires.
    final Instant expiresAt =
        Instant.now(clock).plus(response.expiresIn - 10, ChronoUnit.SECONDS);

    // With expiresIn 3600 the entry expires 3590 seconds from now; with expiresIn of 10 or less
    // the expiry is at or before now, so a later call fetches again.
    return new CachedOdinBearerToken(response.idToken, expiresAt);
  }

  @SuppressWarnings("unused") // Fields set by Gson
  private static class OdinAuthResponse {
    private Long expiresIn;
    private String idToken;
  }

  @SuppressWarnings("unused") // Fields used by Gson
  private static class OdinAuthRequest {

    private final String username;
    private final String password;

    private OdinAuthRequest(String username, String password) {
      this.username = Objects.requireNonNull(username);
      this.password = Objects.requireNonNull(password);
    }
  }

  private static class CachedOdinBearerToken {
    private final String token;
    private final Instant expiresAt;

    private CachedOdinBearerToken(String token, Instant expiresAt) {
      this.token = Objects.requireNonNull(token);
      this.expiresAt = Objects.requireNonNull(expiresAt);
    }
  }
}
