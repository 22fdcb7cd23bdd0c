/*
 * Obtains bearer tokens for the partner API with a client-credentials POST that carries HTTP Basic
 * authentication. Tokens are cached per username in a static map shared by every instance.
 * getToken returns a cached token until its adjusted expiry has passed; otherwise fetchNewToken
 * builds the request, executes it and parses the JSON reply into a token with an absolute expiry.
 * Every cache read and write happens under one static lock, so concurrent callers wait while a
 * single fetch runs. All failures reach callers as VitalityException.
 */
package com.dorviren.clublead.plugin.partner.vitality;

import com.dorviren.clublead.Monitored;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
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

class VitalityBearerTokenClient {

    private static final Logger log = LoggerFactory.getLogger(VitalityBearerTokenClient.class);

    /**
     * Keyed by username only, so instances sharing a username share one cached token, whatever
     * their environment or URLs.
     */
    private static final ConcurrentHashMap<String,CachedVitalityBearerToken> tokens = new ConcurrentHashMap<>();

    /**
     * Static, so getToken and flushCache serialize across all instances, and a slow token fetch
     * blocks every other caller while it runs.
     */
    private static final Object lock = new Object();

    private final Gson gson = new Gson();
    private final VitalityEnvironment environment;
    private final String username;
    private final String password;
    private final HttpClient httpClient;
    private final Clock clock;
    private final String authorizationUrl;
    private final String testAuthenticationUrl;

    VitalityBearerTokenClient(VitalityEnvironment environment, String username, String password, String authorizationUrl, String testAuthenticationUrl) {
        this.environment = Objects.requireNonNull(environment);
        this.username = Objects.requireNonNull(username);
        this.password = Objects.requireNonNull(password);
        this.clock = Clock.systemUTC();
        this.httpClient = HttpClients.createDefault();
        this.authorizationUrl = Objects.requireNonNull(authorizationUrl);
        this.testAuthenticationUrl = Objects.requireNonNull(testAuthenticationUrl);
    }

    /**
     * Takes the HTTP client and clock from the caller, for example a fixed clock to control
     * expiry. No argument is checked for null here.
     */
    VitalityBearerTokenClient(VitalityEnvironment environment, String username, String password, HttpClient httpClient, Clock clock, String authorizationUrl, String testAuthenticationUrl) {
        this.environment = environment;
        this.username = username;
        this.password = password;
        this.clock = clock;
        this.httpClient = httpClient;
        this.authorizationUrl = authorizationUrl;
        this.testAuthenticationUrl = testAuthenticationUrl;
    }

    String getToken() throws VitalityException {
        synchronized (lock) {
            CachedVitalityBearerToken cachedToken = tokens.get(username);
            // A token is refetched once the clock is strictly past its stored expiry. If the fetch
            // fails, the exception propagates before the put, so any old entry stays in place.
            if (cachedToken == null || Instant.now(clock).isAfter(cachedToken.getExpiresAt())) {
                log.debug("Fetching new Vitality bearer token");
                cachedToken = fetchNewToken();
                tokens.put(username, cachedToken);
                log.debug("Successfully fetched new Vitality bearer token");
            }
            return cachedToken.getToken();
        }
    }

    /**
     * Clears the entries for every username, not just this instance's, so the next getToken call
     * on any instance fetches again.
     */
    void flushCache() {
        synchronized (lock) {
            tokens.clear();
        }
    }

    private CachedVitalityBearerToken fetchNewToken() throws VitalityException {
        try {
            HttpUriRequest request = buildRequest();
            HttpResponse response = httpClient.execute(request);
            return parseResponse(response);
        } catch (Exception e) {
            log.error("{} Failed to fetch Vitality bearer token", Monitored.PARTNER_BENEFIT, e);
            // Always map exceptions to VitalityException
            if (e instanceof VitalityException) {
                throw (VitalityException) e;
            } else {
                throw new VitalityException("Failed to fetch Vitality bearer token: " + e, e);
            }
        }
    }

    private HttpUriRequest buildRequest() {
        String plaintext = username + ":" + password;
        // Standard HTTP Basic credentials: for username u and password p, the header carries the
        // Base64 of the UTF-8 bytes of "u:p". This is an encoding, not encryption.
        String ciphertext = Base64.getEncoder().encodeToString(plaintext.getBytes(StandardCharsets.UTF_8));
        String auth = "Basic " + ciphertext;

        String url = environment == VitalityEnvironment.TEST
                ? testAuthenticationUrl
                : authorizationUrl;

        log.debug("Using authorization URL: {}", url);

        return RequestBuilder.post(url)
                .addHeader("Cache-Control", "no-cache")
                .addHeader("Content-Type", ContentType.APPLICATION_JSON.getMimeType())
                .addHeader("Authorization", auth)
                .setEntity(new StringEntity("{\"grant_type\":\"client_credentials\"}", ContentType.APPLICATION_JSON))
                .build();
    }

    private CachedVitalityBearerToken parseResponse(HttpResponse response) throws VitalityException, IOException {
        int status = response.getStatusLine().getStatusCode();
        String body = EntityUtils.toString(response.getEntity());
        log.debug("Fetch bearer token response from Vitality: HTTP {}", status);

        if (status != 200) {
            throw new VitalityException("Failed to fetch Vitality bearer token: Response was HTTP " + status);
        }

        VitalityBearerToken token = gson.fromJson(body, VitalityBearerToken.class);
        // Both fields are boxed, so a reply missing either key leaves null instead of a default of
        // zero, and that case is rejected here.
        if (token.expiresIn == null || token.accessToken == null) {
            throw new VitalityException("Invalid bearer token received from Vitality");
        }

        // Subtract 10 seconds from the expiration time
        Instant expiresAt = Instant.now(clock).plus(token.expiresIn - 10, ChronoUnit.SECONDS);

        // With expires_in 3600 and a clock reading t, the stored expiry is t + 3590 seconds, so
        // getToken refreshes the token 10 seconds before the server's stated lifetime ends.
        return new CachedVitalityBearerToken(token.accessToken, expiresAt);
    }

    /**
     * Pairs a token with the absolute instant after which getToken fetches a replacement; neither
     * value may be null.
     */
    private static class CachedVitalityBearerToken {

        private final String token;
        private final Instant expiresAt;

        CachedVitalityBearerToken(String token, Instant expiresAt) {
            this.token = Objects.requireNonNull(token);
            this.expiresAt = Objects.requireNonNull(expiresAt);
        }

        Instant getExpiresAt() {
            return expiresAt;
        }

        String getToken() {
            return token;
        }
    }

    /**
     * Gson target for the token reply; only expires_in, in seconds, and access_token are read, and
     * other keys are ignored.
     */
    private static class VitalityBearerToken {
        @SerializedName("expires_in")
        private Long expiresIn;
        @SerializedName("access_token")
        private String accessToken;
    }
}
