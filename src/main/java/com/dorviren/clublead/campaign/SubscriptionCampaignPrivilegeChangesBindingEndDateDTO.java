/*
 * Immutable value telling how a campaign privilege moves a subscription's binding end date. The
 * private constructor is reached only through one factory per type. Each factory fills exactly the
 * fields its type uses and leaves the rest null or false. A reader therefore checks the type first
 * and then reads only that type's fields.
 */
package com.dorviren.clublead.campaign;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

/**
 * How a campaign privilege changes the binding end date of a subscription. Only the values the
 * type needs are set: a time span and rounding for RELATIVE_TO_START_DATE, a date for FIXED_DATE.
 */
public final class SubscriptionCampaignPrivilegeChangesBindingEndDateDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final SubscriptionCampaignPrivilegeChangesBindingEndDateType type;
	/**
	 * Non-null only for RELATIVE_TO_START_DATE. That factory throws a NullPointerException naming
	 * timeSpan when given null.
	 */
	private final TimeSpan timeSpan;
	/**
	 * False except when relativeToStartDate is passed true. Other types ignore it, but it still
	 * takes part in equality.
	 */
	private final boolean round;
	/**
	 * Non-null only for FIXED_DATE, enforced by that factory in the same way.
	 */
	private final SimpleDate fixedDate;

	private SubscriptionCampaignPrivilegeChangesBindingEndDateDTO(final SubscriptionCampaignPrivilegeChangesBindingEndDateType type,
			final TimeSpan timeSpan, final boolean round, final SimpleDate fixedDate) {
		this.type = type;
		this.timeSpan = timeSpan;
		this.round = round;
		this.fixedDate = fixedDate;
	}

	/**
	 * @return the binding end date is left as it is
	 */
	public static SubscriptionCampaignPrivilegeChangesBindingEndDateDTO none() {
		// Each call builds a new instance, so compare results with equals, not ==.
		return new SubscriptionCampaignPrivilegeChangesBindingEndDateDTO(
				SubscriptionCampaignPrivilegeChangesBindingEndDateType.NONE, null, false, null);
	}

	/**
	 * @return the binding end date moves by the length of the privilege's period
	 */
	public static SubscriptionCampaignPrivilegeChangesBindingEndDateDTO extendByPrivilegePeriod() {
		return new SubscriptionCampaignPrivilegeChangesBindingEndDateDTO(
				SubscriptionCampaignPrivilegeChangesBindingEndDateType.EXTEND_BY_PRIVILEGE_PERIOD, null, false, null);
	}

	/**
	 * @param round whether the end date is rounded up to the end of the span's unit (e.g. month)
	 */
	public static SubscriptionCampaignPrivilegeChangesBindingEndDateDTO relativeToStartDate(final TimeSpan timeSpan,
			final boolean round) {
		return new SubscriptionCampaignPrivilegeChangesBindingEndDateDTO(
				SubscriptionCampaignPrivilegeChangesBindingEndDateType.RELATIVE_TO_START_DATE,
				Objects.requireNonNull(timeSpan, "timeSpan"), round, null);
	}

	public static SubscriptionCampaignPrivilegeChangesBindingEndDateDTO fixedDate(final SimpleDate fixedDate) {
		return new SubscriptionCampaignPrivilegeChangesBindingEndDateDTO(
				SubscriptionCampaignPrivilegeChangesBindingEndDateType.FIXED_DATE, null, false,
				Objects.requireNonNull(fixedDate, "fixedDate"));
	}

	public SubscriptionCampaignPrivilegeChangesBindingEndDateType getType() {
		return type;
	}

	public TimeSpan getTimeSpan() {
		return timeSpan;
	}

	public boolean isRound() {
		return round;
	}

	public SimpleDate getFixedDate() {
		return fixedDate;
	}

	@Override
	public boolean equals(final Object obj) {
		// instanceof is false for null, so equals(null) gives false. The class is final, so no
		// subclass can make equality asymmetric.
		if (!(obj instanceof SubscriptionCampaignPrivilegeChangesBindingEndDateDTO)) {
			return false;
		}
		SubscriptionCampaignPrivilegeChangesBindingEndDateDTO other = (SubscriptionCampaignPrivilegeChangesBindingEndDateDTO) obj;
		// The null span and date compare through Objects.equals, so two none() values are equal.
		// The enum type compares by identity.
		return type == other.type && round == other.round && Objects.equals(timeSpan, other.timeSpan)
				&& Objects.equals(fixedDate, other.fixedDate);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal values give equal hashes.
		return Objects.hash(type, timeSpan, round, fixedDate);
	}
}
