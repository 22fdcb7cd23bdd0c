/*
 * Immutable value of three strings, any of which may be null as constructed. isValid is how
 * callers tell a complete configuration from a partial one. Equality and hashing cover all three
 * strings, the token included.
 */
package com.dorviren.identifier.smartpass;

import java.io.Serializable;
import java.util.Objects;

/**
 * Access to the smart pass (Apple and Google wallet pass) provider: the refresh token for its API
 * and the pass layout used for each wallet.
 */
public final class SmartPassSettings implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String refreshToken;
	private final String appleLayoutID;
	private final String googleLayoutID;

	public SmartPassSettings(final String refreshToken, final String appleLayoutID, final String googleLayoutID) {
		this.refreshToken = refreshToken;
		this.appleLayoutID = appleLayoutID;
		this.googleLayoutID = googleLayoutID;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getAppleLayoutID() {
		return appleLayoutID;
	}

	public String getGoogleLayoutID() {
		return googleLayoutID;
	}

	/**
	 * @return whether all three values are given
	 */
	public boolean isValid() {
		// Example: token t, Apple layout a and Google layout of one space is invalid, because the
		// Google value is empty after trim.
		return isGiven(refreshToken) && isGiven(appleLayoutID) && isGiven(googleLayoutID);
	}

	private static boolean isGiven(final String value) {
		// Whitespace-only text counts as missing, just like null.
		return value != null && !value.trim().isEmpty();
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SmartPassSettings)) {
			return false;
		}
		SmartPassSettings other = (SmartPassSettings) obj;
		// Objects.equals lets two settings with nulls in the same fields compare equal.
		return Objects.equals(refreshToken, other.refreshToken) && Objects.equals(appleLayoutID, other.appleLayoutID)
				&& Objects.equals(googleLayoutID, other.googleLayoutID);
	}

	@Override
	public int hashCode() {
		return Objects.hash(refreshToken, appleLayoutID, googleLayoutID);
	}

	/**
	 * The token is left out, as it is a secret.
	 */
	@Override
	public String toString() {
		return "SmartPassSettings[apple=" + appleLayoutID + ", google=" + googleLayoutID + "]";
	}
}
