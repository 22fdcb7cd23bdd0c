package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import java.time.Instant;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A usable access token, with the moment it stops being usable.
 */
public final class EfstaToken {

    private final @NonNull String accessToken;

    private final @NonNull Instant usableUntil;

    private final @Nullable String refreshToken;

    /**
     * No margin is taken off. Any early expiry has to be built into usableUntil by the caller.
     */
    public EfstaToken(@NonNull String accessToken, @NonNull Instant usableUntil, @Nullable String refreshToken) {
        this.accessToken = accessToken;
        this.usableUntil = usableUntil;
        this.refreshToken = refreshToken;
    }

    public @NonNull String getAccessToken() {
        return accessToken;
    }

    public @NonNull Instant getUsableUntil() {
        return usableUntil;
    }

    /** Carried for a caller that can use it. */
    public @Nullable String getRefreshToken() {
        return refreshToken;
    }

    public boolean isUsableAt(@NonNull Instant now) {
        // At exactly usableUntil the token is no longer usable.
        return now.isBefore(usableUntil);
    }

    @Override
    public String toString() {
        // the access token is a bearer credential for the signing API
        return "EfstaToken[usableUntil=" + usableUntil + "]";
    }
}
