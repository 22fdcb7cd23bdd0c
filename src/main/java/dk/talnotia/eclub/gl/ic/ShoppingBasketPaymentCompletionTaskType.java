/*
 * Lists the kinds of follow-up action a basket payment completion task can carry; only the credit
 * card agreement kind has its own test method.
 */
package dk.talnotia.eclub.gl.ic;

public enum ShoppingBasketPaymentCompletionTaskType {
	ACTIVATE_CREDIT_CARD_PAYMENT_AGREEMENT,
	SHOW_PERSON_SUBSCRIPTION,
	TRANSFER_PERSON,
	TRANSFER_SUBSCRIPTION,
	REASSIGN_SUBSCRIPTION,
	TRIGGER_AWAITING_CREDIT_CARD_AGREEMENT_FINISH_ONLINE_EVENT;

	public boolean isActivateCreditCardPaymentAgreement() {
		return this == ACTIVATE_CREDIT_CARD_PAYMENT_AGREEMENT;
	}
}
