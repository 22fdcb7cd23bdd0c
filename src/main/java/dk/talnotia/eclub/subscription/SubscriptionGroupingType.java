/*
 * Fixed set of five subscription grouping choices, each a Type constant with an integer id, a
 * resource key for its display text and an external name. The private constructor makes these
 * constants the only instances. getAll lists them in ascending id order, and getById resolves an
 * id through Type's class-based getById.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Type;

public class SubscriptionGroupingType extends Type<SubscriptionGroupingType> {

	private static final long serialVersionUID = -6221952938149645532L;

	/**
	 * Ids run 5, 10, 15, 20 and 25, so a stored 15 stands for SUBSCRIPTIONS_BY_PRODUCT.
	 */
	public static final SubscriptionGroupingType SUBSCRIPTIONS_ACCUMULATED = new SubscriptionGroupingType(5, "_eClub_SUBSCRIPTIONS_ACCUMULATED", "subscriptions_accumulated");
	public static final SubscriptionGroupingType SUBSCRIPTIONS_BY_SUBSCRIPTION_TYPE = new SubscriptionGroupingType(10, "_eClub_SUBSCRIPTIONS_BY_SUBSCRIPTION_TYPE", "subscriptions_by_subscription_type");
	public static final SubscriptionGroupingType SUBSCRIPTIONS_BY_PRODUCT_GROUP = new SubscriptionGroupingType(15, "_eClub_SUBSCRIPTIONS_BY_PRODUCT_GROUP", "subscriptions_by_product_group");
	public static final SubscriptionGroupingType SUBSCRIPTIONS_BY_PRODUCT = new SubscriptionGroupingType(20, "_eClub_SUBSCRIPTIONS_BY_PRODUCT", "subscriptions_by_product");
	public static final SubscriptionGroupingType SUBSCRIPTIONS_BY_SUBSCRIPTION = new SubscriptionGroupingType(25, "_eClub_SUBSCRIPTIONS_BY_SUBSCRIPTION", "subscriptions_by_subscription");

	private SubscriptionGroupingType(int id, String resourceKeyName, String externalName) {
		super(id, resourceKeyName, externalName);
	}

    /**
     * Builds a new array on each call, so callers can alter it without touching the constants; a
     * new constant must also be added here by hand.
     */
    public static SubscriptionGroupingType[] getAll() {
        return new SubscriptionGroupingType[] {
			SUBSCRIPTIONS_ACCUMULATED,
			SUBSCRIPTIONS_BY_SUBSCRIPTION_TYPE,
			SUBSCRIPTIONS_BY_PRODUCT_GROUP,
			SUBSCRIPTIONS_BY_PRODUCT,
			SUBSCRIPTIONS_BY_SUBSCRIPTION
        };
    }

	public static SubscriptionGroupingType getById(int id) {
		return getById(SubscriptionGroupingType.class, id);
	}

}
