package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Told by an API agreement handler how the signup of a payment agreement ended.
 */
public interface IPaymentAgreementCallBack {

	/**
	 * Sends the message that asks the member to complete the agreement.
	 */
	void sendPaymentAgreementMessage();

	/**
	 * The clearing house accepted the agreement.
	 *
	 * @param expirationDate the expiry date of the card, for a card agreement
	 * @param clearingHouseRecurringReference the clearing house's reference for later payments
	 * @param clearingHouseInitialReference the clearing house's reference of the signup
	 * @param accountNumber the masked card or account number
	 * @param paymentMethodVariant the clearing house's name of the kind of card or account
	 */
	void agreementCompleted(SimpleDate expirationDate, String clearingHouseRecurringReference, String clearingHouseInitialReference,
			String accountNumber, String paymentMethodVariant);

	/**
	 * The clearing house refused the agreement.
	 */
	void agreementFailed();
}
