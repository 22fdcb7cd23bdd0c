/*
 * Holds a session token and facility id obtained for a center key, stamped with the clock's time
 * at creation. `isValid` accepts the token for the 30-minute lifetime minus a one-minute margin.
 * All four constructor arguments are required.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Timestamp;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class WellnessCloudToken {

	private static final long TOKEN_VALIDITY_DURATION_MS = 30 * 60 * 1000; // 30 minutes
	private static final long TOKEN_VALIDITY_DURATION_BUFFER_MS = 60 * 1000; // 1 minute
	/**
	 * 1,800,000 − 60,000 = 1,740,000 ms, which is 29 minutes.
	 */
	private static final long TOKEN_VALIDITY_MAX = TOKEN_VALIDITY_DURATION_MS - TOKEN_VALIDITY_DURATION_BUFFER_MS;

	private WellnessCloudTokenKey key;
	private final String token;
	private final String facilityId;

	private final Timestamp lastAuthenticateTime;
	private final Clock clock;

	public WellnessCloudToken(WellnessCloudTokenKey key, String token, String facilityId, Clock serverClock) {
		this.key = Preconditions.checkNotNull(key);
		this.token = Preconditions.checkNotNull(token);
		this.facilityId = Preconditions.checkNotNull(facilityId);

		this.clock = Preconditions.checkNotNull(serverClock);
		this.lastAuthenticateTime = clock.now();
	}

	public WellnessCloudTokenKey getKey() {
		return key;
	}

	public String getToken() {
		return token;
	}

	public String getFacilityId() {
		return facilityId;
	}

	public Timestamp getLastAuthenticateTime() {
		return lastAuthenticateTime;
	}

	public boolean isValid() {
		Timestamp now = clock.now();
		// For example, a token created at 10:00 has a cutoff of 10:29, so a check at 10:15 returns
		// true and one at 10:45 returns false.
		Timestamp cutoff = lastAuthenticateTime.addMillis(TOKEN_VALIDITY_MAX);
		return now.before(cutoff);
	}

	@Override
	public String toString() {
		// Prints at most the first 30 characters followed by "...". A 12-character token appears
		// whole, with "..." still appended.
		String tokenTeaserString = token != null ? (token.substring(0, Math.min(30, token.length())) + "...") : "";
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
			.append("token", tokenTeaserString)
			.append("facilityId", facilityId)
			.append("lastAuthenticateTime", lastAuthenticateTime)
			.toString();
	}

	/**
	 * Returns the 29-minute figure in milliseconds, as used by `isValid`.
	 */
	public static long getMaxTokenValidity() {
		return TOKEN_VALIDITY_MAX;
	}
}
