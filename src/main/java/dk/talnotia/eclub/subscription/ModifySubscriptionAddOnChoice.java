package dk.talnotia.eclub.subscription;

/**
 * What happens to the price of a subscription add-on when its owner is transferred to another center.
 */
public enum ModifySubscriptionAddOnChoice {
	/** The add-on keeps its current price. */
	KEEP_PRICE,
	/** The add-on gets the price of the new center. */
	MODIFY_PRICE
}
