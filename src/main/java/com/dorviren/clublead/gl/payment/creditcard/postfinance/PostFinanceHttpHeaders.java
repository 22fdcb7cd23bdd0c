/*
 * Signs outgoing PostFinance HTTP requests with a MAC. addAuthHeaders reads the current epoch
 * second from the clock and sets the version, user id and timestamp headers. It then computes an
 * HMAC-SHA512 value over those same values plus the request method and URL path. The user id and
 * Base64 authentication key are required at construction, and setClock may swap the clock before
 * signing.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.time.Clock;
import java.time.Instant;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.client.methods.HttpUriRequest;

class PostFinanceHttpHeaders {
    private static final String X_MAC_VERSION = "1";
    private final String userId;
    private final String authenticationKey;
    private Clock clock = Clock.systemUTC();

    PostFinanceHttpHeaders(String userId, String authenticationKey) {
        this.userId = Objects.requireNonNull(userId, "Missing PostFinance User Id");
        this.authenticationKey = Objects.requireNonNull(authenticationKey, "Missing PostFinance Authentication key");
    }

    void addAuthHeaders(HttpUriRequest request) {
        // Read once, so the timestamp header and the signed string carry the same second.
        long unixTime = Instant.now(clock).getEpochSecond();
        request.setHeader("x-mac-version", X_MAC_VERSION);
        request.setHeader("x-mac-userid", userId);
        request.setHeader("x-mac-timestamp", String.valueOf(unixTime));
        request.setHeader("x-mac-value", getMacValue(request, unixTime));
    }

    void setClock(Clock clock) {
        this.clock = clock;
    }

    private String getMacValue(HttpUriRequest request, long unixTime) {
        try {
            // getFile yields the path plus the query, so GET on /api/tx?id=5 at second 1000 for
            // user u signs "1|u|1000|GET|/api/tx?id=5"; host and scheme are not part of the signed
            // string.
            String securedData = String.format(
                    "%s|%s|%s|%s|%s", X_MAC_VERSION, userId, unixTime, request.getMethod(), request.getURI().toURL().getFile()
            );
            // A key that is not valid Base64 throws IllegalArgumentException here, which the catch
            // below does not wrap.
            byte[] decodedSecret = Base64.getDecoder().decode(authenticationKey);
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(new SecretKeySpec(decodedSecret, "HmacSHA512"));
            byte[] bytes = mac.doFinal(securedData.getBytes(StandardCharsets.UTF_8));
            return new String(Base64.getEncoder().encode(bytes), StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException | InvalidKeyException | MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

}
