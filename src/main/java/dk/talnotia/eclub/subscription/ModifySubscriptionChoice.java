package dk.talnotia.eclub.subscription;

/**
 * What happens to a subscription when its owner is transferred to another center.
 */
public enum ModifySubscriptionChoice {
	/** The subscription moves unchanged. */
	KEEP_SUBSCRIPTION,
	/** The subscription moves and keeps its current price. */
	KEEP_PRICE,
	/** The subscription moves and gets the price of the new center. */
	MODIFY_PRICE,
	/** The subscription is changed to another subscription type of the new center. */
	CHANGE_SUBSCRIPTION,
	/** The subscription is ended. */
	TERMINATE_SUBSCRIPTION,
	/** The subscription type is not sold in the new center; the subscription moves anyway. */
	TRANSFER_TO_NEW_CENTER_WHEN_UNAVAILABLE
}
