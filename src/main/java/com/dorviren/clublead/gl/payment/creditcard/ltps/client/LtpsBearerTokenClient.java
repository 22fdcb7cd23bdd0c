package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.dorviren.clublead.gl.payment.AbstractRestAPIClient;
import com.dorviren.clublead.gl.payment.RestAPIException;
import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.time.Clock;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client for getting the OAuth bearer token required by the other LTPS clients.
 * Use {@link #getToken()}, which automatically caches the token so it's not unnecessarily refreshed.
 */
class LtpsBearerTokenClient extends AbstractRestAPIClient {

    private static final Logger log = LoggerFactory.getLogger(LtpsBearerTokenClient.class);

    private static final String BEARER_TOKEN_ENDPOINT = "/ops/oauth/v1/token";

    // shared static objects for caching the current token and its expiration time
    private static LtpsBearerToken currentToken = null;
    private static Instant currentTokenExpiresAt = null;
    /**
     * Every instance in the JVM shares this one token, whatever its environment or credentials.
     * Every read and write of it holds this lock.
     */
    private static final Object lock = new Object();

    private final LtpsEnvironment environment;
    private final String clientId;
    private final String clientSecret;
    private final String audience;
    private final Clock clock;

    /**
     * Null credentials are rejected up front. Expiry is checked against the system UTC clock.
     */
    LtpsBearerTokenClient(LtpsEnvironment environment, String clientId, String clientSecret, String audience) {
        this.environment = environment;
        this.clientId = Objects.requireNonNull(clientId);
        this.clientSecret = Objects.requireNonNull(clientSecret);
        this.audience = Objects.requireNonNull(audience);
        clock = Clock.systemUTC();
    }

    /**
     * Lets the caller supply the HTTP client and the clock used for expiry checks.
     */
    LtpsBearerTokenClient(LtpsEnvironment environment, String clientId, String clientSecret, String audience,
            HttpClient httpClient, Clock clock) {
        super(httpClient);
        this.environment = environment;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.audience = audience;
        this.clock = clock;
    }

    /**
     * Gets the bearer token.
     * Uses a static cache for the bearer token so multiple callers will not unnecessarily fetch
     * a new token from LTPS.
     * 
     * @return The access token part of the bearer token
     * @throws RestAPIException if fetching a new token fails
     */
    String getToken() throws RestAPIException {
        synchronized (lock) {
            // now is taken before the fetch, so expiry is counted from the start of the request. A
            // slow response shortens the token's usable life rather than extending it.
            Instant now = Instant.now(clock);

            // Fetch a new token under these conditions
            // 1. There's no token at all
            // 2. The expiration time is unknown (but there is a token - shouldn't happen)
            // 3. The token has expired
            if (currentToken == null ||
                    (currentTokenExpiresAt == null || !currentTokenExpiresAt.isAfter(now))) {
                log.debug("Fetching new LTPS bearer token, old token: {}", currentToken);
                // If the fetch throws, the old token and expiry stay as they were and the next
                // call tries again.
                currentToken = fetchNewToken();
                // Example: now 10:00:00 and expires_in 3600 give an expiry of 11:00:00. At exactly
                // 11:00:00 isAfter is false, so a new token is fetched. expiresIn cannot be null
                // here because fetchNewToken rejects it.
                currentTokenExpiresAt =
                        now.plus(currentToken.expiresIn.longValue(), ChronoUnit.SECONDS);
                log.debug("Fetched new LTPS bearer token: {}", currentToken);
            }

            return currentToken.accessToken;
        }
    }

    /**
     * Flush bearer token cache.
     */
    void flushCache() {
        // After this, the next getToken call always fetches a new token.
        synchronized (lock) {
            currentToken = null;
            currentTokenExpiresAt = null;
        }
    }

    @Override
    protected String getBaseURL() {
        return environment.getBaseUrl();
    }

    @Override
    protected void customizeHttpRequest(HttpRequestBase request) {
        // no customizations needed for the auth token request
    }

    private LtpsBearerToken fetchNewToken() throws RestAPIException {
        // Sent as a form body using the OAuth client-credentials grant.
        List<NameValuePair> request = Arrays.asList(
                new BasicNameValuePair("grant_type", "client_credentials"),
                new BasicNameValuePair("client_id", clientId),
                new BasicNameValuePair("client_secret", clientSecret),
                new BasicNameValuePair("audience", audience));

        LtpsBearerToken token = postForm(BEARER_TOKEN_ENDPOINT, request, LtpsBearerToken.class);

        // Rejecting a token without an expiry or access token keeps getToken from caching a value
        // it cannot use.
        if (token.expiresIn == null || token.accessToken == null) {
            throw new RestAPIException("Invalid LTPS bearer token received from Northwind Fitness", null);
        }

        return token;
    }

    /**
     * toString masks the access token so debug logs do not expose it.
     */
    private static class LtpsBearerToken {
        @SerializedName("token_type")
        private String tokenType;
        @SerializedName("expires_in")
        private Long expiresIn;
        @SerializedName("access_token")
        private String accessToken;

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                    .add("tokenType", tokenType)
                    .add("expiresIn", expiresIn)
                    .add("accessToken", "***")
                    .toString();
        }
    }

}
