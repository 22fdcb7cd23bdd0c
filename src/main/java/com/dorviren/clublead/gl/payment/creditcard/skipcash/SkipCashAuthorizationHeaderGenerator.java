/*
 * Signs a text with a key and returns the signature as text. No state is kept between calls,
 * because each call creates its own Mac, so concurrent callers share nothing. The same method
 * signs outgoing requests and checks incoming notifications; only the key passed in differs.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the value of the Authorization header SkipCash expects: the HMAC-SHA256 of the request's
 * authorization string (its "Name=value" pairs joined by commas), keyed with the merchant's key
 * secret (or, for notifications, the webhook key), Base64 encoded. A notification is genuine when its
 * header equals the value made from its own authorization string.
 */
public final class SkipCashAuthorizationHeaderGenerator {

    private static final String ALGORITHM = "HmacSHA256";

    private SkipCashAuthorizationHeaderGenerator() {
    }

    /**
     * @param key the key secret or webhook key
     * @param authorizationString the data to sign
     * @return the Base64 form of the signature
     * @throws InvalidKeyException when the key cannot be used for HMAC-SHA256
     * @throws NoSuchAlgorithmException when the platform has no HMAC-SHA256
     */
    public static String generate(String key, String authorizationString) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance(ALGORITHM);
        // Key and data are both taken as UTF-8 bytes, so the signature does not depend on the
        // platform's default charset. A null key fails here with NullPointerException, and
        // SecretKeySpec refuses an empty key with IllegalArgumentException.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
        byte[] signature = mac.doFinal(authorizationString.getBytes(StandardCharsets.UTF_8));
        // HMAC-SHA256 yields 32 bytes, which the standard Base64 encoder writes as 44 characters
        // ending in one '=' pad.
        return Base64.getEncoder().encodeToString(signature);
    }
}
