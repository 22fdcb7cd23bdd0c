/*
 * A fixed set of payment kinds for subscription types, as singleton constants that also carry the
 * licensed feature the kind depends on. Lookups by id or by external name go through the shared
 * Type base. The predicates build groupings from the constants, and every kind other than cash
 * counts as recurring.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * How a subscription is paid: once in advance (cash), by recurring deductions (EFT), or as a
 * recurring clipcard or course. The id is the value of the subscription type's ST_TYPE column.
 */
public final class SubscriptionTypeType extends Type<SubscriptionTypeType> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Cash and EFT pass null as their feature, meaning they need no license.
	 */
	public static final SubscriptionTypeType CASH = new SubscriptionTypeType(1, "_eClub_CASH", "cash", null);

	public static final SubscriptionTypeType EFT = new SubscriptionTypeType(2, "_eClub_EFT", "eft", null);

	public static final SubscriptionTypeType CLIPCARD = new SubscriptionTypeType(3, "_eClub_CLIPCARD", "clipcard",
			LicenseType.CLIPCARDS);

	public static final SubscriptionTypeType COURSE = new SubscriptionTypeType(4, "_eClub_COURSE", "course",
			LicenseType.COURSES_AND_LEVELS);

	/**
	 * The licensed feature that products of this type need, null when none.
	 */
	private final LicenseType associatedFeatureType;

	private SubscriptionTypeType(final int id, final String resourceKeyName, final String externalName,
			final LicenseType associatedFeatureType) {
		super(id, resourceKeyName, externalName);
		this.associatedFeatureType = associatedFeatureType;
	}

	public static SubscriptionTypeType get(final int id) {
		return getById(SubscriptionTypeType.class, id);
	}

	/**
	 * @param externalName the type's external name, e.g. "cash" or "eft"
	 * @throws IllegalArgumentException when no type has the name
	 */
	public static SubscriptionTypeType get(final String externalName) {
		return getByExternalName(SubscriptionTypeType.class, externalName);
	}

	/**
	 * @return a new array of all types, ordered by id
	 */
	public static SubscriptionTypeType[] getAll() {
		return getAll(SubscriptionTypeType.class).toArray(new SubscriptionTypeType[0]);
	}

	/**
	 * @return the types paid by recurring deductions: EFT, recurring clipcard and course
	 */
	public static SubscriptionTypeType[] getRecurringTypes() {
		// A new array is built on each call, so callers may change it. It agrees with isRecurring,
		// which counts every non-cash constant, only while these four constants are the whole set.
		return new SubscriptionTypeType[] { EFT, CLIPCARD, COURSE };
	}

	/**
	 * @return the licensed feature that products of this type need; absent for cash and EFT
	 */
	public Optional<LicenseType> getAssociatedFeatureType() {
		// fromNullable turns the null feature of cash and EFT into absent, so callers never see
		// null.
		return Optional.fromNullable(associatedFeatureType);
	}

	/**
	 * @return true if subscriptions of this type may be reassigned to another person: cash and EFT
	 */
	public boolean isEnabledForReassign() {
		// Reassignment follows isEftOrCash, so clip card and course subscriptions are never
		// reassignable.
		return isEftOrCash();
	}

	public boolean isCash() {
		return this == CASH;
	}

	public boolean isEft() {
		return this == EFT;
	}

	public boolean isClipcard() {
		return this == CLIPCARD;
	}

	public boolean isCourse() {
		return this == COURSE;
	}

	public boolean isEftOrCash() {
		return isEft() || isCash();
	}

	/**
	 * This is defined as not cash, so any constant added later counts as recurring unless this
	 * method changes.
	 */
	public boolean isRecurring() {
		return !isCash();
	}

	/**
	 * True for EFT and course only.
	 */
	public boolean isRecurringNotClipcard() {
		return isRecurring() && !isClipcard();
	}
}
