/*
 * Fixed set of payment-channel restrictions for subscriptions, each holding at most one allowed
 * clearing house type. Lookup by id scans ALL, and isAllowed tells whether a given type passes.
 * NO_RESTRICTION holds no type and so admits every one.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;

import java.util.Arrays;
import java.util.List;

/**
 * Which kind of clearing house a subscription may be paid through: any, or only one kind. The id
 * is what the product row stores; 0 (no restriction) is the default.
 */
public final class SubscriptionClearingHouseTypeRestriction extends BaseType<SubscriptionClearingHouseTypeRestriction, Integer> {

	private static final long serialVersionUID = 1L;

	public static final SubscriptionClearingHouseTypeRestriction NO_RESTRICTION = new SubscriptionClearingHouseTypeRestriction(0, "noRestriction", null);
	public static final SubscriptionClearingHouseTypeRestriction EFT_ONLY = new SubscriptionClearingHouseTypeRestriction(1, "eftOnly", ClearingHouseType.EFT);
	public static final SubscriptionClearingHouseTypeRestriction CREDIT_CARD_ONLY = new SubscriptionClearingHouseTypeRestriction(2, "creditCardOnly",
			ClearingHouseType.CREDIT_CARD);
	public static final SubscriptionClearingHouseTypeRestriction INVOICE_ONLY = new SubscriptionClearingHouseTypeRestriction(3, "invoiceOnly",
			ClearingHouseType.INVOICE);

	private static final SubscriptionClearingHouseTypeRestriction[] ALL = { NO_RESTRICTION, EFT_ONLY, CREDIT_CARD_ONLY, INVOICE_ONLY };

	/**
	 * Null means every clearing house type is allowed; otherwise this is the only type allowed.
	 */
	private final ClearingHouseType onlyType;

	private SubscriptionClearingHouseTypeRestriction(final int id, final String externalName, final ClearingHouseType onlyType) {
		super(id, "SubscriptionClearingHouseTypeRestriction." + externalName, externalName);
		this.onlyType = onlyType;
	}

	/**
	 * @throws IllegalArgumentException for an id of no restriction
	 */
	public static SubscriptionClearingHouseTypeRestriction get(final int id) {
		// Ids 0 to 3 match in turn; any other id, for example 4, throws.
		for (final SubscriptionClearingHouseTypeRestriction restriction : ALL) {
			if (restriction.getId() == id) {
				return restriction;
			}
		}
		throw new IllegalArgumentException("No clearing house type restriction with id " + id);
	}

	/**
	 * The restrictions a subscription can be given, in the order they are offered.
	 */
	public static List<SubscriptionClearingHouseTypeRestriction> getSelectable() {
		// A fixed-size view over ALL in declaration order, so NO_RESTRICTION is offered first;
		// trying to add to or remove from the list throws UnsupportedOperationException.
		return Arrays.asList(ALL);
	}

	public int getId() {
		return getObjectId();
	}

	/**
	 * Whether a subscription with this restriction may be paid through the kind of clearing house.
	 */
	public boolean isAllowed(final ClearingHouseType clearingHouseType) {
		// Example: EFT_ONLY.isAllowed(EFT) is true and EFT_ONLY.isAllowed(INVOICE) is false, while
		// NO_RESTRICTION passes any argument, null included, because its onlyType is null.
		return onlyType == null || onlyType == clearingHouseType;
	}
}
