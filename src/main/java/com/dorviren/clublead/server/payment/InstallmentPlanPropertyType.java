/*
 * Lists the due-date policies a plan can use. Each constant pairs a plugin descriptor, whose
 * properties configure the policy, with the plan types the policy applies to. getProperties hands
 * on the descriptor's properties, and getByInstallmentPlanType picks the constants whose type set
 * holds the given plan type.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.server.payment.installmentplan.InstallmentPlanCollectionTimeSpanRelativeToBookingPolicyDescriptor;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentPlanFixedDueDatesPolicyDescriptor;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentPlanFollowPaymentAgreementCyclePolicyDescriptor;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyHolder;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

/**
 * How the due dates of an installment plan are found, each with the collection policy plugin that
 * works them out and the properties that plugin is configured with. Stored by name.
 */
public enum InstallmentPlanPropertyType implements PropertyHolder
{
	FIXED_DUE_DATES(new InstallmentPlanFixedDueDatesPolicyDescriptor(), EnumSet.allOf(InstallmentPlanType.class)),
	/**
	 * Only this policy is limited: it applies to BOOKING and BOOKING_PROGRAM plans, while the
	 * other two apply to every plan type.
	 */
	TIMESPAN_RELATIVE_TO_BOOKINGS(new InstallmentPlanCollectionTimeSpanRelativeToBookingPolicyDescriptor(),
			EnumSet.of(InstallmentPlanType.BOOKING, InstallmentPlanType.BOOKING_PROGRAM)),
	COLLECTION_FOLLOW_PAYMENT_AGREEMENT_CYCLE(new InstallmentPlanFollowPaymentAgreementCyclePolicyDescriptor(),
			EnumSet.allOf(InstallmentPlanType.class));

	private final ClubLeadPluginDescriptor<?> descriptor;
	/**
	 * Set once at construction and only read by getByInstallmentPlanType.
	 */
	private final Set<InstallmentPlanType> installmentPlanTypes;

	private InstallmentPlanPropertyType(ClubLeadPluginDescriptor<?> descriptor, Set<InstallmentPlanType> installmentPlanTypes)
	{
		this.descriptor = descriptor;
		this.installmentPlanTypes = installmentPlanTypes;
	}

	/**
	 * @return the properties the collection policy of this type is configured with
	 */
	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		return descriptor.getProperties();
	}

	/**
	 * @return the property types that plans of the given type may use
	 */
	public static Collection<InstallmentPlanPropertyType> getByInstallmentPlanType(InstallmentPlanType installmentPlanType)
	{
		Collection<InstallmentPlanPropertyType> result = new ArrayList<>();
		// Goes through values() in declaration order, so the result keeps that order. For a DEBT
		// plan it gives FIXED_DUE_DATES and COLLECTION_FOLLOW_PAYMENT_AGREEMENT_CYCLE; for a
		// BOOKING plan it gives all three.
		for (InstallmentPlanPropertyType type : values()) {
			if (type.installmentPlanTypes.contains(installmentPlanType)) {
				result.add(type);
			}
		}
		// A new list on every call, so a caller may change it freely.
		return result;
	}
}
