/*
 * Carries the result of one frequency check: whether the usage is allowed, the allowance per span,
 * the remaining count, the counted usages, the last usage and the next available time.
 * Integer.MAX_VALUE in remainingUsages marks "not restricted", which isRestrictedByFrequency tests
 * for. The no-argument constructor therefore gives a result that is unrestricted but not allowed.
 * Equality and hashing look only at the allowed flag, the counts and the usages.
 */
package com.dorviren.clublead.server.privilege.restriction;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * DTO class to exchange/encapsulate {@link FrequencyRestriction} data, across business layers.
 * </p>
 * <p>
 * Usually to communicate the {@link #isRestrictedByFrequency()} and {@link #isUsageAllowed()} information of a when a new usage of a {@link Privilege} is
 * made.
 * </p>
 * 
 */
public class FrequencyRestrictionUsageResponseImpl implements Serializable, FrequencyRestrictionUsage {

	/**
	 * Used as the default for both counts, so only the full constructor can make a result
	 * restricted.
	 */
	private static final int NOT_RESTRICTED_BY_USAGE = Integer.MAX_VALUE;

	private boolean isUsageAllowed = false;

	/**
	 * Also the amount of ALLOWED usages
	 */
	private int allowedUsages = NOT_RESTRICTED_BY_USAGE;

	private int remainingUsages = NOT_RESTRICTED_BY_USAGE;

	private TimeSpan timeSpan;

	private Long[] usages;


	private long nextAvailableTime;

	private Optional<Long> lastUsage;

	/**
	 * @see FrequencyRestrictionCalculator#getLastUsageOfPrivilege(List, long)
	 * 
	 */
	public FrequencyRestrictionUsageResponseImpl(TimeSpan timeSpan, int allowedUsages, List<Long> validUsages, int remainingUsages,
			boolean isUsageAllowed, Optional<Long> lastUsage, long nextAvailableTime) {
		this.timeSpan = timeSpan;
		// Copies the list into a new array, so later changes to the caller's list don't show here.
		// Its length is what getQuantityOfPreviousUsages reports.
		this.usages = validUsages.toArray(new Long[0]);
		this.allowedUsages = allowedUsages;
		this.remainingUsages = remainingUsages;
		this.isUsageAllowed = isUsageAllowed;
		this.lastUsage = lastUsage;
		this.nextAvailableTime = nextAvailableTime;
	}

    public FrequencyRestrictionUsageResponseImpl() {
    }

    /** {@inheritDoc} */
	@Override
	public boolean isRestrictedByFrequency() {
		// Any other value counts as restricted, including 0. The calculators clamp remaining to 0
		// or more, so a normal result reads as restricted.
		return remainingUsages != NOT_RESTRICTED_BY_USAGE;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isUsageAllowed() {
		return isUsageAllowed;
	}

	/** {@inheritDoc} */
	@Override
	public int getAmountOfRemainingUsages() {
		return remainingUsages;
	}

	@Override
	public int hashCode() {
		// Hashes a subset of the fields that equals compares, so equal objects always get equal
		// hashes.
		return Objects.hash(isUsageAllowed, remainingUsages, allowedUsages);
	}

	/** {@inheritDoc} */
	@Override
	public int getAllowedUsages() {
		return allowedUsages;
	}

	@Override
	public int getQuantityOfPreviousUsages() {
		// For the sliding calculator this can differ from the window maximum that decided
		// isUsageAllowed and the remaining count.
		return usages.length;
	}

	/** {@inheritDoc} */
	@Override
	public final Long[] getUages() {
		// Returns the internal array itself; a caller writing into it changes this object.
		return usages;
	}

	/** {@inheritDoc} */
	@Override
	public TimeSpan getTimeSpan() {
		return timeSpan;
	}

	@Override
	public boolean equals(Object object) {
		boolean isEqual = false;
		if (object instanceof FrequencyRestrictionUsageResponseImpl) {
			FrequencyRestrictionUsageResponseImpl that = (FrequencyRestrictionUsageResponseImpl) object;
			// Time span, last usage and next available time are ignored. Two results that differ
			// only in when the next usage is allowed compare equal.
			isEqual = Objects.equals(this.isUsageAllowed, that.isUsageAllowed) && Objects.equals(this.allowedUsages, that.allowedUsages)
					&& Objects.equals(this.remainingUsages, that.remainingUsages) && Arrays.equals(this.usages, that.usages);
		}
		return isEqual;
	}

	@Override
	public String toString() {

		return MoreObjects.toStringHelper(this).add("allowedUsages", allowedUsages).add("previousUsages", usages)
				.add("remainingUsages", remainingUsages).add("isUsageAllowed", isUsageAllowed).toString();
	}

	@Override
	public Optional<Long> getLastUsage() {
		return lastUsage;
	}

	@Override
	public long getNextAvailableTime() {
		return nextAvailableTime;
	}
}
