/*
 * Defines the fixed set of product kinds as constants, each pairing a stored id and XML name with
 * the licensed feature it needs and the role that may edit it. Lookups by id or external name scan
 * ALL and throw when nothing matches. getAllowed narrows the STANDARD kinds to those whose edit
 * role the security resolver grants in a scope. The predicates compare against the constants by
 * identity (==).
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of product. The id is what the product rows store; the external name is the product
 * type in product XML. Each kind needs a licensed feature to be sold and a role to be edited.
 * <p>
 * The standard kinds are the ones products are defined as directly; the others are made along
 * with subscriptions and other sales.
 */
public final class ProductType extends Type<ProductType> {

	private static final long serialVersionUID = 1L;

	public static final ProductType GOOD = new ProductType(1, "good", LicenseType.CLUB_LEAD, Actions.EDIT_LOCAL_PRODUCT);
	public static final ProductType SERVICE = new ProductType(2, "service", LicenseType.CLUB_LEAD, Actions.EDIT_SERVICE_PRODUCT);
	public static final ProductType CLIPCARD = new ProductType(3, "clipcard", LicenseType.CLIPCARDS, Actions.EDIT_SERVICE_PRODUCT);
	public static final ProductType SUBSCRIPTION_NEW = new ProductType(4, "subscriptionNew", LicenseType.CLUB_LEAD, Actions.EDIT_SUBSCRIPTION_PRODUCT);
	public static final ProductType SUBSCRIPTION_PERIOD = new ProductType(5, "subscriptionPeriod", LicenseType.CLUB_LEAD, Actions.EDIT_SUBSCRIPTION_PRODUCT);
	public static final ProductType SUBSCRIPTION_PRO_RATA_PERIOD = new ProductType(6, "subscriptionProRataPeriod", LicenseType.CLUB_LEAD, Actions.EDIT_SUBSCRIPTION_PRODUCT);
	public static final ProductType SUBSCRIPTION_EFT = new ProductType(7, "subscriptionEft", LicenseType.CLUB_LEAD, Actions.EDIT_SUBSCRIPTION_PRODUCT);
	public static final ProductType SUBSCRIPTION_CASH = new ProductType(8, "subscriptionCash", LicenseType.CLUB_LEAD, Actions.EDIT_SUBSCRIPTION_PRODUCT);
	public static final ProductType SUBSCRIPTION_ADDON = new ProductType(9, "subscriptionAddon", LicenseType.ADD_ON, Actions.EDIT_SUBSCRIPTION_PRODUCT);
	public static final ProductType FREEZE_PERIOD = new ProductType(10, "freezePeriod", LicenseType.CLUB_LEAD, Actions.EDIT_SUBSCRIPTION_PRODUCT);
	public static final ProductType TRANSFER = new ProductType(11, "transfer", LicenseType.CLUB_LEAD, Actions.EDIT_SUBSCRIPTION_PRODUCT);
	public static final ProductType GIFTCARD = new ProductType(12, "giftcard", LicenseType.GIFT_CARDS, Actions.EDIT_LOCAL_PRODUCT);
	public static final ProductType FREE_GIFTCARD = new ProductType(13, "freeGiftcard", LicenseType.GIFT_CARDS, Actions.EDIT_LOCAL_PRODUCT);
	public static final ProductType ACCESS = new ProductType(14, "access", LicenseType.CLUB_LEAD, Actions.EDIT_SERVICE_PRODUCT);
	public static final ProductType RECURRING_SERVICE = new ProductType(15, "recurringService", LicenseType.PAY_AS_YOU_GO, Actions.EDIT_SERVICE_PRODUCT);
	public static final ProductType PAYMENT_AGREEMENT = new ProductType(16, "paymentAgreement", LicenseType.CLUB_LEAD, Actions.EDIT_SUBSCRIPTION_PRODUCT);

	/**
	 * Every kind, in id order. Both get methods search only this array, so a new constant must be
	 * added here to be found.
	 */
	private static final ProductType[] ALL = { GOOD, SERVICE, CLIPCARD, SUBSCRIPTION_NEW, SUBSCRIPTION_PERIOD, SUBSCRIPTION_PRO_RATA_PERIOD, SUBSCRIPTION_EFT, SUBSCRIPTION_CASH, SUBSCRIPTION_ADDON, FREEZE_PERIOD, TRANSFER, GIFTCARD, FREE_GIFTCARD, ACCESS, RECURRING_SERVICE, PAYMENT_AGREEMENT };

	/**
	 * The kinds that products are defined as directly. It is a subset of ALL and the only source
	 * for getAllowed, so a new standard kind must be listed in both arrays.
	 */
	private static final ProductType[] STANDARD = { GOOD, SERVICE, CLIPCARD, SUBSCRIPTION_ADDON, GIFTCARD, FREE_GIFTCARD, ACCESS, RECURRING_SERVICE };

	private final LicenseType licenseType;
	private final Actions editAction;

	/**
	 * Private, so the constants are the only instances made here. The message key is the class
	 * name plus the external name, for example "ProductType.good".
	 */
	private ProductType(final int id, final String externalName, final LicenseType licenseType, final Actions editAction) {
		super(id, "ProductType." + externalName, externalName);
		this.licenseType = licenseType;
		this.editAction = editAction;
	}

	/**
	 * @throws IllegalArgumentException for an id of no type
	 */
	public static ProductType get(final int id) {
		// A linear scan in which the first match wins, so ids must stay unique. Example: get(12)
		// returns GIFTCARD, and get(17) throws.
		for (final ProductType type : ALL) {
			if (type.getId() == id) {
				return type;
			}
		}
		throw new IllegalArgumentException("No product type with id " + id);
	}

	/**
	 * @throws IllegalArgumentException for an external name of no type
	 */
	public static ProductType get(final String externalName) {
		// Matching is exact and case-sensitive: "subscriptionNew" finds SUBSCRIPTION_NEW, while
		// "SubscriptionNew" throws. A null name also ends in IllegalArgumentException, because
		// equals(null) is false for every entry.
		for (final ProductType type : ALL) {
			if (type.getExternalName().equals(externalName)) {
				return type;
			}
		}
		throw new IllegalArgumentException("No product type named " + externalName);
	}

	public static ProductType[] getAll() {
		// Returns a copy, so callers cannot reorder or overwrite the shared array; getStandard
		// does the same.
		return ALL.clone();
	}

	public static ProductType[] getStandard() {
		return STANDARD.clone();
	}

	/**
	 * The standard kinds that the user may edit in the scope.
	 */
	public static ProductType[] getAllowed(final Scope scope, final SecurityResolver securityResolver) {
		// Keeps STANDARD's order and gives an empty array, never null, when no edit role is held.
		// Example: holding only the service-product role in the scope gives SERVICE, CLIPCARD,
		// ACCESS and RECURRING_SERVICE, the four standard kinds that share that edit action.
		final List<ProductType> allowed = new ArrayList<>();
		for (final ProductType type : STANDARD) {
			if (securityResolver.hasRoleInScope(type.getEditAction(), scope)) {
				allowed.add(type);
			}
		}
		return allowed.toArray(new ProductType[0]);
	}

	public int getId() {
		return getObjectId();
	}

	/**
	 * The prefix of the global id and name of the products made along with a subscription product from its own
	 * (creation, pro-rata, freeze and transfer products; upper case, as global ids are compared upper-cased); the
	 * other kinds have none.
	 */
	public String getPrefix() {
		if (this == SUBSCRIPTION_NEW) {
			return "CR_";
		} else if (this == SUBSCRIPTION_PRO_RATA_PERIOD) {
			return "PR_";
		} else if (this == FREEZE_PERIOD) {
			return "FR_";
		} else if (this == TRANSFER) {
			return "TR_";
		}
		// Every other kind, including SUBSCRIPTION_PERIOD, SUBSCRIPTION_EFT and SUBSCRIPTION_CASH,
		// gets null, so callers must check for it before concatenating.
		return null;
	}

	public LicenseType getLicenseType() {
		return licenseType;
	}

	/**
	 * The role needed to create or change products of this kind.
	 */
	public Actions getEditAction() {
		return editAction;
	}

	public boolean isClipcard() {
		return this == CLIPCARD;
	}

	public boolean isAccessProduct() {
		return this == ACCESS;
	}

	/**
	 * Whether products of this kind are rolled out to the centers by the product roll-out service
	 * (access, add-on and recurring service products) rather than through the master product
	 * register.
	 */
	public boolean isUseProductRollOutServiceBean() {
		return this == ACCESS || this == SUBSCRIPTION_ADDON || this == RECURRING_SERVICE;
	}

	public boolean isGoods() {
		return this == GOOD;
	}

	public boolean isRecurringService() {
		return this == RECURRING_SERVICE;
	}
}
