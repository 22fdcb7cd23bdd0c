/*
 * Pairs a user id with a facility user id and stamps the moment of creation using the supplied
 * clock. `isValid` later compares that same clock's current time against the stamp plus a two-hour
 * window. `equals` and `hashCode` use only the two ids, so records made at different times for the
 * same pair are equal and collide in hash-based collections.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.Timeout;
import dk.talnotia.eclub.time.Timestamp;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class FacilityUserData implements Serializable {

	private final String userId;
	private final String facilityUserId;

	/**
	 * The clock is kept so that `isValid` reads time from the same source that produced the
	 * creation stamp.
	 */
	private final Clock clock;
	private final Timestamp lastAuthenticateTime;

	/**
	 * Built from 2 hours converted to 7,200,000 with unit MILLISECONDS; `isValid` adds its
	 * `getValue()` to the stamp as milliseconds.
	 */
	public static final Timeout FACILITY_USER_DATA_VALIDITY = new Timeout(TimeUnit.HOURS.toMillis(2), TimeUnit.MILLISECONDS);

	public FacilityUserData(String userId, String facilityUserId, Clock serverClock) {
		this.userId = Preconditions.checkNotNull(userId, "User id is required");
		this.facilityUserId = Preconditions.checkNotNull(facilityUserId, "Facility user id is required");

		clock = Preconditions.checkNotNull(serverClock, "Server clock is required");
		// The stamp is taken once at construction, so age counts from creation and is never
		// refreshed by later use.
		lastAuthenticateTime = clock.now();
	}

	public String getUserId() {
		return userId;
	}

	public String getFacilityUserId() {
		return facilityUserId;
	}

	public Timestamp getLastAuthenticateTime() {
		return lastAuthenticateTime;
	}

	public boolean isValid() {
		Timestamp now = clock.now();
		// For example, a record created at 10:00 has a cutoff of 12:00, so a check at 11:30
		// returns true and one at 12:30 returns false.
		Timestamp cutoff = lastAuthenticateTime.addMillis(FACILITY_USER_DATA_VALIDITY.getValue());
		return now.before(cutoff);
	}

	/**
	 * Deliberately ignores `lastAuthenticateTime` and `clock`, matching `hashCode`.
	 */
	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof FacilityUserData))
			return false;
		FacilityUserData castOther = (FacilityUserData) other;
		return new EqualsBuilder()
			.append(userId, castOther.userId)
			.append(facilityUserId, castOther.facilityUserId)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(userId)
			.append(facilityUserId)
			.toHashCode();
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("userId", userId)
			.add("facilityUserId", facilityUserId)
			.add("lastAuthenticateTime", lastAuthenticateTime)
			.toString();
	}

	/**
	 * Creates a record with empty ids and the default clock; it becomes invalid two hours after
	 * creation like any other.
	 */
	public static FacilityUserData onBlank() {
		return new FacilityUserData("", "", Clocks.defaultClock());
	}
}
