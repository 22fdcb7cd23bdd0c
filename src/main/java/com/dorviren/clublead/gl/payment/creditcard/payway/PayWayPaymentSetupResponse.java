/*
 * Wraps a single PayWayCreditCardResponse. Its toString embeds the card object's own toString
 * output.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

public class PayWayPaymentSetupResponse {

	public PayWayPaymentSetupResponse(PayWayCreditCardResponse creditCard) {
		super();
		this.creditCard = creditCard;
	}

	private PayWayCreditCardResponse creditCard;

	public PayWayCreditCardResponse getCreditCard() {
		return creditCard;
	}

	@Override
	public String toString() {
		return "PayWayPaymentSetupResponse [creditCard=" + creditCard + "]";
	}

	

}
