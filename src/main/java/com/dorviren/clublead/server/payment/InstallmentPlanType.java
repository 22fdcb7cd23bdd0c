/*
 * Enumerates what an installment plan pays for, each constant carrying a resource key name, and
 * answers questions about a type. It reports whether the type is a booking program or debt, and
 * whether its plans accept a start date by membership in TYPES_SUPPORT_START_DATE. It also gives
 * the bundle key for the label of the type's due date rule, derived from
 * InstallmentPlanPropertyType.
 */
package com.dorviren.clublead.server.payment;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * What an installment plan pays for. Stored by name.
 */
public enum InstallmentPlanType
{
	SUBSCRIPTION("_eClub_SUBSCRIPTION"),
	CASH_SUBSCRIPTION("_eClub_CASH_SUBSCRIPTION"),
	CLIPCARD("_eClub_CLIPCARD"),
	GOODS("_eClub_GOODS"),
	SERVICE("_eClub_SERVICE"),
	BOOKING("_eClub_BOOKING"),
	BOOKING_PROGRAM("_eClub_BOOKING_PROGRAM"),
	DEBT("_eClub_DEBT");

	/** The types whose plans may be given a start date; the others start at the sale or booking. */
	public static final Set<InstallmentPlanType> TYPES_SUPPORT_START_DATE = Collections
			.unmodifiableSet(EnumSet.of(SUBSCRIPTION, CASH_SUBSCRIPTION, CLIPCARD, GOODS, SERVICE));

	private final String resourceKeyName;

	private InstallmentPlanType(String resourceKeyName)
	{
		this.resourceKeyName = resourceKeyName;
	}

	public String getResourceKeyName()
	{
		return resourceKeyName;
	}

	public boolean isBookingProgram()
	{
		return this == BOOKING_PROGRAM;
	}

	/**
	 * @return the resource key of the label of the plan's due date rule, for types whose plans have
	 *         one (see {@link InstallmentPlanPropertyType#getByInstallmentPlanType(InstallmentPlanType)})
	 */
	public com.google.common.base.Optional<String> getPropertyTypeBundleKey()
	{
		// Absent when InstallmentPlanPropertyType lists no property types for this type; otherwise
		// the key is the prefix plus the constant name, e.g. "InstallmentPlanPropertyType.DEBT"
		// for DEBT.
		return InstallmentPlanPropertyType.getByInstallmentPlanType(this).isEmpty() ? com.google.common.base.Optional.<String> absent()
				: com.google.common.base.Optional.of("InstallmentPlanPropertyType." + name());
	}

	public boolean isDebt()
	{
		return this == DEBT;
	}

	public boolean supportStartDate()
	{
		// BOOKING, BOOKING_PROGRAM and DEBT fall outside the set and so return false.
		return TYPES_SUPPORT_START_DATE.contains(this);
	}
}
